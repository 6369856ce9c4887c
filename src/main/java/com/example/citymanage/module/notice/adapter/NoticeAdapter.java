package com.example.citymanage.module.notice.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.citymanage.module.notice.fragment.NoticeFragment;
import com.example.citymanage.module.notice.fragment.ReceiveFragment;

/**
 * Pages of the notice screen: 0 = notices sent (发出通知), 1 = notices received (接收通知), in the
 * order of the two tab titles of NoticeActivity.
 */
public class NoticeAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"发出通知", "接收通知"};

    public NoticeAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 gets the received page, so a third title needs its own
        // branch.
        if (position == 0) {
            return NoticeFragment.newInstance();
        } else {
            return ReceiveFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // The page count follows TITLES, so the titles and getItem change together.
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position stays below TITLES.length because the pager never asks past getCount().
        return TITLES[position];
    }
}
