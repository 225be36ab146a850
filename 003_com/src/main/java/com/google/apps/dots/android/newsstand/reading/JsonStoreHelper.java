/*
 * Declares how to get a display template's JSON data, given an optional inlineness priority, and
 * the base URI for data attachments.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.net.Uri;

import com.google.apps.dots.proto.DotsShared$DisplayTemplate$Template;
import com.google.common.base.Optional;

public interface JsonStoreHelper {
  String getJsonDataContent(
      DotsShared$DisplayTemplate$Template template,
      Optional inlinenessPriority);

  Uri getDataAttachmentBaseUri();
}
