package com.google.android.libraries.onegoogle.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.FragmentManager;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;

/** Finds the lifecycle a view lives in. */
public final class LifecycleHelper {
  private LifecycleHelper() {}

  /** The fragment's view lifecycle when the view is in a fragment, else its activity; or null. */
  public static LifecycleOwner findLifecycleOwner(View view) {
    try {
      return FragmentManager.findFragment(view).getViewLifecycleOwner();
    } catch (RuntimeException notInFragment) {
      // Not in a fragment: the activity's lifecycle.
    }
    for (Context context = view.getContext(); context instanceof ContextWrapper;
        context = ((ContextWrapper) context).getBaseContext()) {
      if (context instanceof LifecycleOwner) {
        return (LifecycleOwner) context;
      }
    }
    return null;
  }
}
