/*
 * "MORE GAMES" menu label that logs a click on touch down, tagged with the activity's more-button
 * mode.
 */
package com.privanex.schoolbell;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class MoreGamesButton extends ScalableAlignedText {
    final MainMenuScene owner;

    MoreGamesButton(MainMenuScene scene, float x, Font font) {
        // The fixed y of 510 places it below the Play label at 350.
        super(scene.activity, x, 510.0F, "MORE GAMES", font);
        this.owner = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
        super.onAreaTouched(event, touchX, touchY);
        if (event.isActionDown()) {
            // On touch down this only records a click; the touch is consumed whatever the action.
            String detail = "moreButtonMode_=_" + this.owner.activity.moreButtonMode();
            this.owner.activity.trackClick("more_button_clicked", detail);
        }

        return true;
    }
}
