/*
 * Builds a GcsRequest for site1 with a HatsControllerImpl$1 over a download request and a
 * HatsDataStore, then passes a 200 answer straight to GcsRequest$1.onSucceeded, without any
 * network. The test reads back the data store's per-site preferences, expecting the response code,
 * expiration date and raw body under keys from getKeyForPrefSuffix. It also expects the
 * application's last broadcast to be the survey-downloaded action, carrying the site id and
 * response code.
 */
package com.google.android.libraries.hats20.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.libraries.hats20.HatsControllerImpl;
import com.google.android.libraries.hats20.HatsControllerImpl$1;
import com.google.android.libraries.hats20.HatsDownloadRequest;
import com.google.android.libraries.hats20.cookie.HatsCookieManager;
import com.google.android.libraries.hats20.storage.HatsDataStore;

import host.ProgramTestRunner;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A survey site's download answer is kept per site and announced to the app. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class GcsRequestTest {
  @Test
  public void aDownloadedSurveyIsStoredAndAnnounced() {
    Application application = RuntimeEnvironment.getApplication();
    HatsDataStore dataStore = new HatsDataStore(application);
    // The URI is never fetched; only the success callback is invoked.
    GcsRequest request = new GcsRequest(
        new HatsControllerImpl$1(new HatsDownloadRequest(application, "site1"), dataStore),
        Uri.parse("https://survey.example.com/download?site=site1"),
        new HatsCookieManager());
    // The answer has responseCode 0 and expirationDate 1000 inside params.
    String body = "{\"params\":{\"responseCode\":0,\"expirationDate\":1000}}";

    // Status 200 with an empty header map.
    new GcsRequest$1(request).onSucceeded(200, body, Collections.<String, List<String>>emptyMap());

    // The preferences are read from the store directly, not through any accessor.
    SharedPreferences prefs = dataStore.sharedPreferences;
    assertEquals(0, prefs.getInt(HatsDataStore.getKeyForPrefSuffix("site1", "RESPONSE_CODE"), -1));
    // The earlier of a week from now and the server's date.
    assertEquals(1000L, prefs.getLong(HatsDataStore.getKeyForPrefSuffix("site1", "EXPIRATION_DATE"), -1));
    // The whole body is stored exactly as received, not just its params.
    assertEquals(body, prefs.getString(HatsDataStore.getKeyForPrefSuffix("site1", "CONTENT"), null));
    List<Intent> broadcasts = shadowOf(application).getBroadcastIntents();
    // Only the last broadcast is checked, so broadcasts sent earlier don't matter.
    Intent announced = broadcasts.get(broadcasts.size() - 1);
    assertEquals(HatsControllerImpl.ACTION_BROADCAST_SURVEY_DOWNLOADED, announced.getAction());
    assertEquals("site1", announced.getStringExtra("SiteId"));
    // The -1 default tells a missing extra apart from a code of 0.
    assertEquals(0, announced.getIntExtra("ResponseCode", -1));
  }
}
