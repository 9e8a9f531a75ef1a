/*
 * Shows a filterable product list under a three-tab drop-down menu and opens whichever product the
 * user taps. onCreateView binds the views and reads the stored token. It then builds the money,
 * time and type grids as the menu's pop-ups, with a swipe-refresh list as the menu body, and wires
 * the listeners; the first load runs during that setup. A tap in any grid highlights the item,
 * retitles its tab, closes the menu, maps the position to a value in the shared screeningType
 * field and reloads. loadProducts posts that value with the token and then fills the adapter or
 * shows the error or empty view.
 */
package com.prirerio.rfgtsdf.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.prirerio.rfgtsdf.R;
import com.prirerio.rfgtsdf.api.ApiCallback;
import com.prirerio.rfgtsdf.api.ApiClient;
import com.prirerio.rfgtsdf.api.ProductHelper;
import com.prirerio.rfgtsdf.base.BaseFragment;
import com.prirerio.rfgtsdf.bean.ProductBean;
import com.prirerio.rfgtsdf.ui.adapter.LoanApplyAdapter;
import com.prirerio.rfgtsdf.ui.adapter.MoneyAdapter;
import com.prirerio.rfgtsdf.ui.adapter.TimeAdapter;
import com.prirerio.rfgtsdf.ui.adapter.TypesAdapter;
import com.bridenia.utils.DropDownMenu;
import com.bridenia.utils.SpUtils;
import com.bridenia.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ProductFragment extends BaseFragment {


    //region FindView get_one
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;

    /**
     * Painted white in onCreateView once ButterKnife has bound it.
     */
    @BindView(R.id.statusbar)
    View statusbar;

    /**
     * Holds the binding returned by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;
    //endregion

    //region DropDownMenu_one
    private String tabTitles[] = {"金额", "期限", "类型"};
    /**
     * Pop-up views built by the setup*Grid methods; they are added to popupViews in the same order
     * as tabTitles, so each tab opens its own grid.
     */
    private View moneyView;
    private View timeView;
    private View typesView;
    /**
     * Index 0 of each item array is the no-limit entry: tapping it restores the plain tab title
     * instead of showing the item label.
     */
    private String moneyItems[] = {"不限", "1000以下", "1000-3000", "3000-5000", "5000-10000", "10000以上"};
    private String timeItems[] = {"不限", "7天", "14天", "1个月", "3个月", "6个月以上"};
    private String typeItems[] = {"不限", "上班族", "自由职业", "企业主", "学生"};
    /**
     * Shared by all three grids, so it holds the last position tapped in whichever grid was used
     * most recently.
     */
    private int selectedPosition;

    private MoneyAdapter moneyAdapter;
    private TimeAdapter timeAdapter;
    private TypesAdapter typesAdapter;
    //endregion

    //region Recyclerview_one
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private LoanApplyAdapter productAdapter;
    /**
     * Set only by grid taps, so it is still null when setupRecyclerView makes the first load, and
     * null is what goes into the "identity" entry.
     */
    private String screeningType;
    /**
     * Read once in initStateViews and not read again while this fragment lives.
     */
    private String token;
    private View emptyView;
    private View errorView;
    private List<View> popupViews;
    private ProductBean.DataBean selectedProduct;

    /**
     * Posts the current screeningType to the screening endpoint; the callbacks below update
     * refreshLayout and productAdapter, so both must exist before the first call.
     */
    private void loadProducts() {
        Map<String, String> map = new HashMap<>();
        map.put("identity", screeningType);

        ApiClient.post("https://api.lender.example/v2/vest/screening", map, token, new ApiCallback() {

            @Override
            public void onFinish() {
                // Stops the spinner whether the load came from a pull, a grid tap or the initial
                // setup.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                // Clearing the rows first lets the error view take the place of the old list.
                productAdapter.setNewData(new ArrayList<ProductBean.DataBean>());
                productAdapter.setEmptyView(errorView);
                showToast(errorMessage);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject resultObject) {
                // Re-parses the reply through its string form so Gson can map it onto ProductBean.
                ProductBean productBean = new Gson().fromJson(String.valueOf(resultObject), ProductBean.class);
                // Any code other than 200 leaves the list exactly as it was.
                if (productBean.getCode() == 200) {
                    List<ProductBean.DataBean> data = productBean.getData();
                    // An empty result clears the rows and shows the empty-state view.
                    if (data.isEmpty()) {
                        productAdapter.setNewData(data);
                        productAdapter.setEmptyView(emptyView);
                    } else {
                        productAdapter.setNewData(data);
                    }
                }
            }
        });
    }
    //endregion


    private void initStateViews() {
        emptyView = getLayoutInflater().inflate(R.layout.item_emtry, null);
        errorView = getLayoutInflater().inflate(R.layout.item_error, null);
        // Must be read before setupDropDownMenu, because that path triggers the first
        // loadProducts, which sends this token.
        token = SpUtils.getString("token");

    }

    /**
     * Relies on refreshLayout and productAdapter, which setupDropDownMenu creates, so it must run
     * after that method.
     */
    private void setListener() {

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadProducts();
            }
        });


        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which the last successful load
                // replaced.
                selectedProduct = productAdapter.getData().get(position);
                // Products with status 2 ignore taps: nothing is recorded and nothing opens.
                if (selectedProduct.getStatus() == 2) {
                    return;
                }else {
                    // Reports the product id with the token before opening the product's page.
                    ApiClient.applyVest(token, selectedProduct.getId());
                    ProductHelper.openProduct(selectedProduct.getP_name(), selectedProduct.getUrl()
                            , selectedProduct.getP_logo(), token);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come first, because statusbar and mDropDownMenu are used right after.
        unbinder = ButterKnife.bind(this, view);
        statusbar.setBackgroundColor(getActivity().getResources().getColor(R.color.color_white));
        // Order matters: initStateViews sets the token and state views used by the first load,
        // setupDropDownMenu creates the list and starts that load, and setListener needs the
        // adapter and refresh layout it made.
        initStateViews();
        setupDropDownMenu();
        setListener();
        return view;
    }


    private void setupDropDownMenu() {
        popupViews = new ArrayList<>();
        setupMoneyGrid();
        setupTimeGrid();
        setupTypesGrid();
        // init popuViews
        popupViews.add(moneyView);
        popupViews.add(timeView);
        popupViews.add(typesView);

        // The body holds the refresh layout and the RecyclerView, so both are looked up here
        // before the menu takes the body.
        View bodyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_recyclerview, null);
        recyclerView = bodyView.findViewById(R.id.rv_find);
        refreshLayout = bodyView.findViewById(R.id.srl_refresh);

        // init dropdownview
        mDropDownMenu.setupMenu(Arrays.asList(tabTitles), popupViews, bodyView);
        // Runs after setupMenu, so the adapter is attached and the first load starts only once the
        // menu is assembled.
        setupRecyclerView();
    }


    private void setupRecyclerView() {


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passes 10 to SpaceItemDecoration for the gap between rows.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        productAdapter = new LoanApplyAdapter(R.layout.item_homeloan, null);
        recyclerView.setAdapter(productAdapter);
        loadProducts();
    }

    /**
     * All three grids inflate the same custom_layout and find its GridView by the same id; they
     * differ only in their adapter, items and tab index.
     */
    private void setupMoneyGrid() {
        moneyView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_layout, null);
        GridView view = moneyView.findViewById(R.id.constellation);
        //init moneygridview
        moneyAdapter = new MoneyAdapter(getContext(), Arrays.asList(moneyItems));
        view.setAdapter(moneyAdapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Highlights the tapped cell in this grid's adapter.
                moneyAdapter.setSelectedPosition(position);
                ProductFragment.this.selectedPosition = position;
                // For example, position 3 sets the tab text to "3000-5000", and position 0 puts
                // back the first tab title.
                mDropDownMenu.setTabText(ProductFragment.this.selectedPosition == 0 ? tabTitles[0]
                        : moneyItems[ProductFragment.this.selectedPosition]);
                mDropDownMenu.closeMenu();
                // Positions repeat the same three values: 0 and 3 give "1", 1 and 4 give "3", and
                // 2 and 5 give "4"; so "1000以下" and "5000-10000" send the same value.
                switch (position) {
                    case 0:
                        screeningType = "1";
                        break;
                    case 1:
                        screeningType = "3";
                        break;
                    case 2:
                        screeningType = "4";
                        break;
                    case 3:
                        screeningType = "1";
                        break;
                    case 4:
                        screeningType = "3";
                        break;
                    case 5:
                        screeningType = "4";
                        break;
                }
                // Reloads with the new screeningType; the spinner is cleared in onFinish.
                loadProducts();
            }
        });
    }

    /**
     * Same flow as the money grid, but it retitles the second tab and uses timeItems.
     */
    private void setupTimeGrid() {

        timeView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_layout, null);
        GridView view = timeView.findViewById(R.id.constellation);
        //init timegridview
        timeAdapter = new TimeAdapter(getContext(), Arrays.asList(timeItems));
        view.setAdapter(timeAdapter);

        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                timeAdapter.setSelectedPosition(position);
                ProductFragment.this.selectedPosition = position;
                // Position 0 restores tabTitles[1]; any other position shows its label, such as
                // "14天" for position 2.
                mDropDownMenu.setTabText(ProductFragment.this.selectedPosition == 0 ? tabTitles[1]
                        : timeItems[ProductFragment.this.selectedPosition]);
                mDropDownMenu.closeMenu();
                // Uses the same repeating mapping as the money grid, so the chosen period maps
                // onto the same three values.
                switch (position) {
                    case 0:
                        screeningType = "1";
                        break;
                    case 1:
                        screeningType = "3";
                        break;
                    case 2:
                        screeningType = "4";
                        break;
                    case 3:
                        screeningType = "1";
                        break;
                    case 4:
                        screeningType = "3";
                        break;
                    case 5:
                        screeningType = "4";
                        break;
                }
                loadProducts();
            }
        });
    }

    /**
     * Same flow for the third tab; typeItems has five entries, so the switch covers positions 0 to
     * 4.
     */
    private void setupTypesGrid() {
        typesView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_layout, null);
        GridView view = typesView.findViewById(R.id.constellation);

        //init typesgridview
        typesAdapter = new TypesAdapter(getContext(), Arrays.asList(typeItems));
        view.setAdapter(typesAdapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typesAdapter.setSelectedPosition(position);
                ProductFragment.this.selectedPosition = position;
                // Position 0 restores tabTitles[2]; otherwise the chosen type label, such as "学生"
                // for position 4, becomes the tab text.
                mDropDownMenu.setTabText(ProductFragment.this.selectedPosition == 0 ? tabTitles[2]
                        : typeItems[ProductFragment.this.selectedPosition]);
                mDropDownMenu.closeMenu();
                // Position 4 gives "3", following the same repeating pattern as the other grids.
                switch (position) {
                    case 0:
                        screeningType = "1";
                        break;
                    case 1:
                        screeningType = "3";
                        break;
                    case 2:
                        screeningType = "4";
                        break;
                    case 3:
                        screeningType = "1";
                        break;
                    case 4:
                        screeningType = "3";
                        break;
                }
                loadProducts();
            }
        });

    }

    /**
     * Supplies fg_product as this fragment's layout resource.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fg_product;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
