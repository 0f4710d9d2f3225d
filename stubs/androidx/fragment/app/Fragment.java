// Stand-in for AndroidX's Fragment (no registry here serves it): a piece of screen that a
// FragmentActivity hosts, with the members this app calls.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity activity;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Overrides need not call super here; AndroidX throws SuperNotCalledException when onStart or
     * onStop does not.
     */
    public void onStart() {
    }

    public void onStop() {
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final Context requireContext() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }
}
