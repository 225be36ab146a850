/*
 * Connects a WebPartView to the page's native-body script. The constructor registers a Bridge
 * object under dots_nbbridge, and requestInjection adds the interface script, plus an optional
 * extra script from prefs, to the page. WebView calls Bridge methods on its own thread; they post
 * work to a Handler on the constructing thread, which updates the view. onAppear runs once the
 * document has loaded, the script is ready and the view is on screen, whichever happens last.
 * resetState clears the document flags for the next page.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Handles injecting javascript for WebPartViews, and the responses on the java side that occur once
 * that javascript fires.
 */
public class JavascriptInterfaceInjector {

  /**
   * The same name is used both to add and to remove the interface.
   */
  public static final String DOTS_NBBRIDGE = "dots_nbbridge";
  private static final Logd LOGD = Logd.get(JavascriptInterfaceInjector.class);

  /**
   * Template to request the loading of the nativebody interface js bundle, and an optional extra
   * script, by adding script tags to the DOM unless the bundle is already present.
   */
  private static final String DOTS_NBBRIDGE_JS_LOADER =
      "javascript:(function(s,t){if(!document.querySelector('script[src=\"'+s+'\"]'))"
      + "{var e=document.createElement('script');e.src=s;document.lastChild.appendChild(e);"
      + "if(t){e=document.createElement('script');e.src=t;"
      + "document.lastChild.appendChild(e)}}})('%s','%s')";

  private static final String DOTS_NATIVEBODY_ONAPPEAR =
      "javascript:dots.nativeBody.onAppear()";

  private static final String DOTS_NATIVEBODY_ONDISAPPEAR =
      "javascript:dots.nativeBody.onDisappear()";

  /**
   * Empty items are skipped, so "10,,20" and a trailing comma still parse.
   */
  private static final Splitter COMMA_SPLITTER = Splitter.on(',').omitEmptyStrings();

  private final NSActivity context;
  private final WebPartView webView;
  /**
   * The handler is bound to the constructing thread's looper, so every posted runnable runs there.
   */
  private final Handler handler = new Handler();
  private boolean documentLoaded;
  private String nbInterfaceUri;
  private boolean scriptReady;
  /**
   * resetState leaves this flag alone, because screen presence does not depend on the loaded
   * document.
   */
  private boolean isOnScreen;
  private final Runnable unhandledClickRunnable = new Runnable() {
    @Override
    public void run() {
      ViewParent parent = webView.getParent();
      // The click is forwarded only when the parent can take it.
      if (parent instanceof NativeWidgetParent) {
        ((NativeWidgetParent) parent).onUnhandledClick();
      }
    }
  };
  private final Runnable scriptInjectedRunnable = new Runnable() {
    @Override
    public void run() {
      // onAppear needs the document loaded, the script ready and the view on screen. Each of the
      // three entry points checks the other two, on this thread.
      scriptReady = true;
      if (documentLoaded && isOnScreen) {
        onAppear();
      }
      // This is reported whether or not onAppear ran.
      webView.reportScriptInjected();
    }
  };
  private final Runnable touchEventDefaultPreventedRunnable = new Runnable() {
    @Override
    public void run() {
      webView.reportTouchEventDefaultPrevented();
    }
  };
  private final Bridge bridge = new Bridge();

  public class Bridge {
    private Bridge() {}

    @JavascriptInterface
    public void onAppeared() {}
    @JavascriptInterface
    public void onUnhandledClick() {
      handler.post(unhandledClickRunnable);
    }
    @JavascriptInterface
    public void onScriptInjected() {
      handler.post(scriptInjectedRunnable);
    }
    @JavascriptInterface
    public void onTouchEventDefaultPrevented(String v) {
      // The argument is ignored.
      handler.post(touchEventDefaultPreventedRunnable);
    }
    @JavascriptInterface
    public void updateSnapPoints(final String stringSnapPoints) {
      // Parse and report the snap points on the handler's thread.
      handler.post(
          new Runnable() {
            @Override
            public void run() {
              Collection<Integer> snapPointsList = new ArrayList<Integer>();
              // One bad item drops the whole update; "10,x,30" logs x and reports nothing, while
              // "10,20" reports [10, 20].
              for (String stringSnapPoint : COMMA_SPLITTER.split(stringSnapPoints)) {
                Integer integerSnapPoint = Ints.tryParse(stringSnapPoint);
                if (integerSnapPoint == null) {
                  LOGD.w("Incomprehensible snap point \"%s\"", stringSnapPoint);
                  return;
                }
                snapPointsList.add(integerSnapPoint);
              }
              int[] snapPointsArray = Ints.toArray(snapPointsList);
              webView.reportUpdatedSnapPoints(snapPointsArray);
            }
          });
    }
  }

  public JavascriptInterfaceInjector(NSActivity context, WebPartView webView, Uri contentBaseUri) {
    this.context = context;
    this.webView = webView;
    // The path is appended already encoded, so it is not escaped again.
    nbInterfaceUri = contentBaseUri.buildUpon().appendEncodedPath("synced/nbInterface.js").toString();
    webView.addJavascriptInterface(bridge, DOTS_NBBRIDGE);
  }

  public void resetState() {
    documentLoaded = false;
    scriptReady = false;
  }

  public void requestInjection() {
    // A null pref becomes empty, and the loader's if(t) test then skips the extra script; the
    // extra script is added only together with the interface script.
    String extraJsUrl = Strings.nullToEmpty(NSDepend.prefs().getLoadExtraJs());
    String script = String.format(DOTS_NBBRIDGE_JS_LOADER, nbInterfaceUri, extraJsUrl);
    webView.executeJavascript(script);
  }

  public void onLoadComplete() {
    // Each entry point sets its own flag and calls onAppear only if the other two conditions
    // already hold.
    documentLoaded = true;
    if (scriptReady && isOnScreen) {
      onAppear();
    }
  }

  public void onEnterScreen() {
    isOnScreen = true;
    if (documentLoaded && scriptReady) {
      onAppear();
    }
  }

  public void onExitScreen() {
    isOnScreen = false;
    // onDisappear depends on the document and script flags, not on whether onAppear ran.
    if (documentLoaded && scriptReady) {
      onDisappear();
    }
  }

  private void onAppear() {
    webView.executeJavascript(DOTS_NATIVEBODY_ONAPPEAR);
  }

  private void onDisappear() {
    webView.executeJavascript(DOTS_NATIVEBODY_ONDISAPPEAR);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public void requestDetachment() {
    // Before API 11, the interface stays registered.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      webView.removeJavascriptInterface(DOTS_NBBRIDGE);
    }
  }
}
