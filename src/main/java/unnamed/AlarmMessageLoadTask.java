/*
 * Loads alarm messages for the logged-in user from the fragment's SQLite helper on a background
 * thread, then rebuilds the fragment's views on the UI thread. Message type 0 filters by user name
 * only and type 1 by device id and user name; the query result is stored into the fragment and
 * that stored list is returned.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.garrinor.smartstore.activity.AlarmMessageFragment;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.garrinor.smartstore.data.model.AlarmMessage;

import java.util.List;

public class AlarmMessageLoadTask extends AsyncTask<Void, Void, List<AlarmMessage>> {

  final AlarmMessageFragment fragment;

  public AlarmMessageLoadTask(AlarmMessageFragment alarmMessageFragment) {
    super();
    this.fragment = alarmMessageFragment;
  }

  @Override
  protected List<AlarmMessage> doInBackground(Void... params) {
    SQLiteDatabase mDb =
        AlarmMessageFragment.getDatabaseHelper(fragment).getSQLiteDatabase();
    // For any other message type no query runs and the list the fragment already holds is returned
    // unchanged.
    if (AlarmMessageFragment.getMessageType(fragment) == 0) {
      String whereClause = "user_name= ?";
      String[] whereArgs = {
        SmartStoreSharedPreferences.getInstence().getLoginUser()
      };
      AlarmMessageFragment.setMessages(fragment,
          AlarmMessageFragment
              .getDatabaseHelper(fragment).queryAlarmMessageList(mDb, whereClause, whereArgs));
    } else if (AlarmMessageFragment.getMessageType(fragment) == 1) {
      String whereClause = "did= ? and user_name= ?";
      String[] whereArgs = {
          AlarmMessageFragment.getDid(fragment),
          SmartStoreSharedPreferences.getInstence().getLoginUser()
      };
      AlarmMessageFragment.setMessages(fragment,
          AlarmMessageFragment
              .getDatabaseHelper(fragment).queryAlarmMessageList(mDb, whereClause, whereArgs));
    }

    return AlarmMessageFragment.getMessages(fragment);
  }

  @Override
  protected void onPostExecute(List<AlarmMessage> result) {
    showResults(result);

  }

  protected void showResults(List<AlarmMessage> result) {
    // The select-all flag is reset to false before the views are rebuilt.
    AlarmMessageFragment.setCheckAll(fragment, false);
    fragment.initViews();

  }

}
