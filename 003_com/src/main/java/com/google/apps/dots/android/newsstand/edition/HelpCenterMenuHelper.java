package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.fragment.NSFragment;

/**
 * The header edition menu's help item: its click (HelpCenterMenuHelper$$ExternalSyntheticLambda0) opens the
 * edition's help center article from this fragment.
 */
public final class HelpCenterMenuHelper {
  public final NSFragment fragment;

  public HelpCenterMenuHelper(NSFragment fragment) {
    this.fragment = fragment;
  }
}
