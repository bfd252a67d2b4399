/*
 * Builds ready-made prompt dialogs. Each static method takes a dialog from
 * CancelConfirmDialog.getInstance() or ConfirmDialog.getInstance() and fills it through chained
 * setters: always the message text, and sometimes the confirm label and the button colors. It then
 * returns the dialog for the caller to wire up. This helper never calls a show method itself, and
 * it keeps no state between calls.
 */
package com.allavex.common.dialog;

import com.allavex.common.R;

/**
 * 组装各种弹框
 */
public class DialogHelper {

    /**
     * 等待审核
     */
    public static CancelConfirmDialog getNoAuditDialog() {
        // The embedded \n splits the message into two lines in the dialog.
        return CancelConfirmDialog.getInstance()
                .setDescription("您的教师资料尚未绑定/未\n过审，请完成相应操作");
    }

    /**
     * 是否打开高德地图
     */
    public static CancelConfirmDialog getOpenGaodeMapDialog() {
        return CancelConfirmDialog.getInstance().setDescription("是否打开高德地图");
    }

    /**
     * 是否打开百度地图
     */
    public static CancelConfirmDialog getOpenBaiduMapDialog() {
        return CancelConfirmDialog.getInstance().setDescription("是否打开百度地图");
    }

    /**
     * 拨打电话弹框
     */
    public static CancelConfirmDialog getCallPhoneDialog(String phone) {
        // The number is appended as given, with no formatting, so a null phone shows as the text
        // "null" through Java string concatenation.
        return CancelConfirmDialog.getInstance()
                .setDescription("您即将拨打电话：" + phone);
    }

    /**
     * 当前课程为未发布状态，家长无法购买
     */
    public static ConfirmDialog getCourseHourTipDialog() {
        // Single-button notice: ConfirmDialog takes its text through setContent, not
        // setDescription.
        return ConfirmDialog.getInstance().setContent("当前课程为未发布状态，家长无法购买，请在“课时管理”发布课时");
    }

    public static CancelConfirmDialog getRefundTipDialog() {
        return CancelConfirmDialog.getInstance().setDescription("是否确认进退款操作");
    }

    public static CancelConfirmDialog getCompleteCourseHourDailog() {
        // Text comes from string resources, not literals. The confirm button is green and the
        // cancel button red, so the confirming choice stands out.
        return CancelConfirmDialog.getInstance()
                .setDescription(R.string.common_complete_course_tip)
                .setConfirm(R.string.common_complete_course_now)
                .setConfirmColorRes(R.color.common_green_56ce72)
                .setCancelColorRes(R.color.common_red_ff0d0d);
    }

    public static ConfirmDialog getOverScopeTipDailog() {
        return ConfirmDialog.getInstance().setContent("已经超出老师上门范围,无法购买");
    }

    public static CancelConfirmDialog getSettingAddressTipDailog() {
        // Only the confirm color is overridden here, so the cancel button keeps the dialog's
        // default color.
        return CancelConfirmDialog.getInstance()
                .setDescription(R.string.common_goto_set_address_tip)
                .setConfirm(R.string.common_setting_location)
                .setConfirmColorRes(R.color.common_green_56ce72);
    }

    public static CancelConfirmDialog getConfirmAppointDailog() {
        // The message is kept on two lines with \n. The buttons use the same green and red pair as
        // the other booking prompts.
        return CancelConfirmDialog.getInstance()
                .setDescription("当前时间段已经预约了其他课程\n是否确定继续预约？")
                .setConfirmColorRes(R.color.common_green_56ce72)
                .setCancelColorRes(R.color.common_red_ff0d0d);
    }

    public static CancelConfirmDialog getRenewalDailog() {
        return CancelConfirmDialog.getInstance()
                .setDescription("当前剩余课时不足是否续费课程？")
                .setConfirmColorRes(R.color.common_green_56ce72)
                .setCancelColorRes(R.color.common_red_ff0d0d);
    }

    public static CancelConfirmDialog getContinueAppointDailog() {
        // The confirm label is replaced with "继续预约" so the button names the action instead of a
        // generic confirm.
        return CancelConfirmDialog.getInstance()
                .setDescription("此教师上一时间段已被预约，请先与老师沟通确定此时间段不受影响，能完成课时，再继续预约！")
                .setConfirm("继续预约")
                .setConfirmColorRes(R.color.common_green_56ce72)
                .setCancelColorRes(R.color.common_red_ff0d0d);
    }

    public static ConfirmDialog getRestartSelectDialog() {
        return ConfirmDialog.getInstance().setContent("教师该时间段的课程已经被预订，请重新选择");
    }

    public static ConfirmDialog getParentsAppointSuccessDialog() {
        return ConfirmDialog.getInstance().setContent("恭喜你课时预约成功");
    }

    public static ConfirmDialog getChatAuditDialog() {
        return ConfirmDialog.getInstance().setContent("您的身份信息审核未通过，暂时无法发送消息");
    }

    public static ConfirmDialog getCompleteSettingTipDialog() {
        return ConfirmDialog.getInstance().setContent("教师身份认证信息已填写完毕，我们会尽快进行审核处理");
    }

    /**
     * 教师信息修改提示
     */
    public static CancelConfirmDialog getTeacherInfoUpdateTipDialog() {
        // Relabels confirm as "保存" and colors it green. The cancel button keeps its default look.
        return CancelConfirmDialog.getInstance().setDescription("您的教师信息还未保存，是否进行保存？")
                .setConfirm("保存")
                .setConfirmColorRes(R.color.common_green_56ce72);
    }

    public static CancelConfirmDialog getUserInfoUpdateTipDailog() {
        return CancelConfirmDialog.getInstance().setDescription("修改身份信息期间将无法发布课程，且课程无法被购买，是否确定要修改？");
    }

    public static CancelConfirmDialog getSettingHoursTipDailog() {
        // Only the confirm label changes, to "前往发布". The colors stay at the dialog defaults.
        return CancelConfirmDialog.getInstance().setDescription("新增课程后，还需要发布课时，课程发布才算完成，请前往发布课时")
                .setConfirm("前往发布");
    }

}
