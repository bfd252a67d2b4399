/*
 * Shows a pull-to-refresh list of Purchase records from the API service, lets the user delete a
 * record or edit its measurement counts in a bottom popup, and passes a chosen record on to the
 * order screen. An auto-refresh calls onRefresh, which clears the list and calls loadData. Tapping
 * a child view of an item stores that record in mPurchase and its order id in mParams, then either
 * deletes it (a success reloads the list) or fetches its measure data and opens the popup. The
 * popup fills mMap with id-to-count pairs, PopDataAdapter reports edits through numberLoad, and
 * confirm sends the non-zero counts as JSON through updateData. The adapter's settlement callback
 * also sets mPurchase and enables the settlement button, whose click builds the order payload.
 */
package com.solvirio.and.ui.fragment.mall;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirio.and.R;
import com.solvirio.and.base.BaseFragment;
import com.solvirio.and.bean.OrderGoods;
import com.solvirio.and.bean.Purchase;
import com.solvirio.and.bean.PurchaseMeasureBean;
import com.solvirio.and.bean.PurchaseMeasureResult;
import ui.decoration.DividerItemDecoration;
import com.solvirio.and.net.RetrofitHelper;
import com.solvirio.and.net.common.MySubscriber;
import com.solvirio.and.popwindow.CustomPopWindow;
import com.solvirio.and.ui.activity.MakeOrderActivityAnd;
import com.solvirio.and.ui.adapter.PopDataAdapter;
import com.solvirio.and.ui.adapter.PurchaseAdapter;
import util.GsonUtils;
import util.EmptyChecks;
import util.ToastUtils2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fredy.mvp.BasePresenter;
import com.fredy.mvp.BaseView;
import com.fredy.mvp.Model;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.allavex.common.base.BasicResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own refresh, item-click, payment and count listener, so the adapters and refresh
 * layout call straight back into the shared fields below.
 */
public class PurchaseFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, PurchaseAdapter.PaymentListener, PopDataAdapter.NumberCallback {
    SmartRefreshLayout smartRefresh;
    LoadingLayout loadingLayout;
    RecyclerView mRecyclerView;
    PurchaseAdapter mAdapter;
    /**
     * Backing list that the adapter wraps; it is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing the same instance.
     */
    private List<Purchase> mDataList;
    TextView mTvSettlement, mTvAmount;
    /**
     * Set each time the popup is shown and read by the confirm and update callbacks to dismiss it.
     */
    private CustomPopWindow mPopWindow;
    /**
     * Maps a measure id or store-have id to its count for the open popup; rebuilt in handleLogic
     * and updated by numberLoad.
     */
    private HashMap<String, Long> mMap;
    /**
     * Request parameters reused for updateData; onItemChildClick sets jinhuoId and the confirm
     * button adds the JSON count entry.
     */
    private HashMap<String, String> mParams;
    private String dataType;
    /**
     * Record the user last acted on; written both by item clicks and by the settlement callback,
     * and read by confirm and the settlement click.
     */
    private Purchase mPurchase;

    @Override
    protected void initData() {
        // These collections must exist before initView, because the adapter is built around
        // mDataList.
        mDataList = new ArrayList<>();
        mMap = new HashMap<>();
        mParams = new HashMap<>();
    }

