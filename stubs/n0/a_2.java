// Stand-in for AdMob's AdError (Google Mobile Ads SDK, obfuscated n0.a_2).
package n0;

public class a_2 {
	public final int code;
	public final String message;

	public a_2(final int code, final String message) {
		this.code = code;
		this.message = message;
	}
}
