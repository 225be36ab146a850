package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Receives the background-auth success notification flag and completes the future
 * AuthRetryService hands back. No file shows the notification itself, so nothing is shown: the
 * future completes with null either way.
 */
public final class SuccessNotificationCallback implements FutureCallback<Boolean> {
  private final SettableFuture<Object> done;

  public SuccessNotificationCallback(SettableFuture<Object> done) {
    this.done = done;
  }

  @Override
  public void onSuccess(Boolean enabled) {
    done.set(null);
  }

  @Override
  public void onFailure(Throwable t) {
    done.set(null);
  }
}
