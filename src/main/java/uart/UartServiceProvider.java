package uart;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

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
            bound = context.bindService(new Intent(context, UartService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    public void stop() {
        if (bound) {
            context.unbindService(connection);
            bound = false;
            service = null;
        }
    }

    public UartService getService() {
        return service;
    }
}
