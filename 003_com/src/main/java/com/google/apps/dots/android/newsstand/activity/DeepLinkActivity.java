/*
 * Turns off the base deep-link activity's handling by reporting it disabled.
 */
package com.google.apps.dots.android.newsstand.activity;

import unnamed.BaseDeepLinkActivity;

public class DeepLinkActivity extends BaseDeepLinkActivity {

    @Override
    protected final boolean isHandlingEnabled() {
        return false;
    }
}
