// Stand-in for an ad-event listener type of the ad SDKs (obfuscated j0.a_2).
package j0;

public interface a_2 {
	/** Ad errors, reported by unit id and message. */
	void a(String unitId, String errorMessage);

	void b(String unitId, String errorMessage);

	/** The ads changed; views are refreshed. */
	void c();
}
