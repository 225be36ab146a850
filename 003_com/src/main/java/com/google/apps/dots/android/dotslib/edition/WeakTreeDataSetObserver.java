/*
 * Forwards the three tree data-set callbacks to an observer held only through a WeakReference, so
 * registering the wrapper does not keep the observer reachable. Each callback checks the referent
 * first; once it has been collected, the call is dropped and a warning is logged. equals and
 * hashCode go by the referent, so two wrappers of the same observer are equal and share a hash.
 */
package com.google.apps.dots.android.dotslib.edition;

import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.common.base.Objects;

import java.lang.ref.WeakReference;

/**
 * Prototype for a convenience class.
 */
@Deprecated
public class WeakTreeDataSetObserver implements TreeAdapter.TreeDataSetObserver {
  private static final Logd LOGD = Logd.get(WeakTreeDataSetObserver.class);
  /**
   * The only link to the wrapped observer; the wrapper never holds a strong reference to it.
   */
  private final WeakReference<TreeAdapter.TreeDataSetObserver> ref;

  public WeakTreeDataSetObserver(TreeAdapter.TreeDataSetObserver wrappedObserver) {
    ref = new WeakReference<TreeAdapter.TreeDataSetObserver>(wrappedObserver);
  }

  @Override
  public void onGroupCountChange() {
    TreeAdapter.TreeDataSetObserver observer = ref.get();
    if (observer != null) {
      observer.onGroupCountChange();
    } else {
      LOGD.w("onGroupCountChange reference gone");
    }
  }

  @Override
  public void onGroupChanged(int groupIndex) {
    TreeAdapter.TreeDataSetObserver observer = ref.get();
    if (observer != null) {
      observer.onGroupChanged(groupIndex);
    } else {
      LOGD.w("onGroupChanged reference gone");
    }
  }

  @Override
  public void onGroupInvalidated(int groupIndex) {
    TreeAdapter.TreeDataSetObserver observer = ref.get();
    if (observer != null) {
      observer.onGroupInvalidated(groupIndex);
    } else {
      LOGD.w("onGroupInvalidated reference gone");
    }
  }

  @Override
  public boolean equals(Object o) {
    TreeAdapter.TreeDataSetObserver observer = ref.get();
    // Another wrapper is unwrapped to its referent, so wrappers compare by observer, and a wrapper
    // also equals the bare observer it holds. Once both referents are collected, two wrappers
    // compare equal through null.
    if (o instanceof WeakTreeDataSetObserver) {
      o = ((WeakTreeDataSetObserver) o).ref.get();
    }
    return Objects.equal(observer, o);
  }

  @Override
  public int hashCode() {
    TreeAdapter.TreeDataSetObserver observer = ref.get();
    if (observer == null)  {
      // Once the observer is collected, all such wrappers share one hash, as they compare equal.
      return 0;
    }
    return observer.hashCode();
  }
}
