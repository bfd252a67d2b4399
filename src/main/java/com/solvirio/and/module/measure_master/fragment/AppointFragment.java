/*
 * Shows a paged list of appointments, filtered by a type and a status that arrive as fragment
 * arguments, with a date-range search and per-row actions. initView reads the arguments, sets both
 * date labels to today and sends the first request with a start bound of 0. onRefresh and
 * onLoadMore reuse mType and mStatus, and they switch to the chosen start time only after the
 * search button has been pressed. Row buttons open confirm dialogs that either ask the presenter
 * to change an appointment's status code or request the CALL_PHONE permission before dialling.
 * onGetAppointSuccess stops both the refresh and load-more indicators.
 */
package com.solvirio.and.module.measure_master.fragment;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.solvirio.and.ListFragment;
import com.solvirio.and.R;
import com.solvirio.and.module.measure_master.bean.GetAppointListResBean;
import com.solvirio.and.module.measure_master.binder.AppointBinder;
import com.solvirio.and.module.measure_master.presenter.AppointPresenter;
import com.solvirio.and.utils.PickerViewHelper;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.allavex.common.dialog.CancelConfirmDialog;
import ui.DateUtils;
import com.allavex.common.utils.StatusBarUtil;

import java.util.Calendar;
import java.util.Date;

public class AppointFragment extends ListFragment<AppointPresenter> {
    public static final String PARAM_STATUS = "status";
    public static final String PARAM_TYPE = "type";
    private int mStatus;
    private int mType;
    ConstraintLayout mLayout;
    private static final String TAG = "AppointFragment1";
    private AppointBinder appointBinder;
    private long mStartTime = 0;
    private long mEndTime = 0;

    private boolean mIsClickSearch = false;

    private ActivityResultLauncher<String> mCallPhoneLauncher;

    /**
     * Stores status and type in the argument bundle. initView and getStatus read them back from
     * getArguments() without a null check, so the fragment must be built here.
     */
    public static AppointFragment newInstance(int appoint_status, int type) {

        AppointFragment fragment = new AppointFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_STATUS, appoint_status);
        bundle.putInt(PARAM_TYPE, type);
        fragment.setArguments(bundle);

