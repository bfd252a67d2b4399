/*
 * A ClickableSpan that, when tapped, runs an accessibility action on a node instead of handling
 * the click itself.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibleSpan extends ClickableSpan
{
    public final int spanId;
    public final AccessibilityNodeInfoCompat host;
    public final int actionCode;


    public AccessibleSpan(int i, AccessibilityNodeInfoCompat spanclickhandler, int j)
    {
        spanId=i;
        host=spanclickhandler;
        actionCode=j;
    }

    public void onClick(View view)
    {
        Bundle bundle = new Bundle();
        // The span id goes into the Bundle under this key so the action on the node receives it.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);

        host.performAction(actionCode, bundle);
    }
}
