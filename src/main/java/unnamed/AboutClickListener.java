/*
 * Shows an about dialog on click: it inflates the dialog_about_app layout through the fragment's
 * activity, writes a fixed version string into its version view, and opens an AlertDialog whose OK
 * button is handled by AboutDialogOkListener.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.ConfigFragment;

/** 关于Dialog */
public class AboutClickListener implements View.OnClickListener {

	final ConfigFragment fragment;
	public AboutClickListener(ConfigFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		View view = fragment.getActivity().getLayoutInflater()
				.inflate(R.layout.dialog_about_app, null);

		TextView versionTv = (TextView) view.findViewById(R.id.version);
		versionTv.setText("1.1.2");

		new AlertDialog.Builder(fragment.getActivity()).setTitle("关于")
				.setView(view).setPositiveButton("确定", new AboutDialogOkListener(this))
				.create().show();
	}
	
}
