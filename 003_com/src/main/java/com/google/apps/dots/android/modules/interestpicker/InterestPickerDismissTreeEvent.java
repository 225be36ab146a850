/*
 * An event that carries the first app id and title, the additional app ids, and whether a section
 * request completed. Each field is final and set once.
 */
package com.google.apps.dots.android.modules.interestpicker;

import com.google.apps.dots.android.modules.eventsender.Event;

import java.util.List;

public final class InterestPickerDismissTreeEvent implements Event {
  public final String firstAppId;
  public final String firstTitle;
  public final boolean isSectionRequestComplete;
  public final List additionalAppIds;

  public InterestPickerDismissTreeEvent(
      String firstAppId,
      String firstTitle,
      List additionalAppIds,
      boolean isSectionRequestComplete) {
    this.firstAppId = firstAppId;
    this.firstTitle = firstTitle;
    // The list is stored by reference, so later changes the caller makes to it show through this
    // event.
    this.additionalAppIds = additionalAppIds;
    this.isSectionRequestComplete = isSectionRequestComplete;
  }
}
