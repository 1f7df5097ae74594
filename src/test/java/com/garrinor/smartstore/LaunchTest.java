/*
 * Robolectric test that finds the launcher activity the way the system does, through the package
 * manager rather than by class name, then starts it and checks the login form is there.
 */
package com.garrinor.smartstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.garrinor.smartstore.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's launcher opens the login screen with its fields and buttons. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensLoginScreen() throws Exception {
        // Clears static state first, since earlier tests in the same JVM could otherwise change
        // what the screen shows.
        StandIns.freshProcess();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match and throws if no activity declares the launcher category.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, PackageManager.MATCH_ALL).get(0).activityInfo.name;
        assertEquals(LoginActivity.class.getName(), name);
        // Started with the launcher intent; setup() takes it through create, start and resume, so
        // its layout is inflated before the lookups.
        Activity login = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        for (int id : new int[]{R.id.email, R.id.password, R.id.register_account_button, R.id.forget_password}) {
            assertNotNull(login.findViewById(id));
        }
        // With both fields still untouched, sign-in starts disabled.
        assertFalse(login.findViewById(R.id.email_sign_in_button).isEnabled());
    }
}
