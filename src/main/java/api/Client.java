package api;

/**
 * A client built by a ClientBuilder.
 */
public interface Client {
}
