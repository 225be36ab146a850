/*
 * Prepares a Custom Tabs intent once in the constructor (title shown, toolbar colour from the app
 * theme, slide-in start animation, slide-out exit animation, identity sharing) and afterwards only
 * swaps in the URI. setUri stores the URI and adds the external-link referer to the prepared
 * intent. build() writes the URI as that intent's data and returns it. getActivityOptionsBundle
 * supplies the start animation that the base class passes along when it starts the intent.
 */
package com.google.apps.dots.android.modules.navigation.customtabs;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsIntent$Builder;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.navigation.impl.BaseViewActionIntentBuilder;
import com.google.apps.dots.android.modules.util.referer.RefererUtil;

/**
 * An {@link com.google.apps.dots.android.modules.navigation.IntentBuilder} for opening an external
 * URI in the user's default browser that supports <a
 * href="https://developer.android.com/topic/libraries/architecture/customtabs">Chrome Custom Tabs<a>
 */
public final class CustomTabsUriIntentBuilder extends BaseViewActionIntentBuilder {

    private Uri uri;
    private final CustomTabsIntent customTabsIntent;

    /**
     * Requires a context to be passed in so that the color of the toolbar widget of the Chrome
     * custom tab can be set.
     */
    public CustomTabsUriIntentBuilder(Context context) {
        super(context);
        CustomTabsIntent$Builder builder = new CustomTabsIntent$Builder();
        builder.setShowTitle$ar$ds();
        int toolbarColor = context.getColor(R.color.toolbar_background_color);
        builder.mDefaultColorSchemeBuilder.setToolbarColor$ar$ds(toolbarColor);
        builder.mActivityOptions =
                ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.do_nothing);
        Bundle exitAnimationOptions =
                ActivityOptions.makeCustomAnimation(
                                context, R.anim.do_nothing, R.anim.slide_out_right)
                        .toBundle();
        // The exit animation travels as an extra on the intent itself rather than as start
        // options, so it plays when the tab closes: the app stays still while the tab slides out
        // to the right.
        builder.mIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", exitAnimationOptions);
        builder.setShareIdentityEnabled$ar$ds();
        customTabsIntent = builder.build();
    }

    @Override
    public final Intent build() {
        // The base class's own intent field is not used here; every build() mutates and returns
        // the one prepared Custom Tabs intent.
        Intent intent = customTabsIntent.intent;
        intent.setData(uri);
        return intent;
    }

    @Override
    protected final Bundle getActivityOptionsBundle() {
        return customTabsIntent.startAnimationBundle;
    }

    @Override
    public final void setUri$ar$ds$a32abb2a_0(Uri uri) {
        // Routes the base class's URI setter here, so the URI and referer land on the Custom Tabs
        // intent and not on the base intent.
        setUri$ar$ds$d3dfdf13_0(uri);
    }

    public final void setUri$ar$ds$d3dfdf13_0(Uri uri) {
        this.uri = uri;
        RefererUtil.addExternalLinkReferer(context, customTabsIntent.intent, uri);
    }
}
