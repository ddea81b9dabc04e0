// Stand-in for FirebaseAnalytics (Firebase Analytics): logs each event and keeps it in a list.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

public final class FirebaseAnalytics {
	/** Each logged event as "name key=value ..." (keys sorted). */
	public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

	private FirebaseAnalytics() {
	}

	/**
	 * Gives a new object on each call and ignores the context, unlike Firebase, which keeps one
	 * shared instance.
	 */
	public static FirebaseAnalytics getInstance(final Context context) {
		return new FirebaseAnalytics();
	}

	public void logEvent(final String name, final Bundle params) {
		final StringBuilder event = new StringBuilder(name);
		if (params != null) {
			for (final String key : new TreeSet<>(params.keySet())) {
				event.append(' ').append(key).append('=').append(params.get(key));
			}
		}
		Log.d("FirebaseAnalytics", event.toString());
		events.add(event.toString());
	}
}
