/*
 * Interceptor hook: read the current request, then proceed with it or a replacement.
 */
package chain

import http.Request
import http.Response

/**
 * The rest of an interceptor chain: the request it carries and the call that passes a request on.
 */
interface Chain {
    fun request(): Request

    fun proceed(request: Request): Response
}
