package com.example.citymanage.weight;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads the banner pictures of the home screen with Glide; the path may be a URL, a file or a
 * resource id.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle and accepts any of
        // these path types.
        Glide.with(context).load(path).into(imageView);
    }
}
