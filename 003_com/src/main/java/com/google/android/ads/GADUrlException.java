/*
 * Checked exception with an optional message; it extends Exception without adding any state.
 */
package com.google.android.ads;

public final class GADUrlException extends Exception {
	public GADUrlException() {
	}

	public GADUrlException(String message) {
		super(message);
	}
}
