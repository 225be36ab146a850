package com.google.apps.dots.proto;

/**
 * Categories of a client notification, as the debug receiver's test edition notification names
 * them. The message keeps its category as a string (field 6), so each constant is the string the
 * category is sent as: its name, in the form of the categories NotificationUtil reads ("SPORTS",
 * "BREAKING_NEWS"...).
 */
public final class DotsShared$ClientNotification$Category {
  public static final String EDITION = "EDITION";

  private DotsShared$ClientNotification$Category() {
  }
}
