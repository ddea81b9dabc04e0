/*
 * Pairs the request to send over the network with the cached response to use; either may be null.
 */
package httpcache

import http.Request
import http.Response

class CacheCandidate(private val networkRequest: Request?, private val cachedResponse: Response?) {
    public fun getCachedResponse(): Response? {
        return cachedResponse
    }

    public fun getNetworkRequest(): Request? {
        return networkRequest
    }
}
