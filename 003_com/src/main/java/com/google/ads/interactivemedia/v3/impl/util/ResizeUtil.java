package com.google.ads.interactivemedia.v3.impl.util;

import com.google.ads.interactivemedia.v3.api.BaseDisplayContainer;
import com.google.ads.interactivemedia.v3.impl.data.ResizeAndPositionVideoMsgData;

/** Utility class for validating video resize requests. */
public class ResizeUtil {
  private ResizeUtil() {}

  /** Checks if the given resize rectangle is non-negative and fits inside the ad container. */
  public static boolean isValidResize(
      BaseDisplayContainer displayContainer, ResizeAndPositionVideoMsgData resizeVideoData) {
    int containerWidth = displayContainer.getAdContainer().getWidth();
    int containerHeight = displayContainer.getAdContainer().getHeight();
    // Zero width or height is accepted, and edges may touch the container edge. For example, x=10
    // with width=90 fits a container 100 wide, and x=10 with width=91 does not.
    return resizeVideoData.x() >= 0
        && resizeVideoData.width() >= 0
        && resizeVideoData.x() + resizeVideoData.width() <= containerWidth
        && resizeVideoData.y() >= 0
        && resizeVideoData.height() >= 0
        && resizeVideoData.y() + resizeVideoData.height() <= containerHeight;
  }
}
