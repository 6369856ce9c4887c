/* Stand-in for MVPArms' ImageConfig (com.jess.arms.http.imageloader), written from this app's calls. */
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

/** What to load into which ImageView, with the pictures shown meanwhile and on failure (0 = none). */
public class ImageConfig {

    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
