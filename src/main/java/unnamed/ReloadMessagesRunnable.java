/*
 * Leaves editing mode in the message list by hiding the delete tools, clearing the editing flag
 * and rebinding the rows.
 */
package unnamed;

import com.garrinor.smartstore.activity.IpcLinkageMessageFragment;

public class ReloadMessagesRunnable implements Runnable {

    public ReloadMessagesRunnable(IpcLinkageMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.hideDeleteTools();
        IpcLinkageMessageFragment.setEditing(fragment, false);
        // Rebinding after the flag is cleared is what hides each row's checkbox.
        fragment.adapter.notifyDataSetChanged();
    }

    final IpcLinkageMessageFragment fragment;
}
