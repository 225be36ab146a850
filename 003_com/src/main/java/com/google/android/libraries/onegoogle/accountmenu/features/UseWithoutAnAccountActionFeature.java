package com.google.android.libraries.onegoogle.accountmenu.features;

/** Offers to use the app without an account: the label and icon of that action. */
public abstract class UseWithoutAnAccountActionFeature {
  public abstract int getLabelResource();

  public abstract int getIconResource();
}
