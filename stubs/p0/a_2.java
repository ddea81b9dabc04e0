// Stand-in for AdMob's InterstitialAdLoadCallback (Google Mobile Ads SDK, obfuscated p0.a_2).
package p0;

public abstract class a_2 {
	/** Loaded: the ad is a v0.a_2. */
	public void W(final Object ad) {
	}

	public void T(final n0.j_2 error) {
	}
}
