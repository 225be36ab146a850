/*
 * Declares the hooks the share module uses to turn an edition summary into an external URI and to
 * build widget intents for reading a type, video or web page, or for opening a story.
 * Implementations supply all the behavior.
 */
package com.google.apps.dots.android.modules.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public interface ShareUrisUtilShim {
  Uri getExternalEditionUri(EditionSummary summary);

  /**
   * The overloads are chosen by the static type of the second argument. A bare null literal
   * matches all three, so the call is ambiguous and does not compile.
   */
  Intent makeWidgetReadingIntent(Context context, String type);

  Intent makeWidgetReadingIntent(Context context, DotsShared$VideoSummary summary);

  Intent makeWidgetReadingIntent(Context context, DotsShared$WebPageSummary summary);

  /** The widget's intent that opens a story (the reader takes it as content type "story"). */
  Intent makeWidgetStoryIntent(Context context, DotsShared$StoryInfo storyInfo);
}
