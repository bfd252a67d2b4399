/*
 * Lists a shop's orders for one status with paging, and lets the seller change an order's price or
 * enter its shipping details. Tapping a row opens the order detail activity. A child click sets
 * selectedOrder and then either opens the bottom price dialog (whose views bind sets up) or fills
 * shipParams with recipient and sender data and opens the express dialog. The express dialog
 * collects the tracking number and, through a wheel picker over companyNames, the company id.
 * submitExpress then sends shipParams. A successful price change or shipment calls autoRefresh,
 * which reloads from page 1.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.bean.ExpressCompany;
import com.solvirio.and.bean.Order;
import com.solvirio.and.ui.activity.ShopDetailOrderActivityAnd;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.OrderListAdapter;

import app.core.BaseMvpFragment;
import app.goods.spec.BaseBottomDialog;
import app.goods.spec.BindingDialog;
import app.goods.spec.ViewBinder;
import app.goods.spec.ViewHolder;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import com.solvirio.and.net.common.ExceptionHandle;
import mvp.Presenter;
import observer.BaseObserver;
import ui.decoration.DividerItemDecoration;
import util.EmptyChecks;
import util.ToastUtils2;
import com.solvirio.and.popwindow.CustomPopWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ShopOrderFragment extends BaseMvpFragment implements ViewBinder, OnRefreshListener,
        OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public SmartRefreshLayout refreshLayout;
    public LoadingLayout loadingLayout;
    public RecyclerView recyclerView;
    public List<Order> orders;
    /**
     * Built in initData as an OrderListAdapter over orders, with this fragment as both item and
     * child click listener.
     */
    public BaseQuickAdapter adapter;
    /**
     * Read from the arguments; it is sent to getAllOrder and decides whether express companies are
     * loaded.
     */
    public String status;
    public int pageIndex = 1;

    public BindingDialog bottomDialog;               //输入价格

    /**
     * Updated after every edit in the price field, and read both by the confirm check and by
     * submitShipment.
     */
    public String priceText;                         //修改价格

    public Dialog expressDialog;

    /**
     * A single map reused for every shipment. Each express click overwrites the five order keys,
     * and expressNo and expressComId change only when set again in the express dialog.
     */
    public Map<String, String> shipParams;          //发货参数

    public EditText expressNoInput;

    /**
     * Built-in picker names, used until loadExpressCompanies succeeds. While expressCompanies is
     * null, findCompanyId maps any of them to "".
     */
    public String[] companyNames = {"全峰快递", "百世快递", "国通快递", "京东物流", "德邦", "优速快递", "天天快递", "韵达快递",
            "EMS", "圆通速递", "城市100", "顺丰速运", "快捷快递", "中通快递", "申通快递", "邮政快递包裹"};

    /**
     * Stays null until the server list arrives; findCompanyId depends on it.
     */
    public List<ExpressCompany> expressCompanies;

    /**
     * Set on every child click before either dialog opens; submitShipment reads its first order
     * detail line.
     */
    public Order selectedOrder;


    /**
     * Fragments must be made through this factory, because initData reads the "status" argument
     * without a null check.
     */
    public static ShopOrderFragment newInstance(String status) {
        ShopOrderFragment fragment = new ShopOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.basic_refresh_recycler;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        dataLoaded = false;
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes the data of the adapter passed in, which is the one built in initData over
        // orders.
        Order order = (Order) adapter.getData().get(position);
        ShopDetailOrderActivityAnd.start(getActivity(), order.getOrderNo(), 0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Cleared and notified first so page 1 replaces the old rows instead of being appended to
        // them.
        orders.clear();
        adapter.notifyDataSetChanged();
        loadOrders(pageIndex, false);

    }

    public final void initViews() {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    /**
     * On success, companyNames is rebuilt in the same order as expressCompanies, so picker index i
     * and expressCompanies.get(i) name the same company. A failure keeps the built-in names.
     */
    public final void loadExpressCompanies() {
        RetrofitHelper.getApiService().getExpressCompany().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<ExpressCompany>>>(getActivity()) {
                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                    }

                    @Override
                    public void onSuccess(BasicResponse<List<ExpressCompany>> response) {
                        if (response.isSuccess()) {
                            expressCompanies = response.getResults();
                            companyNames = new String[expressCompanies.size()];
                            for (int i = 0; i < expressCompanies.size(); i++) {
                                companyNames[i] = expressCompanies.get(i).getExpressCompanyName();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Linear search that returns the id of the first company with an equal name. It returns ""
     * when the list is not loaded or no name matches.
     */
    public final String findCompanyId(String expressCompanyName) {
        String expressCompanyId = "";
        if (expressCompanies == null) {
            return expressCompanyId;
        }
        for (ExpressCompany expressCompany : expressCompanies) {
            if (expressCompanyName.equals(expressCompany.getExpressCompanyName())) {
                expressCompanyId = expressCompany.getExpressCompanyId();
                break;
            }
        }
        return expressCompanyId;
    }

    public final void loadOrders(int pageIndex, final boolean isRefresh) {
        RetrofitHelper.getApiService().getAllOrder(status, pageIndex).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<Order>>>(getActivity()) {
                    @Override
                    public void onSuccess(BasicResponse<List<Order>> response) {
                        // Unlike the other loads, this one records the page and adds rows without
                        // checking isSuccess.
                        ShopOrderFragment.this.pageIndex = pageIndex;
                        List<Order> orders = response.getResults();
                        // The empty-page handling matches the other order lists: the load-more
                        // path (isRefresh true) marks no more data, and the refresh path shows the
                        // empty view.
                        if (EmptyChecks.isCollectionEmpty(orders)) {
                            if (isRefresh) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                loadingLayout.showEmpty();
                            }
                        } else {
                            ShopOrderFragment.this.orders.addAll(orders);
                            loadingLayout.showContent();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        // Finishes the indicator of whichever path started the load; onFailure
                        // routes here as well.
                        if (isRefresh) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }


    @Override
    public void initData() {
        super.initData();
        status = getArguments().getString("status");
        orders = new ArrayList<>();
        adapter = new OrderListAdapter(R.layout.item_shop_order, orders);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        shipParams = new HashMap<>();

        // Companies are fetched only for these two statuses; for any other status the picker keeps
        // the built-in names.
        if ("daiFahuo".equals(status) || "all".equals(status)) {
            loadExpressCompanies();
        }

    }

    @Override
    public void bindViews(View view) {
        initViews();
        super.bindViews(view);
        loadingLayout.showContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL,
                R.drawable.divider_bg_height_10_dp));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        // This fragment is the dialog's binder, so its bind method wires the price field and the
        // two buttons.
        bottomDialog = new BindingDialog();
        bottomDialog.setLayoutId(R.layout.dialog_submit_price);
        bottomDialog.setBinder(this);

        // Built once here, because it needs the activity; showExpressDialog only shows this same
        // instance.
        initExpressDialog();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadOrders(pageIndex + 1, true);
    }

    @Override
    public void bind(final ViewHolder holder, final BaseBottomDialog baseBottomDialog) {
        // Taps outside are ignored, so the dialog closes only through cancel or confirm.
        baseBottomDialog.setCancelOnTouchOutside(false);
        EditText priceInput = holder.findView(R.id.submit_goods_price_text);
        priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                priceText = s.toString();
            }
        });
        holder.setOnClick(R.id.cancel_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseBottomDialog.dismiss();
            }
        });
        holder.setOnClick(R.id.confirm_text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: an empty field gives the first toast, "0" gives the second, and "12"
                // closes the dialog and submits 12 for selectedOrder.
                if (EmptyChecks.isCharSequenceEmpty(priceText)) {
                    ToastUtils2.show("请输入价格");
                    return;
                }
                if (Integer.parseInt(priceText) < 1) {
                    ToastUtils2.show("修改的金额不能少于1块钱");
                    return;
                }
                baseBottomDialog.dismiss();
                //提交价格修改请求
                submitShipment();
            }
        });

    }

    public final void submitShipment() {
        // Sends the first detail line's id, the entered price and the order's goods count.
        // selectedOrder must have at least one detail line.
        RetrofitHelper.getApiService().editShopOrderPrice(
                selectedOrder.getOrderDetailList().get(0).getPersonOrderDetailId(),
                priceText,
                selectedOrder.getGoodsCount()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BasicResponse>() {
                    @Override
                    public void onNext(BasicResponse basicResponse) {
                        if (basicResponse.isSuccess()) {
                            // On success the list reloads from page 1 so the changed price shows.
                            // The server message is shown in either case.
                            refreshLayout.autoRefresh();
                        }
                        ToastUtils2.show(basicResponse.getResultMsg());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        hideLoading();
                        ToastUtils2.show(ExceptionHandle.handleException(throwable).message);
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Set before branching, so both dialogs act on the tapped order.
        selectedOrder = (Order) adapter.getData().get(position);
        int id = view.getId();
        if (id == R.id.delete) {
            bottomDialog.showDialog(getFragmentManager());
        } else if (id == R.id.order_remind_tv) {
            // Fills the recipient and sender entries for this order. The tracking number and
            // company id are added later in the express dialog.
            shipParams.put("orderNo", selectedOrder.getOrderNo());
            shipParams.put("sjr", selectedOrder.getPersonOrderToPersonName());
            shipParams.put("sjrphone", selectedOrder.getPersonOrderToPersonPhone());
            shipParams.put("sjraddress", selectedOrder.getPersonOrderToAddress());
            shipParams.put("jijianren", selectedOrder.getStoreName());
            showExpressDialog();
        }
    }

    public final void initExpressDialog() {
        // Sized to the default display's full width and height.
        expressDialog = new Dialog(getActivity(), R.style.customDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_express, null);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(screenWidth,
                screenHeight);
        expressDialog.setContentView(view, layoutParams);
        TextView expressCancel = view.findViewById(R.id.cancel_text);
        TextView expressConfirm = view.findViewById(R.id.confirm_text);
        final TextView expressCompanyText = view.findViewById(R.id.express_company_text);
        AutoLinearLayout expressChooseLayout = view.findViewById(R.id.express_select_layout);
        expressNoInput = view.findViewById(R.id.express_no_input);

        expressCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expressDialog.dismiss();
            }
        });
        expressConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking number is required. When it is empty, a toast is shown and the
                // dialog stays open.
                if (!EmptyChecks.isCharSequenceEmpty(expressNoInput.getText().toString())) {
                    shipParams.put("expressNo", expressNoInput.getText().toString());
                } else {
                    ToastUtils2.show("请输入快递单号");
                    return;
                }
                //提交快递信息
                submitExpress();
                expressDialog.dismiss();
            }
        });

        expressChooseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes companyNames as it is at click time, so the server names are used once
                // they have loaded.
                showCompanyPicker(companyNames, "请选择快递公司", expressCompanyText);
            }
        });
    }

    public final void submitExpress() {

        // BaseObserver variant: its onSubscribe shows loading, and both onFailure and onComplete
        // hide it.
        RetrofitHelper.getApiService().shopShipping(shipParams).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse>(getActivity()) {
                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(BasicResponse response) {
                        if (response.isSuccess()) {
                            // autoRefresh reloads from page 1 so the shipped order moves out of
                            // its current status list.
                            refreshLayout.autoRefresh();
                        }
                        ToastUtils2.show(response.getResultMsg());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        super.onSubscribe(d);
                        showLoading();
                    }
                });
    }

    public final void showExpressDialog() {
        if (!EmptyChecks.isObjectEmpty(expressDialog)) {
            expressDialog.show();
        }
    }

    /**
     * The popup is anchored to the express dialog's window, so that dialog has to be showing. It
     * is only opened from the company row inside it.
     */
    public final void showCompanyPicker(final String[] companyNames, String title, final TextView companyText) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_goods_count,
                null);
        final WheelView wheelView = contentView.findViewById(R.id.wheel_view);
        wheelView.setDrawShadows(false);
        final ArrayWheelAdapter<String> wheelAdapter = new ArrayWheelAdapter<>(getActivity()
                , companyNames);
        wheelView.setViewAdapter(wheelAdapter);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, giving a full-width popup at
        // the bottom.
        final CustomPopWindow popup = new CustomPopWindow.PopupWindowBuilder(getActivity()).setView(contentView)
                .size(-1, -2).enableBackgroundDark(true).setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                }).create();

        popup.showAtLocation(expressDialog.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either button closes the popup first. Confirm then copies the wheel's current
                // name into the text view and stores its id in shipParams.
                if (popup != null) {
                    popup.dissmiss();
                }
                int id = v.getId();
                if (id == R.id.cancel_text) {
                    popup.dissmiss();
                } else if (id == R.id.confirm_text) {
                    String itemText = wheelAdapter.getItemText(wheelView.getCurrentItem()).toString();
                    companyText.setText(itemText);
                    // Example: choosing the third name stores findCompanyId of that name. This is
                    // "" while only the built-in names are present.
                    shipParams.put("expressComId", findCompanyId(itemText));
                }
            }
        };
        contentView.findViewById(R.id.cancel_text).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.confirm_text).setOnClickListener(onClickListener);
        ((TextView) contentView.findViewById(R.id.title_text)).setText(title);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
