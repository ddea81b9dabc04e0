// Stand-in for the consent SDK's OnConsentFormLoadSuccessListener (User Messaging Platform, obfuscated f1.k_2).
package f1;

public interface k_2 {
	void a(d_2 form);
}
