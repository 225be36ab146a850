/*
 * Starts a FirebaseMessagingService subclass through Robolectric with a messaging-event intent
 * that carries "from" and "type" extras. The subclass stores the message it receives in a static
 * field, where the test then checks the sender and the data map.
 */
package com.google.firebase.messaging;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** A push message handed to a messaging service (as an intent) reaches its onMessageReceived. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class MessagingServiceTest {
  /**
   * Static, because Robolectric creates the service instance, not the test; it holds the last
   * message received.
   */
  static RemoteMessage received;

  public static class Handler extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
      received = message;
    }
  }

  @Test
  public void messageReachesHandler() {
    Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        .putExtra("from", "1234")
        .putExtra("type", "edition_update");
    // The assertions run right after startCommand, so the message must be delivered within that
    // call.
    Robolectric.buildService(Handler.class, push).create().startCommand(0, 1);

    assertEquals("1234", received.getFrom());
    // The "type" extra shows up in the data map, while "from" is read through getFrom.
    assertEquals("edition_update", received.getData().get("type"));
  }
}
