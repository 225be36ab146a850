package com.google.apps.dots.android.modules.model.identifiers;

/** Identifier for an Article that could potentially be on the denylist. */
public abstract class ArticleIdentifier extends PageIdentifier implements DenylistIdentifier,
    BlacklistableIdentifier {

  /**
   * Every article and video identifier is treated as denylistable, and subclasses cannot change
   * that.
   */
  @Override
  public final boolean isDenylisted() {
    return true;
  }

  /** The blacklist's name for the same: an article is always blacklisted locally. */
  @Override
  public final boolean requiresLocalPostBlacklisting() {
    return isDenylisted();
  }
}
