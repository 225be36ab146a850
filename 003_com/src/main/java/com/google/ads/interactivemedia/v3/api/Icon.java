package com.google.ads.interactivemedia.v3.api;

import java.util.List;

/** Represents the AdIcon. */
public interface Icon {

  /**
   * @return The horizontal position coordinates for the ad icon
   */
  String getXPosition();

  /**
   * @return The vertical position coordinates for the ad icon
   */
  String getYPosition();

  /**
   * @return The width of the icon.
   */
  int getWidth();

  /**
   * @return The height of the icon.
   */
  int getHeight();

  /**
   * @return The duration of time that the icon is shown (in seconds). Return 0 if no duration is specified.
   */
  int getDuration();

  /**
   * @return The time (in seconds) to wait before the icon appears. Return 0 if no offset is
   *     specified.
   */
  int getOffset();

  /**
   * @return The id of the icon.
   */
  int getId();

  /**
   * @return The pixel ratio of the icon.
   */
  double getPixelRatio();

  /**
   * @return The icon's resource URI.
   */
  String getResourceUri();

  /**
   * @return The list of fallback images (see {@link IconClickFallbackImage}).
   */
  List<IconClickFallbackImage> getIconClickFallbackImages();
}
