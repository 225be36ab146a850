package unnamed;

import android.view.View;

import com.google.apps.dots.android.modules.model.traversal.continuation.ContinuationLoader;

/**
 * The continuation card's retry tap: runs the retry its loader holds (the status filter sets it
 * when the load failed; with none set, the tap does nothing).
 */
public final class RetryClickListener implements View.OnClickListener {
  private final ContinuationLoader loader;

  public RetryClickListener(ContinuationLoader loader) {
    this.loader = loader;
  }

  @Override
  public void onClick(View view) {
    Runnable retryRunnable = loader.retryRunnable;
    if (retryRunnable != null) {
      retryRunnable.run();
    }
  }
}
