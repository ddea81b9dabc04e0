/*
 * Runs startup work on the UI thread for one of two sources, chosen by kind: kind 0 expects a
 * DelayedUiTask targeting MainActivity, and any other kind expects a DelayedUiThread. Both start
 * ads when consentInformation.a() is true and create analytics only for consentStatus 1 or 2.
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
			DelayedUiTask sl= (DelayedUiTask) this.source;
			MainActivity target = (MainActivity) sl.target;
			
			if (target.consentStatus > 0 && target.consentStatus < 3) {
				target.firebaseAnalytics = FirebaseAnalytics.getInstance(target);
			}
			
			new RemoteConfigFetcher(target).start();
			target.blockLevelUnlocked = target.preferences.getInt("blockLevelUnlocked",0);
			
			target.loadSettings();
		    if (target.consentInformation.a()) {
		    	target.initializeAds();
		    }
			break;
		default:
			DelayedUiThread thread= (DelayedUiThread) this.source;
			if (thread.activity.consentInformation.a()) {
		    	thread.activity.initializeAds();
		    } else {
				// Otherwise the consent flow runs in order: update request, form load, then show.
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
