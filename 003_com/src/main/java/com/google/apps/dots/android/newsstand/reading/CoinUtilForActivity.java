package com.google.apps.dots.android.newsstand.reading;

/**
 * The key of the coin top-up activity's result: ArticleReadingActivity reads a boolean under it
 * from the result extras (request code 208) to learn whether the top-up succeeded.
 */
public final class CoinUtilForActivity {
  /** No file gives the key's text; a plain one (listed in the report). */
  public static final String COINS_SUCCESS_KEY = "CoinUtilForActivity_coinsSuccess";

  private CoinUtilForActivity() {}
}
