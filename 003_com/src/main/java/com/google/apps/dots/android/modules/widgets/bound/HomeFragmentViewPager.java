package com.google.apps.dots.android.modules.widgets.bound;

import com.google.apps.dots.android.modules.inject.NSInject;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.viewpager.widget.NSViewPager;

import java.util.HashMap;
import java.util.Map;

import unnamed.IndexedPageListener;
import unnamed.PageChangeWrapper;
import unnamed.RtlIndex;
import unnamed.RtlSettings;
import unnamed.nwu;

public class HomeFragmentViewPager extends NSViewPager {
  /**
   * Maps each IndexedPageListener to its wrapper, so that o passes super.o the same wrapper object
   * that k passed to super.k.
   */
  private final Map pageChangeWrappers = new HashMap<>();

  public HomeFragmentViewPager(Context context) {
    super(context);
  }

  public HomeFragmentViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void d(int item) {
    super.d(RtlIndex.toLayoutIndex(super.e, item));
  }

  @Override
  public final void e(int position, boolean smooth) {
    super.e(RtlIndex.toLayoutIndex(super.e, position), smooth);
  }

  @Override
  public final int g() {
    return x();
  }

  @Override
  public final void k(nwu listener) {
    if (listener instanceof IndexedPageListener) {
      // Registering the same listener twice overwrites its map entry, so only the latest wrapper
      // can be found later.
      final PageChangeWrapper pageChangeWrapper = new PageChangeWrapper(this, listener);
      pageChangeWrappers.put((IndexedPageListener) listener, pageChangeWrapper);
      super.k(pageChangeWrapper);
    } else {
      super.k(listener);
    }
  }

  @Override
  public final void o(nwu listener) {
    final nwu wrapped =
        (nwu) pageChangeWrappers.get(listener);
    if (wrapped != null) {
      super.o(wrapped);
      pageChangeWrappers.remove(listener);
    } else {
      super.o(listener);
    }
  }

  @Override
  public final void onRestoreInstanceState(Parcelable parcelable) {
    // Only a Bundle written by onSaveInstanceState carries the RTL flag; any other Parcelable goes
    // straight to super.
    if (!(parcelable instanceof Bundle)) {
      super.onRestoreInstanceState(parcelable);
      return;
    }
    Bundle bundle = (Bundle) parcelable;
    super.onRestoreInstanceState(bundle.getParcelable("savedViewPagerParcelableStateKey"));
    // If the RTL setting differs from the one saved, x() is remapped through
    // RtlIndex.fromLayoutIndex and passed to d, which maps it again for the current direction.
    if (((RtlSettings) NSInject.get(RtlSettings.class)).isRtl()
        != bundle.getBoolean("savedRTLStateKey")) {
      d(RtlIndex.fromLayoutIndex(super.e, x()));
    }
  }

  @Override
  public final Parcelable onSaveInstanceState() {
    // The class loader is given so the nested pager state can be unmarshalled on restore.
    final Bundle bundle = new Bundle(getClass().getClassLoader());
    bundle.putParcelable("savedViewPagerParcelableStateKey", super.onSaveInstanceState());
    bundle.putBoolean("savedRTLStateKey", ((RtlSettings) NSInject.get(RtlSettings.class)).isRtl());
    return bundle;
  }
}
