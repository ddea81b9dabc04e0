/*
 * An AndEngine entity that shows a backdrop and a column of text labels. The constructor registers
 * each label as a touch area on the scene, but the caller must attach the overlay itself. The
 * first touch-down on any label unregisters them all, detaches the overlay and only then calls the
 * listener.
 */
package overlay;

import android.content.Context;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Overlay over a 480 x 800 scene: a dimmed backdrop and one label per choice (data holds the
 * labels, choice 0 on top). A touched label removes the overlay and reports its index.
 */
public class DelayedOverlay extends Entity {
    final Scene scene;
    final ChoiceListener listener;
    final Sprite backdrop;
    final Text[] labels;

    public DelayedOverlay(Context context, Font font, ITextureRegion region, Scene scene, Object data, ChoiceListener listener) {
        this.scene = scene;
        this.listener = listener;
        // The context must be the game activity; any other context fails this cast with
        // ClassCastException.
        final VertexBufferObjectManager vbom = ((SimpleBaseGameActivity) context).getVertexBufferObjectManager();
        // Stretches the region over the whole 480 x 800 area and tints it black at 70% opacity, so
        // the scene underneath still shows through.
        backdrop = new Sprite(0f, 0f, 480f, 800f, region, vbom);
        backdrop.setColor(0f, 0f, 0f);
        backdrop.setAlpha(0.7f);
        attachChild(backdrop);
        // data must be a String[]; anything else throws ClassCastException here.
        final String[] choices = (String[]) data;
        labels = new Text[choices.length];
        for (int i = 0; i < choices.length; i++) {
            // Copied to a final local so each anonymous label captures its own index.
            final int choice = i;
            // Labels start at y = 100 and step down by 80, so choice 2 sits at y = 260.
            labels[i] = new Text(60f, 100f + i * 80f, font, choices[i], vbom) {
                @Override
                public boolean onAreaTouched(TouchEvent event, float x, float y) {
                    if (event.isActionDown()) choose(choice);
                    // Always claims the touch, including moves and releases, so it does not reach
                    // areas beneath.
                    return true;
                }
            };
            attachChild(labels[i]);
            scene.registerTouchArea(labels[i]);
        }
        setZIndex(100);
    }

    void choose(int choice) {
        // All labels are unregistered before the callback, so a second touch cannot choose again.
        for (Text label : labels) scene.unregisterTouchArea(label);
        detachSelf();
        listener.onChoice(choice);
    }
}
