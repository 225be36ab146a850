package com.google.android.libraries.onegoogle.common;

import androidx.lifecycle.MutableLiveData;
import com.google.android.libraries.stitch.util.ThreadUtil;

/** Sets a LiveData's value from any thread. */
public final class LiveDataHelper {
  private LiveDataHelper() {}

  /** Set at once on the main thread, posted from others. */
  public static <T> void setOrPostValue(MutableLiveData<T> liveData, T value) {
    if (ThreadUtil.isMainThread()) {
      liveData.setValue(value);
    } else {
      liveData.postValue(value);
    }
  }

  /** The same for the architecture components' older live data. */
  public static <T> void setOrPostValue(android.arch.lifecycle.MutableLiveData<T> liveData, T value) {
    if (ThreadUtil.isMainThread()) {
      liveData.setValue(value);
    } else {
      liveData.postValue(value);
    }
  }
}
