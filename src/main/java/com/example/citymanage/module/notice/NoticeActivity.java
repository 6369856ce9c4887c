/*
 * Shows two pages of notices in a ViewPager under a pair of tab headers, keeping the header
 * highlight in step with the page whether the user swipes or taps a header.
 * NoticeActivity_ViewBinding assigns the view fields and routes clicks to doClick. updateTitle
 * writes the counts from a tagged NoticeEvent into the two header texts.
 */
package com.example.citymanage.module.notice;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.event.NoticeEvent;
import com.example.citymanage.module.notice.adapter.NoticeAdapter;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

@Route(path = "/PAGE/notice/main")
public class NoticeActivity extends MySupportActivity  {

    /**
     * Null until NoticeActivity_ViewBinding assigns them, and null again after its unbind.
     */
    ViewPager mViewPager;
    TextView mLeftTitleTV;
    TextView mRightTitleTV;
    View mLeftLineV;
    View mRightLineV;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Only the layout resource id is returned; inflating it is left to the caller.
        return R.layout.activity_notice;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViewPager();
    }

    private void initViewPager() {
        // The page-change listener is only added below, so the initial highlight is set directly
        // here.
        updateStatus(0);
        mViewPager.setCurrentItem(0);
        mViewPager.setAdapter(new NoticeAdapter(getSupportFragmentManager()));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 maps to the right header, so position 1 gives
                // updateStatus(1).
                if (position == 0) {
                    updateStatus(0);
                } else {
                    updateStatus(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }



    /**
     * Receives clicks forwarded by the view binding; ids not listed are ignored. Tapping a header
     * sets the highlight itself and also moves the page.
     */
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.left_ll:
                updateStatus(0);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.right_ll:
                updateStatus(1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.create_notice_tv:
                ARouter.getInstance().build("/PAGE/notice/create").navigation();
                break;
        }
    }

    /**
     * Only 0 and 1 change anything. The chosen header gets #3399FF and its underline is shown,
     * while the other header turns #000000 and its underline becomes INVISIBLE, which keeps its
     * space in the layout.
     */
    private void updateStatus(int position) {
        switch (position) {
            case 0:
                mLeftTitleTV.setTextColor(Color.parseColor("#3399FF"));
                mRightTitleTV.setTextColor(Color.parseColor("#000000"));
                mLeftLineV.setVisibility(View.VISIBLE);
                mRightLineV.setVisibility(View.INVISIBLE);
                break;
            case 1:
                mLeftTitleTV.setTextColor(Color.parseColor("#000000"));
                mRightTitleTV.setTextColor(Color.parseColor("#3399FF"));
                mLeftLineV.setVisibility(View.INVISIBLE);
                mRightLineV.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Called for NoticeEvent posts with this tag. For getLeft 3 and getRight 5, the headers read
     * 发出通知(3) and 接收通知(5). Only the text is replaced, not the highlight colour.
     */
    @Subscriber(tag = "TAG_notice_tag")
    void updateTitle(NoticeEvent messageEvent) {
        mLeftTitleTV.setText("发出通知(" + messageEvent.getLeft() + ")");
        mRightTitleTV.setText("接收通知(" + messageEvent.getRight() + ")");
    }


}
