package com.google.android.libraries.social.exif;

/**
 * Thrown when parsing tags if an invalid data format is found.
 */
public final class ExifInvalidFormatException extends Exception {
  /**
   * A fixed value keeps serialized instances compatible when the class changes.
   */
  private static final long serialVersionUID = -3756516640887634733L;

  public ExifInvalidFormatException(String meg) {
    super(meg);
  }
}
