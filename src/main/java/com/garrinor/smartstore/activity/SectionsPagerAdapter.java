/*
 * Supplies the two pages behind MainActivity's tabs: a device list at position 0 and a settings
 * page at position 1, each with its tab title.
 */
package com.garrinor.smartstore.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    final MainActivity activity;


    public SectionsPagerAdapter(MainActivity argActivity, FragmentManager fm) {
        super(fm);
        activity = argActivity;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        Fragment fragment = null;

        // Positions other than 0 and 1 return null; getCount returning 2 keeps the pager from
        // asking for them.
        switch (position){

            case 0:
                fragment = new DevicesExpandableFragment();
                break;
            case 1:
                fragment = new ConfigFragment();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Show 2 total pages.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        String title = null;

        // Titles use the same positions as getItem, so tab order and page order match; any other
        // position gets a null title.
        switch (position){
            case 0:
                title = "我的设备";
                break;
            case 1:
                title = "个人设置";
                break;

        }

        return title;
    }
}
