/*
 * Reads the request's Cache-Control header and returns a CacheCandidate. Its first part is either
 * the request to send or null; its second part always stays null.
 */
package httpcache

import http.Request

/**
 * Decides how [request] is served at [now]. No responses are stored, so the request goes to the
 * network, unless its cache-control allows only a cached answer: then neither part is set.
 */
class CacheStrategyFactory(private val now: Long, private val request: Request) {
    fun compute(): CacheCandidate {
        // Splits on commas and trims each token, so "no-cache, ONLY-IF-CACHED" matches. A missing
        // header gives null, and the == true check turns that into false.
        val onlyIfCached = request.header("Cache-Control")?.split(',')
            ?.any { it.trim().equals("only-if-cached", ignoreCase = true) } == true
        return if (onlyIfCached) CacheCandidate(null, null) else CacheCandidate(request, null)
    }
}
