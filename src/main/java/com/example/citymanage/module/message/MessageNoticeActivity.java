/*
 * Hosts a two-page ViewPager of message lists and keeps a pair of tab headers (title colour plus
 * underline) matched to the visible page, whether the page changes by swipe or by a header tap.
 * updateStatus is the one place that paints the headers, and both onPageSelected and doClick call
 * it with index 0 or 1. Header titles also show counts pushed in through an event bus
 * subscription.
 */
package com.example.citymanage.module.message;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.citymanage.R;
import com.example.citymanage.app.base.MySupportActivity;
import com.example.citymanage.app.event.NoticeEvent;
import com.example.citymanage.module.message.adapter.MessageNoticeAdapter;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

@Route(path = "/PAGE/message/main")
public class MessageNoticeActivity extends MySupportActivity {

    /**
     * These five views are assigned and later cleared by MessageNoticeActivity_ViewBinding, and
     * every method here dereferences them, so binding must be done before initData runs or an
     * event arrives.
     */
    ViewPager mViewPager;
    TextView mLeftTitleTV;
    TextView mRightTitleTV;
    View mLeftLineV;
    View mRightLineV;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain every id that MessageNoticeActivity_ViewBinding looks
        // up, because those lookups throw when an id is missing.
        return R.layout.activity_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViewPager();
    }

    private void initViewPager() {
        // The headers are painted for page 0 up front because the page listener is not attached
        // yet, so nothing else paints them for the starting page.
        updateStatus(0);
        mViewPager.setCurrentItem(0);
        // doClick and onPageSelected assume this adapter exposes pages 0 and 1.
        mViewPager.setAdapter(new MessageNoticeAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 highlights the right header, so a third page would
                // also light it.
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
     * A header tap repaints at once and then moves the pager; if the page really changes,
     * onPageSelected repaints again with the same index, which is harmless.
     */
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.left_ll:
                updateStatus(0);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.right_ll:
                updateStatus(1);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.toolbar_left:
                this.finish();
                break;
        }
    }

    /**
     * An index other than 0 or 1 leaves both headers unchanged.
     */
    private void updateStatus(int index) {
        switch (index) {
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
     * Empty because this activity requests nothing from the app component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Runs for NoticeEvent posts carrying this tag and rebuilds both titles as a label followed by
     * the count in parentheses; for example, getLeft 3 and getRight 0 give titles ending "(3)" and
     * "(0)".
     */
    @Subscriber(tag = "TAG_message_tag")
    void updateTitle(NoticeEvent event) {
        mLeftTitleTV.setText("通知(" + event.getLeft() + ")");
        mRightTitleTV.setText("监管(" + event.getRight() + ")");
    }
}
