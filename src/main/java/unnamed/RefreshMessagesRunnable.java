/*
 * Tells the alarm message fragment's adapter to redraw its rows from their current data; which
 * thread runs it is decided by whoever posts it.
 */
package unnamed;

import com.garrinor.smartstore.activity.AlarmMessageFragment;

public class RefreshMessagesRunnable implements Runnable {

    public RefreshMessagesRunnable(AlarmMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adapter.notifyDataSetChanged();
    }

    final AlarmMessageFragment fragment;
}
