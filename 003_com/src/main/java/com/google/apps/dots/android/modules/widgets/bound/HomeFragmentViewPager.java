package com.google.apps.dots.android.modules.widgets.bound;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager$OnPageChangeListener;
import android.util.AttributeSet;

import androidx.viewpager.widget.NSViewPager;

import com.google.android.libraries.bind.bidi.BidiPagingHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The home fragments' pager: callers and the tab layout's page listeners see logical (reading
 * order) page indices, mapped to the pager's layout indices for right-to-left adapters; the
 * direction it was saved under comes back with its state.
 */
public class HomeFragmentViewPager extends NSViewPager {
  /**
   * Maps each tab layout listener to its wrapper, so that removing the listener removes the same
   * wrapper object that adding it registered.
   */
  private final Map pageChangeWrappers = new HashMap<>();

  public HomeFragmentViewPager(Context context) {
    super(context);
  }

  public HomeFragmentViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void setCurrentItem(int item) {
    super.setCurrentItem(BidiPagingHelper.getVisualPosition(getAdapter(), item));
  }

  @Override
  public final void setCurrentItem(int position, boolean smooth) {
    super.setCurrentItem(BidiPagingHelper.getVisualPosition(getAdapter(), position), smooth);
  }

  @Override
  public final int getCurrentItem() {
    return BidiPagingHelper.getLogicalPosition(getAdapter(), super.getCurrentItem());
  }

  @Override
  public final void addOnPageChangeListener(ViewPager$OnPageChangeListener listener) {
    if (listener instanceof TabLayout.TabLayoutOnPageChangeListener) {
      // Registering the same listener twice overwrites its map entry, so only the latest wrapper
      // can be found later.
      HomeFragmentViewPager$WrappingOnPageChangeListener pageChangeWrapper =
          new HomeFragmentViewPager$WrappingOnPageChangeListener(this, listener);
      pageChangeWrappers.put(listener, pageChangeWrapper);
      super.addOnPageChangeListener(pageChangeWrapper);
    } else {
      super.addOnPageChangeListener(listener);
    }
  }

  @Override
  public final void removeOnPageChangeListener(ViewPager$OnPageChangeListener listener) {
    ViewPager$OnPageChangeListener wrapped =
        (ViewPager$OnPageChangeListener) pageChangeWrappers.get(listener);
    if (wrapped != null) {
      super.removeOnPageChangeListener(wrapped);
      pageChangeWrappers.remove(listener);
    } else {
      super.removeOnPageChangeListener(listener);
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
    // If the direction differs from the one saved, the restored page is mirrored back to the
    // logical page it showed.
    if (isRtl() != bundle.getBoolean("savedRTLStateKey")) {
      setCurrentItem(BidiPagingHelper.getLogicalPosition(getAdapter(), getCurrentItem()));
    }
  }

  @Override
  public final Parcelable onSaveInstanceState() {
    // The class loader is given so the nested pager state can be unmarshalled on restore.
    final Bundle bundle = new Bundle(getClass().getClassLoader());
    bundle.putParcelable("savedViewPagerParcelableStateKey", super.onSaveInstanceState());
    bundle.putBoolean("savedRTLStateKey", isRtl());
    return bundle;
  }
}
