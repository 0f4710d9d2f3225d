// Stand-in for MPAndroidChart's Utils, under its decompiled name.
package i2;

import android.content.res.Resources;

public final class h_2 {
    /** Density-independent pixels to pixels. */
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
