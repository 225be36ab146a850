package com.google.apps.dots.android.modules.widgets.magazines;

import android.net.Uri;

import com.google.apps.dots.android.modules.util.uri.UriUtil;

/**
 * Event callback whose URI may carry category, action and label query parameters.
 */
public final class PartModelEventCallback implements EventDispatcher$EventCallback {
    @Override
    public final void onEvent(Uri uri) {
        // The query parameters are read but their values are not used.
        UriUtil.getStringQueryParameterQuietly(uri, "category");
        UriUtil.getStringQueryParameterQuietly(uri, "action");
        UriUtil.getStringQueryParameterQuietly(uri, "label");
    }
}
