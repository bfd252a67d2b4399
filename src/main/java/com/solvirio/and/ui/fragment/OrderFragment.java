/*
 * Shows a paged list of orders filtered by the status string passed to getInstance, and lets the
 * user change an order's price or ship it. Pull-to-refresh clears the list and requests page 1.
 * Load-more requests the page after pageNum, and each response is appended to mDataList, which the
 * adapter reads directly. A child-view tap stores the order in mOrder and then opens one of two
 * dialogs. The price dialog, wired in convertView, feeds etPrice to editPrice; the shipping dialog
 * and its courier picker complete paramMap before shipping posts it. A successful price change or
 * shipment starts a fresh refresh.
 */
package com.solvirio.and.ui.fragment;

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
import com.solvirio.and.base.BaseFragment;
import com.solvirio.and.bean.ExpressCompany;
import com.solvirio.and.bean.Order;
import ui.decoration.DividerItemDecoration;
import com.allavex.ui.dialog.BaseDialog;
import com.solvirio.and.dialog.CommonDialog;
import com.solvirio.and.dialog.ViewConvertListener;
import com.allavex.ui.dialog.DialogViewHolder;
import com.solvirio.and.net.RetrofitHelper;
import com.solvirio.and.net.common.MySubscriber;
import com.solvirio.and.popwindow.CustomPopWindow;
import com.solvirio.and.ui.activity.ShopDetailOrderActivityAnd;
import com.solvirio.and.ui.adapter.OrderAdapter;
import util.EmptyChecks;
import util.ToastUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fredy.mvp.BasePresenter;
import com.fredy.mvp.BaseView;
import com.fredy.mvp.Model;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.autolayout.AutoLinearLayout;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFragment extends BaseFragment implements ViewConvertListener, OnRefreshListener,
        OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    SmartRefreshLayout smartRefresh;
    LoadingLayout loadingLayout;
    RecyclerView recyclerView;

    /**
     * Built in initData over mDataList, so rows change by clearing or appending to that list and
     * then calling notifyDataSetChanged.
     */
    private BaseQuickAdapter mAdapter;
    private List<Order> mDataList;
    /**
     * Last page that loaded successfully; reset to 1 on refresh and advanced only inside a
     * successful response.
     */
    private int pageNum = 1;
    /**
     * Status read from the "status" argument and sent with every order request; "daiFahuo" and
     * "all" also trigger fetching the courier list.
     */
    private String mStatus;
    private CommonDialog mCommonDialog;
    /**
     * Order last tapped in the list; editPrice and the shipping fields read from it, so
     * onItemChildClick must set it before either dialog is confirmed.
     */
    private Order mOrder;
    private Dialog dialog;
    private EditText mEditText;
    /**
     * Request body for shipping, reused for every order; each put replaces the earlier value of
     * its key. Order and recipient fields are set on tap, the express number on confirm and the
     * company id from the picker.
     */
    private Map<String, String> paramMap;
    /**
     * Courier list from the server; stays null until getExpressCompany succeeds, and while null
     * getExpressId returns an empty id.
     */
    private List<ExpressCompany> mCompanies;

    /**
     * Fallback names shown in the courier picker until getExpressCompany replaces them with the
     * server's names.
     */
    private String[] EXPRESS = new String[]{"全峰快递", "百世快递", "国通快递", "京东物流", "德邦", "优速快递", "天天快递", "韵达快递", "EMS", "圆通速递", "城市100", "顺丰速运", "快捷快递", "中通快递", "申通快递", "邮政快递包裹"};


    /**
     * Puts the status in the argument bundle, so a fragment the system recreates keeps the same
     * filter, and initData reads it back from there.
     */
    public static OrderFragment getInstance(String status) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_waitting_offer;
    }

    @Override
    protected void initView(View contentView) {
        // The views are looked up before super.initView and the lines below, which all use them.
        findView();
        super.initView(contentView);
        loadingLayout.showContent();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable
                .recycle_10divider_shape));
        // mAdapter is created in initData, so that must have run first or the list gets no
        // adapter.
        recyclerView.setAdapter(mAdapter);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        //修改金额弹窗
        mCommonDialog = new CommonDialog();
        mCommonDialog.setLayoutId(R.layout.dialog_edit_price);
        // convertView wires the price dialog's field and buttons each time the dialog is shown.
        mCommonDialog.setConvertListener(this);
        //发货弹窗
        initDialog();
    }

    @Override
    protected void initData() {
        super.initData();
        mStatus = getArguments().getString("status");
        mDataList = new ArrayList<>();
        mAdapter = new OrderAdapter(R.layout.item_order, mDataList);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        paramMap = new HashMap<>();
        // Only these two statuses fetch the courier list; under any other status the picker keeps
        // the fallback names and getExpressId returns an empty id.
        if ("daiFahuo".equals(mStatus) || "all".equals(mStatus)) {
            getExpressCompany();
        }
    }

    private void initDialog() {
        dialog = new Dialog(getActivity(), R.style.BaseDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_shipping, null);
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        int width = d.getWidth();//获取屏幕宽度
        int height = d.getHeight();//获取屏幕高度
        // The dialog content is sized to the full screen width and height read from the default
        // display.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
        dialog.setContentView(view, params);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvExpress = view.findViewById(R.id.tv_express);
        AutoLinearLayout layout = view.findViewById(R.id.all_chooseExpress);
        mEditText = view.findViewById(R.id.et_ExpressNumber);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty tracking number keeps the dialog open and sends nothing.
                if (EmptyChecks.isObjectEmpty(mEditText.getText().toString())) {
                    ToastUtils2.show("请输入快递单号");
                    return;
                } else {
                    paramMap.put("expressNo", mEditText.getText().toString());
                }
                // shipping posts paramMap as it stands, so the order fields and company id must
                // already be in it.
                shipping();
                dialog.dismiss();
            }
        });
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EXPRESS is read when the row is tapped, so the server names are used if they
                // have arrived by then.
                showPopWindow(EXPRESS, "请选择快递公司", tvExpress);
            }
        });
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        isDataInitiated = false;
        // autoRefresh runs onRefresh, which loads page 1 of the list.
        smartRefresh.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page counter is advanced once the page loads, so after pages 1 and 2 the next load
        // asks for page 3.
        loadData(pageNum + 1, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Paging is reset and old rows are dropped before the request, so the list is empty while
        // page 1 loads.
        pageNum = 1;
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        loadData(pageNum, false);
    }

    /**
     * Fetches page num for mStatus and handles the result on the main thread. loadMore decides
     * whether an empty page ends paging or shows the empty view, and which spinner gets stopped.
     */
    private void loadData(int num, boolean loadMore) {
        RetrofitHelper.getApiService().getAllOrder(mStatus, num)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicResponse<List<Order>>>(getActivity()) {
                    @Override
                    public void onSuccess(BasicResponse<List<Order>> listBasicResponse) {
                        List<Order> orderList = listBasicResponse.getResults();
                        // pageNum moves only on a successful response. If page 3 fails, pageNum
                        // stays at 2 and the next load-more asks for page 3 again.
                        pageNum = num;
                        // An empty page during load-more tells the layout there is no more data;
                        // on refresh it means there are no orders, so the empty view is shown.
                        if (EmptyChecks.isObjectEmpty(orderList)) {
                            if (loadMore) {
                                smartRefresh.finishLoadMoreWithNoMoreData();
                            } else {
                                loadingLayout.showEmpty();
                            }
                        } else {
                            loadingLayout.showContent();
                            // New rows are appended, so earlier pages stay above them.
                            mDataList.addAll(orderList);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (loadMore) {
                            smartRefresh.finishLoadMore();
                        } else {
                            smartRefresh.finishRefresh();
                        }

                    }

                    @Override
                    public void onFail(String message) {
                        // Stops the same spinner on failure, so the layout does not stay in its
                        // loading state.
                        onComplete();
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The order is stored before the switch, so either dialog acts on it.
        mOrder = (Order) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_editPrice:
                mCommonDialog.show(getFragmentManager());
                break;
            case R.id.tv_shipping:
                // The order number, the three recipient getters and the store name fill their keys
                // here; the express number and company id are added later in the dialog.
                paramMap.put("orderNo", mOrder.getOrderNo());
                paramMap.put("sjr", mOrder.getPersonOrderToPersonName());
                paramMap.put("sjrphone", mOrder.getPersonOrderToPersonPhone());
                paramMap.put("sjraddress", mOrder.getPersonOrderToAddress());
                paramMap.put("jijianren", mOrder.getStoreName());
                showDeliverDialog();
                break;
        }
    }

    private void showDeliverDialog() {
        // The shipping dialog is shown only if initDialog has created it.
        if (!EmptyChecks.isObjectEmpty(dialog)) {
            dialog.show();
        }
    }

    /**
     * Posts paramMap to the shipping endpoint; a loading indicator covers the request and is
     * hidden on completion or failure.
     */
    private void shipping() {
        RetrofitHelper.getApiService().shopShipping(paramMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicResponse>(getActivity()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(BasicResponse response) {
                        if (response.isSuccess()) {
                            // On success the list reloads from page 1 through onRefresh, which
                            // shows the shipped order's new state; the server message is toasted
                            // either way.
                            smartRefresh.autoRefresh();
                        }
                        ToastUtils2.show(response.getResultMsg());
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        hideLoading();
                    }
                });
    }

    /**
     * Builds a wheel picker over bodyTypes and shows it at the bottom of the screen. Confirming
     * writes the chosen name into view and its id into paramMap.
     */
    private void showPopWindow(String[] bodyTypes, String title, TextView view) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_body_type, null);
        WheelView wheelView = contentView.findViewById(R.id.wheelView);
        wheelView.setDrawShadows(false);
        final ArrayWheelAdapter wheelAdapter = new ArrayWheelAdapter(getActivity(), bodyTypes);
        wheelView.setViewAdapter(wheelAdapter);
        CustomPopWindow shopTypeWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create();
        // The picker is anchored to the shipping dialog's window, so dialog must be built before
        // this runs.
        shopTypeWindow.showAtLocation(dialog.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons close the window first; only confirm also records a choice.
                if (shopTypeWindow != null) {
                    shopTypeWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        shopTypeWindow.dissmiss();
                        break;
                    case R.id.tv_confirm:
                        // The selected wheel text is the company name, and getExpressId turns it
                        // into an id. If the server list has not loaded, the name comes from the
                        // fallback array and the id is an empty string.
                        String name = wheelAdapter.getItemText(wheelView.getCurrentItem()).toString();
                        view.setText(name);
                        paramMap.put("expressComId", getExpressId(name));
                        break;
                }
            }
        };
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(clickListener);
        TextView tvTitle = contentView.findViewById(R.id.tv_popTitle);
        tvTitle.setText(title);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the order detail screen for the tapped order's number.
        ShopDetailOrderActivityAnd.start(getActivity(), ((Order) adapter.getData().get(position)).getOrderNo(), 0);
    }

    /**
     * Fetches the courier list. Only a response flagged successful sets mCompanies and rebuilds
     * EXPRESS, so pickers opened later list the server names in server order. A failed or
     * unsuccessful response leaves the fallback names.
     */
    private void getExpressCompany() {
        RetrofitHelper.getApiService().getExpressCompany()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicResponse<List<ExpressCompany>>>(getActivity()) {
                    @Override
                    public void onSuccess(BasicResponse<List<ExpressCompany>> listBasicResponse) {
                        if (listBasicResponse.isSuccess()) {
                            mCompanies = listBasicResponse.getResults();
                            // EXPRESS is resized to the server's count, so index i in the picker
                            // matches entry i of mCompanies.
                            EXPRESS = new String[mCompanies.size()];
                            for (int i = 0; i < mCompanies.size(); i++) {
                                EXPRESS[i] = mCompanies.get(i).getExpressCompanyName();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    /**
     * Linear search by display name that returns the first match's id. It returns an empty string
     * when the list has not loaded or no name matches.
     */
    private String getExpressId(String name) {
        String expressCompanyId = "";
        if (mCompanies == null) {
            return expressCompanyId;
        }
        for (ExpressCompany company : mCompanies) {
            if (name.equals(company.getExpressCompanyName())) {
                expressCompanyId = company.getExpressCompanyId();
                break;
            }
        }
        return expressCompanyId;
    }


    @Override
    public void convertView(DialogViewHolder holder, final BaseDialog dialog) {
        // Taps outside the dialog do not close it, so only its two buttons do.
        dialog.setCancelOutside(false);
        EditText editText = holder.getView(R.id.et_price);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the latest field text in etPrice, which the confirm check and editPrice
                // both read.
                etPrice = s.toString();
            }
        });
        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        holder.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input keeps the dialog open with a prompt.
                if (EmptyChecks.isObjectEmpty(etPrice)) {
                    ToastUtils2.show("请输入价格");
                    return;
                }
                // Values below 1 are refused: "0" is rejected, while "5" passes and is sent as
                // typed.
                if (Integer.parseInt(etPrice) < 1) {
                    ToastUtils2.show("修改的金额不能少于1块钱");
                    return;
                }
                // The dialog is closed before the request starts.
                dialog.dismiss();
                editPrice();
            }
        });
    }

    /**
     * Sends the new price with the first order detail's id and the order's goods count, so mOrder
     * must have at least one detail entry.
     */
    private void editPrice() {
        RetrofitHelper.getApiService().editShopOrderPrice(mOrder.getOrderDetailList().get(0).getPersonOrderDetailId(), etPrice, mOrder.getGoodsCount())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BasicResponse>() {
                    // Loading is shown on subscribe and hidden on completion or error.
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        if (response.isSuccess()) {
                            // A success reloads the list from page 1; the server message is shown
                            // whether or not the change went through.
                            smartRefresh.autoRefresh();
                        }
                        ToastUtils2.show(response.getResultMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Latest text of the price field; stays null until the user types.
     */
    private String etPrice;

    /**
     * Binds the three views from the inflated layout held in mContentView.
     */
    private void findView() {
        smartRefresh = mContentView.findViewById(R.id.smartRefresh);
        loadingLayout = mContentView.findViewById(R.id.loadingLayout);
        recyclerView = mContentView.findViewById(R.id.recyclerView);
    }


    /**
     * No MVP model, presenter or view is used here; all three factories return null.
     */
    @Override
    public Model createModel() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }


}
