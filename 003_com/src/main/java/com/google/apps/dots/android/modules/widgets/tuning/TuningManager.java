package com.google.apps.dots.android.modules.widgets.tuning;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The user's feed tuning of this session: the articles tuned up (a "more like this" on an article
 * blacklist item of tuning type 2), and for each blacklisted item the analytics event that
 * blacklisting it logged, the referrer of a later undo or granular feedback on it.
 */
public final class TuningManager {
  /** Blacklisted item's identifier to the event its blacklisting logged; guarded by itself. */
  public final Map<Object, Trackable$ContextualAnalyticsEvent> blacklistReferrers = new HashMap<>();

  private final Set<ArticleIdentifier> upvotedArticles = new HashSet<>();

  public TuningManager() {}

  /** The event logged when the item was blacklisted, or null. */
  public Trackable$ContextualAnalyticsEvent getReferrer(Object identifier) {
    synchronized (blacklistReferrers) {
      return blacklistReferrers.get(identifier);
    }
  }

  public synchronized void upvoteArticle(ArticleIdentifier identifier) {
    upvotedArticles.add(identifier);
  }

  public synchronized void removeUpvotedArticle(ArticleIdentifier identifier) {
    upvotedArticles.remove(identifier);
  }
}
