package com.privanex.schoolbell;

/**
 * Presents the ad on the host activity, then clears the pending flag.
 */
final class ResetTouchRunnable implements Runnable {

	// Allow access to main engine functions
	final MainActivity activity;
	
	ResetTouchRunnable(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		
        activity.promoScene.adView.present(activity);
        
		// Cleared only after present returns, so the flag holds while the call runs.
		activity.adPending = false;
		
	} // run End

}
