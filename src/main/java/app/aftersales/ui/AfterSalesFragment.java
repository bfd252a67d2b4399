/*
 * Shows a refreshable list of after-sales records for one status value, which newInstance stores
 * in the fragment arguments and initView reads back. The presenter from newP loads pages for that
 * status, and AfterSalesAdapter renders AlterationBean rows. Each row has three click targets. The
 * root opens a details activity. The shipping button opens an address dialog whose result goes to
 * the presenter. The rejection button opens a reason dialog whose text also goes to the presenter.
 */
package app.aftersales.ui;

import android.os.Bundle;
import android.view.View;

import com.solvirio.and.R;
import com.solvirio.and.bean.AlterationBean;
import com.solvirio.and.module.custom_store.activity.StoreAfterSalesDetailsActivity;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.CityPickerView;

import base.BaseMvpFragment;

import adapter.AfterSalesAdapter;

import app.expert.ExpertListPresenter;

import app.ui.dialog.AddressEditDialog;
import app.ui.dialog.RefuseReasonDialog;

import util.PickerUtils;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class AfterSalesFragment extends BaseMvpFragment<ExpertListPresenter> {

    /**
     * Copied from the arguments in initView, and stays 0 when the fragment has no arguments.
     */
    public int status;

    /**
     * Holds the dialog from the latest showAddressPicker call, so the city picker callback can
     * fill it in and reopen it.
     */
    public AddressEditDialog addressPicker;
    /**
     * initView dereferences this field, so createAdapter must have run before initView.
     */
    public AfterSalesAdapter adapter;

    /**
     * Stores status under the "AfterSalesStatus" key, which is the key that initView, refresh and
     * loadMore read back.
     */
    public static AfterSalesFragment newInstance(int status) {
        AfterSalesFragment fragment = new AfterSalesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("AfterSalesStatus", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadMore() {
        // Reads status straight from the arguments and passes 2 where refresh passes 1. initView
        // switches load-more off, so this path is not reached through the refresh layout.
        getP().loadPage(getArguments().getInt("AfterSalesStatus"), 2);
    }

    @Override
    public void refresh() {
        // Uses the same status lookup as loadMore, with 1 as the second argument, matching the
        // first load in initView.
        getP().loadPage(getArguments().getInt("AfterSalesStatus"), 1);
    }

    /**
     * Public way for other code to reload the list; it just delegates to refresh.
     */
    public void reloadList() {
        refresh();
    }

    @Override
    public AfterSalesAdapter createAdapter() {
        adapter = new AfterSalesAdapter();
        return adapter;
    }

    @Override
    public ExpertListPresenter newP() {
        return new ExpertListPresenter();
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The guard lets a fragment built without newInstance keep status at 0 instead of failing
        // here.
        if (getArguments() != null) {
            status = getArguments().getInt("AfterSalesStatus");
        }
        // The first load is requested before any click listener is attached.
        getP().loadPage(status, 1);
        // The adapter gets the same status value that the list was loaded with.
        adapter.setStatus(status);
        // A tap on a row's root view opens that record's details screen.
        adapter.addChildClickListener(R.id.llRoot, (holder, view, bean) -> openRefundDetails(holder, view, bean));
        // The listener captures the row's bean, so the address submitted later carries that bean's
        // refund id.
        adapter.addChildClickListener(R.id.btnAddShippingInfo, new BaseRecyclerAdapter.ItemClickListener<AlterationBean>() {
            @Override
            public void onItemClick(BaseViewHolder baseViewHolder, View view, AlterationBean bean) {
                showAddressPicker(bean);
            }
        });
        // Opens the reason dialog for the tapped row.
        adapter.addChildClickListener(R.id.btnViewRejectionReason, (holder, view, bean) -> showReasonDialog(holder, view, bean));

        // Load-more is disabled, so the list only reloads through refresh.
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Each call builds a fresh CityPickerView and AddressEditDialog and replaces addressPicker.
     * Confirming the dialog sends the region, detail, name, phone and identify values with the
     * bean's refund id to submitExpertInfo. Picking a region opens the city picker, and a
     * selection writes the province, city and district names back into the dialog and shows it
     * again on the host activity.
     */
    public final void showAddressPicker(AlterationBean bean) {
        CityPickerView cityPickerView = new CityPickerView();
        cityPickerView.init(getContext());
        addressPicker = AddressEditDialog.newInstance();
        addressPicker.setListener(new AddressEditDialog.AddressConfirmListener() {
                    @Override
                    public void onAddressConfirmed(String province, String city, String area, String detail, String name, String phone, String identify) {
                        getP().submitExpertInfo(bean.getRefundId(), province, city, area, detail, name, phone, identify);
                    }

                    @Override
                    public void onRegionPicked() {
                        PickerUtils.showCityPicker(cityPickerView, new OnCityItemClickListener() {
                            @Override
                            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                                super.onSelected(province, city, district);
                                // This goes through the field, not a local, so it updates the
                                // dialog made in this call unless a later call has replaced it.
                                addressPicker.setRegion(province.getName(), city.getName(), district.getName());
                                addressPicker.showDialog(hostActivity);
                            }
                        });
                    }
                })
                .showDialog(this);
    }

    @Override
    public Class<?> getBeanClass() {
        // Tells the base fragment that list items are AlterationBean.
        return AlterationBean.class;
    }

    // 打开退款详情
    private void openRefundDetails(BaseViewHolder holder, View view, AlterationBean bean) {
        // Only the refund id reaches the details screen; no other row data is passed.
        StoreAfterSalesDetailsActivity.start(hostActivity, bean.getRefundId());
    }

    // 弹出理由输入框，提交后交给 presenter 处理
    private void showReasonDialog(BaseViewHolder holder, View view, AlterationBean bean) {
        // The listener sends the entered reason with the row's refund id to the presenter's
        // searchExperts.
        RefuseReasonDialog.newInstance()
                .setListener(reason -> getP().searchExperts(bean.getRefundId(), reason))
                .showDialog(this);
    }
}
