package chat;

import com.solvirio.and.ui.activity.MainActivity;

/**
 * Hilt's activity component implements this to fill MainActivity's injected fields.
 */
public interface ChatEntryPoint {
  void injectMainActivity(MainActivity mainActivity);
}
