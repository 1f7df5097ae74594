package unnamed;

class RegisterCountdownFinishRunnable implements Runnable {

    final RegisterCountdownTimerTask parent;

    RegisterCountdownFinishRunnable(RegisterCountdownTimerTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // The button is re-enabled only when phoneLength is 11. Otherwise it is just
        // relabelled.
        if (this.parent.fragment.phoneLength==11){
            this.parent.fragment.getVerifyCodeButton.setEnabled(true);
        }
        this.parent.fragment.getVerifyCodeButton.setText("重新获取");
    }
}
