/*
 * Loads the stored linkage messages on a background thread, then resets and redraws the message
 * fragment on the UI thread. The fragment's alarm type picks the query: 0 fetches every message
 * for the logged-in user, and 1 fetches only that user's messages from the fragment's device id.
 * The result is written into the fragment through setMessages, so the fragment's list is replaced
 * on the worker thread before onPostExecute runs.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.garrinor.smartstore.activity.IpcLinkageMessageFragment;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.garrinor.smartstore.data.model.IpcLinkageMessage;

import java.util.List;

public class LoadMessagesTask extends AsyncTask<Void, Void, List<IpcLinkageMessage>> {

    public LoadMessagesTask(IpcLinkageMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected List<IpcLinkageMessage> doInBackground(Void... params) {
        return queryMessages(params);
    }

    @Override
    protected void onPostExecute(List<IpcLinkageMessage> result) {
        onMessagesLoaded(result);
    }

    protected List<IpcLinkageMessage> queryMessages(Void... params) {
        SQLiteDatabase db = IpcLinkageMessageFragment.getDatabaseHelper(fragment).getSQLiteDatabase();

        // For an alarm type other than 0 or 1, no query runs and the fragment's current list is
        // returned unchanged.
        if (IpcLinkageMessageFragment.getAlarmType(fragment) == 0) // 所有设备
        {
            String where = "user_name= ?";
            String[] whereArgs = {
                    SmartStoreSharedPreferences.getInstence().getLoginUser()
            };
            IpcLinkageMessageFragment.setMessages(fragment,
                    IpcLinkageMessageFragment.getDatabaseHelper(fragment).queryIpcLinkageMsgList(db, where, whereArgs));
        } else if (IpcLinkageMessageFragment.getAlarmType(fragment)
                == 1) {
            String where = "did= ? and user_name= ?";
            String[] whereArgs = {
                    IpcLinkageMessageFragment.getDeviceId(fragment),
                    SmartStoreSharedPreferences.getInstence().getLoginUser()
            };
            IpcLinkageMessageFragment.setMessages(fragment,
                    IpcLinkageMessageFragment.getDatabaseHelper(fragment).queryIpcLinkageMsgList(db, where, whereArgs));
        }

        return IpcLinkageMessageFragment.getMessages(fragment);
    }

    protected void onMessagesLoaded(List<IpcLinkageMessage> result) {
        // All check states are cleared before the views are built.
        IpcLinkageMessageFragment.checkAllItems(fragment, false);
        fragment.initViews();
    }

    final IpcLinkageMessageFragment fragment;
}
