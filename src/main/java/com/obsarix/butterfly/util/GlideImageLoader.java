/*
 * Lets the banner widget load each image through Glide, showing the gray placeholder while loading
 * and the same image if the load fails.
 */
package com.obsarix.butterfly.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path goes straight to Glide's load, so any source type Glide accepts works.
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_gray_placeholder)
                        .error(R.mipmap.icon_gray_placeholder))
                .into(imageView);
    }
}
