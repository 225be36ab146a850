package com.google.android.libraries.accountlinking.util;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {

  /**
   * One flag for all observers, so each update reaches only the first observer that claims it.
   */
  public final AtomicBoolean hasPendingUpdate = new AtomicBoolean(false);

  @MainThread
  @Override
  public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
    // Deliver a value only if it was set since the last delivery.
    super.observe(
        owner,
        new Observer<T>() {
          @Override
          public final void onChanged(@Nullable T value) {
            // Clearing the flag atomically skips values already delivered, including the one
            // replayed on re-subscription.
            if (hasPendingUpdate.compareAndSet(true, false)) {
              observer.onChanged(value);
            }
          }
        });
  }

  @Override
  public final void postValue(T value) {
    // The flag is set before posting so the main-thread dispatch sees it.
    hasPendingUpdate.set(true);
    super.postValue(value);
  }

  @MainThread
  @Override
  public final void setValue(T value) {
    hasPendingUpdate.set(true);
    super.setValue(value);
  }
}
