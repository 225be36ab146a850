/*
 * Builds a CardContinuationStatus by hand, with child views under the ids it uses, and then binds
 * it to two rows in turn, as a recycled card would be. Each row holds a continuation loader whose
 * load has already failed and whose retry runnable records the loader's name.
 */
package com.google.apps.dots.android.modules.model.traversal.continuation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.traversal.ContinuationRequestHelper;
import com.google.common.util.concurrent.Futures;
import host.ProgramTestRunner;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The continuation status card: its retry view retries the continuation it is bound to. */
@RunWith(ProgramTestRunner.class)
public class CardContinuationStatusTest {

  /**
   * The loader's future is already failed, so binding it puts the card in its retry state at once.
   */
  private static ContinuationLoader failedLoader(String name, List<String> retried) {
    ContinuationLoader loader = new ContinuationLoader(new ContinuationRequestHelper(null, null, null),
        null, null, Uri.parse("https://example.com/continuation/" + name));
    loader.loadFuture = Futures.immediateFailedFuture(new IOException("offline"));
    loader.retryRunnable = () -> retried.add(name);
    return loader;
  }

  private static Data row(ContinuationLoader loader) {
    Data data = new Data();
    data.put(CardContinuationStatus.DK_CONTINUATION_LOADER, loader);
    return data;
  }

  @Test
  public void aRecycledCardRetriesTheContinuationItNowShows() {
    Context context = RuntimeEnvironment.getApplication();
    CardContinuationStatus card = new CardContinuationStatus(context);
    View progress = new View(context);
    progress.setId(R.id.progress_bottom);
    card.addView(progress);
    FrameLayout retry = new FrameLayout(context);
    retry.setId(R.id.retry_container);
    TextView retryText = new TextView(context);
    retryText.setId(R.id.retry_text);
    retry.addView(retryText);
    card.addView(retry);
    // Called by hand, because the card is not inflated from a layout.
    card.onFinishInflate();

    List<String> retried = new ArrayList<>();
    card.onDataUpdated(row(failedLoader("first", retried)));
    // Rebinding replaces the first row, so the click has to reach the second loader only.
    card.onDataUpdated(row(failedLoader("second", retried)));
    assertEquals(View.VISIBLE, retry.getVisibility());
    retry.performClick();
    // The first loader is never retried, so the retry action follows the latest binding.
    assertEquals(List.of("second"), retried);
  }
}
