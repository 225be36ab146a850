/*
 * Generic binder interface with a single no-argument method that returns nothing.
 */
package com.google.android.libraries.bind.data;

public interface ViewBinder<T> {
  void bind$ar$ds();
}
