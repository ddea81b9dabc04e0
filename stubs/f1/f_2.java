// Stand-in for the consent SDK's OnConsentInfoUpdateSuccessListener (User Messaging Platform, obfuscated f1.f_2).
package f1;

public interface f_2 {
	void a();
}
