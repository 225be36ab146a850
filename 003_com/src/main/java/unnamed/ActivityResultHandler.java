package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Keeps the last activity result so that it reaches its listener once the handler is started
 * (HomeActivity stores a result here and delivers it at once or from onStart).
 */
public final class ActivityResultHandler {
  public final Activity activity;
  public final Object registry;
  public final ResultListener listener;
  public boolean hasResult;
  public int requestCode;
  public int resultCode;
  public Intent data;
  public boolean started;

  public ActivityResultHandler(Activity activity, Object registry, ResultListener listener) {
    this.activity = activity;
    this.registry = registry;
    this.listener = listener;
  }

  /** Hands the stored result to the listener once and clears it. */
  public final void deliverResult() {
    if (!hasResult) {
      return;
    }
    hasResult = false;
    Intent result = data;
    data = null;
    listener.onResult(requestCode, resultCode, result);
  }
}
