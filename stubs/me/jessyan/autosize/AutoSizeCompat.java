// Stand-in for AndroidAutoSize's AutoSizeCompat: density adaption is not done; the given
// Resources keep the density the system gave them.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {}

    public static void autoConvertDensityOfGlobal(Resources resources) {
        // No adaption: the system density stays in force.
    }
}