    @Override
    protected void initView(View contentView) {
        findView();
        setClickForView();
        super.initView(contentView);
        // Content is shown up front; only loadData switches to the empty view when the server
        // returns nothing.
        loadingLayout.showContent();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PurchaseAdapter(R.layout.purchase_item, mDataList);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnPaymentListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.recycle_10divider_shape));
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setEnableLoadMore(false);
        // Triggers onRefresh, which performs the first load.
        smartRefresh.autoRefresh();


    }

    private void loadData() {
        // Results arrive on the main thread; onComplete stops the refresh indicator whether or not
        // data came back.
        RetrofitHelper.getApiService().getPurchases().observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<BasicResponse<List<Purchase>>>(getActivity()) {
            @Override
            public void onComplete() {
                smartRefresh.finishRefresh();
            }

            @Override
            public void onSuccess(BasicResponse<List<Purchase>> listBasicResponse) {
                List<Purchase> results = listBasicResponse.getResults();
                if (EmptyChecks.isObjectEmpty(results)) {
                    loadingLayout.showEmpty();
                } else {
                    // Appends rather than replaces, which gives a fresh list only because
                    // onRefresh cleared mDataList before this request.
                    mDataList.addAll(results);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing first keeps a reload from duplicating rows when the new results are appended.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        mPurchase = (Purchase) adapter.getData().get(position);
        // Stored now so the later updateData call can name which order the edited counts belong
        // to.
        mParams.put("jinhuoId", mPurchase.getStoreJinhuoOrderId());
        switch (view.getId()) {
            case R.id.tv_editData:
                // The customization status and both ids are sent so the server can answer with
                // either a measure list or a reservation list.
                editPurchaseData(mPurchase.getPersonnelMeasureId(), mPurchase.getPersonHaveId(), mPurchase.getJinhuoCustomizationStatus());
                break;
            case R.id.tv_delete:
                deletePurchase(mPurchase.getStoreJinhuoOrderId());
                break;
            default:
                break;
        }
    }

    private void deletePurchase(String jinhuoId) {
        RetrofitHelper.getApiService().deletePurchase(jinhuoId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BasicResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading overlay goes up on subscribe and comes down on either error or
                // completion.
                showLoading();
            }

            @Override
            public void onNext(BasicResponse response) {
                if (response.isSuccess()) {
                    // A successful delete reloads the whole list through onRefresh instead of
                    // removing the row locally.
                    smartRefresh.autoRefresh();
                } else {
                    ToastUtils2.show(response.getResultMsg());
                }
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

    private void editPurchaseData(String personnelMeasureId, String personHaveId, String jinhuoCustomizationStatus) {
        RetrofitHelper.getApiService().editPurchaseMeasureInfo(personnelMeasureId, personHaveId, jinhuoCustomizationStatus).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BasicResponse<PurchaseMeasureResult>>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(BasicResponse<PurchaseMeasureResult> response) {
                if (response.isSuccess()) {
                    // The popup opens only for a successful response; a failure only shows the
                    // server message.
                    showPopWindow(response.getResults());
                } else {
                    ToastUtils2.show(response.getResultMsg());
                }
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

    private void showPopWindow(PurchaseMeasureResult result) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.purchase_pop_layout, null);
        handleLogic(view, result);
        // Full width, content height, background dimmed to 0.7, anchored to the bottom of the
        // activity's all_root view.
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity()).setView(view).size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setBgDarkAlpha(0.7f).setOnDissmissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.e("TAG", "onDismiss");
            }
        }).create().showAtLocation(getActivity().findViewById(R.id.all_root), Gravity.BOTTOM, 0, 0);
    }

    private void handleLogic(View contentView, PurchaseMeasureResult result) {
        // Any click on a view using this listener dismisses the popup; only the close icon is
        // given it.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopWindow != null) {
                    mPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.iv_delete:
                        mPopWindow.dissmiss();
                        break;
                }
            }
        };
        contentView.findViewById(R.id.iv_delete).setOnClickListener(listener);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        TextView tvCompanyName = contentView.findViewById(R.id.tv_companyName);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        if (EmptyChecks.isObjectEmpty(result.getCompanyName())) {
            tvCompanyName.setText("");
        } else {
            tvCompanyName.setText(result.getCompanyName());
        }
        List<PurchaseMeasureBean> list = null;
        // Cleared so counts from a previously opened popup do not carry into this one.
        mMap.clear();
        // The measure list takes priority; the reservation list is used only when the measure list
        // is empty. For example, measure entries A with count 2 and B with count 0 give mMap {A=2,
        // B=0}.
        if (!EmptyChecks.isObjectEmpty(result.getPersonnelMeasureJson())) {
            list = result.getPersonnelMeasureJson();
            for (int i = 0; i < list.size(); i++) {
                mMap.put(result.getPersonnelMeasureJson().get(i).getPersonnelMeasureId(), Long.valueOf(result.getPersonnelMeasureJson().get(i).getMeasureOrderCount()));
            }
        } else if (!EmptyChecks.isObjectEmpty(result.getPersonYuyueJson())) {
            list = result.getPersonYuyueJson();
            for (int i = 0; i < list.size(); i++) {
                mMap.put(result.getPersonYuyueJson().get(i).getStoreHaveId(), (long) result.getPersonYuyueJson().get(i).getOrderNumber());
            }
        }
        // With neither list present the popup shows no rows and mMap stays empty, so confirm will
        // refuse to submit.
        if (!EmptyChecks.isObjectEmpty(list)) {
            PopDataAdapter dataAdapter = new PopDataAdapter(R.layout.item_person_measure_data, list);
            dataAdapter.setNumberCallback(this);
            recyclerView.setAdapter(dataAdapter);
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Gson is created on every click, since the local starts as null.
                Gson mGson = null;
                if (EmptyChecks.isObjectEmpty(mGson)) {
                    mGson = new Gson();
                }
                // Counts zero entries; if every entry is zero the submit is refused. For {A=0,
                // B=0}, i becomes 2, equal to the size, so the toast shows. An empty map also
                // matches, because 0 equals 0.
                int i = 0;
                for (String key : mMap.keySet()) {
                    if (mMap.get(key) == 0) {
                        i++;
                    }
                }
                if(i==mMap.size()){
                    ToastUtils2.show("量体数据不能为0");
                    return;
                }
                // Only non-zero counts are sent: {A=2, B=0} becomes {A=2}, serialized as {"A":2}.
                HashMap<String, Long> temp = new HashMap<>();
                for (String key : mMap.keySet()) {
                    long i1 = mMap.get(key);
                    if (i1 != 0) {
                        temp.put(key, i1);
                    }
                }
                // Status "1" sends the counts under personnelMeasureId; any other status sends
                // them under personHaveId.
                if("1".equals(mPurchase.getJinhuoCustomizationStatus())){
                    mParams.put("personnelMeasureId", mGson.toJson(temp));
                }else {
                    mParams.put("personHaveId", mGson.toJson(temp));

                }
                updateData(mParams);
            }
        });
    }

    @Override
    public void settlement(BigDecimal bigDecimal, Purchase purchase) {
        mPurchase = purchase;
        // The amount is shown with a yuan sign, and the settlement button becomes usable only
        // after the adapter reports a selection.
        mTvAmount.setText("¥" + bigDecimal);
        mTvSettlement.setEnabled(true);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_settlement:
                // Relies on mPurchase having been set, by the settlement callback or by an earlier
                // item click.
                Map<String, String> params = new HashMap<>();
                OrderGoods goods = new OrderGoods();
                goods.setGoodsNo(mPurchase.getGoodsNo());
                goods.setGoodsNum(mPurchase.getGoodsCount());
                // A record with a personHaveId is sent with measureStatus "0"; otherwise its
                // personnelMeasureId is used with measureStatus "1".
                if(!EmptyChecks.isObjectEmpty(mPurchase.getPersonHaveId())){
                    goods.setLiangtiDataId(mPurchase.getPersonHaveId());
                    params.put("personHaveId", mPurchase.getPersonHaveId());
                    params.put("measureStatus", "0");
                }else {
                    goods.setLiangtiDataId(mPurchase.getPersonnelMeasureId());
                    params.put("personnelMeasureId", mPurchase.getPersonnelMeasureId());
                    params.put("measureStatus", "1");
                }
                goods.setKehuName(mPurchase.getStoreName());
                goods.setJinhuodanId(mPurchase.getStoreJinhuoOrderId());
                List<OrderGoods> list = new ArrayList<>();
                list.add(goods);
                // The TypeToken keeps the List<OrderGoods> element type so the list is serialized
                // with its generic type.
                Type type = new TypeToken<List<OrderGoods>>() {
                }.getType();
                String traceJson = GsonUtils.toJsonList(list, type);
                params.put("goodsNoList", traceJson);
                params.put("teamStatus", "0");
                MakeOrderActivityAnd.start(getActivity(), params);
                break;
        }
    }

    /**
     * These three return null; the fragment calls the API service directly instead of going
     * through a model, presenter or view.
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

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_purchase;
    }

    @Override
    public void numberLoad(long mNumber, String id) {
        // Overwrites the count for that id, so confirm sees the user's latest edit from the popup
        // list.
        mMap.put(id, mNumber);
    }


    private void updateData(HashMap<String, String> params) {
        RetrofitHelper.getApiService().updateMeasureInfo(params).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BasicResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                showLoading();
            }

            @Override
            public void onNext(BasicResponse response) {
                // On success the popup closes and the list reloads; the server message is shown
                // either way.
                if (response.isSuccess()) {
                    mPopWindow.dissmiss();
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

    private void findView() {
        // Uses the content view held by the base fragment, so this must run after that view is
        // inflated.
        smartRefresh = mContentView.findViewById(R.id.smartRefresh);
        loadingLayout = mContentView.findViewById(R.id.loadingLayout);
        mRecyclerView = mContentView.findViewById(R.id.recyclerView);
        mTvSettlement = mContentView.findViewById(R.id.tv_settlement);
        mTvAmount = mContentView.findViewById(R.id.tv_amount);
    }

    private void setClickForView() {
        // Only the settlement button is routed to onClick here.
        mContentView.findViewById(R.id.tv_settlement).setOnClickListener(this::onClick);
    }

    @Override
    public void finishRefresh() {

    }
}
