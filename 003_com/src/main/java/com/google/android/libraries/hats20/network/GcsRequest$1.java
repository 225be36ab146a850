/*
 * Callback pair for a GCS request that passes failures to the request's listener. On success it
 * stores cookies from the response headers, then reads "params.responseCode" and
 * "params.expirationDate" from the JSON body. It caches the code, the expiry and the body in
 * shared preferences under keys built from the site ID, then sends a broadcast. Empty bodies and
 * JSON parse errors are passed to the listener's onError instead.
 */
package com.google.android.libraries.hats20.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.hats20.HatsControllerImpl;
import com.google.android.libraries.hats20.HatsControllerImpl$1;
import com.google.android.libraries.hats20.storage.HatsDataStore;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class GcsRequest$1 implements GcsConnection$Callbacks {

    final GcsRequest gcsRequest;
    public GcsRequest$1(GcsRequest request) {
        gcsRequest = request;
    }

    @Override
    public final void onFailed(Exception exception) {
        gcsRequest.responseListener$ar$class_merging.onError(exception);
    }

    @Override
    public final void onSucceeded(int statusCode, String responseBody, Map<String, List<String>> headers) {
        try {
            // Cookies are saved before the body is checked, so they are updated even when the body
            // turns out to be empty or malformed.
            gcsRequest.hatsCookieManager.putCookie(gcsRequest.requestUriWithNoParams, headers);
            if (!responseBody.isEmpty()) {
                JSONObject params = new JSONObject(responseBody).getJSONObject("params");
                int responseCode = params.getInt("responseCode");
                long expirationDate = params.getLong("expirationDate");
                // A nonzero code empties the body, so no survey content is cached for that site;
                // only the code and the expiry are kept.
                if (responseCode != 0) {
                    responseBody = "";
                }
                HatsControllerImpl$1 responseListener = gcsRequest.responseListener$ar$class_merging;
                String siteId = responseListener.val$downloadRequest.siteId;
                String.format("Site ID %s downloaded with response code: %s", siteId, Integer.valueOf(responseCode));
                HatsDataStore hatsDataStore = responseListener.val$hatsDataStore;
                String siteId1 = responseListener.val$downloadRequest.siteId;
                // Codes 0-3 are stored as is, any other code is stored as 5; the broadcast gets the original code.
                int broadcastCode;
                // For example, code 7 is broadcast as 7 but stored as 5, while code 2 is both
                // broadcast and stored as 2.
                if ((responseCode != 0) && (responseCode != 1) && (responseCode != 2)) {
                    if (responseCode == 3) {
                        broadcastCode = 3;
                    } else {
                        broadcastCode = responseCode;
                        responseCode = 5;
                    }
                } else {
                    broadcastCode = responseCode;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // 86,400,000 ms is one day, so this is seven days from now in milliseconds.
                long cacheExpiryDateMillis = currentTimeMillis + 86400000L * 7;
                // The server's expirationDate is compared in seconds and capped at seven days
                // ahead; a server date thirty days out is replaced by the seven-day value.
                long expirationDateSeconds = Math.min(cacheExpiryDateMillis / 1000L, expirationDate);
                // The code, the expiry and the content go into one editor and are applied
                // together, so readers see all three updated at once.
                SharedPreferences.Editor localEditor2 = hatsDataStore.sharedPreferences.edit();
                SharedPreferences.Editor localEditor3 = localEditor2.putInt(HatsDataStore.getKeyForPrefSuffix(siteId1, "RESPONSE_CODE"), responseCode);
                SharedPreferences.Editor localEditor = localEditor3.putLong(HatsDataStore.getKeyForPrefSuffix(siteId1, "EXPIRATION_DATE"), expirationDateSeconds);
                localEditor.putString(HatsDataStore.getKeyForPrefSuffix(siteId1, "CONTENT"), responseBody).apply();
                Context context = responseListener.val$downloadRequest.context;
                String siteId2 = responseListener.val$downloadRequest.siteId;
                // The broadcast follows apply(), so receivers that read the preferences find the
                // new values.
                HatsControllerImpl.sendBroadcast(context, siteId2, broadcastCode);
            } else {
                // Nothing is written to preferences in this case.
                gcsRequest.responseListener$ar$class_merging.onError(new IOException("GCS responded with no data. The site's publishing state may not be Enabled. Check Site > Advanced settings > Publishing state. For more info, see go/get-hats"));
            }

        } catch (JSONException e) {
            // Parsing happens before any preference edit, so a missing "params" object or field
            // leaves the cached values untouched.
            gcsRequest.responseListener$ar$class_merging.onError(e);
        }
    }
}
