/*
 * Pages a list of image URLs in a ViewPager, one full-size ImageView per page. instantiateItem
 * builds the view, starts the app-wide image loader on the URL at that position with one
 * placeholder drawable shown while loading and on error, adds the view to the container and
 * records it in imageViews by position. destroyItem later removes the view stored at that same
 * position. Every page shares the one click listener passed in.
 */
package com.example.citymanage.module.point.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.example.citymanage.R;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class PointDataImageAdapter extends PagerAdapter {

    private Context mContext;
    private List<String> images;
    private ImageLoader imageLoader;
    /**
     * Sized once in the constructor from the list, so it holds one slot per URL and a page
     * position indexes it directly; the array is never resized afterward.
     */
    private ImageView[] imageViews; // ImageView 数组
    private View.OnClickListener mListener;

    public PointDataImageAdapter(Context context, List<String> data, View.OnClickListener listener) {
        mContext = context;
        images = data;
        imageViews = new ImageView[images.size()];
        // The loader comes from the application's dependency component reached through the
        // context, so the context must belong to this app.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        mListener = listener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setOnClickListener(mListener);
        imageLoader.loadImage(mContext,
                ImageConfigImpl.builder()
                        .url(images.get(position))
                        .imageView(imageView)
                        .placeholder(R.drawable.no_pictures)
                        .errorPic(R.drawable.no_pictures)
                        .build());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        container.addView(imageView);
        // Recording the view lets destroyItem remove the same view by position without using its
        // object argument.
        imageViews[position] = imageView;
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(imageViews[position]);
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the ImageView itself, because instantiateItem returns the view as the
        // key object.
        return view == object;
    }
}
