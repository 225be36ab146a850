package com.google.apps.dots.android.modules.util.collections;

/** A lock taken out from a {@link LockSpace}; unlock it once. */
public interface LockSpace$Lock {
  void unlock();
}
