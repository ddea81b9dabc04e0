/*
 * A callback with one int: the index into the labels the overlay was built with.
 */
package overlay;

/**
 * Receives the index of the choice picked on a DelayedOverlay.
 */
public interface ChoiceListener {
    void onChoice(int choice);
}
