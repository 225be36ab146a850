/*
 * Tracks, through static atomic flags shared by the whole process, whether any InitAwareWebView
 * has been constructed, and can warm up the WebView implementation on a background queue before
 * the first one exists. Every constructor sets the initialized flag once the superclass
 * constructor returns. preloadWebView queues at most one warmup, skips it once a view exists, and
 * keeps any failure other than a missing WebView package.
 */
package com.google.apps.dots.android.modules.widgets.webview;

import android.content.Context;
import android.icumessageformat.impl.ICUData;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * WebView that records whether any WebView has been initialized in this process, and can preload
 * the WebView implementation in the background.
 */
public class InitAwareWebView extends WebView {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
        "com/google/apps/dots/android/modules/widgets/webview/InitAwareWebView");
    /**
     * Set by every constructor and never cleared, so once true it stays true for the life of the
     * process.
     */
    private static final AtomicBoolean INITIALIZED  = new AtomicBoolean(false);
    private static final AtomicBoolean WEBVIEW_PRELOADED    = new AtomicBoolean(false);
    /**
     * Holds a preload failure unless it was caused by a missing WebView package; a non-null value
     * stops preloadWebView from queuing work.
     */
    private static Exception webViewInitException;

    public InitAwareWebView(Context context) {
        super(context);
        INITIALIZED.set(true);
    }

    public InitAwareWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        INITIALIZED.set(true);
    }

    public InitAwareWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        INITIALIZED.set(true);
    }

    public InitAwareWebView(Context context, AttributeSet attrs, int defStyle, int privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
        INITIALIZED.set(true);
    }

    /**
     * Walks the cause chain recursively, matching the pattern as a substring of each class name; a
     * RuntimeException whose cause's class name contains MissingWebViewPackageException returns
     * true, and reaching a null cause returns false.
     */
    private static boolean findPatternInException(Throwable e, String pattern) {
        if (e == null) {
            return false;
        }
        return e.getClass().getName().contains(pattern) ? true : findPatternInException(e.getCause(), pattern);
    }

    public static boolean hasInitializedGlobally() {
        return INITIALIZED.get();
    }

    public static void preloadWebView() {
        // Requires that memory-heavy operations are not disabled before any work is considered.
        Preconditions.checkArgument(!NSInject.get(ImpairmentMitigationHelper.class).isMemoryHeavyOperationDisabled());
        // Evaluation order matters: the preloaded flag is claimed only when no view exists yet,
        // and getAndSet lets just one caller queue the warmup.
        if (!hasInitializedGlobally() && !WEBVIEW_PRELOADED.getAndSet(true) && webViewInitException == null) {
            // Querying the default user agent loads the WebView implementation.
            Queues.cacheWarmup().execute(() -> {
              try {
                WebSettings.getDefaultUserAgent(NSInject.get(Context.class));
                return;
                } catch (RuntimeException e) {
                    // Logs the failure at info level along with the call-site details and the
                    // exception.
                    ICUData.ICUData$ar$MethodOutlining(logger.atInfo(), 
                                                       "#preloadWebView got exception", 
                                                       "com/google/apps/dots/android/modules/widgets/webview/InitAwareWebView", 
                                                       "lambda$preloadWebView$0", 
                                                       'J', "InitAwareWebView.java", e);
                    if (!findPatternInException(e, "MissingWebViewPackageException")) {
                        webViewInitException = e;
                    }
                }
            });
        }
    }
}
