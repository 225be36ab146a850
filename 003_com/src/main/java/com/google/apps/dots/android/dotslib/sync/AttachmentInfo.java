package com.google.apps.dots.android.dotslib.sync;

/** An attachment a sync is to fetch: its edition, its id, and the transform to fetch it with. */
public class AttachmentInfo {
  public final String appId;
  public final String attachmentId;
  public final String transform;

  public AttachmentInfo(String appId, String attachmentId, String transform) {
    this.appId = appId;
    this.attachmentId = attachmentId;
    this.transform = transform;
  }

  /** The id of the attachment's item in a sync answer: the transform, a colon, the id. */
  @Override
  public String toString() {
    return transform + ":" + attachmentId;
  }
}
