/*
 * Injector contract that supplies dependencies to a CardArticleItemLinearLayout instance.
 */
package com.google.apps.dots.android.modules.card.article;

public interface CardArticleItemLinearLayout_GeneratedInjector {
  void injectCardArticleItemLinearLayout(CardArticleItemLinearLayout cardArticleItemLinearLayout);
}
