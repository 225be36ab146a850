package com.google.apps.dots.android.modules.notifications;

/**
 * Class used to collect and pass around notification content.
 */
public final class BriefingNotificationContent {

  /**
   * All fields start null. The filler sets subtitle and image only while they are null or empty.
   */
  public String title;
  public String subtitle;
  public String imageAttachmentId;

}
