package com.google.android.libraries.onegoogle.accountmenu.features;

/** Changing the profile picture from the account menu (a camera badge on the selected disc). */
public interface ObakeFeature {
  boolean isAccountSupportObake$ar$ds();

  boolean isAccountSupportEducation$ar$ds();

  int getUserEducationDrawableId();
}
