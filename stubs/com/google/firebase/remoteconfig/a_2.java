// Stand-in for FirebaseRemoteConfig (Firebase Remote Config, obfuscated a_2): defaults, activated values, typed getters.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
	private static a_2 instance;
	private final Map<String, Object> defaults = new HashMap<>();
	private final Map<String, Object> fetched = new HashMap<>();
	private final Map<String, Object> active = new HashMap<>();

	/** The instance. */
	public static synchronized a_2 f() {
		if (instance == null) {
			instance = new a_2();
		}
		return instance;
	}

	/** Test hook: a value the next fetch-and-activate brings, as a server would. */
	public synchronized void setFetched(final String key, final Object value) {
		fetched.put(key, value);
	}

	/** Sets the defaults. */
	public synchronized void i(final Map<String, Object> values) {
		defaults.clear();
		defaults.putAll(values);
	}

	/** Fetches and activates; the task completes successfully. */
	public synchronized e1.Task d() {
		// Activates only values given to setFetched and always succeeds at once, while Firebase
		// fetches from its server and can fail.
		active.putAll(fetched);
		return new e1.Task(true);
	}

	private synchronized String value(final String key) {
		final Object v = active.containsKey(key) ? active.get(key) : defaults.get(key);
		return v == null ? "" : String.valueOf(v);
	}

	/** The value as a string. */
	public String h(final String key) {
		return value(key);
	}

	/** The value as a long; 0 when missing or not a number. */
	public long g(final String key) {
		try {
			return Long.parseLong(value(key));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** The value as a boolean. */
	public boolean e(final String key) {
		return Boolean.parseBoolean(value(key));
	}
}
