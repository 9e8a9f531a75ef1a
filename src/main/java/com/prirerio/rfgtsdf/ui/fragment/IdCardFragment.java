/*
 * Collects a form with name, ID-card number, amount, city, term and purpose, and checks it before
 * telling the host to change step. Term and purpose come from two bottom-sheet lists built once in
 * initDialogs. The city comes from a three-level picker fed by province, city and area lists that
 * loadCityData builds from the province.json asset. onCreateView loads the city data, builds the
 * dialogs and then wires their listeners in that order, because initListeners uses the adapters
 * initDialogs creates. When every check in submit passes, the host gets
 * ApplyStepListener.onStepChanged(0).
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.base.BaseFragment;
import com.prirerio.rfgtsdf.bean.JsonBean;
import com.prirerio.rfgtsdf.listener.ApplyStepListener;
import com.prirerio.rfgtsdf.ui.adapter.TextItemAdapter;
import com.bridenia.utils.AssetJsonReader;
import com.bridenia.utils.SpUtils;
import com.bridenia.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IdCardFragment extends BaseFragment {
    @BindView(R.id.et_idcardname)
    EditText etIdcardname;
    @BindView(R.id.et_cardId)
    EditText etCardId;
    @BindView(R.id.relieved_purpose)
    SuperTextView relievedPurpose;
    @BindView(R.id.relieved_address)
    SuperTextView relievedAddress;
    @BindView(R.id.relieved_time)
    SuperTextView relievedTime;
    Unbinder unbinder;
    private BottomSheetDialog timeDialog;
    private BottomSheetDialog purposeDialog;
    private TextItemAdapter timeAdapter;
    private TextItemAdapter purposeAdapter;
    /**
     * Parallel to cities and areas: index p here matches cities.get(p) and areas.get(p).
     * loadCityData replaces this list but appends to the other two, so they only stay aligned if
     * it runs once per instance.
     */
    private List<JsonBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    /**
     * Indexed as province, then city, then area; for example areas.get(1).get(2) holds the area
     * names of the third city of the second province.
     */
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
    private ApplyStepListener callback;
    /**
     * Text picked from either sheet is written as is into the matching SuperTextView, and submit
     * later reads it back from there.
     */
    private List<String> timeOptions = new ArrayList<>(Arrays.asList("3个月", "6个月", "9个月", "1年", "2年及以上"));
    private List<String> purposeOptions = new ArrayList<>(Arrays.asList("日常消费", "购车", "购房", "教育培训", "其他"));
    private String token;
    @BindView(R.id.et_money)
    EditText etMoney;
    private Thread loadThread;
    private boolean dataLoaded = false;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The null check means repeated message 1 starts at most one loading thread.
                    if (loadThread == null) {
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadCityData();
                            }
                        });
                        loadThread.start();
                    }
                    break;
                case 2:
                    // Message 2 is what loadCityData sends once it has filled the lists.
                    dataLoaded = true;
                    break;
                default:
                    break;
            }
        }
    };

    private void initDialogs() {
        timeDialog = new BottomSheetDialog(getActivity());
        // Both sheets inflate the same layout and differ only in their title text and the option
        // list given to the adapter.
        View view = getLayoutInflater().inflate(R.layout.sheetdialog_item, null);
        RecyclerView rvData = view.findViewById(R.id.tvRecycler);
        TextView titleView = view.findViewById(R.id.title);
        titleView.setText("借款期限");
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        timeAdapter = new TextItemAdapter(timeOptions);
        rvData.setAdapter(timeAdapter);
        timeDialog.setContentView(view);


        purposeDialog = new BottomSheetDialog(getActivity());
        View purposeView = getLayoutInflater().inflate(R.layout.sheetdialog_item, null);
        RecyclerView rvPurpose = purposeView.findViewById(R.id.tvRecycler);
        TextView purposeTitle = purposeView.findViewById(R.id.title);
        purposeTitle.setText("借款用途");
        rvPurpose.setLayoutManager(new LinearLayoutManager(getActivity()));
        purposeAdapter = new TextItemAdapter(purposeOptions);
        rvPurpose.setAdapter(purposeAdapter);
        purposeDialog.setContentView(purposeView);
    }

    private void showCityPicker() {

        // A new picker is built on each tap and reads the three lists as they are at that moment.
        OptionsPickerView cityPicker = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Joins the chosen names with "-", using an empty part for an empty level; options
                // (0,1,2) give provinces[0] text + "-" + cities[0][1] + "-" + areas[0][1][2], and
                // a province with no cities gives "name--".
                String tx = (provinces.size() > 0
                        ? provinces.get(options1).getPickerViewText()
                        : "")
                        + "-"
                        + (cities.size() > 0
                        && cities.get(options1).size() > 0
                        ? cities.get(options1).get(options2)
                        : "")
                        + "-"
                        + (cities.size() > 0
                        && areas.get(options1).size() > 0
                        && areas.get(options1).get(options2).size() > 0
                        ? areas.get(options1).get(options2).get(options3)
                        : "");
                relievedAddress.setRightString(tx);
            }
        }).setTitleText("所在城市")
                .setSubmitColor(getResources().getColor(R.color.home_selectorbg))
                .setCancelColor(getResources().getColor(R.color.home_selectorbg))
                .setContentTextSize(15)
                .setTitleColor(getResources().getColor(R.color.home_selectorbg))
                .setDividerColor(getResources().getColor(R.color.home_selectorbg))
                .setTitleBgColor(Color.WHITE).build();

        cityPicker.setPicker(provinces, cities, areas);//三级选择器
        cityPicker.show();
    }


    /**
     * Checks run in a fixed order: name, ID number, city, amount, term, purpose. The first failure
     * shows its toast and returns, so only one message appears per tap. The picker fields count as
     * unchosen while they still show the placeholder "请选择".
     */
    private void submit() {
        String loan_username = etIdcardname.getText().toString();
        String card_id = etCardId.getText().toString();
        String loan_amount = etMoney.getText().toString();
        String settlement = relievedPurpose.getRightString();
        String address = relievedAddress.getRightString();
        String term = relievedTime.getRightString();
        if (!ValidateUtil.isValidName(loan_username)) {
            showToast("姓名格式不正确");
            etIdcardname.setFocusable(true);
            return;
        }
        if (!ValidateUtil.isValidIdCard(card_id)) {
            showToast("身份证格式不正确");
            etCardId.setFocusable(true);
            return;
        }
        if (TextUtils.isEmpty(address) || "请选择".equals(address)) {
            showToast("请选择所在城市");
            return;
        }
        // Only emptiness is checked here; the amount's range is kept by the text watcher on
        // etMoney.
        if (TextUtils.isEmpty(loan_amount)) {
            showToast("请输入借款金额");
            etMoney.setFocusable(true);
            return;
        }
        if (TextUtils.isEmpty(term) || "请选择".equals(term)) {
            showToast("请选择借款期限");
            return;
        }
        if (TextUtils.isEmpty(settlement) || "请选择".equals(settlement)) {
            showToast("请选择借款用途");
            return;
        }

        // Only the step index 0 reaches the host; the entered values stay in the views.
        callback.onStepChanged(0);
    }

    /**
     * Runs on the calling thread; from onCreateView that is the UI thread, and from handler
     * message 1 it is a background thread. For each parsed province it builds a list of city names
     * and, per city, a copied list of area names. It sends message 2 at the end.
     */
    private void loadCityData() {
        String para = new AssetJsonReader().getJson(getActivity(), "province.json");
        //获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseProvinces(para);
        // If parsing failed partway, this holds only the provinces parsed before the failure, and
        // cities and areas are built from that same shorter list.
        provinces = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {
                String cityName = jsonBean.get(i).getCityList().get(j).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            cities.add(cityList);//添加城市数据
            areas.add(province_AreaList);//添加地区数据
        }
        handler.sendEmptyMessage(2);
    }

    private void initListeners() {
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                timeDialog.dismiss();
                relievedTime.setRightString(timeAdapter.getData().get(i));
            }
        });

        purposeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                purposeDialog.dismiss();
                relievedPurpose.setRightString(purposeAdapter.getData().get(i));
            }
        });

        // Sets the empty-text layout up front, matching the empty branch of afterTextChanged,
        // because the watcher only runs when the text changes.
        etMoney.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // setTextDirection exists only from API 17 (JELLY_BEAN_MR1), so older versions skip it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            etMoney.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clamps the amount. "0" becomes "1", and text longer than 3 characters (checked
                // before parsing) or a value over 100 becomes "100", e.g. "150" or "1000" → "100".
                // setText runs this watcher again, but "1" and "100" pass unchanged, so it does not
                // loop.
                if ("0".contentEquals(s)) {
                    etMoney.setText("1");
                } else if (s.length() > 3
                        || (s.length() > 0 && Integer.parseInt(s.toString()) > 100)) {
                    etMoney.setText("100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text keeps start gravity with RTL direction, and any text switches to end
                // gravity with LTR; below API 17 the early returns skip only the direction call.
                if (TextUtils.isEmpty(s.toString())) {
                    etMoney.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        return;
                    }
                    etMoney.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    etMoney.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        return;
                    }
                    etMoney.setTextDirection(View.TEXT_DIRECTION_LTR);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The city data loads synchronously here, so the lists are full before any tap can open
        // the picker.
        loadCityData();
        // Must precede initListeners, which attaches listeners to the adapters created here.
        initDialogs();
        initListeners();
        token = SpUtils.getString("token");
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ApplyStepListener makes this cast throw
        // ClassCastException.
        callback = (ApplyStepListener) context;
    }

    //解析省的数据
    public ArrayList<JsonBean> parseProvinces(String JsonData) {
        // Each array element is turned back into a string and mapped to a JsonBean with Gson, in
        // array order.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(JsonData);
            Gson gson = new Gson();
            JSONObject jo;
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject gives null for an element that is not an object; the call on the
                // next line then throws, and the catch ends the loop.
                jo = data.optJSONObject(i);
                JsonBean entity = gson.fromJson(jo.toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            // On any failure the entries parsed so far are still returned, and message 3 is sent,
            // which the handler's default case ignores.
            handler.sendEmptyMessage(3);
        }
        return detail;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_idcard;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The two sheets are built once and reused, while the city picker is rebuilt on every tap.
     */
    @OnClick({R.id.relieved_purpose, R.id.relieved_address, R.id.relieved_time, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relieved_purpose:
                purposeDialog.show();
                break;
            case R.id.relieved_address:
                showCityPicker();
                break;
            case R.id.relieved_time:
                timeDialog.show();
                break;
            case R.id.tv_apply:
                submit();
                break;
            default:
                break;
        }
    }
}
