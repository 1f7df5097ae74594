/*
 * Single entry point for cloud calls, built by the first getInstance together with one Volley
 * queue. Write calls go through post as JSON bodies and reads through url as query strings. Every
 * call gets its own listener pair, which posts the outcome as a TaggedValue on the EventBus, so
 * callers return at once and wait for events. Camera list and name calls run on their own threads
 * instead. Account calls read the stored user id at send time.
 */
package unnamed;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.garrinor.smartstore.application.SmartStoreApplication;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The app's client of the cloud API (ApiConfig.baseUrl). Each call sends one request; its
 * listener pair posts the reply as a TaggedValue on the EventBus.
 */
public class CloudManager {

    /**
     * Created by the first getInstance call, which also builds the queue and its disk cache.
     */
    private static CloudManager instance;

    // Built like Volley.newRequestQueue does, without that class: it also links the Apache HTTP
    // client, which Android 9 and later no longer ship.
    private final RequestQueue queue = new RequestQueue(new DiskBasedCache(
            new File(SmartStoreApplication.getContext().getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
    private final Gson gson = new Gson();

    private CloudManager() {
        // A hand-built RequestQueue dispatches nothing until it is started.
        queue.start();
    }

    /**
     * synchronized, so two first callers cannot create two queues.
     */
    public static synchronized CloudManager getInstance() {
        if (instance == null) {
            instance = new CloudManager();
        }
        return instance;
    }

    private void post(String path, Response.Listener listener, Response.ErrorListener errorListener, String... params) {
        Map<String, String> body = new HashMap<>();
        // params alternate key and value: ("phone", p, "code", c) becomes {"phone":p,"code":c}; a
        // repeated key keeps its last value.
        for (int i = 0; i < params.length; i += 2) {
            body.put(params[i], params[i + 1]);
        }
        // The URL is baseUrl plus path with nothing in between, so baseUrl needs its trailing
        // slash; the headers go with every POST.
        queue.add(new HeaderJsonRequest(Request.Method.POST, ApiConfig.baseUrl + path, ApiConfig.headers,
                new JSONObject(body), listener, errorListener));
    }

    private String url(String path, String... params) {
        Uri.Builder builder = Uri.parse(ApiConfig.baseUrl + path).buildUpon();
        for (int i = 0; i < params.length; i += 2) {
            // Uri.Builder encodes each value, so url("gateways", "userid", "42") yields baseUrl +
            // "gateways?userid=42".
            builder.appendQueryParameter(params[i], params[i + 1]);
        }
        return builder.build().toString();
    }

    private String userId() {
        // Read on each call, so calls after an account switch use the currently stored id.
        return SmartStoreSharedPreferences.getInstence().getUserId();
    }

    public void login(String account, String password) {
        // Only this login sends credentials; the one-argument login just reloads gateways.
        post("login", new UserLoginListener(this), new UserLoginErrorListener(this), "account", account, "password", password);
    }

    /** Reloads the gateway list of a logged-in user. */
    public void login(String userId) {
        requestGatewayList(userId);
    }

    public void requestMqttAddress() {
        queue.add(new CloudStringRequest(this, url("mqtt/address"), new MqttAddressListener(this, gson), new MqttAddressErrorListener(this)));
    }

    public void requestGatewayList(String userId) {
        queue.add(new ApiStringRequest(this, url("gateways", "userid", userId), new DeviceModelListListener(this, gson), new DeviceModelListErrorListener(this)));
    }

    public void requestDeviceHistory(String did, String nwkAddr, String ep, String attrKey, int pageIndex, int pageSize) {
        // Page index and size go as decimal strings: pageIndex 2 and pageSize 20 give
        // page=2&size=20.
        queue.add(new HeadersStringRequest(this, url("history", "did", did, "nwk_addr", nwkAddr, "ep", ep, "key", attrKey,
                "page", String.valueOf(pageIndex), "size", String.valueOf(pageSize)), new ZigbeeHistoryListener(this), new ZigbeeHistoryErrorListener(this)));
    }

    public void queryHistory(String did, String nwkAddr, String ep, String attrKey, int pageIndex, int pageSize) {
        requestDeviceHistory(did, nwkAddr, ep, attrKey, pageIndex, pageSize);
    }

    public void register(String userName, String email, String phone, String password) {
        post("register", new RegisterResponseListener(this), new RegisterErrorListener(this),
                "username", userName, "email", email, "phone", phone, "password", password);
    }

    /** SMS code for registering a new phone. */
    public void requestVerifyCode(String phone) {
        // Register and reset codes share the endpoint and the listeners; only purpose differs, so
        // receivers cannot tell the two replies apart.
        post("sms/send", new VerifyCodeListener(this), new VerifyCodeErrorListener(this), "phone", phone, "purpose", "register");
    }

    /** SMS code for resetting the password of a registered phone; answered like requestVerifyCode. */
    public void requestResetCode(String phone) {
        post("sms/send", new VerifyCodeListener(this), new VerifyCodeErrorListener(this), "phone", phone, "purpose", "reset");
    }

    public void checkVerifyCode(String phone, String code) {
        // Answered by a CHECK_VERIFY_CODE event: true with the JSON reply, or false with a status
        // code when one exists.
        post("sms/check", new CheckVerifyCodeListener(this), new CheckVerifyCodeErrorListener(this), "phone", phone, "code", code);
    }

    public void resetPassword(String phone, String password) {
        post("password/reset", new ResetPasswordListener(this), new ResetPasswordErrorListener(this), "phone", phone, "password", password);
    }

    public void changePassword(String newPassword) {
        // The new password also goes to the success listener.
        post("password/change", new SetPasswordListener(this, newPassword), new SetPasswordErrorListener(this),
                "userid", userId(), "password", newPassword);
    }

    public void bindYsAccount(String phone) {
        post("ys/bind", new BindCloudListener(this), new BindCloudErrorListener(this), "userid", userId(), "phone", phone);
    }

    public void unbindYsAccount(String phone) {
        post("ys/unbind", new UnbindCloudListener(this), new UnbindCloudErrorListener(this), "userid", userId(), "phone", phone);
    }

    public void submitSerialNumber(String sn) {
        // Answered as a BIND_DEVICE event; BindButtonClickListener trims the serial before it gets
        // here.
        post("gateway/bind", new BindDeviceResponseListener(this), new BindDeviceErrorListener(this), "userid", userId(), "sn", sn);
    }

    public void renameGateway(String did, String newName) {
        // The new name goes to the success listener as well as to the server.
        post("gateway/rename", new GatewayRenameListener(this, newName), new GatewayRenameErrorListener(this),
                "userid", userId(), "did", did, "device_name", newName);
    }

    public void unbindDevice(String did) {
        post("gateway/unbind", new UnbindDeviceResponseListener(this), new UnbindDeviceErrorListener(this), "userid", userId(), "did", did);
    }

    public void requestCameraList(boolean refresh) {
        // Runs outside the Volley queue on a new thread for each call; refresh is handed to
        // CameraListLoader.
        new Thread(new CameraListLoader(this, refresh)).start();
    }

    public void connectCamera(boolean refresh) {
        requestCameraList(refresh);
    }

    public void updateCameraName(String deviceSerial, String name) {
        // Also a new thread for each call, so two quick renames may finish in either order.
        new Thread(new DeviceNameUpdater(this, deviceSerial, name)).start();
    }

    /** A newly bound camera-cloud account: its cameras are loaded for the devices tab. */
    public void setBound(boolean bound) {
        // false does nothing; only a new binding triggers a reload.
        if (bound) {
            requestCameraList(true);
        }
    }

    /** A camera was added: the camera list is loaded again for the devices tab. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            requestCameraList(true);
        }
    }
}
