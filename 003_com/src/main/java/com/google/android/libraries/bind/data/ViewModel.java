/*
 * Abstract model whose subclasses each report a layout resource id.
 */
package com.google.android.libraries.bind.data;

public abstract class ViewModel {
  public abstract int layoutResId();
}
