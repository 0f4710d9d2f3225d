// Stand-in for AndroidX's FragmentActivity: an Activity that hosts one Fragment at a time in its
// content view and passes its own start and stop on to it.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private Fragment shownFragment;
    private boolean started;

    /** Shows the fragment in place of the one shown before, which is stopped. */
    public void replaceFragment(Fragment fragment) {
        // Runs at once, unlike commit of an AndroidX FragmentTransaction, which is carried out
        // later on the main thread.
        if (shownFragment != null && started) {
            shownFragment.onStop();
        }
        shownFragment = fragment;
        fragment.activity = this;
        setContentView(fragment.onCreateView(getLayoutInflater(), findViewById(android.R.id.content), null));
        if (started) {
            fragment.onStart();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        started = true;
        if (shownFragment != null) {
            shownFragment.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        started = false;
        if (shownFragment != null) {
            shownFragment.onStop();
        }
    }
}
