/*
 * Immutable holder of the four resources of the account messages card, set once in the constructor
 * and exposed as public final fields.
 */
package com.google.android.libraries.onegoogle.accountmenu.features.accountmessages;

import android.graphics.drawable.Drawable;

import com.google.android.libraries.onegoogle.accountmenu.cards.TintAwareIcon;

final class AutoValue_AccountMessagesResources extends AccountMessagesResources {
    public final String appPackageName;
    public final String recommendedActions;
    public final Drawable shieldIcon;
    public final TintAwareIcon yellowAlertIcon;

    /**
     * No null checks here: each argument, null included, is stored as given.
     */
    AutoValue_AccountMessagesResources(String appPackageName, String recommendedActions, Drawable shieldIcon, TintAwareIcon yellowAlertIcon) {
        this.appPackageName = appPackageName;
        this.recommendedActions = recommendedActions;
        this.shieldIcon = shieldIcon;
        this.yellowAlertIcon = yellowAlertIcon;
    }
}
