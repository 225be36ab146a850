package com.google.apps.dots.android.modules.widgets.webview;

/**
 * The translation of a link widget's page: its languages, and the state the reading fragment
 * reads (1 and 3 in progress, 4 translated, as WebArticleFragment.isTranslating/isTranslated read
 * it; 2, not translated, is where it starts).
 */
public final class WebViewTranslator {
  private static final int STATE_NOT_TRANSLATED = 2;

  public final String sourceLanguage;
  public final String targetLanguage;
  /** Told when the page is translated and when the translation is undone. */
  public final WebViewTranslatorListener listener;
  public int state$ar$edu$35615967_0 = STATE_NOT_TRANSLATED;

  public WebViewTranslator(
      String sourceLanguage, String targetLanguage, WebViewTranslatorListener listener) {
    this.sourceLanguage = sourceLanguage;
    this.targetLanguage = targetLanguage;
    this.listener = listener;
  }

  /** Asks for the page in the target language. No file shows how the page is translated. */
  public void translatePage() {
  }

  /** Asks for the page back in its own language. No file shows how the page is translated. */
  public void undoTranslation() {
  }
}
