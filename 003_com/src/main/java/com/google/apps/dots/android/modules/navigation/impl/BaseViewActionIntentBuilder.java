/*
 * Keeps one ACTION_VIEW intent for the builder's whole life. The URI setters write into it and
 * build() returns that same instance, so repeated setters overwrite its data and apply the referer
 * again.
 */
package com.google.apps.dots.android.modules.navigation.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.referer.RefererUtil;
import com.google.common.base.Platform;

/** A {@link NavigationIntentBuilder} for opening URIs with {@link Intent#ACTION_VIEW}. */
public class BaseViewActionIntentBuilder extends AbstractNavigationIntentBuilder implements NavigationIntentBuilder {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);

    public BaseViewActionIntentBuilder(Context context) {
        super(context);
    }

    @Override
    public Intent build() {
        return intent;
    }

    /** Sets the URI to pass as data for the Intent. */
    public final void setUri$ar$ds$48a64d37_0(String uriString) {
        // A null or empty string is ignored, leaving any earlier data in place.
        if (!Platform.stringIsNullOrEmpty(uriString)) {
            setUri$ar$ds$a32abb2a_0(Uri.parse(uriString));
        }
    }

    /**
     * Sets the data and adds the external-link referer for the URI; CustomTabsUriIntentBuilder
     * overrides this to write to its own intent instead.
     */
    public void setUri$ar$ds$a32abb2a_0(Uri uri) {
        intent.setData(uri);
        RefererUtil.addExternalLinkReferer(context, intent, uri);
    }
}
