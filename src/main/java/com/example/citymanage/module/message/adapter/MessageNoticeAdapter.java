package com.example.citymanage.module.message.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.citymanage.module.message.fragment.MessageNoticeFragment;
import com.example.citymanage.module.message.fragment.MessageSuperviseFragment;

/**
 * Pages of the message centre: 0 = notices (通知), 1 = supervise cases (监管), in the order of the
 * two tab titles of MessageNoticeActivity.
 */
public class MessageNoticeAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"通知", "监管"};

    public MessageNoticeAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 gets the supervise page, so a third title needs its own
        // branch here.
        if (position == 0) {
            return MessageNoticeFragment.newInstance();
        } else {
            return MessageSuperviseFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // The page count comes from TITLES, so the titles and getItem must change together.
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position stays within 0..TITLES.length - 1 because the pager never asks past getCount().
        return TITLES[position];
    }
}
