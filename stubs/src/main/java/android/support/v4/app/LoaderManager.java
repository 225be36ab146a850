// Stand-in for the support library's LoaderManager: the loaders of one activity or fragment, by
// id. They load while their owner is started, stop when it stops and are reset when it is
// destroyed; each result goes to the callbacks that made the loader.
package android.support.v4.app;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class LoaderManager implements LoaderManagerNames {
  private static final Map<LifecycleOwner, LoaderManager> MANAGERS = new WeakHashMap<>();

  /** The LoaderManager of an activity or fragment, made on first use. */
  public static LoaderManager getInstance(LifecycleOwner owner) {
    // Managers live in a weak map keyed by owner and go at ON_DESTROY, so loaders do not survive a
    // configuration change, unlike the library's, which keeps them in a ViewModel.
    LoaderManager manager = MANAGERS.get(owner);
    if (manager == null) {
      manager = new Impl(owner);
      MANAGERS.put(owner, manager);
    }
    return manager;
  }

  public abstract <D> Loader<D> initLoader(int id, Bundle args, LoaderManager$LoaderCallbacks<D> callback);

  public abstract <D> Loader<D> restartLoader(int id, Bundle args, LoaderManager$LoaderCallbacks<D> callback);

  public abstract void destroyLoader(int id);

  public abstract <D> Loader<D> getLoader(int id);

  public abstract boolean hasRunningLoaders();

  private static final class Impl extends LoaderManager implements LifecycleEventObserver {
    private final LifecycleOwner owner;
    private final SparseArray<Info<?>> loaders = new SparseArray<>();

    Impl(LifecycleOwner owner) {
      this.owner = owner;
      owner.getLifecycle().addObserver(this);
    }

    private boolean started() {
      return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /** One loader with its callbacks and last result. */
    private final class Info<D> implements Loader.OnLoadCompleteListener<D> {
      final Loader<D> loader;
      final LoaderManager$LoaderCallbacks<D> callbacks;
      D data;
      boolean haveData;

      Info(int id, Loader<D> loader, LoaderManager$LoaderCallbacks<D> callbacks) {
        this.loader = loader;
        this.callbacks = callbacks;
        loader.registerListener(id, this);
      }

      @Override
      public void onLoadComplete(Loader<D> loader, D data) {
        this.data = data;
        haveData = true;
        if (started()) {
          callbacks.onLoadFinished(loader, data);
        }
      }

      void destroy() {
        loader.cancelLoad();
        if (haveData) {
          callbacks.onLoaderReset(loader);
        }
        loader.unregisterListener(this);
        loader.reset();
      }
    }

    /**
     * No main-thread check here; the library's initLoader, restartLoader and destroyLoader throw
     * IllegalStateException off the main thread.
     */
    @Override
    public <D> Loader<D> initLoader(int id, Bundle args, LoaderManager$LoaderCallbacks<D> callback) {
      @SuppressWarnings("unchecked")
      Info<D> info = (Info<D>) loaders.get(id);
      if (info == null) {
        return create(id, args, callback);
      }
      // An existing loader keeps its first callbacks for later results, unlike the library, which
      // switches them to the new one.
      if (info.haveData && started()) {
        callback.onLoadFinished(info.loader, info.data);
      }
      return info.loader;
    }

    @Override
    public <D> Loader<D> restartLoader(int id, Bundle args, LoaderManager$LoaderCallbacks<D> callback) {
      destroyLoader(id);
      return create(id, args, callback);
    }

    private <D> Loader<D> create(int id, Bundle args, LoaderManager$LoaderCallbacks<D> callback) {
      Loader<D> loader = callback.onCreateLoader(id, args);
      if (loader == null) {
        throw new IllegalArgumentException("Object returned from onCreateLoader must not be null");
      }
      Info<D> info = new Info<>(id, loader, callback);
      loaders.put(id, info);
      if (started()) {
        loader.startLoading();
      }
      return loader;
    }

    @Override
    public void destroyLoader(int id) {
      Info<?> info = loaders.get(id);
      if (info != null) {
        loaders.remove(id);
        info.destroy();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <D> Loader<D> getLoader(int id) {
      Info<?> info = loaders.get(id);
      return info == null ? null : (Loader<D>) info.loader;
    }

    @Override
    public boolean hasRunningLoaders() {
      for (int i = 0; i < loaders.size(); i++) {
        Info<?> info = loaders.valueAt(i);
        if (info.loader.isStarted() && !info.haveData) {
          return true;
        }
      }
      return false;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      for (int i = 0; i < loaders.size(); i++) {
        Info<?> info = loaders.valueAt(i);
        if (event == Lifecycle.Event.ON_START) {
          info.loader.startLoading();
        } else if (event == Lifecycle.Event.ON_STOP) {
          info.loader.stopLoading();
        }
      }
      if (event == Lifecycle.Event.ON_DESTROY) {
        for (int i = 0; i < loaders.size(); i++) {
          loaders.valueAt(i).destroy();
        }
        loaders.clear();
        owner.getLifecycle().removeObserver(this);
        MANAGERS.remove(owner);
      }
    }
  }
}
