/*
 * Callback that asks for a message; it takes no arguments and returns nothing.
 */
package com.google.apps.dots.android.modules.amp.message;

public interface AmpMessageRequester {
    void requestMessage$ar$ds();
}
