package com.google.android.libraries.notifications.internal.proxy;

import com.google.android.libraries.notifications.data.ChimeThread;
import com.google.common.base.Optional;
import java.util.List;
import java.util.Map;

/**
 * Picks the app's callback for a thread: the one mapped to the key the app's resolver gives the
 * thread, else the app's default one.
 */
public final class CallbackSelectorImpl<T> implements CallbackSelector<T> {
  /** Gives a thread the key of its callbacks. */
  public interface KeyResolver {
    String getCallbacksKey(ChimeThread thread);
  }

  private final Optional resolver;
  private final Optional<T> defaultCallback;
  private final Map<String, T> callbacksMap;

  public CallbackSelectorImpl(Optional resolver, Optional<T> defaultCallback, Map callbacksMap) {
    this.resolver = resolver;
    this.defaultCallback = defaultCallback;
    this.callbacksMap = callbacksMap;
  }

  @Override
  public Optional<T> get(ChimeThread thread) {
    if (thread != null && resolver.isPresent()) {
      String key = ((KeyResolver) resolver.get()).getCallbacksKey(thread);
      T callback = key == null ? null : callbacksMap.get(key);
      if (callback != null) {
        return Optional.of(callback);
      }
    }
    return defaultCallback;
  }

  @Override
  public Optional<T> get$ar$ds$4bf3827d_0() {
    return defaultCallback;
  }

  @Override
  public Optional<T> get(List<ChimeThread> threads) {
    Optional<T> selected = null;
    for (ChimeThread thread : threads) {
      Optional<T> callback = get(thread);
      if (selected != null && !selected.equals(callback)) {
        return defaultCallback;
      }
      selected = callback;
    }
    return selected == null ? defaultCallback : selected;
  }
}
