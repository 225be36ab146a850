/*
 * Checks that a message handed to SwgBridge from a thread other than the main one leads to script
 * being evaluated on the main looper's thread. The WebView subclass only records the calling
 * thread of each evaluateJavascript call. The static script field is filled by reflection before
 * the bridge is built.
 */
package com.google.apps.dots.android.modules.swg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.NSSettableFuture;

import host.ProgramTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The page's messages arrive on a WebView background thread; its callbacks run on the UI thread. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class SwgBridgeTest {

  @Test
  public void authRejectedSentFromTheBridgeThreadIsAnsweredOnTheMainThread() throws Exception {
    // The injected script is an asset this host lacks; the bridge only keeps it.
    Field swgJs = SwgBridge.class.getDeclaredField("swgJs");
    swgJs.setAccessible(true);
    // Set through a null target because the field is static.
    swgJs.set(null, "");
    Context context = RuntimeEnvironment.getApplication();
    // Synchronized because the bridge thread and the main thread may both append.
    List<Thread> evaluatedOn = Collections.synchronizedList(new ArrayList<>());
    WebView webView = new WebView(context) {
      @Override
      public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        evaluatedOn.add(Thread.currentThread());
      }
    };
    SwgBridge bridge = new SwgBridge(
        context, webView, "https://example.com/", null, new AsyncScope() {},
        NSSettableFuture.create());

    // A one-slot array lets the lambda hand a failure back to the test thread.
    Exception[] failure = new Exception[1];
    Thread bridgeThread = new Thread(() -> {
      try {
        bridge.sendMessage(bridge.pageNonce, "auth-rejected", "{\"reason\":\"denied\"}", 3);
      } catch (Exception | Error e) {
        // Errors are caught too, so a failed check on the bridge thread shows up in the assertion
        // below instead of only ending that thread.
        failure[0] = new Exception(e);
      }
    });
    bridgeThread.start();
    bridgeThread.join();
    // Joining first means anything the bridge posted is already queued; idling the main looper
    // then runs it.
    shadowOf(Looper.getMainLooper()).idle();

    assertNull(failure[0]);
    assertEquals(Collections.singletonList(Looper.getMainLooper().getThread()), evaluatedOn);
  }
}
