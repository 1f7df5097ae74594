package com.garrinor.smartstore.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter for the device screen. getCount comes from titles, so the fragment list needs at
 * least as many entries as there are titles (one here).
 */
public class ZigbeeDeviceControlFragment$MyPagerAdapter
        extends FragmentPagerAdapter {
    final ZigbeeDeviceControlFragment controlFragment;
    //定义选项卡标题
    private final String[] titles = {"历史记录"};
    private ArrayList<Fragment> fragments;

    public ZigbeeDeviceControlFragment$MyPagerAdapter(ZigbeeDeviceControlFragment controlFragment, FragmentManager fm, ArrayList f) {
        super(fm);
        this.controlFragment = controlFragment;
        fragments = f;
    }

    //配置选项卡每一项要显示的Fragment组件
    @Override
    public Fragment getItem(int i) {
        // i ranges from 0 to getCount()-1, which is bounded by titles, not by fragments.
        return fragments.get(i);
    }

    //配置选项卡每一项要显示的文字
    @Override
    public CharSequence getPageTitle(int i) {
        return titles[i];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
