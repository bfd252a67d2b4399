/*
 * Paged list of appointment records for one status and type, with a start/end date filter and
 * per-item call, confirm and cancel actions. initView reads the arguments, sets both dates to
 * today and loads the first page with 0 as the start. refresh and loadMore keep sending 0 until
 * the search button sets filterApplied, and after that they send startTime. The pickers change
 * startTime and endTime only when the range stays ordered, while a search reads its dates back
 * from the two text views. The confirm and cancel actions ask in a dialog, then pass a code and
 * the reservation id to the presenter.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.AppointBinder;
import base.BaseMvpFragment;
import app.presenter.RecordListPresenter;
import recycler.BaseViewHolder;

import com.solvirio.and.module.measure_master.bean.GetAppointListResBean;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.solvirio.and.R;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import resources.ColorHelper;

import ui.DateUtils;
import ui.StatusBarAlphaHelper;
import ui.dialog.CancelConfirmDialog;

import util.PickerUtils;

public class AppointFragment extends BaseMvpFragment<RecordListPresenter> {

    public TextView startDateView;
    public TextView endDateView;
    /**
     * Epoch milliseconds: startTime always holds the start of a day and endTime the end of a day,
     * as set by the pickers, initView and resetDateRange.
     */
    public long startTime = 0L;
    public long endTime = 0L;
    public AppointBinder adapter;
    public int status;
    public int type;
    public ConstraintLayout contentLayout;
    /**
     * Set by a search and never cleared in this class; while it is false, requests send 0 in place
     * of startTime.
     */
    public boolean filterApplied = false;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_appointment;
    }

    @Override
    public Class<?> getBeanClass() {
        return GetAppointListResBean.class;
    }


    public void clearPendingState() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * initView reads status and type back from these arguments without a null check, so the
     * fragment has to be built here.
     */
    public static AppointFragment newInstance(int status, int type) {
        AppointFragment fragment = new AppointFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadMore() {
        // The flag is 2 here and 1 in refresh. endTime is always sent, and the start bound only
        // after a search.
        getP().loadRecords(type, 2, status, filterApplied ? startTime : 0, endTime);
    }

    @Override
    public void refresh() {
        if (filterApplied) {
            getP().loadRecords(type, 1, status, startTime, endTime);
        } else {
            getP().loadRecords(type, 1, status, 0, endTime);
        }
    }

    @Override
    public AppointBinder createAdapter() {
        adapter = new AppointBinder();
        return adapter;
    }

    @Override
    public RecordListPresenter newP() {
        return new RecordListPresenter();
    }

    public void onDateFieldClick(View view) {
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 makes the upper limit the last day of the year two
        // years from now.
        maxDate.set(minDate.get(Calendar.YEAR) + 2, 11, 31);

        Calendar selectedDate;

        switch (view.getId()) {
            // Both pickers share the fixed earliest date set in code and open on the current
            // bound. setEndDate or setStartDate checks the chosen date before keeping it.
            case R.id.enddate:
                // 点击的是结束日期
                minDate.set(2017, 0, 1);
                selectedDate = Calendar.getInstance();
                selectedDate.setTime(new Date(endTime));
                PickerUtils.showDatePicker(hostActivity, minDate, maxDate, selectedDate,  (date, v) -> setEndDate(date, v));
                break;

            case R.id.startdate:
                // 点击的是开始日期
                minDate.set(2017, 0, 1);
                selectedDate = Calendar.getInstance();
                selectedDate.setTime(new Date(startTime));
                PickerUtils.showDatePicker(hostActivity, minDate, maxDate, selectedDate,  (date, v) -> setStartDate(date, v));
                break;

            case R.id.btn_search:
                // 点击的是查询按钮
                filterApplied = true;
                // The search parses the text views with the yyyy-MM-dd pattern rather than reading
                // startTime and endTime.
                long searchStart = DateUtils.parseDate(startDateView.getText().toString(), "yyyy-MM-dd");
                long searchEnd = DateUtils.parseDate(endDateView.getText().toString(), "yyyy-MM-dd");
                // 结束算到结束日期当天24点
                long queryEnd = searchEnd + 86400000L;
                getP().loadRecords(type, 1, status, searchStart, queryEnd);
                break;

            default:
                break;
        }
    }

    /**
     * When the dialog is confirmed, a CALL_PHONE permission request is registered directly on the
     * activity's ActivityResultRegistry under a fixed key and launched. The number is dialed only
     * if the permission is granted.
     */
    private void showCallOption(BaseViewHolder helper, View view, GetAppointListResBean data) {
        CancelConfirmDialog.newInstance()
                .setDescription(data.getReservationPhone())
                .setConfirmText("拨打")
                .setOnConfirmListener(() -> {
                    // The AtomicReference lets the callback reach the launcher, which is assigned
                    // only after register returns, so the callback can unregister it. A
                    // registration made this way is not tied to a lifecycle and stays until it is
                    // unregistered.
                    AtomicReference<ActivityResultLauncher<String>> launcher = new AtomicReference<>();
                    launcher.set(requireActivity().getActivityResultRegistry()
                            .register("CALL_PHONE", new ActivityResultContracts.RequestPermission(), granted -> {
                        if (launcher.get() != null) {
                            launcher.get().unregister();
                        }
                        if (granted) {
                            PhoneUtils.call(data.getReservationPhone());
                        }
                    }));
                    launcher.get().launch(android.Manifest.permission.CALL_PHONE);
                }).show(requireActivity());
    }

    /**
     * Status 0 submits code 1 and status 1 submits code 3. For any other status the dialog shows
     * the sign-complete text, but confirming sends nothing.
     */
    private void confirmFirstAction(BaseViewHolder helper, View view, GetAppointListResBean data) {
        String content;
        if (data.getStatus() == 0) {
            content = getString(R.string.property_appoint_agree);
        } else {
            content = getString(R.string.property_sign_complete);
        }
        CancelConfirmDialog.newInstance()
                .setDescription(content)
                .setOnConfirmListener(() -> {
                    if (data.getStatus() == 0) {
                        getP().submit("1", data.getPhysicistReservationId());
                    } else if (data.getStatus() == 1) {
                        getP().submit("3",data.getPhysicistReservationId());
                    }
                }).show(requireActivity());
    }

    /**
     * Same pattern as confirmFirstAction, with code 2 for status 0 and code 4 for status 1. Other
     * statuses show the cancel text and send nothing.
     */
    private void confirmSecondAction(BaseViewHolder helper, View view, GetAppointListResBean data) {
        String content;
        if (data.getStatus() == 0) {
            content = getString(R.string.property_appoint_reject);
        } else {
            content = getString(R.string.property_appoint_cancel);
        }
        CancelConfirmDialog.newInstance()
                .setDescription(content)
                .setOnConfirmListener(() -> {
                    if (data.getStatus() == 0) {
                        getP().submit("2", data.getPhysicistReservationId());
                    } else if (data.getStatus() == 1) {
                        getP().submit("4", data.getPhysicistReservationId());
                    }
                }).show(requireActivity());
    }

    @Override
    @SuppressLint({"MissingPermission", "CheckResult"})
    public void initData() {
        adapter.addChildClickListener(R.id.btn_mobile, this::showCallOption);
        // 确认
        adapter.addChildClickListener(R.id.tv_receive, this::confirmFirstAction);
        // 取消
        adapter.addChildClickListener(R.id.tv_reject, this::confirmSecondAction);
    }
    private void setStartDate(Date date, boolean v) {
        // Rejects a start day that begins after endTime. For example, with endTime at the end of
        // today, picking tomorrow shows the toast and leaves startTime unchanged.
        if (DateUtils.startOfDay(date) > endTime) {
            ToastUtils.showShort("开始时间不能大于截止时间");
            return;
        }
        startTime = DateUtils.startOfDay(date);
        startDateView.setText(DateUtils.formatDate(startTime));
    }
    private void setEndDate(Date date, boolean v) {
        // Mirror check: an end day that ends before startTime, such as yesterday when the start is
        // today, is refused.
        if (DateUtils.endOfDay(date) < startTime) {
            ToastUtils.showShort("截止时间不能小于开始时间");
            return;
        }
        endTime = DateUtils.endOfDay(date);
        endDateView.setText(DateUtils.formatDate(endTime));
    }
    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        startDateView = mRootView.findViewById(R.id.startdate);
        endDateView = mRootView.findViewById(R.id.enddate);
        contentLayout = mRootView.findViewById(R.id.layout);

        mRootView.findViewById(R.id.startdate).setOnClickListener(this::onDateFieldClick);
        mRootView.findViewById(R.id.enddate).setOnClickListener(this::onDateFieldClick);
        mRootView.findViewById(R.id.btn_search).setOnClickListener(this::onDateFieldClick);
        status = getArguments().getInt("status");
        type = getArguments().getInt("type");
        adapter.setFilterMode(type);
        Log.d("AppointFragment1", "onCreateView: " + this);
        Log.e("AppointFragment1", "onCreateView type =" + type + " status="+ status);
        // Both bounds start at today so the fields show today, but the first load below does not
        // use startTime.
        startTime = DateUtils.startOfDay(new Date());
        endTime = DateUtils.endOfDay(new Date());
        startDateView.setText(DateUtils.formatDate(startTime));
        endDateView.setText(DateUtils.formatDate(endTime));
        // 不进行过滤时间的查询
        getP().loadRecords(type, 1, status, 0, endTime);
        // 设置状态栏颜色
        StatusBarAlphaHelper.setAlphaColor(hostActivity, ColorHelper.getColor(hostActivity, R.color.colorPrimary));
        contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * filterApplied is left as it is, so after an earlier search the refresh is bounded to today;
     * otherwise only today's end limits it.
     */
    public void resetDateRange(int type) {
        startTime = DateUtils.startOfDay(new Date());
        endTime = DateUtils.endOfDay(new Date());
        startDateView.setText(DateUtils.formatDate(startTime));
        endDateView.setText(DateUtils.formatDate(endTime));
        this.type = type;
        adapter.setFilterMode(type);
        refresh();
    }
}
