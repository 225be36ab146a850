// Stand-in for the context manager library's listener map: keeps the binder wrapper made for each
// listener, so a listener registered twice is sent as the same binder.
package com.google.android.contextmanager.utils;

import java.util.IdentityHashMap;
import java.util.Map;

public final class ListenerWrapperMap {
  private final Map<Object, Object> wrappers = new IdentityHashMap<>();

  public synchronized Object get(Object listener) {
    return wrappers.get(listener);
  }

  public synchronized void put(Object listener, Object wrapper) {
    wrappers.put(listener, wrapper);
  }

  public synchronized Object remove(Object listener) {
    return wrappers.remove(listener);
  }
}
