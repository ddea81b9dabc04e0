/*
 * Shows one of two modal dialogs on the UI thread, chosen by kind, with a DelayedUiThread2 as
 * source. Kind 0 is a controls-layout hint with a plain OK. Any other kind reports an unavailable
 * ad and offers run or cancel. Both pause the game and mark alertDialogScene before showing, and
 * their dismiss listeners resume the game and restore startScene.
 */
package com.privanex.schoolbell;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

final class DialogRunnable implements Runnable {
	final Thread source;
	public final int kind;
	
	public DialogRunnable(Thread source, int kind) {
		this.kind = kind;
		this.source = source;
	}
	
	@Override
	public final void run() {
		switch (kind) {
		case 0:
			// Kind 0 requires the source's target to be a ThreadStartSpriteA; any other target
			// fails this cast.
			MainActivity context = ((ThreadStartSpriteA) ((DelayedUiThread2) this.source).target).owner.activity;
			
	        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
	        alertDialogBuilder.setTitle(R.string.s_change_in_controls_layout);
	        
	        ScrollView scrollView = new ScrollView(context.getApplicationContext());
	        TextView textView = new TextView(context);
	        textView.setText(R.string.s_load_checkpoint_screen_opening_hint);
	        
	        scrollView.addView(textView);
	        
	        alertDialogBuilder.setView(scrollView);
	        alertDialogBuilder.setPositiveButton("Ok", new NoopClickListener());
	        alertDialogBuilder.setOnDismissListener(new SceneResetDismissListener(context));
	        
	        context.pauseGame();
            context.currentSceneName = "alertDialogScene";
	        alertDialogBuilder.show();
			break;
		default:
			// Here the target must be a DismissClickListener, the listener type ConsentDialogTask
			// attaches to its Withdraw Consent link.
			context = ((DismissClickListener) ((DelayedUiThread2) this.source).target).holder.activity;
			
			alertDialogBuilder = new AlertDialog.Builder(context);
	        alertDialogBuilder.setTitle(R.string.s_ad_is_not_available_yet);
	        
	        scrollView = new ScrollView(context.getApplicationContext());
	        textView = new TextView(context);
	        textView.setText(R.string.s_rerun_offer);
	        
	        scrollView.addView(textView);
	        
	        alertDialogBuilder.setView(scrollView);
	        alertDialogBuilder.setPositiveButton(R.string.s_run_ad_is_not_loaded, new RetryClickListener(context));
	        // Either button closes the dialog, and DismissHandler kind 0 then resumes the game
	        // whatever closed it.
	        alertDialogBuilder.setNegativeButton(R.string.s_cancel, new DialogButtonListener(context, 0));
	        alertDialogBuilder.setOnDismissListener(new DismissHandler(context, 0));
	        
	        context.pauseGame();
            context.currentSceneName = "alertDialogScene";
	        alertDialogBuilder.show();
			break;
		}
		
	
	}
}
