/*
 * Card contract for an article: image attachment id, URL, title, edition and web page summary.
 */
package com.google.apps.dots.android.modules.revamp.carddata;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public interface ArticleCard extends Card {
  String getImageAttachmentId();

  String getUrl();

  String getTitle();

  Edition getEdition();

  DotsShared$WebPageSummary getWebPageSummary();
}
