package com.google.apps.dots.android.modules.analytics.ve;

/**
 * The fragment component's helper for synthetic visual element trees. No screen calls anything on
 * it yet.
 */
public final class DotsSyntheticTreesHelper {
}
