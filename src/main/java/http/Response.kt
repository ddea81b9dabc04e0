/*
 * An immutable snapshot of a ResponseBuilder. The internal constructor reads each builder field
 * once, so later builder changes never reach a built Response. The accessors return the stored
 * values as they are.
 */
package http

import java.io.InputStream

/**
 * An HTTP response; built by [ResponseBuilder]. The body is null on the copies kept as the cache
 * and network responses.
 */
class Response internal constructor(builder: ResponseBuilder) {
    /**
     * Each field is read here at construction; the headers map and the body stream are the same
     * objects the builder held, not copies.
     */
    private val request: Request? = builder.request
    private val protocol: Protocol? = builder.protocol
    /**
     * -1 when the builder's code was never set.
     */
    private val code: Int = builder.code
    private val message: String? = builder.message
    private val headers: Map<String, String> = builder.headers
    private val body: InputStream? = builder.body
    private val sentRequestAtMillis: Long = builder.sentRequestAtMillis
    private val receivedResponseAtMillis: Long = builder.receivedResponseAtMillis
    private val cacheResponse: Response? = builder.cacheResponse
    private val networkResponse: Response? = builder.networkResponse

    fun request(): Request? = request
    fun protocol(): Protocol? = protocol
    fun code(): Int = code
    fun message(): String? = message
    fun headers(): Map<String, String> = headers
    fun body(): InputStream? = body
    fun sentRequestAtMillis(): Long = sentRequestAtMillis
    fun receivedResponseAtMillis(): Long = receivedResponseAtMillis
    fun cacheResponse(): Response? = cacheResponse
    fun networkResponse(): Response? = networkResponse
}
