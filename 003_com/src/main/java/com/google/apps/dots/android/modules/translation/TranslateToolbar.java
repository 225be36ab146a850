/*
 * Declares a fragment with static methods to update the toolbar and read its state as an int, plus
 * a view-creation override; each of the three throws NoSuchMethodError when called.
 */
package com.google.apps.dots.android.modules.translation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.dots.android.modules.fragment.NSFragment;

/** A fragment that shows the translate toolbar. */
public final class TranslateToolbar extends NSFragment {

  public static void updateToolbar() {
    throw new NoSuchMethodError();
  }

  public static int getToolbarState() {
    throw new NoSuchMethodError();
  }

  @Override
  public final View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    throw new NoSuchMethodError();
  }
}
