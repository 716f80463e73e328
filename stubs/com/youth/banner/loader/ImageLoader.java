// Stand-in for youth banner 1.x (not served): com.youth.banner.loader.ImageLoader, an image loader whose pages are ImageViews.
package com.youth.banner.loader;

import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
}
