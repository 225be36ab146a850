/*
 * Represents a click on the close button as one shared object whose dismissibility is DISMISS.
 */
package com.google.onegoogle.mobile.multiplatform.data;

import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility;

/** Signals when the close button is clicked. */
public final class CloseButtonClick implements AccountMenuInteraction {
  /**
   * The constructor is private, so this is the only instance, and equals is true for any
   * CloseButtonClick.
   */
  public static final CloseButtonClick INSTANCE = new CloseButtonClick();
  private static final Dismissibility dissmissibility = Dismissibility.DISMISS;

  private CloseButtonClick() {}

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CloseButtonClick)) return false;
    CloseButtonClick closeButtonClick = (CloseButtonClick) o;
    return true;
  }

  @Override
  public final Dismissibility getDissmissibility() {
     return this.dissmissibility;
  }

  @Override
  public final int hashCode() {
     // A fixed hash is consistent with equals, because all instances are equal.
     return 1082450443;
  }

  @Override
  public final String toString() {
     return "CloseButtonClick";
  }
}
