/* Stand-in for MVPArms' ImageLoader (com.jess.arms.http.imageloader), written from this app's calls. */
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/** Loads pictures with Glide, as an ImageConfig says; the app gets it from the AppComponent. */
public class ImageLoader {

    public <T extends ImageConfig> void loadImage(@NonNull Context context, @NonNull T config) {
        if (config.getImageView() == null) {
            throw new IllegalArgumentException("ImageConfig without an ImageView");
        }
        // This stub calls Glide directly; MVPArms hands the config to its configured loader
        // strategy.
        RequestOptions options = new RequestOptions();
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl()).apply(options);
        request.into(config.getImageView());
    }
}
