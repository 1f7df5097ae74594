/*
 * Reloads the saved linkages from the fragment's database helper on a background thread. Then, on
 * the UI thread, it swaps them into LinkageFragment.linkages and tells the adapter to redraw.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.garrinor.smartstore.activity.LinkageFragment;
import com.garrinor.smartstore.data.model.LinkageModel;

import java.util.List;

public class LoadLinkageListTask extends AsyncTask<Void, Object, List<LinkageModel>> {

    final LinkageFragment fragment;

    public LoadLinkageListTask(LinkageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    protected List<LinkageModel> doInBackground(Void... voids) {
        SQLiteDatabase db = LinkageFragment.getDatabaseHelper(fragment).getSQLiteDatabase();
        return LinkageFragment.getDatabaseHelper(fragment).queryLinkageList(db, null, null);
    }

    @Override
    protected void onPostExecute(List<LinkageModel> models) {
        showLinkages(models);
    }

    protected void showLinkages(List<LinkageModel> models){
        // The list is assigned before notifyDataSetChanged so the adapter's redraw, and
        // LinkageItemClickListener's position lookup, both see the new rows.
        fragment.linkages = models;
        fragment.adapter.notifyDataSetChanged();
    }

}
