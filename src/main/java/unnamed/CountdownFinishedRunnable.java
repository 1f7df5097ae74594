package unnamed;

class CountdownFinishedRunnable implements Runnable {

	final CountdownTimerTask task;

	CountdownFinishedRunnable(CountdownTimerTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		// The button is re-enabled only when bindPhoneLength is 11; the text always resets.
		if (task.fragment.bindPhoneLength == 11)
			task.fragment.getSmsCodeBtn.setEnabled(true);
		task.fragment.getSmsCodeBtn.setText("重新获取");
	}

}
