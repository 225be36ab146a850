package com.google.android.libraries.hats20.network;

import java.util.List;
import java.util.Map;

/** What a survey download request hears from its connection: the response (status, body, headers) or the failure. */
public interface GcsConnection$Callbacks {
    void onFailed(Exception exception);

    void onSucceeded(int statusCode, String responseBody, Map<String, List<String>> headers);
}
