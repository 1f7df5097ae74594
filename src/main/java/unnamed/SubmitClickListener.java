package unnamed;

import android.view.View;
import android.widget.Toast;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.activity.BindYsFragment;
import com.garrinor.smartstore.receiver.NetWorkChangeReceiver;

/**
 * 提交
 *
 */
public class SubmitClickListener implements View.OnClickListener {
	
	final BindYsFragment fragment;
	public SubmitClickListener(BindYsFragment fragment) {
		this.fragment = fragment;
	}
	
		@Override
		public void onClick(View v) {
			// Without network only a toast is shown and the form is left as is.
			if (NetWorkChangeReceiver.networkAvailable) {
				   // The entered text is kept in enteredPhone, then the progress view replaces the
				   // unbind form before the unbind call starts.
				   fragment.enteredPhone = fragment.unbindPhoneEt.getText().toString();
	        	 fragment.bindProgress.setVisibility(View.VISIBLE);
	        	 fragment.unbindLayout.setVisibility(View.GONE);
			      CloudManager.getInstance().unbindYsAccount(fragment.enteredPhone);
	        	} else {
	            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.network_error), Toast.LENGTH_SHORT)
	                    .show();
	        	}
		}
	
	
}
