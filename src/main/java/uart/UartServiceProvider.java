package uart;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.privavik.UartService;

/**
 * Keeps the one e-ruler service of the app: start binds it (MainActivity does so on entry), stop
 * unbinds it (on leaving the app), getService is null until the binding is made.
 */
public class UartServiceProvider {
    private static UartServiceProvider instance;
    private final Context context;
    private UartService service;
    private boolean bound;
    /** Decodes the service's broadcasts into UartManager reports while the service is bound. */
    private final UartReceiver receiver = new UartReceiver();

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((UartService.LocalBinder) binder).getService();
            service.initialize();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    private UartServiceProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UartServiceProvider getInstance(Context context) {
        if (instance == null) {
            instance = new UartServiceProvider(context);
        }
        return instance;
    }

    public void start() {
        if (!bound) {
            ContextCompat.registerReceiver(context, receiver, UartReceiver.createIntentFilter(), ContextCompat.RECEIVER_NOT_EXPORTED);
            bound = context.bindService(new Intent(context, UartService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    public void stop() {
        if (bound) {
            context.unbindService(connection);
            context.unregisterReceiver(receiver);
            bound = false;
            service = null;
        }
    }

    public UartService getService() {
        return service;
    }
}
