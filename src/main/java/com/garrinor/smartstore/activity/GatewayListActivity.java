/*
 * Builds the gateway screen. It takes the title from the PASS_OBJECT extra, ties a three-page
 * ViewPager to the tab strip and makes the floating button open the add-device flow through
 * OpenAddDeviceListener.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.Constants;

import unnamed.OpenAddDeviceListener;

/**
 * One gateway, opened from the devices tab: its Zigbee devices, scenes and linkages as tabs. The
 * hosted fragments read the gateway's id from this activity's "did" extra.
 */
public class GatewayListActivity extends BaseActivityWithTab {

    public static class GatewayPagerAdapter extends FragmentPagerAdapter {
        public GatewayPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 give devices and scenes; every other position, which with getCount
            // is only 2, gives linkages.
            switch (position) {
                case 0:
                    return new ZigbeeDeviceGridListFragment();
                case 1:
                    return new SceneFragment();
                default:
                    return new LinkageFragment();
            }
        }

        @Override
        public int getCount() {
            // Must match the three titles in getPageTitle and the cases in getItem; a larger count
            // would index past the title array.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexed by position in the same order as getItem, so a title and its page always
            // line up.
            return new String[]{"设备", "情景", "联动"}[position];
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getIntent().getStringExtra(Constants.PASS_OBJECT));

        ViewPager viewPager = (ViewPager) findViewById(R.id.container);
        // FragmentPagerAdapter keeps created pages in this fragment manager, so getItem runs only
        // for a page that has no instance yet.
        viewPager.setAdapter(new GatewayPagerAdapter(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);

        findViewById(R.id.fab).setOnClickListener(new OpenAddDeviceListener(this));
    }
}
