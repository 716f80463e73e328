// Stand-in for AndroidAutoSize's CustomAdapt: an activity's own design size (read by no one here,
// since the stand-in adapts no density).
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
