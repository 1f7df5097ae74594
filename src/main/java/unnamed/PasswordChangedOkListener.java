/*
 * On OK, posts the "changePasswordDone" event on the default EventBus and then finishes the
 * hosting activity through supportFinishAfterTransition.
 */
package unnamed;

import android.content.DialogInterface;

import de.greenrobot.event.EventBus;

class PasswordChangedOkListener implements DialogInterface.OnClickListener {
    final PasswordChangedDialogRunnable task;
    PasswordChangedOkListener(PasswordChangedDialogRunnable task) {
        this.task = task;
    }

    public void onClick(DialogInterface dialog, int id) {
    	//post密码已修改事件
    	EventBus.getDefault().post("changePasswordDone");
    	
    	task.fragment.getActivity().supportFinishAfterTransition();
    	
    	
    }
}
