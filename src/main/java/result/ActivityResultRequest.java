/*
 * Starts another screen and returns its result as an Observable. A fragment without a view is
 * added under a fixed tag to the caller's fragment manager; it issues the request codes and keeps
 * one subject for each. When onActivityResult arrives, the fragment emits one ActivityResult2 on
 * the matching subject and completes it. The other start methods all lead to start(Intent).
 */
package result;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Starts a screen for its result at once and gives the result as an Observable that emits one
 * ActivityResult2 and completes. A page-less fragment added to the caller receives the result.
 */
public class ActivityResultRequest {
    /**
     * Tag used both to add the result fragment and to find it again, so one fragment serves every
     * request from the same manager.
     */
    private static final String TAG = "result.ActivityResultRequest";
    private final FragmentManager fragmentManager;
    private final Context context;

    public ActivityResultRequest(FragmentActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.context = activity;
    }

    public ActivityResultRequest(Fragment fragment) {
        // The child fragment manager ties the result fragment to this fragment rather than to its
        // activity.
        this.fragmentManager = fragment.getChildFragmentManager();
        this.context = fragment.requireContext();
    }

    public Observable<ActivityResult2> start(Intent intent) {
        return resultFragment().start(intent);
    }

    public Observable<ActivityResult2> startForResult(Intent intent) {
        return start(intent);
    }

    public Observable<ActivityResult2> startForResult(Class<?> activityClass) {
        return start(new Intent(context, activityClass));
    }

    public Observable<ActivityResult2> request(Intent intent) {
        return start(intent);
    }

    public Observable<ActivityResult2> startFor(Intent intent) {
        return start(intent);
    }

    public Observable<ActivityResult2> forIntent(Intent intent) {
        return start(intent);
    }

    public Observable<ActivityResult2> forClass(Class<?> activityClass) {
        return startForResult(activityClass);
    }

    /**
     * commitNow attaches the new fragment at once, so startActivityForResult can be called on it
     * in the same call.
     */
    private ResultFragment resultFragment() {
        ResultFragment fragment = (ResultFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * Keeps one subject per request code until its result comes.
     */
    public static class ResultFragment extends Fragment {
        private final SparseArray<PublishSubject<ActivityResult2>> pending = new SparseArray<>();
        /**
         * Request codes run 1 to 0xffff, since a fragment's request code must fit in the lower 16
         * bits.
         */
        private int nextRequestCode = 1;

        Observable<ActivityResult2> start(Intent intent) {
            PublishSubject<ActivityResult2> subject = PublishSubject.create();
            int requestCode = nextRequestCode;
            // Wraps after the top value: 0xffff % 0xffff + 1 = 1, and 5 % 0xffff + 1 = 6.
            nextRequestCode = nextRequestCode % 0xffff + 1;
            pending.put(requestCode, subject);
            startActivityForResult(intent, requestCode);
            // A PublishSubject does not replay, so the caller has to subscribe before the result
            // comes back.
            return subject;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // A code with no subject, for example one from a fragment re-created with an empty
            // map, is ignored.
            PublishSubject<ActivityResult2> subject = pending.get(requestCode);
            if (subject != null) {
                pending.remove(requestCode);
                subject.onNext(new ActivityResult2(resultCode, data));
                subject.onComplete();
            }
        }
    }
}
