// Stand-in for the support library's Loader: loads data for a LoaderManager and hands each result
// to its listener; the subclass does the loading in the on* hooks.
package android.support.v4.content;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

public class Loader<D> {
  /** Told when the loader has a result. */
  public interface OnLoadCompleteListener<D> {
    void onLoadComplete(Loader<D> loader, D data);
  }

  /** Told when the loader's load was cancelled. */
  public interface OnLoadCanceledListener<D> {
    void onLoadCanceled(Loader<D> loader);
  }

  /** Reloads when the observed content changes. */
  public final class ForceLoadContentObserver extends ContentObserver {
    public ForceLoadContentObserver() {
      // Changes are posted to the main looper. The support library's observer uses a Handler on
      // the thread that creates it.
      super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public boolean deliverSelfNotifications() {
      return true;
    }

    @Override
    public void onChange(boolean selfChange) {
      onContentChanged();
    }
  }

  private final Context context;
  int id;
  private OnLoadCompleteListener<D> listener;
  private OnLoadCanceledListener<D> canceledListener;
  boolean started;
  boolean abandoned;
  boolean reset = true;
  boolean contentChanged;
  boolean processingChange;

  public Loader(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public void deliverResult(D data) {
    if (listener != null) {
      listener.onLoadComplete(this, data);
    }
  }

  public void deliverCancellation() {
    if (canceledListener != null) {
      canceledListener.onLoadCanceled(this);
    }
  }

  public Context getContext() {
    return context;
  }

  public int getId() {
    return id;
  }

  public void registerListener(int id, OnLoadCompleteListener<D> listener) {
    if (this.listener != null) {
      throw new IllegalStateException("There is already a listener registered");
    }
    this.listener = listener;
    this.id = id;
  }

  public void unregisterListener(OnLoadCompleteListener<D> listener) {
    if (this.listener != listener) {
      throw new IllegalArgumentException("Attempting to unregister the wrong listener");
    }
    this.listener = null;
  }

  public void registerOnLoadCanceledListener(OnLoadCanceledListener<D> listener) {
    // An earlier cancel listener is silently replaced. The support library's Loader throws
    // IllegalStateException when one is already registered.
    canceledListener = listener;
  }

  public void unregisterOnLoadCanceledListener(OnLoadCanceledListener<D> listener) {
    // A listener that is not the registered one is ignored here. The support library throws
    // IllegalArgumentException for it.
    if (canceledListener == listener) {
      canceledListener = null;
    }
  }

  public boolean isStarted() {
    return started;
  }

  public boolean isAbandoned() {
    return abandoned;
  }

  public boolean isReset() {
    return reset;
  }

  public final void startLoading() {
    started = true;
    reset = false;
    abandoned = false;
    onStartLoading();
  }

  protected void onStartLoading() {}

  public boolean cancelLoad() {
    return onCancelLoad();
  }

  protected boolean onCancelLoad() {
    return false;
  }

  public void forceLoad() {
    onForceLoad();
  }

  protected void onForceLoad() {}

  public void stopLoading() {
    started = false;
    onStopLoading();
  }

  protected void onStopLoading() {}

  public void abandon() {
    abandoned = true;
    onAbandon();
  }

  protected void onAbandon() {}

  public void reset() {
    onReset();
    reset = true;
    started = false;
    abandoned = false;
    contentChanged = false;
    processingChange = false;
  }

  protected void onReset() {}

  /** Whether the content changed since the last call; clears the flag. */
  public boolean takeContentChanged() {
    boolean result = contentChanged;
    contentChanged = false;
    processingChange |= result;
    return result;
  }

  public void commitContentChanged() {
    processingChange = false;
  }

  public void rollbackContentChanged() {
    if (processingChange) {
      onContentChanged();
    }
  }

  /** Reloads now if started, else on the next start. */
  public void onContentChanged() {
    if (started) {
      forceLoad();
    } else {
      contentChanged = true;
    }
  }

  public String dataToString(D data) {
    return String.valueOf(data);
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "{id=" + id + "}";
  }
}
