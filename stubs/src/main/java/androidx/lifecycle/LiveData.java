// Stand-in for androidx's LiveData: a value whose observers hear each change while they are
// active (their owner at least STARTED, or always for observeForever); an observer that becomes
// active hears the latest value it has not seen. Observers of a destroyed owner are removed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
  static final Object NOT_SET = new Object();
  static final int START_VERSION = -1;

  private final Map<Observer<? super T>, ObserverWrapper> observers = new LinkedHashMap<>();
  int activeCount;
  private volatile Object data;
  private int version;
  private boolean dispatching;

  public LiveData(T value) {
    data = value;
    version = START_VERSION + 1;
  }

  public LiveData() {
    data = NOT_SET;
    version = START_VERSION;
  }

  private abstract class ObserverWrapper {
    final Observer<? super T> observer;
    boolean active;
    int lastVersion = START_VERSION;

    ObserverWrapper(Observer<? super T> observer) {
      this.observer = observer;
    }

    abstract boolean shouldBeActive();

    boolean isAttachedTo(LifecycleOwner owner) {
      return false;
    }

    void detachObserver() {}

    void activeStateChanged(boolean newActive) {
      if (newActive == active) {
        return;
      }
      active = newActive;
      changeActiveCounter(newActive ? 1 : -1);
      if (active) {
        dispatchingValue(this);
      }
    }
  }

  private final class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
    final LifecycleOwner owner;

    LifecycleBoundObserver(LifecycleOwner owner, Observer<? super T> observer) {
      super(observer);
      this.owner = owner;
    }

    @Override
    boolean shouldBeActive() {
      return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
        removeObserver(observer);
        return;
      }
      activeStateChanged(shouldBeActive());
    }

    @Override
    boolean isAttachedTo(LifecycleOwner owner) {
      return this.owner == owner;
    }

    @Override
    void detachObserver() {
      owner.getLifecycle().removeObserver(this);
    }
  }

  private final class AlwaysActiveObserver extends ObserverWrapper {
    AlwaysActiveObserver(Observer<? super T> observer) {
      super(observer);
    }

    @Override
    boolean shouldBeActive() {
      return true;
    }
  }

  void changeActiveCounter(int change) {
    int previous = activeCount;
    activeCount += change;
    if (previous == 0 && activeCount > 0) {
      onActive();
    } else if (previous > 0 && activeCount == 0) {
      onInactive();
    }
  }

  @SuppressWarnings("unchecked")
  private void considerNotify(ObserverWrapper wrapper) {
    if (!wrapper.active) {
      return;
    }
    if (!wrapper.shouldBeActive()) {
      wrapper.activeStateChanged(false);
      return;
    }
    if (wrapper.lastVersion >= version) {
      return;
    }
    wrapper.lastVersion = version;
    wrapper.observer.onChanged((T) data);
  }

  void dispatchingValue(ObserverWrapper initiator) {
    // A dispatch started while one runs is dropped, so observers already told in the running pass
    // miss the newer value; androidx marks the pass invalid and restarts it over all observers.
    if (dispatching) {
      return;
    }
    dispatching = true;
    try {
      if (initiator != null) {
        considerNotify(initiator);
      } else {
        for (ObserverWrapper wrapper : new ArrayList<>(observers.values())) {
          considerNotify(wrapper);
        }
      }
    } finally {
      dispatching = false;
    }
  }

  public void observe(LifecycleOwner owner, Observer<? super T> observer) {
    if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
      return;
    }
    LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
    ObserverWrapper existing = observers.putIfAbsent(observer, wrapper);
    if (existing != null && !existing.isAttachedTo(owner)) {
      throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
    }
    if (existing != null) {
      return;
    }
    owner.getLifecycle().addObserver(wrapper);
  }

  public void observeForever(Observer<? super T> observer) {
    AlwaysActiveObserver wrapper = new AlwaysActiveObserver(observer);
    ObserverWrapper existing = observers.putIfAbsent(observer, wrapper);
    if (existing instanceof LiveData.LifecycleBoundObserver) {
      throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
    }
    if (existing != null) {
      return;
    }
    wrapper.activeStateChanged(true);
  }

  public void removeObserver(Observer<? super T> observer) {
    ObserverWrapper removed = observers.remove(observer);
    if (removed == null) {
      return;
    }
    removed.detachObserver();
    removed.activeStateChanged(false);
  }

  public void removeObservers(LifecycleOwner owner) {
    for (Map.Entry<Observer<? super T>, ObserverWrapper> e : new ArrayList<>(observers.entrySet())) {
      if (e.getValue().isAttachedTo(owner)) {
        removeObserver(e.getKey());
      }
    }
  }

  /**
   * Each call posts its own task, so every posted value is set in turn, while androidx keeps one
   * pending value and posts once, so only the latest of quick successive posts is set.
   */
  protected void postValue(T value) {
    new Handler(Looper.getMainLooper()).post(() -> setValue(value));
  }

  /**
   * No main-thread check is made, unlike androidx, which throws when setValue, observe,
   * observeForever or removeObserver is called off the main thread.
   */
  protected void setValue(T value) {
    version++;
    data = value;
    dispatchingValue(null);
  }

  @SuppressWarnings("unchecked")
  public T getValue() {
    Object value = data;
    return value != NOT_SET ? (T) value : null;
  }

  public boolean isInitialized() {
    return data != NOT_SET;
  }

  int getVersion() {
    return version;
  }

  protected void onActive() {}

  protected void onInactive() {}

  public boolean hasObservers() {
    return !observers.isEmpty();
  }

  public boolean hasActiveObservers() {
    return activeCount > 0;
  }
}
