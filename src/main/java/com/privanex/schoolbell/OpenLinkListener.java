/*
 * Opens the privacy policy address stored in the string resources with an ACTION_VIEW intent.
 */
package com.privanex.schoolbell;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenLinkListener implements View.OnClickListener {

	OpenLinkListener(PolicyDialog holder) {
		this.holder = holder;
	}
	
	@Override
	public final void onClick(View v) {
		
		// Any exception from reading the resource or starting the activity is swallowed, so the
		// tap then simply does nothing.
		try {
			
			String policyUrl = holder.activity.getResources().getString(
					R.string.pref_privacy_policy_url);
			
		    holder.activity.startActivity(new Intent(
		    		Intent.ACTION_VIEW, 
		    		Uri.parse(policyUrl)));
			
		} catch (Exception e) {}
		
	}

	// Allow access to main engine functions
	final PolicyDialog holder;
	
}
