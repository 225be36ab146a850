/*
 * WebView for the PSV challenge that adds nothing to ThirdPartySafeWebView; its three constructors
 * pass straight through so it can be created in code or inflated from XML, with or without a
 * default style attribute.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.webview.ThirdPartySafeWebView;

/**
 * A WebView used to display the PSV challenge.
 */
public class PsvChallengeWebView extends ThirdPartySafeWebView {
    public PsvChallengeWebView(Context context) {
        super(context);
    }

    public PsvChallengeWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public PsvChallengeWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
