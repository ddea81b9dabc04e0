// Stand-in for the consent SDK's OnConsentInfoUpdateFailureListener (User Messaging Platform, obfuscated f1.e_2).
package f1;

public interface e_2 {
	void a();
}
