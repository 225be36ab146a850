/*
 * Supplies the window of the fragment's current activity on request, looking up the activity anew
 * at every call.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.common.base.Supplier;

public final class ArticlePagerFragment$$ExternalSyntheticLambda0 implements Supplier {
    public final ArticlePagerFragment f$0;

    public ArticlePagerFragment$$ExternalSyntheticLambda0(ArticlePagerFragment articlePagerFragment) {
        this.f$0 = articlePagerFragment;
    }

    /**
     * Reads getActivity at call time, so get should only run while the fragment has an activity.
     */
    public final Object get() {
        return this.f$0.getActivity().getWindow();
    }
}
