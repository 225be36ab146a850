/*
 * An event with no fields or behaviour, so listeners act on its type alone.
 */
package com.google.apps.dots.android.modules.interestpicker;

import com.google.apps.dots.android.modules.eventsender.Event;

public final class InterestPickerDismissRefreshChipTreeEvent implements Event {
  public InterestPickerDismissRefreshChipTreeEvent() {}
}
