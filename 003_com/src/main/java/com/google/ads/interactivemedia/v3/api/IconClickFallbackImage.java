package com.google.ads.interactivemedia.v3.api;

/** Represents IconClickFallbackImage. */
public interface IconClickFallbackImage {

  /**
   * @return The width of the icon click image.
   */
  int getWidth();

  /**
   * @return The height of the icon click image.
   */
  int getHeight();

  /**
   * @return The creative type of the icon click image.
   */
  String getCreativeType();

  /**
   * @return The icon click image's resource URI.
   */
  String getResourceUri();

  /**
   * @return The icon click image's alternate text.
   */
  String getAlternateText();

}
