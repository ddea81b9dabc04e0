// Stand-in for androidx.lifecycle.n0_2 (an obfuscated SDK class): the helpers of the HTTP cache
// interceptor, combining cached and network headers and stripping response bodies.
package androidx.lifecycle;

import http.Response;
import http.ResponseBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class n0_2 {
    private n0_2() {
    }

    /** The cached headers updated by the network ones: a field the network sends replaces the cached one. */
    public static Map<String, String> a(Map<String, String> cachedHeaders, Map<String, String> networkHeaders) {
        Map<String, String> combined = new LinkedHashMap<>(cachedHeaders);
        combined.putAll(networkHeaders);
        return combined;
    }

    /** A copy of the response without its body; null stays null. */
    public static Response b(Response response) {
        if (response == null) {
            return null;
        }
        return new ResponseBuilder(response).body(null).build();
    }
}
