// Stand-in for JPush's JCommonService (cn.jpush.android.service): the push SDK's service, which
// the app subclasses. No push server exists here; deliver() is how the host hands in a push, as
// the real service does when one arrives: it broadcasts the notification to the app's receiver
// and, when the user taps it, the opened event.
package cn.jpush.android.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;

public class JCommonService extends Service {
    private static int lastId;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** A push with this title, text and extras (JSON) arrives; opened: the user also taps it. */
    public static void deliver(Context context, String title, String alert, String extras, boolean opened) {
        int id = ++lastId;
        send(context, notification(context, JPushInterface.ACTION_NOTIFICATION_RECEIVED, id, title, alert, extras));
        if (opened) {
            send(context, notification(context, JPushInterface.ACTION_NOTIFICATION_OPENED, id, title, alert, extras));
        }
    }

    /** Hands the broadcast to the receivers the app's manifest declares for it, as the SDK's service does. */
    private static void send(Context context, Intent intent) {
        for (ResolveInfo ri : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            try {
                ((BroadcastReceiver) Class.forName(ri.activityInfo.name).newInstance()).onReceive(context, intent);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Intent notification(Context context, String action, int id, String title, String alert, String extras) {
        return new Intent(action).setPackage(context.getPackageName())
                .putExtra(JPushInterface.EXTRA_MSG_ID, String.valueOf(id))
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, id)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title)
                .putExtra(JPushInterface.EXTRA_ALERT, alert)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras);
    }
}
