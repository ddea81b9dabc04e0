// Stand-in for AdMob's LoadAdError (Google Mobile Ads SDK, obfuscated n0.j_2).
package n0;

public class j_2 extends a_2 {
	public j_2(final int code, final String message) {
		super(code, message);
	}
}
