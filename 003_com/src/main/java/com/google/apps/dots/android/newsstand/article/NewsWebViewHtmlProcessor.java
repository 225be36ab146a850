/*
 * Keeps an article's base HTML in a mutable field, alongside a shared set of US-locale
 * number-format symbols.
 */
package com.google.apps.dots.android.newsstand.article;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Holds the base html of an article.
 */
public final class NewsWebViewHtmlProcessor {
  public String baseHtml;
  public static DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);

  public NewsWebViewHtmlProcessor(String baseHtml) {
    this.baseHtml = baseHtml;
  }
}
