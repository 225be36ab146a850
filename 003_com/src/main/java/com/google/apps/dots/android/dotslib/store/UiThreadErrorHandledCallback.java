/*
 * Moves a callback's outcome onto the main thread. The final onSuccess and onException may be
 * called from any thread, and each posts its work to a handler on the main looper. Subclasses
 * therefore handle results only in onSuccessUi and onExceptionUi, where touching views or showing
 * a toast is allowed.
 */
package com.google.apps.dots.android.dotslib.store;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.async.DotsCallback;
import com.google.apps.dots.android.dotslib.sync.OfflineSyncException;
import com.google.apps.dots.android.dotslib.util.Logd;

/**
 * A callback whose results reach the main thread: {@link #onSuccessUi} with the result,
 * {@link #onExceptionUi} with a failure, which by default tells the user (unless the activity is
 * finishing).
 */
public abstract class UiThreadErrorHandledCallback<T> implements DotsCallback<T> {
  private static final Logd LOGD = Logd.get(UiThreadErrorHandledCallback.class);
  /**
   * Created when the class loads; because it is built on Looper.getMainLooper, it posts to the
   * main thread whichever thread loads the class.
   */
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());

  private final Context context;

  public UiThreadErrorHandledCallback(Context context) {
    this.context = context;
  }

  public abstract void onSuccessUi(T result);

  public void onExceptionUi(Throwable t) {
    // A finishing activity gets no toast; when reached through onException, the failure has
    // already been logged.
    if (context instanceof Activity && ((Activity) context).isFinishing()) {
      return;
    }
    // Offline failures get their own message, and every other throwable gets the generic one.
    int message = t instanceof OfflineSyncException
        ? R.string.content_error_offline : R.string.content_error_generic;
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public final void onSuccess(final T result) {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        onSuccessUi(result);
      }
    });
  }

  @Override
  public final void onException(final Throwable t) {
    LOGD.w(t, "Failed");
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        onExceptionUi(t);
      }
    });
  }
}
