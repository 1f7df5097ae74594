/*
 * Refreshes the shared flag on every connectivity broadcast and then posts the String
 * "net_status_change" to EventBus. The activities' String handlers receive that event.
 */
package com.garrinor.smartstore.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import de.greenrobot.event.EventBus;

public class NetWorkChangeReceiver extends BroadcastReceiver {

    // Whether a network is up; true until the first broadcast says otherwise.
    public static boolean networkAvailable = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Offline covers both no active network and a network that exists but is not connected.
        networkAvailable = info != null && info.isConnected();
        EventBus.getDefault().post("net_status_change");
    }
}
