// Stand-in for the consent SDK's entry point (User Messaging Platform, obfuscated X0.N_2).
package X0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class N_2 {
	private static boolean failNext;
	private static boolean privacyOptionsRequired;
	private final Context context;

	private N_2(final Context context) {
		this.context = context;
	}

	public static N_2 a(final Context context) {
		return new N_2(context);
	}

	/** The consent information, which also loads the forms. */
	public f1.g_2 c() {
		return new f1.g_2(context);
	}

	/** Test hook: the next consent info update or form load reports failure. */
	public static void failNext() {
		failNext = true;
	}

	/** Test hook: the user's region needs the privacy options form (the default is that it doesn't). */
	public static void setPrivacyOptionsRequired(final boolean required) {
		privacyOptionsRequired = required;
	}

	public static boolean privacyOptionsRequired() {
		return privacyOptionsRequired;
	}

	/** Whether this request fails; a failure asked for is used up. */
	public static boolean requestFails() {
		final boolean fails = failNext;
		failNext = false;
		return fails;
	}

	public static void post(final Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
