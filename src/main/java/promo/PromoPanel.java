/*
 * A self-contained promotional panel built on AndEngine. The constructor builds a tinted sprite
 * with a caption and a close label, registers both as touch areas on the scene, and hides the
 * entity. load() marks the panel as loading and finishes on the main looper, setting done;
 * present() shows the panel; close() hides it and clears done. Touch handlers act only while the
 * entity is visible and report through the listener.
 */
package promo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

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
 * The app's own house ad: a panel naming the maker's other games over a 480 wide scene, with a
 * close label above its right corner. It loads without network, shows when presented and reports to its listener.
 */
public class PromoPanel extends Entity {
    final Context context;
    final PromoListener listener;
    final Sprite panel;
    final Text closeLabel;
    /**
     * loading is true only between load() and the run of its posted runnable; done stays true from
     * then until close().
     */
    boolean loading = false;
    boolean done = false;
    /**
     * buttonMode picks the link form in openStore() and is echoed in event values; offlineMode is
     * only echoed.
     */
    int buttonMode = 0;
    int offlineMode = 0;

    public PromoPanel(Context context, Font font, ITextureRegion region, Scene scene, PromoListener listener) {
        this.context = context;
        this.listener = listener;
        // The context must be the game activity, or this cast throws ClassCastException.
        final VertexBufferObjectManager vbom = ((SimpleBaseGameActivity) context).getVertexBufferObjectManager();
        // The touch areas stay registered while the entity is hidden, so each handler checks the
        // outer entity's visibility. Returning false while hidden lets the touch fall through to
        // the scene.
        panel = new Sprite(40f, 80f, 400f, 240f, region, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent event, float x, float y) {
                if (event.isActionDown() && PromoPanel.this.isVisible()) openStore();
                return PromoPanel.this.isVisible();
            }
        };
        panel.setColor(0.19f, 0.88f, 0.52f);
        attachChild(panel);
        // The caption is a child of the panel, so (20, 90) is measured from the panel's corner.
        panel.attachChild(new Text(20f, 90f, font, "MORE GAMES", vbom));
        closeLabel = new Text(410f, 20f, font, "X", vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent event, float x, float y) {
                // The close label only notifies the listener; the panel stays visible until
                // someone calls close().
                if (event.isActionDown() && PromoPanel.this.isVisible()) PromoPanel.this.listener.onAdClosed();
                return PromoPanel.this.isVisible();
            }
        };
        attachChild(closeLabel);
        scene.registerTouchArea(closeLabel);
        scene.registerTouchArea(panel);
        setVisible(false);
    }

    public boolean isDone() {
        return done;
    }

    public boolean isLoading() {
        return loading;
    }

    /** The panel is local, so loading ends on the next turn of the main looper. */
    public void load() {
        loading = true;
        // Posting defers completion to a later turn of the main looper, so isLoading() is true
        // when load() returns. offlineMode is read when the runnable runs, so a setOfflineMode
        // call made before that still shows up in "promo_loaded".
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                done = true;
                listener.onAdEvent("promo_loaded", "_offlineMode_=_" + offlineMode);
            }
        });
    }

    public void present(Activity activity) {
        setVisible(true);
        // Event values take the form "_buttonMode_=_0".
        listener.onAdEvent("promo_shown", "_buttonMode_=_" + buttonMode);
    }

    public void close() {
        setVisible(false);
        // Clearing done means a closed panel reports not ready until load() completes again.
        done = false;
        listener.onAdDismissed();
    }

    public void setButtonMode(int mode) {
        buttonMode = mode;
    }

    public void setOfflineMode(int mode) {
        offlineMode = mode;
    }

    /** Mode 0 opens the store app, any other mode the store's web page. */
    void openStore() {
        final String page = buttonMode == 0 ? "market://dev?id=" : "https://play.google.com/store/apps/dev?id=";
        // startActivity throws when no app handles the URI. The catch reports that as
        // promo_click_failed instead of letting it propagate, and promo_clicked is sent only after
        // a successful start.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page + "privanex")));
            listener.onAdEvent("promo_clicked", "_buttonMode_=_" + buttonMode);
        } catch (Exception e) {
            listener.onAdError("promo_click_failed", e.toString());
        }
    }
}