        return fragment;

    }

    /**
     * Reads the status from the arguments rather than from mStatus, so it gives the value passed
     * to newInstance even before initView has run.
     */
    public int getStatus() {
        Bundle arguments = getArguments();
        return arguments.getInt(PARAM_STATUS);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTvStartTimeSelect = mRootView.findViewById(R.id.tv_start_time_select);
        mTvEndTimeSelect = mRootView.findViewById(R.id.tv_end_time_select);
        mLayout = mRootView.findViewById(R.id.layout);
        mRootView.findViewById(R.id.tv_start_time_select).setOnClickListener(this::onViewClicked);
        mRootView.findViewById(R.id.tv_end_time_select).setOnClickListener(this::onViewClicked);
        mRootView.findViewById(R.id.btn_check).setOnClickListener(this::onViewClicked);

        mStatus = getArguments().getInt(PARAM_STATUS);
        mType = getArguments().getInt(PARAM_TYPE);
        // appointBinder is only assigned in getItemBinder, so that call must already have happened
        // when this line runs.
        appointBinder.setAppointType(mType);
        Log.d(TAG, "onCreateView: " + this);
        Log.e(TAG, "onCreateView type =" + mType + " status=" + mStatus);

        // The default window is today, from the start of the day to the end of the day, and both
        // labels show it.
        mStartTime = DateUtils.startOfDay(new Date());
        mEndTime = DateUtils.endOfDay(new Date());
        mTvStartTimeSelect.setText(DateUtils.formatDate(mStartTime));
        mTvEndTimeSelect.setText(DateUtils.formatDate(mEndTime));
        // The first load passes 0 as the start bound instead of mStartTime, so only the end of
        // today limits it, the same as onRefresh before any search.
        getP().getAppointList(mType, 1, mStatus, 0, mEndTime);
        StatusBarUtil.addStatusBar4Color(hostActivity, ContextCompat.getColor(hostActivity, R.color.colorPrimary));

        mLayout.setVisibility(View.VISIBLE);

    }


    /**
     * Resets both bounds and labels to today, switches the type on the fragment and the binder,
     * then refreshes. mIsClickSearch is not cleared, so after an earlier search the refresh uses
     * today's start. The views from initView must already exist.
     */
    public void setAppointType(int type) {
        mStartTime = DateUtils.startOfDay(new Date());
        mEndTime = DateUtils.endOfDay(new Date());
        mTvStartTimeSelect.setText(DateUtils.formatDate(mStartTime));
        mTvEndTimeSelect.setText(DateUtils.formatDate(mEndTime));
        mType = type;
        appointBinder.setAppointType(type);
        onRefresh();

    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void initData() {
        //联系顾客
        appointBinder.setOnChildClickListener(R.id.tv_contact_customer, (holder, view, bean) -> {
            // Each tap drops the previous launcher before registering a new one under the same
            // "CALL_PHONE" key, so the grant callback dials the phone of the row tapped last.
            if (mCallPhoneLauncher != null) {
                mCallPhoneLauncher.unregister();
            }
            ActivityResultLauncher<String> callPhoneLauncher = requireActivity().getActivityResultRegistry().register(
                    "CALL_PHONE",
                    new ActivityResultContracts.RequestPermission(),
                    granted -> {
                        if (granted) {
                            PhoneUtils.call(bean.getReservationPhone());
                        }
                    });
            mCallPhoneLauncher = callPhoneLauncher;

            CancelConfirmDialog.getInstance().setDescription(bean.getReservationPhone()).
                    setConfirm("拨打").setConfirmLitener(() -> {
                // Permission is requested only when the dialog is confirmed. A denial reaches the
                // callback with granted false and nothing is dialled.
                callPhoneLauncher.launch(Manifest.permission.CALL_PHONE);
            }).showDialog(hostActivity);
        });
        //确认预约   已预约 --> 确认预约完成
        appointBinder.setOnChildClickListener(R.id.tv_receive, (holder, view, bean) -> {

            // Status 0 shows the confirm-appointment text. Every other status shows the
            // confirm-finish text.
            String hint = bean.getStatus() == 0 ? getString(R.string.text_confirm_appoint) :
                    getString(R.string.text_comfirm_finish_appoint);
            CancelConfirmDialog.getInstance()
                    .setDescription(hint).
                    setConfirmLitener(() -> {
                        // Status 0 sends code "1" and status 1 sends code "3". For any other
                        // status the dialog still opens, but confirming sends nothing.
                        if (bean.getStatus() == 0) { //确认预约
                            getP().changeAppointStatus(String.valueOf(1), bean.getPhysicistReservationId());
                        } else if (bean.getStatus() == 1) {//确认预约完成（已预约 --> 已完成）
                            getP().changeAppointStatus(String.valueOf(3), bean.getPhysicistReservationId());
                        }
                    }).
                    showDialog(hostActivity);

        });

        //拒绝预约
        appointBinder.setOnChildClickListener(R.id.tv_reject, (holder, view, bean) -> {

                    // Status 0 sends code "2" when confirmed, as a refusal. Status 1 sends code
                    // "4", as a cancellation. Other statuses send nothing.
                    String str = bean.getStatus() == 0 ?
                            getString(R.string.text_confirm_refused_appoint) :
                            getString(R.string.text_confirm_cancel_appoint);
                    CancelConfirmDialog.getInstance()
                            .setDescription(str).
                            setConfirmLitener(() -> {
                                if (bean.getStatus() == 0) {//拒绝预约
                                    getP().changeAppointStatus(String.valueOf(2), bean.getPhysicistReservationId());
                                } else if (bean.getStatus() == 1) { //取消预约
                                    getP().changeAppointStatus(String.valueOf(4), bean.getPhysicistReservationId());
                                }
                            }).
                            showDialog(hostActivity);
                }
        );
    }


    @Override
    public void onRefresh() {
        // After a search, refresh sends mStartTime and mEndTime (end of day). The search itself
        // sends the parsed end label plus one day, so the two end bounds differ slightly.
        if (mIsClickSearch) {
            getP().getAppointList(mType, 1, mStatus, mStartTime, mEndTime);
        } else {
            getP().getAppointList(mType, 1, mStatus, 0, mEndTime);

        }

    }

    @Override
    public void onLoadMore() {
        // Load-more sends the same start bound as refresh: mStartTime after a search, 0 before.
        getP().getAppointList(mType, 2, mStatus, mIsClickSearch ? mStartTime : 0, mEndTime);
    }

    @Override
    public AppointBinder getItemBinder() {
        // Creates the binder and keeps a reference, which initView and initData use to set the
        // type and the click listeners.
        return appointBinder = new AppointBinder();
    }

    @Override
    public Class<?> getRegisertBinderClass() {
        return GetAppointListResBean.class;
    }

    @Override
    public AppointPresenter newP() {
        return new AppointPresenter();
    }


    TextView mTvStartTimeSelect;

    TextView mTvEndTimeSelect;

    public void onViewClicked(View view) {
        // Both pickers allow dates from January 1, 2017 up to the end date below, and they open on
        // the bound currently chosen.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 11 is December. The picker's upper bound is
        // December 31, two years after the current year.
        endDate.set(startDate.get(Calendar.YEAR) + 2, 11, 31);
        switch (view.getId()) {
            case R.id.tv_start_time_select:
                startDate.set(2017, 0, 1);
                Calendar endDate1 = Calendar.getInstance();
                endDate1.setTime(new Date(mStartTime));
                PickerViewHelper.TimePicker(hostActivity, startDate, endDate,
                        endDate1, (date, v) -> {
                            // A start day later than the current end is rejected with a toast, and
                            // the range stays as it was.
                            if (DateUtils.startOfDay(date) > mEndTime) {
                                ToastUtils.showShort("开始时间不能大于截止时间");
                                return;
                            }
                            // Only the field and the label change here. No request is sent until
                            // btn_check is pressed.
                            mStartTime = DateUtils.startOfDay(date);
                            mTvStartTimeSelect.setText(DateUtils.formatDate(mStartTime));

                        });
                break;
            case R.id.tv_end_time_select:
                startDate.set(2017, 0, 1);
                Calendar endDate2 = Calendar.getInstance();
                endDate2.setTime(new Date(mEndTime));
                PickerViewHelper.TimePicker(hostActivity, startDate, endDate, endDate2, (date, v) -> {
                    // An end day earlier than the current start is rejected in the same way.
                    if (DateUtils.endOfDay(date) < mStartTime) {
                        ToastUtils.showShort("截止时间不能小于开始时间");
                        return;
                    }
                    mEndTime = DateUtils.endOfDay(date);
                    mTvEndTimeSelect.setText(DateUtils.formatDate(mEndTime));
                });
                break;
            case R.id.btn_check:
                mIsClickSearch = true;
                // The range is rebuilt by parsing the labels, so both bounds are midnight at the
                // start of their day. The end is then moved forward one day to cover the last day.
                long startTime = DateUtils.toMillis(mTvStartTimeSelect.getText().toString(), "yyyy-MM-dd");
                long endTime = DateUtils.toMillis(mTvEndTimeSelect.getText().toString(), "yyyy-MM-dd");
                // extend the range to cover the whole last day
                if (startTime <= endTime) {
                    // 24 hours is 86,400,000 ms, which fits in an int, so the int product does not
                    // overflow before it is added to the long.
                    endTime = endTime + 1000 * 60 * 60 * 24;
                }
                // The search sends the parsed label values, not the fields. From here on
                // mIsClickSearch makes refresh and load-more use the fields.
                getP().getAppointList(mType, 1, mStatus, startTime, endTime);
                break;
            default:
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_list;
    }

    @Override
    public void onDestroy() {
        // The launcher was registered on the activity's registry, so it is unregistered here to
        // release the callback that holds this fragment.
        if (mCallPhoneLauncher != null) {
            mCallPhoneLauncher.unregister();
            mCallPhoneLauncher = null;
        }
        super.onDestroy();
    }

    /**
     * Finishes both indicators no matter which of them started the request.
     */
    public void onGetAppointSuccess() {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
    }
}
