// Stand-in for Scoreloop's answer callback.
package com.scoreloop.client.android.core.model;

public interface Continuation<T> {
	void withValue(T value, Exception error);
}
