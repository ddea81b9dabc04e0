package api;

/**
 * Options an API's clients are built with.
 */
public interface ApiOptions {
}
