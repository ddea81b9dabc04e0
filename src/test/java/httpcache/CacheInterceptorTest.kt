/*
 * Checks CacheInterceptor with a fake chain that records each request it forwards and answers 200
 * with a one-byte body. An only-if-cached request with nothing cached gets a locally built 504 and
 * never reaches the chain, while any other request is forwarded once.
 */
package httpcache

import chain.Chain
import http.Protocol
import http.Request
import http.Response
import http.ResponseBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.ByteArrayInputStream

class CacheInterceptorTest {
    /**
     * Forwarded requests collect in sent, so a test can tell whether the interceptor reached the
     * network at all.
     */
    private class NetworkChain(private val request: Request) : Chain {
        val sent = mutableListOf<Request>()
        override fun request() = request
        override fun proceed(request: Request): Response {
            sent += request
            return ResponseBuilder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ByteArrayInputStream(byteArrayOf(7))).sentRequestAtMillis(5).build()
        }
    }

    @Test
    fun onlyIfCachedWithNothingCachedGetsBuilt504() {
        val request = Request(mapOf("cache-control" to "max-stale=60, only-if-cached"))
        val chain = NetworkChain(request)
        val response = CacheInterceptor().intercept(chain)
        assertEquals(504, response.code())
        assertEquals("Unsatisfiable Request (only-if-cached)", response.message())
        assertEquals(Protocol.HTTP_1_1, response.protocol())
        // The built 504 has no send time (-1), has an empty body that reads -1 at once, and keeps
        // the caller's own request object.
        assertEquals(-1L, response.sentRequestAtMillis())
        assertEquals(-1, response.body()!!.read())
        assertSame(request, response.request())
        assertEquals(emptyList<Request>(), chain.sent)
    }

    @Test
    fun otherRequestGoesThroughTheChain() {
        val request = Request(mapOf("Cache-Control" to "no-cache"))
        val chain = NetworkChain(request)
        val response = CacheInterceptor().intercept(chain)
        assertEquals(listOf(request), chain.sent)
        assertEquals(200, response.code())
        assertEquals(5L, response.sentRequestAtMillis())
        assertEquals(7, response.body()!!.read())
        // The network response kept on the result has no body, although the returned response
        // still has its body; with no cache, cacheResponse stays null.
        assertNull(response.networkResponse()!!.body())
        assertNull(response.cacheResponse())
    }
}
