/*
 * Tells the message fragment's adapter that its data changed, so every visible row is rebound from
 * the current message list.
 */
package unnamed;

import com.garrinor.smartstore.activity.IpcLinkageMessageFragment;

public class AdapterRefreshRunnable implements Runnable {

    public AdapterRefreshRunnable(IpcLinkageMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adapter.notifyDataSetChanged();
    }

    final IpcLinkageMessageFragment fragment;
}
