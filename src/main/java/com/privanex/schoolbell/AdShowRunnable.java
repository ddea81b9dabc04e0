package com.privanex.schoolbell;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

/**
 * One runnable type for two jobs: kind 0 shows a video ad, any other kind updates a page tile.
 */
final class AdShowRunnable implements Runnable {

	// Selects which action runs
	public final int kind;

	/**
	 * Must be a MainActivity for kind 0 and an OverlayRefreshThread otherwise, or the cast throws
	 * ClassCastException.
	 */
	final Object target;
	
	public AdShowRunnable(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public final void run() {

		switch (kind) {
		
		case 0:
			final MainActivity activity = (MainActivity) target;
			
			// Show video ad
			UnityAds.show(
					activity,
					"video",
					new UnityAdsShowOptions(),
					new AdShowListener(activity));
			
			break;
		
		default:
			
			final OverlayRefreshThread refreshThread = (OverlayRefreshThread) target;
			
			// Tile goes to state 0 only when refreshing is allowed and at least requestInterval
			// milliseconds have passed since adClosedTime; otherwise it returns to its idle
			// state.
			if (refreshThread.owner.activity.isRequestAllowed() && 
					System.currentTimeMillis() - 
							refreshThread.owner.activity.adClosedTime >=
							refreshThread.owner.activity.requestInterval) {
				
				refreshThread.owner.pageTiles[refreshThread.tileIndex].setState(0);
				
			} else {
				
				refreshThread.owner.pageTiles[refreshThread.tileIndex].setState(
						refreshThread.owner.pageTiles[refreshThread.tileIndex].stateIdle);
				
			}
			
		}

	}
	
}
