/*
 * Declares a receiver of named messages: willReceiveMessageNamed reports whether a name is
 * handled, and receiveMessageNamed handles one.
 */
package com.google.apps.dots.android.modules.amp.message;

import org.json.JSONException;
import org.json.JSONObject;

public interface AmpMessageReceiver {
    void receiveMessageNamed(AmpMessageResponder ampMessageResponder, String name, JSONObject args) throws JSONException;

    boolean willReceiveMessageNamed(String name);
}
