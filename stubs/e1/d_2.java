// Stand-in for the Google Play services OnCompleteListener (com.google.android.gms.tasks, obfuscated e1.d_2).
package e1;

public interface d_2 {
	void onComplete(Task task);
}
