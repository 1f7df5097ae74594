/*
 * JSON object request that takes its headers from the caller. The given map is stored and returned
 * from getHeaders, and Volley's own headers are used when the map is null.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

public class HeaderJsonRequest extends JsonObjectRequest {
    /**
     * Caller-supplied header map; it may be null.
     */
    private final Map<String, String> headers;

    /**
     * @param headers the headers to add to the request
     */
    public HeaderJsonRequest(int method, String url, Map<String, String> headers,
            JSONObject jsonRequest, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);

        this.headers = headers;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A null map falls back to the base Request headers, which in Volley are an empty map
        // unless a subclass adds some.
        return headers != null ? headers
                : super.getHeaders();
    }


}
