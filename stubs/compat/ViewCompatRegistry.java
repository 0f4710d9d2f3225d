// Stand-in for AndroidX core's ViewCompat: its table of what it keeps for each view.
package compat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatRegistry {
    public static final WeakHashMap<View, Object> registry = new WeakHashMap<>();

    private ViewCompatRegistry() {
    }
}
