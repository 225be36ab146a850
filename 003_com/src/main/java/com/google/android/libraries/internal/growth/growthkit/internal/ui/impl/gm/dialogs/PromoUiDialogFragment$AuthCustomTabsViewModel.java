/*
 * Holds the browser handler in a ViewModel, so it is kept across configuration changes of its
 * owner; the field is null until assigned.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import androidx.lifecycle.ViewModel;

import com.google.android.libraries.notifications.platform.internal.customtabs.AuthAwareCustomTabsHandler;

public final class PromoUiDialogFragment$AuthCustomTabsViewModel extends ViewModel {
    public AuthAwareCustomTabsHandler authAwareCustomTabsHandler;
}
