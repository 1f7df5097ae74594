/*
 * String request owned by a cloud manager. It returns the shared ApiConfig headers in place of
 * Volley's defaults and is sent as a GET, since only a URL is given.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

class CloudStringRequest extends StringRequest {

    final CloudManager owner;

    CloudStringRequest(CloudManager cloudManager, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
        owner = cloudManager;
    }

    @Override
    public Map<String, String> getHeaders()
    {
        return ApiConfig.headers;
    }
}
