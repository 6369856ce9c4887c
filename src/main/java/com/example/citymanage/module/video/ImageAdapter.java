/*
 * Feeds a ViewPager one zoomable image page per MediaInfo entry. instantiateItem creates a
 * PhotoView, starts loading the entry's file URL into it through the app's image loader, adds it
 * to the container and stores it in an array by position. destroyItem removes the stored view for
 * that position. The page object returned to the pager is the view itself, which is what
 * isViewFromObject compares.
 */
package com.example.citymanage.module.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.MediaInfo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class ImageAdapter extends PagerAdapter {

    private Context mContext;
    private ImageLoader imageLoader;
    private List<MediaInfo> images;
    /**
     * One slot per entry, sized once in the constructor from the list's size at that time.
     */
    private ImageView[] imageViews;
    private View.OnLongClickListener mListener;

    public ImageAdapter(Context context,  List<MediaInfo> images, View.OnLongClickListener listener) {
        this.mContext = context;
        this.images = images;
        this.imageViews = new ImageView[images.size()];
        this.mListener = listener;
        // The loader comes from the app component reached through the context, so the context must
        // belong to an app that provides one.
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();

    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(imageViews[position]);
    }
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView imageView = new PhotoView(mContext);
        // Allows zooming up to four times the base scale.
        imageView.setMaximumScale(4.0f);
        // The loading placeholder and the failure image are the same no_pictures drawable.
        imageLoader.loadImage(mContext,ImageConfigImpl
                .builder()
                .url(images.get(position).getFileUrl())
                .imageView(imageView)
                .placeholder(R.drawable.no_pictures)
                .errorPic(R.drawable.no_pictures)
                .build());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        // A long press on any page goes to the listener given at construction.
        imageView.setOnLongClickListener(mListener);
        container.addView(imageView);
        imageViews[position] = imageView;



        return imageView;
    }


}
