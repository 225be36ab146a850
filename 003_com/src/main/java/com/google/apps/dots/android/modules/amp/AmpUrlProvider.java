package com.google.apps.dots.android.modules.amp;

import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/** The AMP URL an article is read at, when it has one. */
public interface AmpUrlProvider {
  String getAmpUrl(DotsShared$PostSummary postSummary);

  String getAmpUrl(DotsShared$WebPageSummary webPageSummary);
}
