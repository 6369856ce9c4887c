/* Stand-in for Banner 1.4's ImageLoader, written from this app's calls. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Image loader over a plain ImageView; subclasses load the image in displayImage. */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
