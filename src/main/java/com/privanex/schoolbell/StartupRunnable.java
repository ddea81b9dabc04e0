/*
 * Runs one of two startup steps, chosen by kind: 0 expects a DelayedUiTask whose target is the
 * activity, and any other value expects a DelayedUiThread. A source of the wrong type makes the
 * cast throw.
 */
package com.privanex.schoolbell;

import com.google.firebase.analytics.FirebaseAnalytics;

final class StartupRunnable implements Runnable {
	final Thread source;
	public final int kind;
	
	public StartupRunnable(Thread source, int kind) {
		this.kind = kind;
		this.source = source;
	}
	
	@Override
	public final void run() {
		
		switch (kind) {
		case 0:
			DelayedUiTask task= (DelayedUiTask) this.source;
			MainActivity activity = (MainActivity) task.target;
			
			// The analytics instance is created only for consent status 1 or 2.
			if (activity.consentStatus > 0 && activity.consentStatus < 3) {
				activity.firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
			}
			
			new RemoteConfigFetcher(activity).start();
			// Reads the unlocked block from preferences, defaulting to 0 when it was never saved.
			activity.blockLevelUnlocked = activity.preferences.getInt("blockLevelUnlocked",0);
			
			activity.loadSettings();
		    if (activity.consentInformation.a()) {
		    	activity.initializeAds();
		    }
			break;
		default:
			DelayedUiThread thread= (DelayedUiThread) this.source;
			if (thread.activity.consentInformation.a()) {
		    	thread.activity.initializeAds();
		    } else {
				thread.activity.requestConsentUpdate();
				thread.activity.loadConsentForm();
				thread.activity.showConsentForm();
		    }
			
	        if (thread.activity.consentStatus > 0 && thread.activity.consentStatus < 3) {
				thread.activity.firebaseAnalytics = FirebaseAnalytics.getInstance(thread.activity);
			}
			break;
		}	
		
	}
}
