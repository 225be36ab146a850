package com.google.android.libraries.stitch.binder;

import android.content.Context;

import java.util.List;

/**
 * The extensions of one type that the context's binder holds (those multi-bound under the type),
 * read when the map is made.
 */
public class ExtensionMap<K, E extends Extension<K>> {
  public final List<E> extensions;

  public ExtensionMap(Context context, Class<E> type) {
    this.extensions = Binder.getAll(context, type);
  }
}
