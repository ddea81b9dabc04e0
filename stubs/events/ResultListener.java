// Stand-in for the consent SDK's OnConsentFormLoadFailureListener (User Messaging Platform).
package events;

public interface ResultListener {
	void onResult(Result result);
}
