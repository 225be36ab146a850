/*
 * A single test builds an ActivityHistoryActivity through its intent builder and a minimal
 * NativeBodyContext. That context supplies app id "app", a token, an EventDispatcher and a
 * letterbox scale of 1. The WebPartView subclass records each script in a list instead of running
 * it. The test takes the view's injector and the Bridge registered under DOTS_NBBRIDGE. It then
 * gives the three readiness signals in a fixed order: screen entry, the bridge's script report on
 * a separate thread, and load completion on the test thread. After the main looper drains,
 * onAppear must appear in the list exactly once.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.navigation.impl.ActivityHistoryFragmentState;
import com.google.apps.dots.android.modules.widgets.magazines.EventDispatcher;
import com.google.apps.dots.android.modules.widgets.magazines.NativeBodyContext;
import com.google.apps.dots.android.newsstand.activity.ActivityHistoryActivity;
import com.google.apps.dots.android.newsstand.navigation.ActivityHistoryIntentBuilder;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;
import com.google.apps.dots.proto.DotsShared$Item$Value$InlineFrame;
import host.NewsContent;
import host.ProgramTestRunner;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * A magazine's web part tells its page that it appears once its page, its script and the screen
 * are all ready.
 */
@RunWith(ProgramTestRunner.class)
public class JavascriptInterfaceInjectorTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void appearIsSentOnceWhenThePageLoadsBeforeTheScriptReportRuns() throws Exception {
    NewsContent.signIn("reader@example.com");
    // A bare activity serves as the opener that the intent builder takes.
    Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
    ActivityHistoryActivity activity = Robolectric.buildActivity(ActivityHistoryActivity.class,
        new ActivityHistoryIntentBuilder(opener, new ActivityHistoryFragmentState(0)).build())
        .setup().get();
    AsyncToken token = new AsyncToken(null);
    EventDispatcher events = new EventDispatcher("app");
    NativeBodyContext body = new NativeBodyContext() {
      @Override public String getAppId() { return "app"; }
      @Override public AsyncToken getAsyncToken() { return token; }
      @Override public EventDispatcher getEventDispatcher() { return events; }
      @Override public float getLetterboxScale() { return 1f; }
      @Override public void onDestroyed(View nativeWidget) {}
    };
    List<String> scripts = new ArrayList<>();
    WebPartView view = new WebPartView(activity, body, "app", "section", "post", "field",
        DotsNativeBody$NativeBodyPart.DEFAULT_INSTANCE, false,
        DotsShared$Item$Value$InlineFrame.DEFAULT_INSTANCE, false) {
      // Each script string is recorded rather than run, so the assertion can count how many times
      // onAppear was sent.
      @Override
      public void executeJavascript(String javascript) {
        scripts.add(javascript);
      }
    };
    JavascriptInterfaceInjector injector = view.javascriptInterfaceInjector;
    JavascriptInterfaceInjector.Bridge bridge = (JavascriptInterfaceInjector.Bridge)
        shadowOf(view).getJavascriptInterface(JavascriptInterfaceInjector.DOTS_NBBRIDGE);
    // Screen entry is given first, leaving only the script report and the page load outstanding.
    injector.onEnterScreen();

    // The script reports itself on the page's thread; the page load completes before that report runs.
    Thread scriptThread = new Thread(bridge::onScriptInjected);
    // join returns once the bridge call has returned on that thread. onLoadComplete then runs
    // before the main looper has been drained.
    scriptThread.start();
    scriptThread.join();
    injector.onLoadComplete();
    // Draining runs whatever both paths queued. A frequency of 2 would mean both the load and the
    // report sent onAppear.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, Collections.frequency(scripts, "javascript:dots.nativeBody.onAppear()"));
  }
}
