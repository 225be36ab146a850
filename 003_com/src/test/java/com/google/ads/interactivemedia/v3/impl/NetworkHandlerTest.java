/*
 * Sends two native request messages to a network handler built without Play services, then waits
 * for both answers on a background executor. Each answer must come back on the nativeXhr channel
 * as a nativeResponse under the request's session and id, carrying its own error code. The GET and
 * the POST without content expect different codes.
 */
package com.google.ads.interactivemedia.v3.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.ads.interactivemedia.v3.impl.data.JavaScriptMsgData;
import com.google.ads.interactivemedia.v3.impl.data.NetworkRequestData;
import com.google.ads.interactivemedia.v3.impl.data.NetworkRequestData$RequestType;
import com.google.ads.interactivemedia.v3.impl.data.NetworkResponseData;

import host.ProgramTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The ad script's native requests go through the signal SDK; with no Play services each is answered
 * to the script with an error under its id, and a POST without a body is refused before any call.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkHandlerTest {
  /**
   * The callback adds from the executor's thread while the test thread reads, so a copy-on-write
   * list is used.
   */
  private final List<JavaScriptMessage> sent = new CopyOnWriteArrayList<>();
  /**
   * Counts one per answer; the test reads the list only after both answers have arrived.
   */
  private final CountDownLatch answered = new CountDownLatch(2);

  @Test
  public void nativeRequestsAreAnsweredWithTheirErrors() throws InterruptedException {
    // Requests wait on the signal client, which may not happen on the main thread.
    NetworkHandler handler = new NetworkHandler(RuntimeEnvironment.getApplication(), true, false,
        message -> {
          sent.add(message);
          answered.countDown();
        },
        Executors.newSingleThreadExecutor());

    request(handler, "1", NetworkRequestData$RequestType.GET, null);
    // A POST with null content; the check below expects code 100 for it, where the GET expects
    // 102.
    request(handler, "2", NetworkRequestData$RequestType.POST, null);

    // Waits at most 60 seconds. A false return means fewer than two answers came, and the test
    // fails instead of hanging.
    assertTrue(answered.await(60, TimeUnit.SECONDS));
    // The checks expect the answer for id 1 first in the list.
    assertResponse(sent.get(0), "1", 102);
    assertResponse(sent.get(1), "2", 100);
  }

  private static void request(NetworkHandler handler, String id,
      NetworkRequestData$RequestType type, String content) {
    JavaScriptMsgData data = new JavaScriptMsgData();
    // Only the id and the request type differ between the two requests; the other fields are the
    // same for both.
    data.networkRequest =
        new NetworkRequestData(id, "https://ads.test/request", "agent", 50, 50, type, content);
    handler.onJavaScriptMsg(new JavaScriptMessage(JavaScriptMessage$MsgChannel.nativeXhr,
        JavaScriptMessage$MsgType.nativeRequest, "session", data));
  }

  private static void assertResponse(JavaScriptMessage message, String id, int errorCode) {
    assertEquals(JavaScriptMessage$MsgChannel.nativeXhr, message.getChannel());
    assertEquals(JavaScriptMessage$MsgType.nativeResponse, message.getType());
    assertEquals("session", message.getSid());
    // The cast holds only if the handler puts a NetworkResponseData into the answer; otherwise the
    // test fails here.
    NetworkResponseData response = (NetworkResponseData) message.getData();
    assertEquals(id, response.id);
    assertEquals(errorCode, response.errorCode);
  }
}
