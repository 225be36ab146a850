// Stand-in for androidx's MediatorLiveData: a MutableLiveData that listens to its sources while
// it has active observers.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class MediatorLiveData<T> extends MutableLiveData<T> {
  /**
   * androidx keeps this map private, while this stub exposes it as a public field.
   */
  public final Map<LiveData<?>, MediatorLiveData$Source<?>> mSources = new LinkedHashMap<>();

  public MediatorLiveData() {}

  public MediatorLiveData(T value) {
    super(value);
  }

  public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
    MediatorLiveData$Source<S> e = new MediatorLiveData$Source<>(source, onChanged);
    MediatorLiveData$Source<?> existing = mSources.putIfAbsent(source, e);
    if (existing != null && existing.mObserver != onChanged) {
      throw new IllegalArgumentException("This source was already added with the different observer");
    }
    if (existing != null) {
      return;
    }
    if (hasActiveObservers()) {
      e.plug();
    }
  }

  public <S> void removeSource(LiveData<S> toRemote) {
    MediatorLiveData$Source<?> source = mSources.remove(toRemote);
    if (source != null) {
      source.unplug();
    }
  }

  @Override
  protected void onActive() {
    for (MediatorLiveData$Source<?> source : mSources.values()) {
      source.plug();
    }
  }

  @Override
  protected void onInactive() {
    for (MediatorLiveData$Source<?> source : mSources.values()) {
      source.unplug();
    }
  }
}
