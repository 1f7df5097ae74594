/*
 * Hosts ChangePasswordFragment in R.id.container below a toolbar that has an up button, and hides
 * the floating action button.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.garrinor.smartstore.R;

import de.greenrobot.event.Subscribe;

public class ChangePasswordActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		
		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
		fab.setVisibility(View.GONE);
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// Only the first onCreate adds the form; on recreation the restored fragment stays.
		if (savedInstanceState == null) {
			ChangePasswordFragment fragment = new ChangePasswordFragment();
			FragmentManager manager = getSupportFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();
			transaction.replace(R.id.container, fragment);
			transaction.commit();
		}
	}
	
	@Override
	@Subscribe
	public void onEventMainThread(String event) {
		super.onEventMainThread(event);
	}
}
