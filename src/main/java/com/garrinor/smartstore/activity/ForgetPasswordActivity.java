/*
 * Sets up the toolbar with an up arrow, hides the shared floating button and puts the first
 * password-reset fragment into R.id.container. The fragments then replace one another in that same
 * container.
 */
package com.garrinor.smartstore.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.garrinor.smartstore.R;

import de.greenrobot.event.Subscribe;

/**
 * Hosts ForgetPasswordFragment (phone and SMS code) in R.id.container; it moves on to
 * ResetPasswordFragment itself.
 */
public class ForgetPasswordActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
		fab.setVisibility(View.GONE);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.replace(R.id.container, new ForgetPasswordFragment());
		transaction.commit();
	}

	/**
	 * Hands every String event, such as the "net_status_change" event that NetWorkChangeReceiver
	 * posts, to BaseActivity's handling unchanged.
	 */
	@Override
	@Subscribe
	public void onEventMainThread(String event) {
		super.onEventMainThread(event);
	}
}
