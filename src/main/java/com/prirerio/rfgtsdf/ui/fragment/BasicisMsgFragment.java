/*
 * Collects an applicant's basic work and income details, checks them and reports completion to the
 * hosting activity. Tapping a row opens either a FullSheetDialogFragment with that row's options
 * and a numeric code, or a cascading province/city/district picker. The FilterListener setters
 * write a chosen text onto its row and keep its index. setWorkType switches which rows are visible
 * by occupation position. submitBasicInfo applies the matching required-field checks before
 * calling onStepChanged(1) on the ApplyStepListener taken in onAttach; region data parsed from the
 * province.json asset feeds the picker.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.base.BaseFragment;
import com.prirerio.rfgtsdf.bean.JsonBean;
import com.prirerio.rfgtsdf.listener.ApplyStepListener;
import com.prirerio.rfgtsdf.listener.FilterListener;
import com.bridenia.utils.AssetJsonReader;
import com.bridenia.utils.ListUtils;
import com.bridenia.utils.SpUtils;
import com.bridenia.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

public class BasicisMsgFragment extends BaseFragment implements FilterListener {
	private int accumulationIndex;
	/**
	 * Third level of the picker data: areaNameList.get(p).get(c) lists the districts of city c in
	 * province p.
	 */
	private ArrayList<ArrayList<ArrayList<String>>> areaNameList = new ArrayList<>();
	private int businessWaterIndex;
	private ArrayList<String> accumulationOptions = new ArrayList<>(Arrays.asList("无本地公积金", "3个月以下", "连续6个月", "连续9个月", "1年以上"));
	private ArrayList<String> businessAgeOptions = new ArrayList<>(Arrays.asList("一年以下", "一年至两年", "三年及以上"));
	private ArrayList<String> businessWaterOptions = new ArrayList<>(Arrays.asList("1~10万", "10~50万", "50~100万", "100~500万", "500万以上"));
	
	private ArrayList<String> incomeOptions = new ArrayList<>(Arrays.asList("2千以下", "2千-5千", "5千-8千", "8千-1万", "1万以上"));
	private ArrayList<String> incomeSourceOptions = new ArrayList<>(Arrays.asList("打卡工资", "个人转账", "现金发放"));
	private int incomeIndex;
	private ApplyStepListener listener;
	
	@BindView(R.id.et_companyName)
	EditText etCompanyName;
	private Thread loadThread;
	/**
	 * Second level of the picker data: cityNameList.get(p) lists the city names of province p, in
	 * the same order as its beans.
	 */
	private ArrayList<ArrayList<String>> cityNameList = new ArrayList<>();
	private boolean dataLoaded = false;
	/**
	 * Starts at 1, the position whose setWorkType branch shows the company, income, source and
	 * tenure rows; setWorkType is the only writer.
	 */
	private int currentWorkType = 1;
	private ArrayList<String> occupationOptions = new ArrayList<>(Arrays.asList("上班族", "公务员", "自由职业者", "个体户", "企业法人"));
	private ArrayList<String> workYearOptions = new ArrayList<>(Arrays.asList("1年以下", "1年以上", "2年以上"));
	
	
	private int sourceIndex;
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() { 
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					// 初始化时没有数据，将会去异步加载解析好的省市区数据
					
					if (loadThread == null) {
						loadThread = new Thread(new Runnable() { 
							@Override
							public void run() {
								loadProvinces();
							}
						});
						loadThread.start();
					}
					break;
				
				
				
				case 2:
					// 解析数据成功，设置标志
					dataLoaded = true;

					break;
			
			
			}
		}
	};
	private int ageIndex;
	private int securityIndex;
	private int businessAgeIndex;
	private ArrayList<String> securityOptions = new ArrayList<>(Arrays.asList("无本地社保", "最近连续缴纳小于6个月", "最新联系缴纳大于等于6个月"));
	private String token;
	Unbinder unbinder;
	@BindView(R.id.super_super_age)
	SuperTextView superAge;
	@BindView(R.id.super_security)
	SuperTextView superSecurity;
	@BindView(R.id.super_Accumulation)
	SuperTextView superAccumulation;
	@BindView(R.id.super_source)
	SuperTextView superSource;
	@BindView(R.id.super_income)
	SuperTextView superIncome;
	@BindView(R.id.super_work)
	SuperTextView superWork;
	@BindView(R.id.super_business_age)
	SuperTextView superBusinessAge;
	@BindView(R.id.super_business_water)
	SuperTextView superBusinessWater;
	@BindView(R.id.super_city)
	SuperTextView superCity;
	@BindView(R.id.tv_apply)
	TextView tvApply;
	private List<JsonBean> provinceList = new ArrayList<>();
	@BindView(R.id.super_company)
	LinearLayout superCompany;
	
	private void showCityPicker() {
		OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() { 
			@Override
			public void onOptionsSelect(int options1, int options2, int options3, View v) {
				String province = "";
				String city = "";
				String area = "";
				// 根据返回的position同时拿到省市区数据
				if (provinceList.size() > 0) {
					province = provinceList.get(options1).getPickerViewText();
				}
				if (cityNameList.size() > 0 && cityNameList.get(options1).size() > 0) {
					city = cityNameList.get(options1).get(options2);
				}
				if (cityNameList.size() > 0 && areaNameList.get(options1).size() > 0
						&& areaNameList.get(options1).get(options2).size() > 0) {
					area = areaNameList.get(options1).get(options2).get(options3);
				}
				// 拼接地址字符串
				String tx = province + city + area;
				superCity.setRightString(city);
			}
		}).setTitleText("所在城市").setSubmitColor(getResources().getColor(R.color.home_selectorbg)).setCancelColor(getResources().getColor(R.color.home_selectorbg)).setContentTextSize(15).setTitleColor(getResources().getColor(R.color.home_selectorbg)).setDividerColor(getResources().getColor(R.color.home_selectorbg)).setTitleBgColor(Color.WHITE).build();
		// The three lists must stay index-aligned so that options1, options2 and options3 from the
		// callback address the same province, city and district.
		pickerView.setPicker(provinceList, cityNameList, areaNameList);
		pickerView.show();
	}
	
	/**
	 * Replaces provinceList with the parsed beans, then appends one city-name list and one
	 * district list for each province in order, so entry i of each nested list belongs to province
	 * i. It reads the asset through getActivity(), so the fragment has to be attached when this
	 * runs.
	 */
	private void loadProvinces() {
		// 解析数据
		ArrayList<JsonBean> provinceBeans = parseProvinces(new AssetJsonReader().getJson(getActivity(), "province.json"));
		provinceList = provinceBeans;
		int i = 0;
		while (i < provinceBeans.size()) {
			ArrayList<String> cityNames = new ArrayList<>();
			ArrayList<ArrayList<String>> areaNames = new ArrayList<>();
			for (int c = 0; c < provinceBeans.get(i).getCityList().size(); c++) {
				cityNames.add(provinceBeans.get(i).getCityList().get(c).getName());
				ArrayList<String> area = new ArrayList<>();
				// Districts go into a fresh list per city, so the picker data is not the bean's
				// own list object.
				area.addAll(provinceBeans.get(i).getCityList().get(c).getArea());
				areaNames.add(area);
			}
			cityNameList.add(cityNames);
			areaNameList.add(areaNames);
			i++;
		}
		// 省市区数据解析完成，发送消息
		handler.sendEmptyMessage(2);
	}
	
	/**
	 * Reads every row's current text, then picks checks by the position ListUtils.getPosition
	 * gives for the selected work. Example: position 4 or 5 needs a company name, business
	 * turnover and business years; position 3 only income; 1 or 2 a company name, income, income
	 * source and tenure; any other result, income. A field fails when it is empty or still shows
	 * its placeholder, and the first failure shows a toast and returns, skipping later checks.
	 */
	private void submitBasicInfo() {
		String companyName = etCompanyName.getText().toString();
		String city = superCity.getRightString();
		String income = superIncome.getRightString();
		String source = superSource.getRightString();
		String age = superAge.getRightString();
		String security = superSecurity.getRightString();
		String accumulation = superAccumulation.getRightString();
		String selectedWork = superWork.getRightString();
		String businessWater = superBusinessWater.getRightString();
		String businessAge = superBusinessAge.getRightString();
		if (ListUtils.getPosition(occupationOptions, selectedWork) == 1 || ListUtils.getPosition(occupationOptions, selectedWork) == 2) {
		   if (TextUtils.isEmpty(companyName)) {
				ToastUtils.show("请填写单位名称");
				return;
			}
			if (TextUtils.isEmpty(income) || "请选择".equals(income)) {
				ToastUtils.show("请选择月薪收入");
				return;
			}
			if (TextUtils.isEmpty(source) || "请选择".equals(source)) {
				ToastUtils.show("请选择收入来源");
				return;
			}
			if (TextUtils.isEmpty(age) || "请选择".equals(age)) {
				ToastUtils.show("请选择在职工龄");
				return;
			}
		}
		else if (ListUtils.getPosition(occupationOptions, selectedWork) == 3) {
			if (TextUtils.isEmpty(income) || "请选择".equals(income)) {
				ToastUtils.show("请选择月薪收入");
				return;
			}
		} 
		else if (ListUtils.getPosition(occupationOptions, selectedWork) == 5 || ListUtils.getPosition(occupationOptions, selectedWork) == 4) {
			if (TextUtils.isEmpty(companyName)) {
				ToastUtils.show("请填写单位名称");
				return;
			}
			if (TextUtils.isEmpty(businessWater) || "请选择".equals(businessWater)) {
				ToastUtils.show("请选择经营流水");
				return;
			}
			if (TextUtils.isEmpty(businessAge) || "请选择".equals(businessAge)) {
				ToastUtils.show("请选择经营年限");
				return;
			}
		}
		else {
				if (TextUtils.isEmpty(income) || "请选择".equals(income)) {
					ToastUtils.show("请选择月薪收入");
					return;
				}
			}
			// City, security and accumulation are checked for every occupation, and only once the
			// occupation-specific checks have passed.
			if (TextUtils.isEmpty(city) || "请选择".equals(city)) {
				ToastUtils.show("请选择工作城市");
				return;
			}
			// Security and accumulation rows are compared with their own placeholder texts rather
			// than the shared "请选择".
			if (TextUtils.isEmpty(security) || "请选择社保情况".equals(security)) {
				ToastUtils.show("请选择社保情况");
				return;
			}
			if (TextUtils.isEmpty(accumulation) || "请选择公积金情况".equals(accumulation)) {
				ToastUtils.show("请选择公积金情况");
				return;
			}
			// Reached only when every check passes; the host receives 1 through onStepChanged.
			listener.onStepChanged(1);
		}
		
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Binding must follow the base class's view creation so that the @BindView fields point
		// into the returned view.
		View superCreateView = super.onCreateView(inflater, container, savedInstanceState);
		unbinder = ButterKnife.bind(this, superCreateView);
		// 在主线程初始化数据
		loadProvinces();
		token = SpUtils.getString("token");
		return superCreateView;
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host context must implement ApplyStepListener, otherwise this cast throws
		// ClassCastException during attach.
		listener = (ApplyStepListener) context;
	}
	
	@Override
	public void setWorkType(String type, int position) {
		superWork.setRightString(type);
		currentWorkType = position;
		if (position != 1) {
			if (position != 2) {
				if (position != 4 && position != 5) {
					superCompany.setVisibility(View.GONE);
					superIncome.setVisibility(View.VISIBLE);
					superBusinessAge.setVisibility(View.GONE);
					superBusinessWater.setVisibility(View.GONE);
					superSource.setVisibility(View.GONE);
					superAge.setVisibility(View.GONE);
				} else {
					superBusinessAge.setVisibility(View.VISIBLE);
					superBusinessWater.setVisibility(View.VISIBLE);
					superCompany.setVisibility(View.VISIBLE);
					superIncome.setVisibility(View.GONE);
					superSource.setVisibility(View.GONE);
					superAge.setVisibility(View.GONE);
				}
			} else {
				superBusinessAge.setVisibility(View.GONE);
				superBusinessWater.setVisibility(View.GONE);
				superIncome.setVisibility(View.VISIBLE);
				superSource.setVisibility(View.VISIBLE);
				superAge.setVisibility(View.VISIBLE);
				superCompany.setVisibility(View.VISIBLE);
			}
		} else {
			superBusinessAge.setVisibility(View.GONE);
			superBusinessWater.setVisibility(View.GONE);
			superIncome.setVisibility(View.VISIBLE);
			superSource.setVisibility(View.VISIBLE);
			superAge.setVisibility(View.VISIBLE);
			superCompany.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * Turns a JSON array into one JsonBean per element through Gson. Any exception stops the loop,
	 * is printed and sends message 3; beans parsed before it are still returned, so a failure at
	 * the third element yields a list of two.
	 */
	public ArrayList<JsonBean> parseProvinces(String json) {
		ArrayList<JsonBean> detail = new ArrayList<>();
		try {
			JSONArray jsonArray = new JSONArray(json);
			Gson gson = new Gson();
			for (int i = 0; i < jsonArray.length(); i++) {
				detail.add(gson.fromJson(jsonArray.optJSONObject(i).toString(), JsonBean.class));
			}
		} catch (Exception e) {
			e.printStackTrace();
			handler.sendEmptyMessage(3);
		}
		return detail;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the bindings made in onCreateView; bound views must not be used after this.
		unbinder.unbind();
	}
	
	/**
	 * setHouseValue to setInsuranceValue, setSesameScore, setParticlesAmount, setCreditLimit and
	 * setCreditReport take no action in this fragment.
	 */
	@Override
	public void setHouseValue(String option, int opinionIndex) {
	}
	
	@Override
	public void setCarValue(String option, int opinionIndex) {
	}
	
	@Override
	public void setInsuranceValue(String option, int opinionIndex) {
	}
	
	@Override
	public void setSesameScore(String option, int opinionIndex) {
	}
	
	@Override
	public void setParticlesAmount(String option, int opinionIndex) {
	}
	
	@Override
	public void setCreditLimit(String option, int opinionIndex) {
	}
	
	@Override
	public void setCreditReport(String option, int opinionIndex) {
	}
	
	@OnClick({R.id.super_city, R.id.super_income, R.id.super_source,
	          R.id.super_security, R.id.super_super_age, R.id.super_Accumulation,
	          R.id.super_work, R.id.super_business_water, R.id.super_business_age,
	          R.id.tv_apply})
	public void onViewClicked(View view) {
		// Each picker case assigns all three locals and falls through to the shared show call;
		// cases that open no sheet return early, which also keeps the final line from reading
		// unassigned locals.
		FullSheetDialogFragment instance;
		FragmentManager fragmentManager;
		String title;
		switch (view.getId()) {
			case R.id.super_Accumulation:
			
				// The third argument pairs each option set with a code: 1 work, 2 income, 3
				// source, 4 tenure, 5 security, 6 accumulation, 7 turnover, 8 business years.
				instance = FullSheetDialogFragment.newInstance("本地公积金", accumulationOptions, 6);
				fragmentManager = getChildFragmentManager();
				title = "本地公积金";
				break;
			
			case R.id.super_super_age:
			
			
				instance = FullSheetDialogFragment.newInstance("在职工龄", workYearOptions, 4);
				fragmentManager = getChildFragmentManager();
				title = "在职工龄";
				break;
			
			case R.id.super_business_age:
			
			
				instance = FullSheetDialogFragment.newInstance("经营年限", businessAgeOptions, 8);
				fragmentManager = getChildFragmentManager();
				title = "经营年限";
				break;
			
			case R.id.super_business_water:
			
			
				
				instance = FullSheetDialogFragment.newInstance("经营流水", businessWaterOptions, 7);
				fragmentManager = getChildFragmentManager();
				title = "经营流水";
				break;
			
			case R.id.super_income:
			
				instance = FullSheetDialogFragment.newInstance("月薪收入", incomeOptions, 2);
				fragmentManager = getChildFragmentManager();
				title = "月薪收入";
				break;
			
			case R.id.super_work:
			
				instance = FullSheetDialogFragment.newInstance("职业身份", occupationOptions, 1);
				fragmentManager = getChildFragmentManager();
				title = "职业身份";
				break;
			
			case R.id.super_security:
			
				instance = FullSheetDialogFragment.newInstance("本地社保", securityOptions, 5);
				fragmentManager = getChildFragmentManager();
				title = "本地社保";
				break;
			
			case R.id.super_source:
			
				instance = FullSheetDialogFragment.newInstance("收入来源", incomeSourceOptions, 3);
				fragmentManager = getChildFragmentManager();
				title = "收入来源";
				break;
			
			case R.id.tv_apply:
				
				submitBasicInfo();
				return;
			
			case R.id.super_city:
				showCityPicker();
				return;
				default:
				return;
		}
		// The title string also serves as the fragment tag for the sheet.
		instance.show(fragmentManager, title);
	}
	
	@Override
	public void setAccumulation(String s, int i) {
		// Each setter writes the chosen text onto its row and keeps the index; submitBasicInfo
		// checks the row text, not these stored indexes.
		superAccumulation.setRightString(s);
		accumulationIndex = i;
	}
	
	@Override
	public void setAge(String age, int index) {
		superAge.setRightString(age);
		ageIndex = index;
	}
	
	@Override
	public void setBusinessAge(String age, int index) {
		superBusinessAge.setRightString(age);
		businessAgeIndex = index;
	}
	
	@Override
	public void setBusinessWater(String s, int i) {
		superBusinessWater.setRightString(s);
		businessWaterIndex = i;
	}
	
	@Override
	public void setIncome(String income, int index) {
		superIncome.setRightString(income);
		incomeIndex = index;
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.fg_basicismsg;
	}
	
	@Override
	public void setSecurity(String security, int index) {
		superSecurity.setRightString(security);
		securityIndex = index;
	}
	
	@Override
	public void setSource(String source, int index) {
		superSource.setRightString(source);
		sourceIndex = index;
	}
}
