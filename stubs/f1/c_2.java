// Stand-in for the consent SDK's OnConsentFormDismissedListener (User Messaging Platform, obfuscated f1.c_2).
package f1;

public interface c_2 {
	void a();
}
