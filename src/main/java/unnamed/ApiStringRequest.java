/*
 * Volley string request owned by a cloud manager. It sends the shared ApiConfig header map instead
 * of Volley's defaults, and it is a GET because it uses the URL-only constructor.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

class ApiStringRequest extends StringRequest
{
    final CloudManager owner;

    ApiStringRequest(CloudManager cloudManager, String url, Response.Listener listener, Response.ErrorListener errorListener)
    {
        super(url, listener, errorListener);
        owner = cloudManager;
    }

    @Override
    public Map<String, String> getHeaders()
    {
        return ApiConfig.headers;
    }
}
