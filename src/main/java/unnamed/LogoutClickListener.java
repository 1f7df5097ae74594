/*
 * Asks for confirmation before logging out. A click opens a dialog whose confirm button is handled
 * by LogoutConfirmListener and whose cancel button is handled by LogoutCancelListener.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.garrinor.smartstore.activity.ConfigFragment;

/** 退出当前账户监听器 */
public class LogoutClickListener implements View.OnClickListener {

	final ConfigFragment fragment;
	
	public LogoutClickListener(ConfigFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(fragment.getActivity()).setTitle("退出当前账号")
				.setMessage("退出当前账号将不再接收通知信息，是否确定退出？")
				.setPositiveButton("确定", new LogoutConfirmListener(this))
				.setNegativeButton("取消", new LogoutCancelListener(this)).create()
				.show();
	}
}
