package com.google.apps.dots.android.modules.card.article;

import com.google.android.libraries.bind.util.Predicate;

/** Tells an article card's view (the article card layouts' root) among a list's children. */
public final class CardArticleItem$$ExternalSyntheticLambda1 implements Predicate {
  @Override
  public final boolean apply(Object view) {
    return view instanceof CardArticleItemLinearLayout;
  }
}
