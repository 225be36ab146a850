package com.google.apps.dots.android.modules.experimental.adaptivefeed;

import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Class storing state information for the adaptive feed.
 */
public class AdaptiveFeedStateStore {

  /* Unseen article IDs for the feed */
  public Set<ArticleIdentifier> unseenArticleIds = new HashSet<ArticleIdentifier>();

  /* Seen article IDs for the feed */
  public Set<ArticleIdentifier> seenArticleIds = new HashSet<ArticleIdentifier>();

  /**
   * Plain mutable list with no synchronization; callers add and remove listeners directly.
   */
  public List<AdaptiveFeedStateChangeListener> listeners =
      new ArrayList<AdaptiveFeedStateChangeListener>();

  /**
   * The callback takes no arguments, so the updated data is not passed to it.
   */
  interface AdaptiveFeedStateChangeListener {
    // Called when the unseen articles have been updated.
    public void onUnseenArticlesUpdated();
  }
}
