package com.google.android.libraries.notifications.platform.internal.customtabs;

/** Opens a promotion's web page in a custom tab, signed in to the user's account where it can. */
public interface AuthAwareCustomTabsHandler {
}
