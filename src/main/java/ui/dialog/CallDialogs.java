/*
 * Builds a cancel/confirm dialog whose description announces dialing the given phone number.
 */
package ui.dialog;

public class CallDialogs {
    public static CancelConfirmDialog phoneCallDialog(String phone) {
        return CancelConfirmDialog.newInstance().setDescription("您即将拨打电话：" + phone);
    }
}
