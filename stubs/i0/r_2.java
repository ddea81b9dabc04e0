// Stand-in for a consent-status callback type of the ad SDKs (obfuscated i0.r_2).
package i0;

public interface r_2 {
	/** The consent status was chosen. */
	void a(int status);
}
