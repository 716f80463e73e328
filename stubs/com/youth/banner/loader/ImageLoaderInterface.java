// Stand-in for youth banner 1.x (not served): com.youth.banner.loader.ImageLoaderInterface, how a banner loads a page's image.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T imageView);
}
