package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.ActivityClassName;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

/**
 * Builder for the intent that opens the settings screen.
 */
public final class SettingsIntentBuilderImpl extends AbstractNavigationIntentBuilder implements NavigationIntentBuilder {
    public final Intent build() {
        // The target is named by class-name string, not by class literal.
        return makeIntent(ActivityClassName.SETTINGS_ACTIVITY.className);
    }

    public SettingsIntentBuilderImpl(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Whether the settings screen should hide its butter bar (ToolbarConfigurationHelper passes the
     * primary fragment's choice). build() does not pass it on yet: no file shows the extra it would
     * travel in.
     */
    public boolean hideButterBar;

    public final SettingsIntentBuilderImpl setHideButterBar(boolean hideButterBar) {
        this.hideButterBar = hideButterBar;
        return this;
    }

    /**
     * Unlike the Activity constructor, this one leaves activity unassigned.
     */
    public SettingsIntentBuilderImpl(Context context) {
        super(context);
    }
}
