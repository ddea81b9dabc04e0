// Stand-in for AdMob's FullScreenContentCallback (Google Mobile Ads SDK, obfuscated D2.l_2).
package D2;

public abstract class l_2 {
	/** The ad failed to show. */
	public void U(final n0.a_2 error) {
	}

	/** The ad showed. */
	public void X() {
	}

	/** The ad was dismissed. */
	public void S() {
	}
}
