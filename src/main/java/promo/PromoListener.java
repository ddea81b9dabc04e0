/*
 * Four callbacks for the panel: closed from its close label, dismissed through close(), and named
 * events and errors, each with a string value.
 */
package promo;

/**
 * Events of the house-ad panel.
 */
public interface PromoListener {
    void onAdClosed();

    void onAdEvent(String name, String value);

    void onAdError(String name, String value);

    void onAdDismissed();
}
