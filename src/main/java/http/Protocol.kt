/*
 * The HTTP protocol versions a Response can record; only HTTP/1.1 here.
 */
package http

enum class Protocol {
    HTTP_1_1
}
