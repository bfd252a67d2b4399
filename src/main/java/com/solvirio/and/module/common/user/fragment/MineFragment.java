/*
 * Shows the personal-center screen. Once the layout is inflated it looks up its views and wires
 * six of them to one click handler. On each resume it refills the avatar, name, type and phone
 * from AppDataUtils. The click handler maps each view id to a screen to open, so the ids in
 * findView, setClickForView and onViewClicked must stay in step. It has no presenter and loads
 * nothing in initData.
 */
package com.solvirio.and.module.common.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvirio.and.R;
import com.solvirio.and.module.common.service.WebviewActivity;
import com.solvirio.and.module.common.user.activity.ServiceChargeActivity;
import com.solvirio.and.module.common.user.activity.UserAccountSettingActivity;
import com.solvirio.and.module.common.user.activity.UserFeedbackActivity;
import com.solvirio.and.module.common.user.activity.UserInfoActivity;
import com.solvirio.and.module.common.user.activity.UserSettingActivity;
import com.blankj.utilcode.util.ActivityUtils;
import mvp.BasePresenter2;
import com.allavex.common.base.BaseFragment;
import com.allavex.common.config.Config;
import com.allavex.common.utils.AppDataUtils;
import com.allavex.util.imageloader.ImageLoaderUtils;

/**
 * 个人中心
 */
@Deprecated
public class MineFragment extends BaseFragment {


    /**
     * 到期日期
     */
    TextView mTvExpireDate;
    /**
     * 工匠名字
     */
    TextView mTvMeasureMasterName;
    /**
     * 工匠类型
     */
    TextView mTvType;
    /**
     * 工匠id
     */
    TextView mTvMasterId;
    /**
     * 故障反馈
     */
    TextView mTvBreakdownFeedback;
    /**
     * 账户关联设置
     */
    TextView mTvAccount;
    /**
     * 设置
     */
    TextView mTvSetting;
    /**
     * 联系客服
     */
    TextView mTvContactService;
    /**
     * 个人信息（编辑本人资料）
     */
    ConstraintLayout mLayout;
    /**
     * 工匠头像
     */
    ImageView mIvAvatar;

    /**
     * 灵伙会员
     */
    FrameLayout mFlServiceCharge;
    @Override
    public int getLayoutId() {
        // The layout must hold every id read in findView: a missing id leaves its field null, and
        // a wrong view type makes its cast throw.
        return R.layout.fragment_measure_master_me;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // findView must run first, because setClickForView and onResume use the fields it fills
        // and would throw on null.
        findView();
        setClickForView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public BasePresenter2 newP() {
        // No presenter backs this screen.
        return null;
    }

    /**
     * 数据更新
     */
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume rather than once, so values updated in AppDataUtils while
        // another screen was on top appear on return. The avatar is drawn with corners rounded by
        // Config.IMAGE_RADIUS.
        ImageLoaderUtils.getInstance().loadRoundedImage(hostActivity,mIvAvatar,
                AppDataUtils.getAvatar(), Config.IMAGE_RADIUS);
        mTvMeasureMasterName.setText(AppDataUtils.getShowName());
        mTvType.setText(AppDataUtils.getUserType());
        // The master-id view is filled with the phone number, not an id.
        mTvMasterId.setText(AppDataUtils.getTelPhone());
    }

    private void upMemberUI(boolean isMember) {
    }

    public void onViewClicked(View view) {
        // Each case starts one screen, and any id without a case falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.fl_service_charge://灵伙会员
                ServiceChargeActivity.Companion.toServiceChargeActivity(requireActivity());
                break;
            case R.id.layout://编辑本人资料
                ActivityUtils.startActivity(UserInfoActivity.class);
                break;
            case R.id.tv_account://账户关联设置
                ActivityUtils.startActivity(UserAccountSettingActivity.class);
                break;
            case R.id.tv_breakdown_feedback://故障反馈
                ActivityUtils.startActivity(UserFeedbackActivity.class);
                break;
            case R.id.tv_contact_service:
                WebviewActivity.toServiceActivity(hostActivity, "联系客服");
                break;
            case R.id.tv_setting: //设置
                ActivityUtils.startActivity(UserSettingActivity.class);
                break;
            default:
                break;
        }
    }

    private void findView() {
        // This reads every view from mRootView, so the root must already be inflated when it is
        // called.
        mTvExpireDate = (TextView) mRootView.findViewById(R.id.tv_expire_date);
        mLayout = (ConstraintLayout) mRootView.findViewById(R.id.layout);
        mTvAccount = (TextView) mRootView.findViewById(R.id.tv_account);
        mTvSetting = (TextView) mRootView.findViewById(R.id.tv_setting);
        mTvContactService = (TextView) mRootView.findViewById(R.id.tv_contact_service);
        mFlServiceCharge = (FrameLayout) mRootView.findViewById(R.id.fl_service_charge);
        mTvMasterId = (TextView) mRootView.findViewById(R.id.tv_master_id);
        mIvAvatar = (ImageView) mRootView.findViewById(R.id.iv_avatar);
        mTvMeasureMasterName = (TextView) mRootView.findViewById(R.id.tv_measure_master_name);
        mTvBreakdownFeedback = (TextView) mRootView.findViewById(R.id.tv_breakdown_feedback);
        mTvType = (TextView) mRootView.findViewById(R.id.tv_type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setClickForView() {
        // All six clickable views share onViewClicked, which tells them apart by id, so a view
        // added here also needs a case there.
        mFlServiceCharge.setOnClickListener(this::onViewClicked);
        mLayout.setOnClickListener(this::onViewClicked);
        mTvAccount.setOnClickListener(this::onViewClicked);
        mTvBreakdownFeedback.setOnClickListener(this::onViewClicked);
        mTvContactService.setOnClickListener(this::onViewClicked);
        mTvSetting.setOnClickListener(this::onViewClicked);
    }
}
