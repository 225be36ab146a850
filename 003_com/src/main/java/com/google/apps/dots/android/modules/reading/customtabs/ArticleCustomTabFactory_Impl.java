package com.google.apps.dots.android.modules.reading.customtabs;

/**
 * The assisted factory of ArticleCustomTab the singleton component hands out: it holds the
 * delegate factory whose providers the custom tab launcher and intent builders read when they make
 * a tab.
 */
public final class ArticleCustomTabFactory_Impl {
  public final ArticleCustomTab_Factory delegateFactory;

  public ArticleCustomTabFactory_Impl(ArticleCustomTab_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }
}
