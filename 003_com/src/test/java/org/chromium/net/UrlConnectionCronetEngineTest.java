/*
 * A Robolectric test that sends a POST with the body "hello" through a CronetEngine built on the
 * test's application to a local JDK HttpServer. The server's /from answers 307 with a Location of
 * /to, and /to echoes whatever request body it receives. The callback follows the redirect, reads
 * the response in 1024-byte chunks into a byte stream and releases a latch on success or failure,
 * so the test can check that the echoed body is still "hello". Because the class names an
 * application in @Config, ProgramTestRunner gives it no sandbox of its own.
 */
package org.chromium.net;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import host.ProgramTestRunner;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A POST that meets a 307 follows it with its whole body again. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class UrlConnectionCronetEngineTest {

  @Test
  public void postFollowing307SendsBodyAgain() throws Exception {
    // Port 0 lets the system pick a free port, which is read back from getAddress below to build
    // the URL.
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/from", exchange -> {
      exchange.getResponseHeaders().add("Location", "/to");
      // A length of -1 sends the 307 with no response body.
      exchange.sendResponseHeaders(307, -1);
      exchange.close();
    });
    server.createContext("/to", exchange -> {
      // Echoing the body means the assertion sees exactly the bytes that reached the redirect
      // target.
      byte[] body = exchange.getRequestBody().readAllBytes();
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    ByteArrayOutputStream received = new ByteArrayOutputStream();
    CountDownLatch done = new CountDownLatch(1);
    UrlRequest.Callback callback = new UrlRequest.Callback() {
      @Override public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String url) {
        request.followRedirect();
      }
      @Override public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
        // This is the first read: each onReadCompleted reads again until the body ends, and then
        // onSucceeded is called.
        request.read(ByteBuffer.allocate(1024));
      }
      @Override public void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer buffer) {
        // After a read, position() is the number of bytes just written into the buffer, so only
        // those are copied before clear() readies it for reuse.
        received.write(buffer.array(), 0, buffer.position());
        buffer.clear();
        request.read(buffer);
      }
      @Override public void onSucceeded(UrlRequest request, UrlResponseInfo info) { done.countDown(); }
      // Failure also releases the latch so the test need not wait for the timeout; the body
      // assertion then fails instead.
      @Override public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException e) {
        done.countDown();
      }
    };
    ExecutorService executor = Executors.newSingleThreadExecutor();
    InetSocketAddress address = server.getAddress();
    String url = "http://" + address.getHostString() + ":" + address.getPort() + "/from";
    CronetEngine engine = new CronetEngine.Builder(RuntimeEnvironment.getApplication()).build();
    try {
      engine.newUrlRequestBuilder(url, callback, executor)
          .setHttpMethod("POST")
          .setUploadDataProvider(UploadDataProviders.create("hello".getBytes(UTF_8)), executor)
          .build().start();
      // await gives false if ten seconds pass first.
      assertTrue("request did not finish", done.await(10, TimeUnit.SECONDS));
      assertEquals("hello", received.toString(UTF_8));
    } finally {
      engine.shutdown();
      executor.shutdown();
      server.stop(0);
    }
  }
}
