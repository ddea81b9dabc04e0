// Stand-in for AdMob's banner ad listener (Google Mobile Ads SDK, obfuscated E2.z).
package E2;

public abstract class z {
	/** The banner has loaded and shows. */
	public void s() {
	}

	/** The banner failed to load. */
	public void n(final n0.j_2 error) {
	}
}
