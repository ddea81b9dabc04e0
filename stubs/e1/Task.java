// Stand-in for the Google Play services Task (com.google.android.gms.tasks, obfuscated e1): a completed task.
package e1;

import android.os.Handler;
import android.os.Looper;

public class Task {
	private final boolean successful;

	public Task(final boolean successful) {
		this.successful = successful;
	}

	/** Whether the task succeeded. */
	public boolean m() {
		return successful;
	}

	/** Adds a completion listener, called on the main looper. */
	public Task b(final d_2 listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
		return this;
	}
}
