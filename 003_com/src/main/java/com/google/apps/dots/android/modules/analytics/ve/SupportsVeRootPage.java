package com.google.apps.dots.android.modules.analytics.ve;

/** Marks an activity whose content is a root VE page (NSActivityImpl binds the page element to it). */
public interface SupportsVeRootPage {
}
