package unnamed;

class RegisterCountdownTickRunnable implements Runnable {

    final RegisterCountdownTimerTask parent;

    RegisterCountdownTickRunnable(RegisterCountdownTimerTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Shows remainSeconds as it stands when this runs, not when it was posted.
        this.parent.fragment.getVerifyCodeButton.setText("" + this.parent.fragment.remainSeconds);
    }
}
