/*
 * Shows products from a remote endpoint in a two-column grid, reloads them on pull-to-refresh, and
 * applies for and opens a product on tap. In onCreateView, views are bound first. setupList then
 * reads token and the open flag from SpUtils, builds the adapter and starts the first load.
 * setupItemClick runs after setupList because it attaches its listener to the adapter created
 * there. Every load posts type "9" with the stored token and fills the adapter only when the
 * parsed response code is 200.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.base.BaseFragment;
import com.prirerio.rfgtsdf.api.ApiCallback;
import com.prirerio.rfgtsdf.api.ApiClient;
import com.prirerio.rfgtsdf.api.ProductHelper;
import com.prirerio.rfgtsdf.bean.ProductBean;
import com.prirerio.rfgtsdf.ui.adapter.ToolProductAdapter;
import com.bridenia.utils.SpUtils;
import com.bridenia.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FindFragment extends BaseFragment {
	private Unbinder unbinder;
	@BindView(R.id.rv_find)
	RecyclerView rvFind;
	@BindView(R.id.srl_refresh)
	SwipeRefreshLayout srlRefresh;
	private ToolProductAdapter adapter;
	private List<ProductBean.DataBean> products;
	private ProductBean.DataBean selectedProduct;
	private Boolean isOpen;
	private String token;
	private View emptyView;
	private View errorView;

	private void setupRefresh() {
		srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadProducts();
			}
		});
	}

	private void setupList() {
		isOpen = SpUtils.getBoolean("open");
		token = SpUtils.getString("token");
		// Inflated against the list's parent without attaching, so each gets that parent's layout
		// params and stays free to be handed to the adapter later.
		emptyView = getLayoutInflater().inflate(R.layout.item_emtry, (ViewGroup) rvFind.getParent(), false);
		errorView = getLayoutInflater().inflate(R.layout.item_error, (ViewGroup) rvFind.getParent(), false);

		rvFind.setNestedScrollingEnabled(false);
		rvFind.setLayoutManager(new GridLayoutManager(getActivity(), 2));
		// Starts with no data; rows arrive only through setNewData in loadProducts.
		adapter = new ToolProductAdapter(R.layout.item_tool, null);
		rvFind.setAdapter(adapter);
		loadProducts();
	}

	private void loadProducts() {
		Map<String, String> map = new HashMap<>();
		map.put("type", "9");
		// Uses the token read once in setupList, so refreshes keep sending the value stored when
		// the view was created.
		ApiClient.post("https://api.sample-host.example/v2/vest/getTypeProduct", map, token, new ApiCallback() {
			@Override
			public void onFinish() {
				// Ends the refresh spinner that a swipe started; the first load also passes
				// through here.
				srlRefresh.setRefreshing(false);
			}

			@Override
			public void onError(int code, String msg) {
				showToast(msg);
			}

			@Override
			public void onSuccess(int code, JSONObject jsonObject) {
				// The JSONObject is turned back into text so Gson can map it onto ProductBean. A
				// code other than 200 leaves the grid as it was.
				ProductBean result = new Gson().fromJson(String.valueOf(jsonObject), ProductBean.class);
				if (result.getCode() == 200) {
					products = result.getData();
					if (products.isEmpty()) {
						adapter.setEmptyView(emptyView);
					} else {
						adapter.setNewData(products);
					}
				}
			}
		});
	}

	private void setupItemClick() {
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// FindFragment.this.adapter is needed because the callback parameter shadows the
				// field; position indexes the adapter's current data.
				selectedProduct = FindFragment.this.adapter.getData().get(position);
				// Status 2 items ignore taps: no apply call is made and nothing is opened.
				if (selectedProduct.getStatus() == 2)
					return;
				// The apply call is issued before the product is opened, both with the same stored
				// token.
				ApiClient.applyVest(token, selectedProduct.getId());
				ProductHelper.openProduct(selectedProduct.getP_name(), selectedProduct.getUrl(),
						selectedProduct.getP_logo(), token);
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		unbinder = ButterKnife.bind(this, view);
		StatusBarUtil.apply(getActivity());
		setupList();
		setupRefresh();
		setupItemClick();
		return view;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fg_find;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
