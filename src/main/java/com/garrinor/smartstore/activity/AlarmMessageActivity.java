/*
 * Shows alarm messages and IPC linkage messages as two swipeable tabs, opening on the tab given by
 * the "INITTAB" extra. Each tab's fragment reports through setArmDelToolsShown or
 * setIpcDelToolsShown when its delete bar opens. The activity keeps those two flags. On back press
 * or a page scroll it clears a flag and posts "hideArmDelTools" or "hideIpcDelTools" on the
 * EventBus, so the matching fragment hides its bar.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import com.garrinor.smartstore.R;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class AlarmMessageActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
    private ViewPager viewPager;

    private MessagePagerAdapter pagerAdapter;

    int initialTab = 0;

    /**
     * getCount, getItem and getPageTitle must agree on the two positions: 0 is the alarm list and
     * 1 the IPC linkage list.
     */
    public static class MessagePagerAdapter extends FragmentPagerAdapter {
        final AlarmMessageActivity activity;
        public MessagePagerAdapter(AlarmMessageActivity activity, FragmentManager fm) {
            super(fm);
            this.activity = activity;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions other than 0 and 1 yield null, and a getCount of 2 keeps the pager from
            // asking for them.
            Fragment fragment = null;
            switch (position){
                case 0:
                    fragment = new AlarmMessageFragment();
                    break;
                case 1:
                    fragment = new IpcLinkageMessageFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = null;
            switch (position){
                case 0:
                    title = "告警消息";
                    break;
                case 1:
                    title = "IPC联动消息";
                    break;
            }
            return title;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the toolbar-only layout set by BaseActivity.onCreate with the tabbed one; the
        // toolbar, pager, tabs and fab are then looked up in the new layout.
        setContentView(R.layout.activity_main_withtab);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("消息管理");

        // Defaults to 0, the alarm tab, when the extra is absent.
        initialTab = getIntent().getIntExtra("INITTAB",0);

        pagerAdapter = new MessagePagerAdapter(this, getSupportFragmentManager());

        viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(initialTab);
        viewPager.addOnPageChangeListener(this);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Builds one tab per page, labelled by getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        findViewById(R.id.fab).setVisibility(View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.i("AlarmMessageActivity","state:"+state);
        // A swipe that starts (dragging or settling) closes an open IPC delete bar, and the pager
        // coming to rest closes an open alarm delete bar. Each flag is cleared when its event is
        // posted, so one open bar leads to one hide event.
        if(state==ViewPager.SCROLL_STATE_IDLE){
            if(armDelToolsShown==true){
                armDelToolsShown = false;
                EventBus.getDefault().post("hideArmDelTools");
            }
        }else {
            if(ipcDelToolsShown==true){
                ipcDelToolsShown = false;
                EventBus.getDefault().post("hideIpcDelTools");
            }
        }
    }
    boolean armDelToolsShown = false;
    boolean ipcDelToolsShown = false;
    public void setArmDelToolsShown(boolean shown){
        armDelToolsShown=shown;
    }
    public void setIpcDelToolsShown(boolean shown){
        ipcDelToolsShown=shown;
    }

    @Override
    public void onBackPressed() {
        // One press closes at most one bar, the alarm bar first; only with neither open does back
        // leave the activity.
        if(armDelToolsShown) {
            EventBus.getDefault().post("hideArmDelTools");
            armDelToolsShown=false;
        }
        else if(ipcDelToolsShown) {
            EventBus.getDefault().post("hideIpcDelTools");
            ipcDelToolsShown = false;
        }
        else super.onBackPressed();
    }

    @Subscribe
    @Override
    public void onEventMainThread(String string) {
        super.onEventMainThread(string);
    }
}
