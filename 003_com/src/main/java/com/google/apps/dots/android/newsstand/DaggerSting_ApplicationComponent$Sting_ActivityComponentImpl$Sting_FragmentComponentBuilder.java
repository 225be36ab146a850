/*
 * Holds the fragment to bind into a new fragment-level component; it starts null.
 */
package com.google.apps.dots.android.newsstand;

import android.support.v4.app.Fragment;

public final class DaggerSting_ApplicationComponent$Sting_ActivityComponentImpl$Sting_FragmentComponentBuilder {
    public Fragment fragment;
}
