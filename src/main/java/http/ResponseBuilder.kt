/*
 * A mutable builder for Response. Each setter stores a value and returns this, so calls chain.
 * build() passes the builder itself to Response's constructor, which reads the fields. The copy
 * constructor seeds every field from an existing response, so a caller can change one field, such
 * as the body, and build again.
 */
package http

import java.io.InputStream

/**
 * Builds a [Response], empty or starting from the fields of another one.
 */
class ResponseBuilder() {
    internal var request: Request? = null
    internal var protocol: Protocol? = null
    /**
     * -1 marks a code that was never set; build() passes it through unchanged.
     */
    internal var code: Int = -1
    internal var message: String? = null
    internal var headers: Map<String, String> = emptyMap()
    internal var body: InputStream? = null
    internal var sentRequestAtMillis: Long = 0
    internal var receivedResponseAtMillis: Long = 0
    internal var cacheResponse: Response? = null
    internal var networkResponse: Response? = null

    constructor(response: Response) : this() {
        request = response.request()
        protocol = response.protocol()
        code = response.code()
        message = response.message()
        headers = response.headers()
        // The body stream is shared with the source response, so reading it through either one
        // consumes the same stream.
        body = response.body()
        sentRequestAtMillis = response.sentRequestAtMillis()
        receivedResponseAtMillis = response.receivedResponseAtMillis()
        cacheResponse = response.cacheResponse()
        networkResponse = response.networkResponse()
    }

    fun request(request: Request?) = apply { this.request = request }
    fun protocol(protocol: Protocol) = apply { this.protocol = protocol }
    fun code(code: Int) = apply { this.code = code }
    fun message(message: String) = apply { this.message = message }
    fun headers(headers: Map<String, String>) = apply { this.headers = headers }
    fun body(body: InputStream?) = apply { this.body = body }
    fun sentRequestAtMillis(millis: Long) = apply { sentRequestAtMillis = millis }
    fun receivedResponseAtMillis(millis: Long) = apply { receivedResponseAtMillis = millis }
    fun cacheResponse(response: Response?) = apply { cacheResponse = response }
    fun networkResponse(response: Response?) = apply { networkResponse = response }

    /**
     * Each call reads the fields as they are at that moment, so one builder can yield several
     * responses that differ only in the fields set between calls.
     */
    fun build(): Response = Response(this)
}
