package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * RenderSource is an interface responsible for abstracting the fetching of data required by
 * ArticleViews.
 */
public interface RenderSource {
  /**
   * Each load method returns a future for one piece of article data. The getters below return
   * values directly.
   */
  ListenableFuture loadJsonStore();
  ListenableFuture loadWebviewBaseHtml();
  ListenableFuture loadApplication();
  ListenableFuture loadPost();
  ListenableFuture loadSerializedPostData();
  ListenableFuture loadPostSummary();
  ListenableFuture loadSection();

  Edition getReadingEdition();
  Edition getOriginalEdition();
  String getPostId();
}
