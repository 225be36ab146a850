package com.google.apps.dots.android.modules.app.util;

/**
 * Marks an activity that refreshes the client config itself, so the app's first started activity
 * being one of these does not trigger the visibility util's refresh.
 */
public interface AppVisibilityUtil$ActivityWithOwnMechanismToRefreshClientConfig {}
