// Stand-in for AdMob's RewardedAdLoadCallback (Google Mobile Ads SDK, obfuscated C0.c_2).
package C0;

public abstract class c_2 {
	/** Loaded: the ad is a C0.b_2. */
	public void W(final Object ad) {
	}

	public void T(final n0.j_2 error) {
	}
}
