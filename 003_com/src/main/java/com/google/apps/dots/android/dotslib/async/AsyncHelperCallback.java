package com.google.apps.dots.android.dotslib.async;

/**
 * Delivers the onResult callback on the associated asyncHelper's handler thread, through
 * {@link AsyncHelper#fastPost}.
 */
public abstract class AsyncHelperCallback<T> implements DotsSimpleCallback<T> {

  public final AsyncHelper asyncHelper;

  public AsyncHelperCallback(AsyncHelper asyncHelper) {
    this.asyncHelper = asyncHelper;
  }

  /**
   * Runs inline on the helper's handler thread, otherwise posts there. After destroy() the result
   * is dropped, because fastPost then returns false.
   */
  @Override
  public final void onResult(final T result) {
    asyncHelper.fastPost(new Runnable() {
      @Override
      public void run() {
        onResultPosted(result);
      }
    });
  }

  public abstract void onResultPosted(T result);

}
