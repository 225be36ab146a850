/*
 * Dispatches URI events to observers kept in a PrefixTree. Each URI becomes a key list of the
 * scheme with a colon, the authority, then the path segments, and register, unregister and notify
 * all use that key. Every tree access locks the tree; notify collects the observers the tree
 * returns for the key under the lock and calls them after releasing it.
 */
package com.google.apps.dots.android.modules.util.urievents;

import android.net.Uri;

import com.google.apps.dots.android.modules.util.collections.PrefixTree;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class UriEventNotifier {
  private final PrefixTree prefixTree = new PrefixTree();

  private static ImmutableList toKey(Uri key) {
    int noOp = ImmutableList.ImmutableList$ar$NoOp;
    ImmutableList.Builder builder = new ImmutableList.Builder();
    if (!Platform.stringIsNullOrEmpty(key.getScheme())) {
      String valueOf = String.valueOf(key.getScheme());
      builder.add$ar$ds$4f674a09_0(valueOf.length() != 0 ? valueOf.concat(":") : new String(":"));
    }
    if (!Platform.stringIsNullOrEmpty(key.getAuthority())) {
      builder.add$ar$ds$4f674a09_0(key.getAuthority());
    }
    List segments = key.getPathSegments();
    builder.addAll$ar$ds$2104aa48_0(segments);
    return builder.build();
  }

  public final void notify(Uri uri, Map evt) {
    PrefixTree prefixTree = this.prefixTree;
    ImmutableList uriAsList = toKey(uri);
    List callbacks;
    synchronized (prefixTree) {
      callbacks = new ArrayList();
      prefixTree.root.get(callbacks, uriAsList.listIterator());
    }
    // Observers run outside the tree lock, on the copied list, so a callback that registers or
    // unregisters changes the tree, not this loop.
    for (UriEventNotifier$UriEventObserver observer : (List<UriEventNotifier$UriEventObserver>) callbacks) {
      observer.onEvent(uri, evt);
    }
  }

  public final void registerObserver(Uri uri, UriEventNotifier$UriEventObserver observer) {
    PrefixTree prefixTree = this.prefixTree;
    ImmutableList uriAsList = toKey(uri);
    synchronized (prefixTree) {
      prefixTree.root.put(uriAsList.listIterator(), observer);
    }
  }

  public final void unregisterObserver(Uri uri, UriEventNotifier$UriEventObserver observer) {
    PrefixTree prefixTree = this.prefixTree;
    ImmutableList uriAsList = toKey(uri);
    synchronized (prefixTree) {
      prefixTree.root.remove(uriAsList.listIterator(), observer);
    }
  }
}
