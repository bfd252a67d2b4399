// Stand-in for JPush's NotificationMessage (cn.jpush.android.api): one received notification.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public int notificationType;
    public String notificationExtras;
}
