package empty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the view a list adapter shows in place of its items while it has none.
 */
public interface EmptyViewCreator {
    View createView(LayoutInflater inflater, ViewGroup parent);
}
