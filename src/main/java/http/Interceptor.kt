/*
 * One step of a request chain: given the chain, it returns the Response.
 */
package http

import chain.Chain

interface Interceptor {
    fun intercept(chain: Chain): Response
}
