/*
 * Fragment-level component whose home fragment injection has an empty body and so injects nothing.
 */
package com.google.apps.dots.android.newsstand;

public final class DaggerSting_ApplicationComponent$Sting_ActivityComponentImpl$Sting_FragmentComponentImpl extends Sting_FragmentComponent  {
    @Override
    public final void injectHomeFragment$ar$ds() {
    }
}
