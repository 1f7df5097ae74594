package com.videogo.openapi;

import android.util.Log;

import com.videogo.exception.BaseException;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/*
 * Stand-in for the camera SDK (not the real SDK): the cloud's JSON pass-through API, serving the
 * "open service by SMS" flow in memory. Request {"method":..., "params":{...}}, reply
 * {"result":{"code":int,"msg":str}}.
 * "msg/smsCode/openYSService" {phone}: phone must be 11 digits starting with 1 (else 10001);
 * makes a new 6-digit code for the phone and "sends" it by writing it to the log (tag EzvizAPI).
 * "user/sdk/openYSService" {phone, smsCode}: 1011 when the code is not the last one sent to that
 * phone; otherwise the code is used up and the service is opened for the phone (10012 when it
 * was already open). Success is code 200. Unknown methods get 400.
 */
public class EzvizAPI {

    private static final String TAG = "EzvizAPI";
    private static final EzvizAPI INSTANCE = new EzvizAPI();

    private final SecureRandom random = new SecureRandom();
    /** phone -> last SMS code sent to it. */
    private final Map<String, String> smsCodes = new HashMap<String, String>();
    /** phones whose service is open. */
    private final Set<String> opened = new HashSet<String>();

    public static EzvizAPI getInstance() {
        return INSTANCE;
    }

    public synchronized String transferAPI(String jsonRequest) throws BaseException {
        String method;
        JSONObject params;
        try {
            // The real transferAPI passes the request on to the cloud. Here it is parsed and
            // answered in this process. A request that is not JSON, or that has no "method",
            // throws BaseException with code 400 and reaches no server.
            JSONObject request = new JSONObject(jsonRequest);
            method = request.getString("method");
            params = request.optJSONObject("params");
        } catch (JSONException e) {
            throw new BaseException("bad request: " + e.getMessage(), 400);
        }
        String phone = params == null ? "" : params.optString("phone");
        if ("msg/smsCode/openYSService".equals(method)) {
            if (!phone.matches("1\\d{10}")) {
                return reply(10001, "bad phone number");
            }
            String code = String.valueOf(100000 + random.nextInt(900000));
            smsCodes.put(phone, code);
            Log.i(TAG, "SMS to " + phone + ": open-service code " + code);
            return reply(200, "code sent");
        }
        if ("user/sdk/openYSService".equals(method)) {
            if (!phone.matches("1\\d{10}")) {
                return reply(10001, "bad phone number");
            }
            String code = smsCodes.get(phone);
            if (code == null || !code.equals(params.optString("smsCode"))) {
                return reply(1011, "wrong SMS code");
            }
            smsCodes.remove(phone);
            if (!opened.add(phone)) {
                return reply(10012, "service already open");
            }
            return reply(200, "service opened");
        }
        return reply(400, "unknown method " + method);
    }

    /** The stand-in keeps no VTDU tokens (DeviceInfoEx issues a new one each time): nothing to clear. */
    public void clearVtduTokens() {
        Log.d(TAG, "clearVtduTokens");
    }

    private static String reply(int code, String msg) {
        try {
            JSONObject result = new JSONObject();
            result.put("code", code);
            result.put("msg", msg);
            return new JSONObject().put("result", result).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
