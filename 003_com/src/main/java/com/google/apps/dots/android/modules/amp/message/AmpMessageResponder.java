/*
 * Replies to a handled message with either an error string or a JSON response object.
 */
package com.google.apps.dots.android.modules.amp.message;

import org.json.JSONObject;

public interface AmpMessageResponder {
    void sendError(String errorMessage);
    void sendResponse(JSONObject responseMessage);
}
