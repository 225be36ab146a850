package com.google.android.libraries.social.peoplekit;

import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;
import com.google.android.libraries.social.sendkit.proto.SendTarget;

/** What the app that shows the people picker is told. */
public interface PeopleKitListener {

  /** A recipient was picked (and, where looked up, its account found). */
  void onTargetSelected(SendTarget target);

  /** A recipient was taken out of the selection; nothing is done unless the app says so. */
  default void onTargetDeselected(SendTarget target, boolean isManualEntry) {}

  /** The user tapped the proceed button with the picked recipients. */
  void onProceedButtonTapped(SendKitPickerResult result);
}
