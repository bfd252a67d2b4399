package result;

import android.content.Intent;

/**
 * What a started screen gave back: its result code and data.
 */
public class ActivityResult2 {
    private final int resultCode;
    private final Intent data;

    public ActivityResult2(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
