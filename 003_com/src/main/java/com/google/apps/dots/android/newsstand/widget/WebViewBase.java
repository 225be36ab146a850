package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.google.apps.dots.android.modules.navigation.uri.UriDispatcher;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProviderFactory;
import com.google.apps.dots.android.modules.store.http.NSWebviewHttpClient$Pool;
import com.google.apps.dots.android.modules.util.uri.UriAllowlist;

/**
 * Base of the article web views: holds the dependencies that WebViewBase_MembersInjector sets,
 * reports a script error as a failed layout when the subclass asks for it, and destroys the view
 * in two steps (startDestroy now, onReallyDestroy and destroy once the queued work has run).
 */
public abstract class WebViewBase extends Hilt_WebViewBase {
  Preferences preferences;
  UriDispatcher uriDispatcher;
  UriAllowlist uriAllowList;
  NSWebviewHttpClient$Pool httpClientPool;
  NSContentInputStreamProviderFactory contentInputStreamProviderFactory;

  public WebViewBase(Context context) {
    super(context);
    setUp();
  }

  public WebViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    setUp();
  }

  public WebViewBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setUp();
  }

  private void setUp() {
    setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR
            && shouldFailOnJsError()) {
          onLayoutFailed(new Exception(consoleMessage.message() + " ("
              + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")"));
          return true;
        }
        return super.onConsoleMessage(consoleMessage);
      }
    });
  }

  /** Whether a script error while the content loads fails the layout. */
  protected boolean shouldFailOnJsError() {
    return false;
  }

  /** Called on the main thread when the content could not be laid out. */
  protected void onLayoutFailed(Throwable ex) {
  }

  /** Called once, after startDestroy, just before the web view itself is destroyed. */
  public void onReallyDestroy() {
  }

  /** Stops loading now; the web view is torn down after the work already queued has run. */
  public void startDestroy() {
    stopLoading();
    post(() -> {
      onReallyDestroy();
      destroy();
    });
  }
}
