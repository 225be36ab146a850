/*
 * Abstract base that passes the pager fragment state, a string and an int unchanged to the primary
 * fragment constructor.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;

abstract class ArticlePagerFragmentBase extends NSPrimaryFragment {
    protected ArticlePagerFragmentBase(ArticlePagerFragmentState articlePagerFragmentState, String s, int i) {
        super(articlePagerFragmentState, s, i);
    }
}
