/*
 * Handles a named JSON message, answering through the given responder; willHandleMessageNamed
 * reports which names it accepts.
 */
package com.google.apps.dots.android.modules.amp.message;

import org.json.JSONException;
import org.json.JSONObject;

public interface AmpMessageHandler {
    public void handleMessage(AmpMessageResponder ampMessageResponder, String handledMessageName, JSONObject message) throws JSONException;
    public boolean willHandleMessageNamed(String messageName);
}
