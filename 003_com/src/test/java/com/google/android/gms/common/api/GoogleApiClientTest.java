/*
 * Builds a client for a People API with a connection failure listener and calls connect. One
 * SERVICE_MISSING must be reported right away, and the client must stay disconnected. A call made
 * through that client then reports a failed status once the main looper has run.
 */
package com.google.android.gms.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.people.People;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Without Play services a client never connects: listeners hear SERVICE_MISSING, calls fail at once. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class GoogleApiClientTest {
  @Test
  public void connectFailsAndCallsAnswerUnavailable() {
    List<Integer> failures = new ArrayList<>();
    GoogleApiClient client = new GoogleApiClient.Builder(RuntimeEnvironment.getApplication())
        .addApi(People.API_1P, People.PeopleOptions1p.builder().build())
        .addOnConnectionFailedListener(result -> failures.add(result.getErrorCode()))
        .build();

    client.connect();
    // This is checked right after connect with no looper idle, so the failure has to be reported
    // within connect.
    assertEquals(List.of(ConnectionResult.SERVICE_MISSING), failures);
    assertFalse(client.isConnected());

    List<Boolean> ok = new ArrayList<>();
    People.GraphApi.loadOwners(client, null).setResultCallback(r -> ok.add(r.getStatus().isSuccess()));
    // Runs the work posted to the main looper, which is where the result callback can be delivered
    // before the check.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals(List.of(false), ok);
  }
}
