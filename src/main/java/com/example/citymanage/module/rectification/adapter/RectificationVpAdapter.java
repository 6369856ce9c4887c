/*
 * Supplies a list of fragments to a ViewPager by index and treats a null list as zero pages.
 */
package com.example.citymanage.module.rectification.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class RectificationVpAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragment;

    public RectificationVpAdapter(FragmentManager fm ,List<Fragment> fragments) {
        super(fm);
        mFragment = fragments;
    }

    @Override
    public Fragment getItem(int i) {

        return mFragment == null ? null : mFragment.get(i);
    }

    @Override
    public int getCount() {

        return mFragment == null ? 0 : mFragment.size();
    }

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged recreate each page instead of keeping the
     * existing fragments, so replaced list contents take effect.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
