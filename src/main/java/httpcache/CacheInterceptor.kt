/*
 * Answers a request from the cache, the network or both, as decided by a strategy computed from
 * the current time and the request. With neither a network request nor a cached response it
 * returns a 504. With only a cached response it returns that response. Otherwise it sends the
 * request down the chain. A 304 reply is folded into the cached response, and any other reply wins
 * while the cached body is closed.
 */
package httpcache

import androidx.lifecycle.n0_2

import http.Interceptor
import http.Protocol
import http.Response
import http.ResponseBuilder

import httputil.Util

import chain.Chain

class CacheInterceptor  : Interceptor {
    companion object{
        const val ZERO = 0
    }
        override fun intercept(chain: Chain): Response {
            val now = System.currentTimeMillis()
            val candidate = CacheStrategyFactory(now, chain.request()).compute()
            val networkRequest = candidate.getNetworkRequest()
            val cacheResponse = candidate.getCachedResponse()

            if (networkRequest == null && cacheResponse == null) {

                return ResponseBuilder().request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(504)
                    .message("Unsatisfiable Request (only-if-cached)")
                    .body(Util.EMPTY_RESPONSE)
                    .sentRequestAtMillis(-1L)
                    .receivedResponseAtMillis(System.currentTimeMillis()).build()
            }
            if (networkRequest == null) {
                return ResponseBuilder(cacheResponse!!)
                    .cacheResponse(n0_2.b(cacheResponse)).build()
            }
            var networkResponse: Response? = null
            try {
                networkResponse = chain.proceed(networkRequest)
            } finally {
                // If proceed throws, networkResponse stays null, so the cached body is closed here
                // before the exception leaves the method.
                if (networkResponse == null && cacheResponse != null) cacheResponse.body()?.let { Util.closeQuietly(it) }
            }
            if (cacheResponse != null) {
                // On a 304 the cached response is kept, with headers built by n0_2.a from both
                // header sets and the network timestamps. The network body is closed because the
                // returned response carries the cached body.
                if (networkResponse!!.code() == 304) {
                    val response = ResponseBuilder(cacheResponse)
                        .headers(n0_2.a(cacheResponse.headers(), networkResponse.headers()))
                        .sentRequestAtMillis(networkResponse.sentRequestAtMillis())
                        .receivedResponseAtMillis(networkResponse.receivedResponseAtMillis())
                        .cacheResponse(n0_2.b(cacheResponse))
                        .networkResponse(n0_2.b(networkResponse))
                        .build()
                    networkResponse.body()!!.close()
                    return response
                } else {
                    cacheResponse.body()?.let { Util.closeQuietly(it) }
                }
            }
            return ResponseBuilder(networkResponse!!)
                .cacheResponse(n0_2.b(cacheResponse))
                .networkResponse(n0_2.b(networkResponse))
                .build()
        }
}
