/*
 * One-method callback, so each caller can supply its own action for the entered name.
 */
package unnamed;

/**
 * Receives the name typed into ChangeNameDialog.
 */
public interface DeviceNameCallback {
    void onNameEntered(String name);
}
