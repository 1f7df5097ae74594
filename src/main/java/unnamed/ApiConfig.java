/*
 * Process-wide settings read by CloudManager on each request: the URL prefix and the header map
 * sent with it.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Where the cloud API lives and the headers every request sends (the login token among them).
 */
public class ApiConfig {

    /** Base URL of the cloud API; the system property smartstore.api (or setBaseUrl) points it elsewhere. */
    public static volatile String baseUrl = System.getProperty("smartstore.api", "http://127.0.0.1:8800/api/");

    /**
     * Concurrent map, so setToken can write while requests read it.
     */
    public static final Map<String, String> headers = new ConcurrentHashMap<>();

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static void setToken(String token) {
        // A later call replaces the previous token.
        headers.put("token", token);
    }
}
