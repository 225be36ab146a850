package com.google.apps.dots.android.dotslib.provider;

/** Where a post is: its edition, section and id (the first two may be unknown, null). */
public class PostInfo {
  public final String appId;
  public final String sectionId;
  public final String postId;

  public PostInfo(String appId, String sectionId, String postId) {
    this.appId = appId;
    this.sectionId = sectionId;
    this.postId = postId;
  }
}
