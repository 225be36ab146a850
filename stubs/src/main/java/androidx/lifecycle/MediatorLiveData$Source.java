// Stand-in for androidx's MediatorLiveData.Source under the flattened name the program uses: one
// LiveData a mediator listens to while active.
package androidx.lifecycle;

public class MediatorLiveData$Source<V> implements Observer<V> {
  final LiveData<V> mLiveData;
  public final Observer<? super V> mObserver;
  int mVersion = LiveData.START_VERSION;

  public MediatorLiveData$Source(LiveData<V> liveData, Observer<? super V> observer) {
    mLiveData = liveData;
    mObserver = observer;
  }

  public void plug() {
    mLiveData.observeForever(this);
  }

  public void unplug() {
    mLiveData.removeObserver(this);
  }

  @Override
  public void onChanged(V v) {
    if (mVersion != mLiveData.getVersion()) {
      mVersion = mLiveData.getVersion();
      mObserver.onChanged(v);
    }
  }
}
