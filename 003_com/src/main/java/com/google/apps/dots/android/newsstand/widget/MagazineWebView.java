/*
 * Magazine article web view whose only change from its base class is the bridge responder it
 * supplies.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.newsstand.bridge.ArticleBridgeResponder;
import com.google.apps.dots.android.newsstand.bridge.MagazineBridgeResponder;

public final class MagazineWebView extends Hilt_MagazineWebView {
    public MagazineWebView(Context context) {
        super(context);
    }

    public MagazineWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagazineWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override // com.google.apps.dots.android.newsstand.widget.ArticleWebView
    protected ArticleBridgeResponder getBridgeResponder() {
        // Builds a new responder on each call, bound to the destroy scope's token and asking this
        // view whether touch navigation is allowed.
        return new MagazineBridgeResponder(this.destroyScope.token(), new ArticleWebView$IsTouchNavigationAllowedProvider(this));
    }
}
