/*
 * Mutable holder for one video's YouTube id, thumbnail attachment id, URI, width and height.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.net.Uri;

final class VideoData {
  String youtubeId;
  String thumbnailAttachmentId;
  Uri videoUri;
  int videoWidth;
  int videoHeight;

  public VideoData() {}
}
