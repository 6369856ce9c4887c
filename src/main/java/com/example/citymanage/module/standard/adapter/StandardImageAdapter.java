/*
 * Provides the pages for a ViewPager from a list of StandardVp items, one page per item.
 * instantiateItem inflates a page and shows the name caption only for full-screen items. A URL
 * ending in "mp4" gets a video player with a thumbnail; any other URL gets a plain image that uses
 * the shared click listener. Images load through the app's ImageLoader. Each page is stored by
 * position so destroyItem removes that same view, and getItemPosition returns POSITION_NONE so a
 * data change rebuilds every page.
 */
package com.example.citymanage.module.standard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.example.citymanage.R;
import com.example.citymanage.app.data.entity.StandardVp;
import com.example.citymanage.module.video.SampleVideo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

public class StandardImageAdapter extends PagerAdapter {
    private Context mContext;
    private List<StandardVp> images;
    /**
     * One slot per position, sized once from the list length in the constructor.
     */
    private View[] views;
    private ImageLoader imageLoader;
    private View.OnClickListener mListener;

    public StandardImageAdapter(Context context, List<StandardVp> datas, View.OnClickListener listener) {
        mContext = context;
        images = datas;
        // datas must not be null, because its size is read here.
        views = new View[images.size()];
        imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        mListener = listener;
        EventBus.getDefault().register(this);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        StandardVp item = images.get(position);
        View view = ArmsUtils.inflate(mContext, R.layout.item_standard_datail_refer_vp);
        TextView tvName = view.findViewById(R.id.standard_detail_vp_bottom);
        tvName.setVisibility(item.isFullScreen() ? View.VISIBLE : View.GONE);
        tvName.setText(item.getName());
        // Only the suffix decides the branch: "clip.mp4" goes to the video branch, while
        // "clip.MP4" or "clip.mp4?x=1" goes to the image branch.
        if (item.getUrl().endsWith("mp4")) {
            SampleVideo videoView = view.findViewById(R.id.standard_detail_vp_video);
            videoView.setVisibility(View.VISIBLE);
            videoView.getBackButton().setVisibility(View.GONE);//隐藏返回键
            videoView.setUp(item.getUrl(), true, "");
            // The thumbnail is a separate center-cropped ImageView loaded from the same URL and
            // given to the player; no_pictures serves as both placeholder and error image.
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(item.getUrl()).imageView(imageView).placeholder(R.drawable.no_pictures).errorPic(R.drawable.no_pictures).build());
            videoView.setThumbImageView(imageView);
        } else {
            ImageView imageView = view.findViewById(R.id.standard_detail_vp_image);
            // Only image pages get mListener; video pages are not given it.
            imageView.setOnClickListener(mListener);
            imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(item.getUrl()).imageView(imageView).placeholder(R.drawable.no_pictures).errorPic(R.drawable.no_pictures).build());
        }
        container.addView(view);
        // Keeping the view lets destroyItem remove exactly the page that was created for this
        // position.
        views[position] = view;
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the stored view rather than the object argument; the two are the same page,
        // because instantiateItem returns the view it stores.
        container.removeView(views[position]);
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This check works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // On notifyDataSetChanged the pager treats every existing page as gone, so pages are
        // destroyed and created again instead of being reused.
        return POSITION_NONE;
    }
}
