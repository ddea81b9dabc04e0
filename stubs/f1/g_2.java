// Stand-in for the consent SDK's ConsentInformation (User Messaging Platform, obfuscated f1).
package f1;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import X0.N_2;

/** Status: 0 unknown, 1 not required, 2 required, 3 obtained. Kept in SharedPreferences "consent". */
public class g_2 {
	private final SharedPreferences preferences;

	public g_2(final Context context) {
		preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
	}

	/** Whether ads may be requested. */
	public boolean a() {
		return b() == 1 || b() == 3;
	}

	/** The consent status. */
	public int b() {
		return preferences.getInt("status", 0);
	}

	/** Privacy options requirement: 0 unknown before an update, then 3 required or 2 not required. */
	public int c() {
		return !preferences.getBoolean("updated", false) ? 0 : N_2.privacyOptionsRequired() ? 3 : 2;
	}

	/** Whether a consent form is available. */
	public boolean d() {
		return preferences.getBoolean("updated", false);
	}

	void setStatus(final int status) {
		preferences.edit().putInt("status", status).apply();
	}

	public void requestConsentInfoUpdate(final Activity activity, final f_2 onSuccess, final e_2 onFailure) {
		if (N_2.requestFails()) {
			N_2.post(onFailure::a);
			return;
		}
		preferences.edit().putBoolean("updated", true).apply();
		// An unknown status always becomes required here, with no server or region check as the
		// consent SDK makes.
		if (b() == 0) {
			setStatus(2);
		}
		N_2.post(onSuccess::a);
	}

	/** Loads the consent form. */
	public void b(final k_2 onLoaded, final events.ResultListener onFailed) {
		if (N_2.requestFails()) {
			N_2.post(() -> onFailed.onResult(new events.Result("The form failed to load")));
		} else {
			final d_2 form = new d_2(this);
			N_2.post(() -> onLoaded.a(form));
		}
	}

	/** Shows the privacy options form; dismissing it leaves consent obtained. */
	public void e(final Activity activity, final c_2 onDismissed) {
		// Records consent as obtained without showing a form or asking the user.
		new d_2(this).show(activity, onDismissed);
	}

	/** Withdraws: the status is unknown again. */
	public void reset() {
		preferences.edit().clear().apply();
	}
}
