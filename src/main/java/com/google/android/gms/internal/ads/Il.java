/*
 * Click listener for a JavaScript prompt dialog that answers the prompt with whatever the user
 * typed.
 */
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

final class Il implements DialogInterface.OnClickListener {
    final JsPromptResult a;
    final EditText b;

    Il(JsPromptResult result, EditText input) {
        this.a = result;
        this.b = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so every button wired to this listener confirms with the
        // current text.
        String userInput = b.getText().toString();
        a.confirm(userInput);
    }
}
