package com.privanex.schoolbell;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class PolicyDialog {
    AlertDialog dialog = null;
    /**
     * When true, DialogDismissListener neither resumes the game nor changes the scene name.
     */
    boolean dialogDismissed = false;
    final MainActivity activity;

    public PolicyDialog(MainActivity activity) {
        this.activity = activity;
    }

    public final void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.eula_title);

        // A non-cancelable dialog ignores back presses and taps outside it, so it can close only
        // through a button.
        if (activity.eulaState == 0) {
            builder.setCancelable(false);
        }

        ScrollView scrollView = new ScrollView(activity.getApplicationContext());
        LinearLayout linearLayout = new LinearLayout(activity.getApplicationContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(linearLayout);
        TextView textView = new TextView(activity);
        textView.setText(R.string.eula_text);
        linearLayout.addView(textView);
        textView = new TextView(activity);
        textView.setText(R.string.support_link);
        textView.setOnClickListener(new DialogConfirmListener(this));
        linearLayout.addView(textView);
        textView = new TextView(activity);
        textView.setText(R.string.ads_text);
        linearLayout.addView(textView);
        textView = new TextView(activity);
        // The leading newline separates this link from the ads text above it. The underline spans
        // the whole string.
        SpannableString underlined = new SpannableString("\nPrivacy Policy");
        underlined.setSpan(new UnderlineSpan(), 0, underlined.length(), 0);
        textView.setText(underlined);
        textView.setOnClickListener(new OpenLinkListener(this));
        linearLayout.addView(textView);
        textView = new TextView(activity);
        underlined = new SpannableString("EULA");
        underlined.setSpan(new UnderlineSpan(), 0, underlined.length(), 0);
        textView.setText(underlined);
        textView.setOnClickListener(new EulaLinkListener(this));
        linearLayout.addView(textView);
        builder.setView(scrollView);
        // AlertDialog dismisses itself after a button click, so both buttons also trigger the
        // dismiss listener.
        builder.setPositiveButton("I accept", new AcceptClickListener(this));
        if (this.activity.eulaState != 0) {
            builder.setNegativeButton("Cancel", new CancelClickListener());
        }

        if (activity.eulaState == 0) {
            dialogDismissed = true;
        }

        builder.setOnDismissListener(new DialogDismissListener(this));
        // Paired with resumeGame in DialogDismissListener, which runs only when dialogDismissed is
        // false.
        activity.pauseGame();
        this.activity.currentSceneName = "alertDialogScene";
        dialog = builder.create();
        dialog.show();
    }
}
