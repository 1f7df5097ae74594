package com.garrinor.smartstore;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The start command (README): starts the stand-ins on loopback, then the manifest's launcher
 * activity under Robolectric, and prints what its screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandIns standIns = StandIns.start();
        standIns.cloud.addUser("13800138000", "abc123");
        for (String did : new String[]{"GW00000000000001", "GW00000000000002"}) {
            // substring(14) of a 16-character id keeps its last two characters, e.g.
            // "GW00000000000001" gives "01" as the name's suffix.
            standIns.cloud.addGateway("13800138000", did, "网关" + did.substring(14));
            standIns.gateways.addGateway(did);
        }
        System.out.println("== Stand-ins up: cloud http://127.0.0.1:" + standIns.cloud.port() + "/api/, broker " + standIns.broker.uri()
                + ", account 13800138000 / abc123 with two gateways");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolved from the manifest rather than named, so the printout follows whichever activity
        // is the launcher.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, PackageManager.MATCH_ALL);
        Class<? extends Activity> type = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup() brings the activity to resumed, so its views are laid out before printing.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        System.out.println("== " + type.getSimpleName() + ": " + activity.getTitle());
        // Starts at the decor view so the title bar, if any, and all content views are included.
        print(activity.getWindow().getDecorView(), "");
    }

    /** Prints each visible view that shows text, with its id. */
    static void print(View view, String indent) {
        // A view that is not visible is skipped together with all its children, so hidden sections
        // print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts extend TextView, so they print too; a view with no id prints an
        // empty id, and disabled ones are marked.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + ": \"" + text.getText() + "\""
                    + (text.getHint() != null ? " (hint \"" + text.getHint() + "\")" : "") + (view.isEnabled() ? "" : " [disabled]"));
        }
        if (view instanceof ViewGroup) {
            // Each level down is indented two more spaces, so the output mirrors the view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
