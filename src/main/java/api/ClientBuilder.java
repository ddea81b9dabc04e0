/*
 * Abstract factory for clients; buildClient receives context, looper, settings, options and the
 * success and error listeners.
 */
package api;

import common.ClientSettings;

import android.content.Context;
import android.os.Looper;

public abstract class ClientBuilder {

    public abstract Client buildClient(Context context, Looper looper, ClientSettings settings, ApiOptions api,
                                       SuccessListener successListener, ErrorListener errorListener);
}
