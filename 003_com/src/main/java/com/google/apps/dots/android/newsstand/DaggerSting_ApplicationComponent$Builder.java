/*
 * Holds the application context module used when building the application component.
 */
package com.google.apps.dots.android.newsstand;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class DaggerSting_ApplicationComponent$Builder {
    public ApplicationContextModule applicationContextModule;
}
