// Stand-in for MPAndroidChart's Utils.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    /** Density-independent pixels to pixels. */
    public static float convertDpToPixel(float dp) {
        // Unlike the library, this needs no init and always uses the system density.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
