/*
 * Posted on each countdown second to show the fragment's remaining seconds as the SMS button text.
 */
package unnamed;

class CountdownTickRunnable implements Runnable {
    final CountdownTimerTask task;
    CountdownTickRunnable(CountdownTimerTask task) {
        this.task = task;
    }

    public void run() {
    	
    	task.fragment.getSmsCodeBtn.setText("" + task.fragment.remainSeconds);
    }
}
