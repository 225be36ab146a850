package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.newsstand.edition.TopicPreviewEdition;

/** The {@link EditionCardListImpl} containing sample articles for a topic preview edition. */
public final class TopicSampleArticleList extends EditionCardListImpl {
  /**
   * The topic id goes straight into a new TopicPreviewEdition, and the list keeps no other state.
   */
  public TopicSampleArticleList(Context context, Account account, String sampleTopicId) {
    super(context, account, new TopicPreviewEdition(sampleTopicId));
  }
}
