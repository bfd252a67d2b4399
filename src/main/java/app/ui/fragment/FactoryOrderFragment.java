/*
 * Lists the factory's orders for one status and lets the user change an order's price or ship it.
 * loadOrders fills orders for the adapter; a child click first stores the tapped row in
 * selectedOrder, then either opens the price dialog, whose confirm button sends priceText for that
 * order in requestRefund, or copies the order's receiver fields into params and opens the shipping
 * dialog. In the shipping dialog the wheel picker adds expressComId and the confirm button adds
 * expressNo before submitShipping sends params. A successful price or shipping request triggers
 * autoRefresh, which reloads the list through onRefresh.
 */
package app.ui.fragment;

import android.app.ActionBar;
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
import com.solvirio.and.bean.FactoryOrder;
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

import app.core.BaseMvpFragment;
import ui.decoration.DividerItemDecoration;
import app.goods.spec.BaseBottomDialog;
import app.goods.spec.BindingDialog;
import app.goods.spec.ViewBinder;
import app.goods.spec.ViewHolder;
import app.network.ApiClient;
import com.solvirio.and.net.RetrofitHelper;
import com.solvirio.and.net.common.ExceptionHandle;
import observer.BaseObserver;
import com.solvirio.and.popwindow.CustomPopWindow;
import adapter.FactoryOrderAdapter;
import util.EmptyChecks;
import util.ToastUtils2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class FactoryOrderFragment extends BaseMvpFragment implements OnRefreshListener, OnLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, ViewBinder {
    public int pageNo = 1;
    public int status;
    public String priceText;
    public List<FactoryOrder> orders;
    public List<ExpressCompany> expressCompanies;
    public BaseQuickAdapter adapter;
    public Dialog dialog;
    public BindingDialog pickerDialog;
    public FactoryOrder selectedOrder;
    public Map<String, String> params;
    public EditText expressNoInput;
    public SmartRefreshLayout refreshLayout;
    public LoadingLayout loadingLayout;
    public RecyclerView recyclerView;

    public String[] expressCompanyNames = new String[]{
            "全峰快递", "百世快递", "国通快递", "京东物流", "德邦", "优速快递",
            "天天快递", "韵达快递", "EMS", "圆通速递", "城市100", "顺丰速运",
            "快捷快递", "中通快递", "申通快递", "邮政快递包裹"
    };

    /**
     * Stores status in the fragment arguments, which initData reads back; creating the fragment
     * any other way leaves getArguments null and initData throws.
     */
    public static FactoryOrderFragment newInstance(int status) {
        FactoryOrderFragment fragment = new FactoryOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        dataLoaded = false;
        refreshLayout.autoRefresh();
    }

    @Override
    public mvp.Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_factory;
    }

    @Override
    public void initData() {
        super.initData();
        status = getArguments().getInt("status");
        orders = new ArrayList<>();
        adapter = new FactoryOrderAdapter(R.layout.order_list_item_factory1, orders);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        params = new HashMap<>();
        // Only these two statuses fetch the server's express companies; for any other status the
        // built-in names stay and findExpressCompanyId returns an empty string because
        // expressCompanies stays null.
        if (status == 2 || status == 0) {
            loadExpressCompanies();
        }
    }

    @Override
    public void bindViews(View view) {
        bindViews();
        super.bindViews(view);
        loadingLayout.showContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.recycler_view_separate_line));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more is switched off, so the list is only filled through refresh.
        refreshLayout.setEnableLoadMore(false);

        // The price dialog is created once and reused; setBinder(this) hands it to bind below,
        // which wires its input field and buttons.
        pickerDialog = new BindingDialog();
        pickerDialog.setLayoutId(R.layout.choose_city_layout);
        pickerDialog.setBinder(this);
        // Builds the shipping dialog once here, so showDialogIfHidden can only show it after
        // bindViews has run.
        showExpressDialog();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Unlike refresh, pageNo advances before the request, whether or not it succeeds.
        loadOrders(++pageNo, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        // Clearing first makes the refreshed result replace the old rows instead of being appended
        // after them.
        orders.clear();
        adapter.notifyDataSetChanged();
        loadOrders(pageNo, false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Set on every child click before the switch, so the price edit and shipping act on the
        // row tapped most recently.
        selectedOrder = (FactoryOrder) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_editPrice:
                pickerDialog.showDialog(getFragmentManager());
                return;
            case R.id.tv_shipping:
                // params is reused across orders: these keys are overwritten for the tapped order,
                // while expressComId and expressNo are set later in the shipping dialog.
                params.put("orderNo", String.valueOf(selectedOrder.getStoreOrderNo()));
                params.put("sjr", selectedOrder.getStoreOrderShouhuorenName());
                params.put("sjrphone", String.valueOf(selectedOrder.getStoreOrderShouhuorenPhone()));
                params.put("sjraddress", selectedOrder.getStoreOrderToAddress());
                params.put("jijianren", selectedOrder.getStoreOrderToStoreName());
                showDialogIfHidden();
                return;
            default:
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the order detail screen with the order number converted to a string.
        ShopDetailOrderActivityAnd.start(getActivity(), "" + ((FactoryOrder) adapter.getData().get(position)).getStoreOrderNo(), 1);
    }

    public final void loadOrders(int page, boolean autoFinish) {
        // Only status is sent, not page, so each call fetches the list for that status; autoFinish
        // is true for load-more and false for refresh, deciding how an empty result is shown and
        // which spinner onComplete stops.
        RetrofitHelper.getApiService()
                .getFacAllOrder(status)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<FactoryOrder>>>(getActivity()) {

                    @Override
                    public void onSuccess(BasicResponse<List<FactoryOrder>> result) {
                        // This local list shadows the orders field, which is why the append below
                        // names FactoryOrderFragment.this.orders.
                        List<FactoryOrder> orders = result.getResults();
                        if (EmptyChecks.isCollectionEmpty(orders)) {
                            if (autoFinish) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                            loadingLayout.showEmpty();
                            return;
                        }
                        loadingLayout.showContent();
                        FactoryOrderFragment.this.orders.addAll(orders);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        // Calling onComplete here stops the refresh or load-more spinner when the
                        // request fails too.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (autoFinish) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    public final void loadExpressCompanies() {
        RetrofitHelper.getApiService()
                .getExpressCompany()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse<List<ExpressCompany>>>(getActivity()) {
                    @Override
                    public void onSuccess(BasicResponse<List<ExpressCompany>> response) {
                        // Only a successful response replaces the names; otherwise the built-in
                        // names stay in place and expressCompanies keeps its old value.
                        if (response.isSuccess()) {
                            expressCompanies = response.getResults();
                            // Names are copied in list order, so the name at index i belongs to
                            // expressCompanies.get(i); findExpressCompanyId maps a picked name
                            // back to its id.
                            expressCompanyNames = new String[expressCompanies.size()];
                            for (int i = 0; i < expressCompanies.size(); i++) {
                                expressCompanyNames[i] = expressCompanies.get(i).getExpressCompanyName();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    public final void bindViews() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    @Override
    public void bind(ViewHolder holder, BaseBottomDialog dialog) {
        dialog.setCancelOnTouchOutside(false);
        ((EditText) holder.findView(R.id.money)).addTextChangedListener(new TextWatcher() {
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
        holder.setOnClick(R.id.quxiao, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        holder.setOnClick(R.id.queding, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows a toast; "0" fails the second check; "3" closes the dialog
                // and submits 3 for selectedOrder.
                if (EmptyChecks.isCharSequenceEmpty(priceText)) {
                    ToastUtils2.show("请输入价格");
                } else if (Integer.parseInt(priceText) < 1) {
                    ToastUtils2.show("修改的金额不能少于1块钱");
                } else {
                    dialog.dismiss();
                    requestRefund();
                }
            }
        });
    }

    /**
     * 提交修改后的订单价格
     */
    public final void requestRefund() {
        // A plain Observer handles everything itself here: loading shows on subscribe and hides on
        // error or completion, and errors become a toast through ExceptionHandle.
        RetrofitHelper.getApiService()
                .editFacOrderPrice(selectedOrder.getStoreOrderId(), priceText)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BasicResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        // Only a successful change reloads the list via autoRefresh; the server
                        // message is shown either way.
                        if (response.isSuccess()) {
                            refreshLayout.autoRefresh();
                        }
                        ToastUtils2.show(response.getResultMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils2.show(ExceptionHandle.handleException(e).message);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Shows the shipping dialog built by showExpressDialog, unless EmptyChecks reports it empty.
     */
    public final void showDialogIfHidden() {
        if (!EmptyChecks.isObjectEmpty(dialog)) {
            dialog.show();
        }
    }

    /**
     * Returns the id of the first company whose name equals companyName, or an empty string when
     * none matches or the server list never loaded. A name picked from the built-in list while
     * expressCompanies is null therefore yields an empty id.
     */
    public final String findExpressCompanyId(String companyName) {
        String companyId = "";
        if (expressCompanies == null) {
            return companyId;
        }
        for (ExpressCompany company : expressCompanies) {
            if (companyName.equals(company.getExpressCompanyName())) {
                companyId = company.getExpressCompanyId();
                break;
            }
        }
        return companyId;
    }

    public final void showExpressDialog() {
        dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        // 获取填写物流信息的布局view
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.tianxiewuliu, null);
        // The dialog content is sized to the full screen width and height read from the default
        // display.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth(); // 手机屏幕的宽度
        int screenHeight = display.getHeight();//屏幕高度
        final ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(screenWidth, screenHeight);
        dialog.setContentView(dialogView, lp);
        TextView canclew = dialogView.findViewById(R.id.quxiao);
        TextView queding = dialogView.findViewById(R.id.queding);
        final TextView select_wuliu = dialogView.findViewById(R.id.select_kuaidi);
        AutoLinearLayout llstartTime = dialogView.findViewById(R.id.llstartTime);
        // Kept in a field so the confirm handler can read the tracking number when it is tapped.
        expressNoInput = dialogView.findViewById(R.id.wuliu_number);
        canclew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking number must be non-empty; it goes into params before submitShipping
                // reads the map, and the dialog closes after the request starts.
                if (EmptyChecks.isCharSequenceEmpty(expressNoInput.getText().toString())) {
                    ToastUtils2.show("请输入快递单号");
                    return;
                } else {
                    params.put("expressNo", expressNoInput.getText().toString());
                }
                submitShipping();
                dialog.dismiss();
            }
        });
        llstartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // expressCompanyNames is read when tapped, not when the dialog is built, so names
                // loaded from the server after bindViews are the ones offered.
                showWheelPicker(expressCompanyNames, "请选择快递公司", select_wuliu);
            }
        });
    }

    /**
     * Opens a bottom popup over the shipping dialog with a wheel of data; both buttons share one
     * listener, and confirm writes the chosen name into the given TextView and its id into params
     * under expressComId.
     */
    public final void showWheelPicker(String[] data, String title, TextView name) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.wheel_view_wang, null);
        WheelView wheelView = contentView.findViewById(R.id.wheelView);
        wheelView.setDrawShadows(false);
        ArrayWheelAdapter wasFriendAdapter = new ArrayWheelAdapter(getActivity(), data);
        wheelView.setViewAdapter(wasFriendAdapter);
        CustomPopWindow popupHelper = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .enableBackgroundDark(true).setBgDarkAlpha(0.7f)//后面透明
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create();
        // Anchored to the shipping dialog's window, so dialog must already exist;
        // showExpressDialog creates it in bindViews.
        popupHelper.showAtLocation(dialog.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either button closes the popup before the switch decides what else to do.
                if (popupHelper != null) {
                    popupHelper.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.quxiao:
                        popupHelper.dissmiss();
                        break;
                    case R.id.queding:
                        // The wheel's current index picks the text from the same adapter that
                        // displays data, so the name matches what the user sees.
                        String select = wasFriendAdapter.getItemText(wheelView.getCurrentItem()).toString();
                        name.setText(select);
                        params.put("expressComId", findExpressCompanyId(select));
                        break;

                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.quxiao).setOnClickListener(confirmListener);
        contentView.findViewById(R.id.queding).setOnClickListener(confirmListener);
        ((TextView) contentView.findViewById(R.id.timetitle)).setText(title);
    }

    /**
     * Sends the whole params map; loading shows on subscribe and hides on error or completion, and
     * a successful response reloads the list through autoRefresh.
     */
    public final void submitShipping() {
        RetrofitHelper.getApiService()
                .factoryShipping(params)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BasicResponse>(getActivity()) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        super.onSubscribe(d);
                        showLoading();
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(BasicResponse response) {
                        if (response.isSuccess()) {
                            refreshLayout.autoRefresh();
                        }
                        ToastUtils2.show(response.getResultMsg());
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

}
