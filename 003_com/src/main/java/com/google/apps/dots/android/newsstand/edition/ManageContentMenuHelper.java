package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.fragment.NSFragment;

/**
 * The header edition menu's manage-content item: its click (ManageContentMenuHelper$$ExternalSyntheticLambda0,
 * ManageContentMenuItemListener) opens the edition's manage-contents link from this fragment.
 */
public final class ManageContentMenuHelper {
  public final NSFragment fragment;

  public ManageContentMenuHelper(NSFragment fragment) {
    this.fragment = fragment;
  }
}
