// Stand-in for the consent SDK's ConsentForm (User Messaging Platform, obfuscated f1.d_2).
package f1;

import android.app.Activity;

import X0.N_2;

public class d_2 {
	private final g_2 information;

	d_2(final g_2 information) {
		this.information = information;
	}

	/** The user gives consent; dismissal is reported. */
	public void show(final Activity activity, final c_2 onDismissed) {
		// Records consent as obtained without showing any form or waiting for the user's choice.
		information.setStatus(3);
		N_2.post(onDismissed::a);
	}
}
