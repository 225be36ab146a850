/*
 * Carries the inputs for a new activity-level component: the activity to bind, which starts null,
 * and the final application component that owns it.
 */
package com.google.apps.dots.android.newsstand;

import android.app.Activity;

public final class DaggerSting_ApplicationComponent$Sting_ActivityComponentBuilder {
    public Activity activity;
    public final DaggerSting_ApplicationComponent component;

    public DaggerSting_ApplicationComponent$Sting_ActivityComponentBuilder(DaggerSting_ApplicationComponent component) {
        super();
        this.component = component;
    }
}
