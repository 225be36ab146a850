package com.google.apps.dots.android.dotslib.async;

/**
 * A {@link DotsAsyncTask} without parameters or progress: {@link #doInBackground()} computes the
 * result that {@link #onPostExecute} receives.
 */
public abstract class ResultAsyncTask<T> extends DotsAsyncTask<Void, Void, T> {

  public ResultAsyncTask(DotsAsyncTask.Queue queue) {
    super(queue);
  }

  protected abstract T doInBackground();

  @Override
  protected final T doInBackground(Void... params) {
    return doInBackground();
  }
}
