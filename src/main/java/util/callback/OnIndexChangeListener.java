/*
 * A callback that receives the previous index and the new index when an index changes.
 */
package util.callback;

public interface OnIndexChangeListener {
    void onIndexChanged(int oldIndex,int newIndex);
}
