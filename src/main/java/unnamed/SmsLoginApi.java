/*
 * Static helpers that send SMS-code and SMS-login calls through EzvizAPI.transferAPI and check the
 * JSON reply. Each call wraps its parameters in a method and params object and receives the reply
 * text as the return value. It then passes that text to checkResult, which returns true for code
 * 200 and throws BaseException for any other code.
 */
package unnamed;

import android.util.Log;

import com.videogo.exception.BaseException;
import com.videogo.openapi.EzvizAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsLoginApi {

    /**
     * 检查调用第三方API Json方式的返回结果，如果返回的错误码为200表示成功，其他表示失败
     *
     * @param resultJson 返回的结果
     * @return 是否返回成功
     */
    public static boolean checkResult(String resultJson) throws BaseException, JSONException {
        JSONObject result = new JSONObject(resultJson);
        // getJSONObject throws JSONException if result is missing or is not an object, before any
        // code check.
        JSONObject jsonObjectResult = result.getJSONObject("result");
        // A missing code defaults to 10000, which counts as failure: {"result":{"code":200}}
        // passes, while {"result":{}} throws with the message Resp Error:10000.
        int errorCode = jsonObjectResult.optInt("code", 10000);
        String errorMsg = jsonObjectResult.optString("msg", "Resp Error:"+errorCode);
        if (errorCode != 200) {
            throw new BaseException(errorMsg, errorCode);
        }
        // Failure is reported only by exception, so this method never returns false.
        return true;
    }

    /**
     * 发送手机验证码
     *
     * @param phone     手机号
     * @return 是否发送成功
     * @throws BaseException
     */
    public static boolean sendSmsCode(String phone) throws BaseException, JSONException {
        JSONObject paramsJson = new JSONObject();
        paramsJson.put("phone", phone);
        JSONObject json = new JSONObject();
        json.put("method", "msg/smsCode/openYSService");
        json.put("params", paramsJson);
        Log.i("输出log", "获取短信验证码 json转化:"+json.toString());
        // The reply is the return value of transferAPI, so this method waits for it before
        // checking.
        String result = EzvizAPI.getInstance().transferAPI(json.toString());
        return checkResult(result);
    }

    /**
     * 根据手机验证码登录
     *
     * @param phone   手机号
     * @param smsCode 验证码
     * @return 是否登陆成功
     * @throws BaseException
     */
    public static boolean loginBySmsCode(String phone, String smsCode) throws BaseException, JSONException {
        JSONObject paramsJson = new JSONObject();
        paramsJson.put("phone", phone);
        paramsJson.put("smsCode", smsCode);
        JSONObject json = new JSONObject();
        json.put("method", "user/sdk/openYSService");
        json.put("params", paramsJson);
        // Same envelope and check as sendSmsCode, but with the SMS code added to params and a
        // different method name.
        String result = EzvizAPI.getInstance().transferAPI(json.toString());
        return checkResult(result);
    }

}
