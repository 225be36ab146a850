package com.google.apps.dots.proto;

/**
 * Numbers of the ChannelType field. No file of the program names its values; its callers read a value by
 * position (1 + its place in the list, 0 for none), so the values are taken as numbered 0, 1, 2 ...
 * in their order.
 */
public final class DotsShared$ClientConfig$DotsNotificationChannel$ChannelType {
  private DotsShared$ClientConfig$DotsNotificationChannel$ChannelType() {
  }

  /**
   * The name of a channel type given as 1 + its place in the list, "null" for 0. No file gives the
   * constants' names, so a channel type is named by its number (the given value less 1).
   */
  public static String toStringGenerated5fcee7b7b9d73239(int value) {
    return value == 0 ? "null" : Integer.toString(value - 1);
  }
}
