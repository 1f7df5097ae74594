package com.garrinor.smartstore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import stubs.cloud.CloudServer;
import unnamed.ApiConfig;
import unnamed.CloudManager;
import unnamed.SequenceId;
import unnamed.TaggedValue;

/** The account jobs, each from its screen, against the cloud stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    static final String PHONE = "13800138000";
    /**
     * Replaced in loginWhenTheCloudNamesNoMqttAddress, so stop() always stops the current
     * instance.
     */
    CloudServer cloud;
    /**
     * Every controller from open, and every activity a test builds itself, is added here so stop()
     * can tear it down.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startCloud() throws Exception {
        // Port 0 for the cloud's HTTP listener and 1883 as the MQTT port it names; no broker is
        // started, so these tests only see the address being stored.
        cloud = new CloudServer(0, "127.0.0.1", 1883).start();
        ApiConfig.setBaseUrl("http://127.0.0.1:" + cloud.port() + "/api/");
        // Cleared so a token saved by an earlier test is not sent.
        ApiConfig.headers.clear();
    }

    @After
    public void stop() {
        for (ActivityController<?> controller : opened) {
            // Steps each activity down from the resumed state setup() left it in, in lifecycle
            // order.
            controller.pause().stop().destroy();
        }
        cloud.stop();
    }

    <T extends Activity> T open(Class<T> type) {
        // setup() runs create, start and resume, so the layout is ready when get() returns.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        opened.add(controller);
        return controller.get();
    }

    static Fragment screen(AppCompatActivity activity) {
        // The step fragment now in the container; tests poll its type to see a multi-step flow
        // move on.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Runs the main looper (Volley delivers there) until done, for at most a minute. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        waitFor(done, Duration.ZERO);
    }

    /** The same, moving the looper's clock on by step at each look. */
    static void waitFor(Callable<Boolean> done, Duration step) throws Exception {
        // The deadline is real time, one minute from now.
        long end = System.nanoTime() + TimeUnit.MINUTES.toNanos(1);
        while (!done.call() && System.nanoTime() < end) {
            // A zero step runs only tasks already due; a positive step also advances the looper's
            // clock so delayed posts fire.
            shadowOf(Looper.getMainLooper()).idleFor(step);
            // The short real sleep gives Volley's network threads time to finish before the next
            // look.
            Thread.sleep(25);
        }
        // Checks done once more after the loop, so a timeout fails here instead of returning
        // silently.
        assertTrue(done.call());
    }

    static void confirmDialog(String message) throws Exception {
        // The dialog may only appear after the cloud's reply reaches the main looper, so its
        // showing is polled for.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Clicks the positive button, then idles the looper so work the click posted runs before
        // the caller asserts.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A subscriber that reads the stored MQTT address when the address event comes. */
    public static class AddressReader {
        String host;

        @Subscribe
        public void onEvent(TaggedValue value) {
            // Compared by identity, as TaggedValue owners are; every other event is ignored.
            if (value.getOwner() == SequenceId.MQTT_ADDRESS) {
                // Reads the stored address at delivery time, which shows it was saved before the
                // event was posted; host stays null if the event never comes.
                host = SmartStoreSharedPreferences.getInstence().getMqttAddress().getHost();
            }
        }
    }

    @Test
    public void loginOpensMainScreen() throws Exception {
        cloud.addUser(PHONE, "abc123");
        AddressReader reader = new AddressReader();
        // Registered before the click so the address event posted during login is seen.
        EventBus.getDefault().register(reader);
        LoginActivity login = open(LoginActivity.class);
        LoginActivity.getEmailInput(login).setText(PHONE);
        LoginActivity.getPasswordInput(login).setText("abc123");
        login.loginButton.performClick();
        // peek leaves the intent queued; getNextStartedActivity below then takes it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        EventBus.getDefault().unregister(reader);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SmartStoreSharedPreferences.getInstence().getLoginAuto());
        // The host is the one startCloud gave the cloud to name.
        assertEquals("127.0.0.1", reader.host);
    }

    @Test
    public void loginWhenTheCloudNamesNoMqttAddress() throws Exception {
        // A cloud given MQTT port 0 names no address; the new instance listens on a new port, so
        // the base URL is set again.
        cloud.stop();
        cloud = new CloudServer(0, "127.0.0.1", 0).start();
        ApiConfig.setBaseUrl("http://127.0.0.1:" + cloud.port() + "/api/");
        cloud.addUser(PHONE, "abc123");
        LoginActivity login = open(LoginActivity.class);
        LoginActivity.getEmailInput(login).setText(PHONE);
        LoginActivity.getPasswordInput(login).setText("abc123");
        login.loginButton.performClick();
        waitFor(() -> "获取Mqtt地址请求失败".equals(ShadowToast.getTextOfLatestToast()));
        // Login must stop at the failure toast without starting the main screen.
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void loginRefusesWrongPasswordAndEmptyField() throws Exception {
        cloud.addUser(PHONE, "abc123");
        LoginActivity login = open(LoginActivity.class);
        LoginActivity.getEmailInput(login).setText(PHONE);
        // With the password empty the form refuses before any request, so the error is already set
        // without waitFor.
        login.loginButton.performClick();
        assertEquals("请输入密码", LoginActivity.getPasswordInput(login).getError().toString());
        LoginActivity.getPasswordInput(login).setText("wrong1");
        login.loginButton.performClick();
        waitFor(() -> "用户名或密码错误,请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        // After the refused login the password field has been emptied.
        assertEquals("", LoginActivity.getPasswordInput(login).getText().toString());
    }

    @Test
    public void registerByMailThenLoginBeforeActivationLeaves() throws Exception {
        RegisterAccountActivity activity = open(RegisterAccountActivity.class);
        RegisterAccountFragment form = (RegisterAccountFragment) screen(activity);
        // Switches the form to the account-and-password variant used by this test before it is
        // filled.
        form.changeRegisterButton.performClick();
        form.accountInput.setText("shop@example.com");
        form.passwordInput.setText("abc123");
        form.confirmPasswordInput.setText("abc123");
        form.registerButton.performClick();
        // A successful registration closes the activity; the toast is checked afterwards.
        waitFor(activity::isFinishing);
        assertEquals("注册成功,请登录邮箱激活", ShadowToast.getTextOfLatestToast());

        LoginActivity login = open(LoginActivity.class);
        LoginActivity.getEmailInput(login).setText("shop@example.com");
        LoginActivity.getPasswordInput(login).setText("abc123");
        login.loginButton.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Built from the captured intent so MainActivity gets whatever login passed it, and added
        // to opened for teardown.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity());
        opened.add(main.setup());
        // The account is not yet activated, so the main screen shows this dialog, and accepting it
        // finishes that screen.
        confirmDialog("请登录邮箱激活账号");
        assertTrue(main.get().isFinishing());
    }

    /** The registration form, after it asked the cloud for an SMS code for PHONE. */
    RegisterAccountFragment askForRegisterCode(RegisterAccountActivity activity) throws Exception {
        RegisterAccountFragment form = (RegisterAccountFragment) screen(activity);
        form.phoneInput.setText(PHONE);
        form.getVerifyCodeButton.performClick();
        waitFor(() -> cloud.lastCode(PHONE) != null);
        return form;
    }

    @Test
    public void registerByPhoneWithSmsCode() throws Exception {
        RegisterAccountActivity activity = open(RegisterAccountActivity.class);
        RegisterAccountFragment form = askForRegisterCode(activity);
        form.verifyCodeInput.setText(cloud.lastCode(PHONE));
        form.nextButton.performClick();
        // Next swaps the password step into the same container, so the test polls for it.
        waitFor(() -> screen(activity) instanceof SetRegisterPasswordFragment);
        SetRegisterPasswordFragment password = (SetRegisterPasswordFragment) screen(activity);
        password.passwordEdit.setText("abc123");
        // Both fields must be non-empty for register to be enabled.
        password.passwordAgainEdit.setText("abc123");
        password.registerButton.performClick();
        waitFor(activity::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingRegistrationDuringTheCodeCountdownStopsIt() throws Exception {
        RegisterAccountFragment form = askForRegisterCode(open(RegisterAccountActivity.class));
        // Waits until the countdown has ticked at least once below 60.
        waitFor(() -> form.remainSeconds < 60);
        // Removed from opened so stop() does not destroy the activity a second time.
        opened.remove(opened.size() - 1).pause().stop().destroy();
        // Lets a tick already under way finish before the value is read.
        Thread.sleep(100);
        int left = form.remainSeconds;
        Thread.sleep(1500);
        // 1.5 s of real time with no change shows the countdown stopped with the activity.
        assertEquals(left, form.remainSeconds);
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        cloud.addUser(PHONE, "abc123");
        ForgetPasswordActivity activity = open(ForgetPasswordActivity.class);
        ForgetPasswordFragment phoneStep = (ForgetPasswordFragment) screen(activity);
        phoneStep.phoneInput.setText(PHONE);
        phoneStep.getVerifyCodeButton.performClick();
        // The forgot-password flow gets its code the same way as registration.
        waitFor(() -> cloud.lastCode(PHONE) != null);
        phoneStep.verifyCodeInput.setText(cloud.lastCode(PHONE));
        phoneStep.nextButton.performClick();
        // Next replaces the phone step with the reset step in the same container.
        waitFor(() -> screen(activity) instanceof ResetPasswordFragment);
        ResetPasswordFragment reset = (ResetPasswordFragment) screen(activity);
        reset.newPasswordInput.setText("new456");
        reset.confirmPasswordInput.setText("new456");
        reset.sureButton.performClick();
        confirmDialog("密码重置成功");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changePasswordThenBackToLogin() throws Exception {
        cloud.addUser(PHONE, "abc123");
        // Logs in through CloudManager directly, skipping the login screen; the token header
        // appearing shows the reply arrived.
        CloudManager.getInstance().login(PHONE, "abc123");
        waitFor(() -> ApiConfig.headers.containsKey("token"));
        // Stored to match the old password typed into the form below.
        SmartStoreSharedPreferences.getInstence().setLoginPassword("abc123");
        ChangePasswordActivity activity = open(ChangePasswordActivity.class);
        ChangePasswordFragment form = (ChangePasswordFragment) screen(activity);
        form.oldPwdEdit.setText("abc123");
        form.newPwdEdit.setText("new456");
        form.confirmPwdEdit.setText("new456");
        form.commitButton.performClick();
        confirmDialog("密码已修改，请重新登录");
        assertTrue(activity.isFinishing());
        // After the change the stored password is cleared, so a fresh login is needed.
        assertEquals("", SmartStoreSharedPreferences.getInstence().getLoginPassword());
    }

    @Test
    public void logoutFromSettings() throws Exception {
        // Sets up a remembered login so the assertions can see logout clear it.
        SmartStoreSharedPreferences.getInstence().setLoginAuto(true);
        SmartStoreSharedPreferences.getInstence().setLoginPassword("abc123");
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // Set before setup, since AppCompat widgets inflated during create need an AppCompat
        // theme.
        host.get().setTheme(R.style.AppTheme);
        opened.add(host.setup());
        ConfigFragment settings = new ConfigFragment();
        // commitNow attaches the fragment synchronously, so its view exists for the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        settings.getView().findViewById(R.id.exit).performClick();
        confirmDialog("退出当前账号将不再接收通知信息，是否确定退出？");
        // Accepting the logout dialog finishes the host, turns auto-login off and empties the
        // stored password.
        assertTrue(host.get().isFinishing());
        assertFalse(SmartStoreSharedPreferences.getInstence().getLoginAuto());
        assertEquals("", SmartStoreSharedPreferences.getInstence().getLoginPassword());
    }
}
