/*
 * Builds and shows the main menu's consent and privacy dialog, reaching the scene through a
 * DelayedUiTask whose target is the play button. The activity's consentStatus and
 * consentInformation decide which lines and links appear. Every listener shares one DialogHolder.
 * The game is paused while the dialog is open, and the dismiss handler later resumes it and
 * restores startScene. Because it creates views and a dialog, it must run on the UI thread.
 */
package com.privanex.schoolbell;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class ConsentDialogTask implements Runnable {
	final DelayedUiTask task;
	
	ConsentDialogTask(DelayedUiTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		// The cast only holds when the task's target is a PlayButtonSprite, which is what that
		// sprite's touch handler passes.
		final MainMenuScene screen = ((PlayButtonSprite) this.task.target).scene;
		MainActivity activity = screen.activity;
		// One holder is shared by the OK button, the dismiss handler and every link listener, so
		// all of them act on the same dialog and activity.
		final DialogHolder holder = new DialogHolder(activity);
		AlertDialog.Builder bld = new AlertDialog.Builder(activity);
		bld.setTitle(R.string.s_add_with_dots);
		
		ScrollView scrollView = new ScrollView(activity.getApplicationContext());
		LinearLayout linearLayout = new LinearLayout(activity.getApplicationContext());
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(linearLayout);
		
		final TextView consentText = new TextView(activity);
		consentText.setText(R.string.s_don_t_mind);
		
		final TextView consentStatus = new TextView(activity);
		// Only status 1 reads as personalized; 0, 2 and any other value show the non-personalized
		// text.
		if (activity.consentStatus == 1) {
		  consentStatus.setText("\n"+activity.getResources().getString(R.string.s_consent_status)+": "+activity.getResources().getString(R.string.s_consent_personalized));
		} else {
		  consentStatus.setText("\n"+activity.getResources().getString(R.string.s_consent_status)+": "+activity.getResources().getString(R.string.s_consent_non_personalized));
		}
		
		final TextView withdrawLink= new TextView(activity);
		// The leading newline leaves a blank line above each link; EULA has none, so it sits
		// directly under Privacy Policy.
		SpannableString content = new SpannableString("\nWithdraw Consent");
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		withdrawLink.setText(content);
		withdrawLink.setOnClickListener(new DismissClickListener(holder));
		
		final TextView giveLink= new TextView(activity);
		content = new SpannableString("\nGive Consent");
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		giveLink.setText(content);
		giveLink.setOnClickListener(new DialogDismissListener2(holder));
		
		final TextView privacyOptionsLink= new TextView(activity);
		content = new SpannableString("\nPrivacy Options");
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		privacyOptionsLink.setText(content);
		privacyOptionsLink.setOnClickListener(new RefreshClickListener(holder));
		
		final TextView privacyLink= new TextView(activity);
		content = new SpannableString("\nPrivacy Policy");
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		privacyLink.setText(content);
		privacyLink.setOnClickListener(new OpenFirstUrlClickListener(holder));
		
		final TextView eulaLink= new TextView(activity);
		content = new SpannableString("EULA");
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		eulaLink.setText(content);
		eulaLink.setOnClickListener(new OpenSecondUrlClickListener(holder));

		linearLayout.addView(consentText);
		// Without consentInformation only the explanation, Privacy Policy and EULA appear. When
		// c() returns 3, the status and consent links give way to Privacy Options. Otherwise
		// Withdraw needs status 1 and Give needs status 2, so at most one of them shows.
		if (activity.consentInformation != null
				&& activity.consentInformation.c() != 3)
			linearLayout.addView(consentStatus);
		if (activity.consentStatus == 1 && activity.consentInformation != null && activity.consentInformation.c() != 3)
			linearLayout.addView(withdrawLink);
		if (activity.consentStatus == 2 && activity.consentInformation != null && activity.consentInformation.c() != 3)
			linearLayout.addView(giveLink);
		if (activity.consentInformation != null && activity.consentInformation.c() == 3)
			linearLayout.addView(privacyOptionsLink);
		linearLayout.addView(privacyLink);
		linearLayout.addView(eulaLink);
		
		bld.setView(scrollView);
		
		bld.setPositiveButton("OK", new DialogButtonListener(holder, 1));
		bld.setOnDismissListener(new DismissHandler(holder, 1));

		// Pausing and renaming the scene before show() pairs with DismissHandler kind 1, which
		// undoes both unless holder.dialogDismissed is set.
		activity.pauseGame();
		activity.currentSceneName = "alertDialogScene";
		
		holder.dialog = bld.create();
		
		holder.dialog.show();
	}
}
