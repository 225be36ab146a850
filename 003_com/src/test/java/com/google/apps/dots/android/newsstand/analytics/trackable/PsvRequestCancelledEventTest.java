/*
 * Signs a reader in and builds a PsvRequestCancelledEvent for a news edition whose buildSummary is
 * overridden to return a prebuilt summary, so no summary lookup runs. fillAnalyticsEvent runs on a
 * separate single-thread executor, and the test blocks on the future before checking the action
 * string.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import static org.junit.Assert.assertEquals;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import host.NewsContent;
import host.ProgramTestRunner;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A cancelled verification request is logged under its own action. */
@RunWith(ProgramTestRunner.class)
public class PsvRequestCancelledEventTest {

  @Test
  public void theCancellationCarriesItsAction() throws Exception {
    NewsContent.signIn("reader@example.com");
    Edition news = Edition.newsEdition("app1");
    EditionSummary summary = new EditionSummary(news,
        NewsContent.appSummary("app1", "f1", "Example News"), NewsContent.familySummary("f1", "Example"));
    // The anonymous Edition reuses news.proto and returns the same summary whatever token it is
    // given.
    PsvRequestCancelledEvent event = new PsvRequestCancelledEvent(new Edition(news.proto) {
      @Override
      protected EditionSummary buildSummary(AsyncToken token) {
        return summary;
      }
    });
    DotsShared$AnalyticsEvent$Builder builder =
        (DotsShared$AnalyticsEvent$Builder) DotsShared$AnalyticsEvent.DEFAULT_INSTANCE.createBuilder();

    // The summary is read off the main thread, as the analytics queue reads it.
    Executors.newSingleThreadExecutor().submit(() -> {
      // Returning null makes the lambda a Callable, so the future's get() rethrows any exception
      // from this call as an ExecutionException and fails the test.
      event.fillAnalyticsEvent(builder);
      return null;
    }).get();
    assertEquals("PSV Request Cancelled", builder.instance.action_);
  }
}
