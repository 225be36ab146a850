package com.google.android.libraries.social.sendkit.analytics;

/**
 * Used for logging an error label in ErrorMetric. These are general error labels that
 * can apply across any different scenario for logging errors.
 */
public enum ErrorLabel {
  /**
   * The explicit ints keep label values fixed even if entries are reordered.
   */
  UNKNOWN(0),
  CONTACT_DATA(1);

  public final int type;

  ErrorLabel(int type) {
    this.type = type;
  }
}
