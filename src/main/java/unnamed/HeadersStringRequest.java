/*
 * A Volley string request that sends the ApiConfig.headers map as its headers.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

class HeadersStringRequest extends StringRequest
{
    final CloudManager owner;

    HeadersStringRequest(final CloudManager cloudManager, final String s, final Response.Listener<String> listener, final Response.ErrorListener errorListener) {
        super(s, listener, errorListener);
        this.owner = cloudManager;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The shared map itself is returned, so any change to ApiConfig.headers reaches every
        // later request.
        return ApiConfig.headers;
    }
}
