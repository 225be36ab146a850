/*
 * Listens to app bar offset changes for HeaderEditionFragment and delays the fragment's offset
 * notification. It also switches status bar contrast when the bar collapses past the toolbar. Each
 * new offset cancels and reposts notifyOffsetChangeRunnable with a delay, and contrast is
 * reapplied only when the collapsed state flips.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout$OnOffsetChangedListener;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil;
import com.google.apps.dots.android.modules.widgets.actionbar.TintedToolbar;
import com.google.apps.dots.android.newsstand.activity.HeaderEditionActivity;

final class HeaderEditionFragment$4 implements AppBarLayout$OnOffsetChangedListener {
    /**
     * Last offset seen, so repeats of the same offset are ignored; it starts at 0, so a first
     * offset of 0 does nothing.
     */
    private int lastKnownOffset;
    final /* synthetic */ TintedToolbar val$toolbar;
    final /* synthetic */ HeaderEditionFragment this$0;

    public HeaderEditionFragment$4(HeaderEditionFragment headerEditionFragment, TintedToolbar tintedToolbar) {
        this.val$toolbar = tintedToolbar;
        this.this$0 = headerEditionFragment;
    }

    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (this.lastKnownOffset != offset) {
            this.lastKnownOffset = offset;
            HeaderEditionFragment headerEditionFragment = this.this$0;
            AsyncScope asyncScope = headerEditionFragment.lifetimeScope;
            // Removing before reposting pushes the delayed runnable back with each distinct
            // offset.
            asyncScope.token().removeCallbacks(headerEditionFragment.notifyOffsetChangeRunnable);
            asyncScope.token().postDelayed$ar$ds$b2e7538f_0(headerEditionFragment.notifyOffsetChangeRunnable, 200);
            HeaderEditionActivity headerEditionActivity = (HeaderEditionActivity) headerEditionFragment.getActivity();
            // Collapsed means the offset's magnitude exceeds app bar height minus toolbar height;
            // with a 300 bar and a 100 toolbar, an offset of -201 counts and -200 does not.
            boolean collapsedPastToolbar = Math.abs(offset) > appBarLayout.getHeight() - this.val$toolbar.getHeight();
            // getActivity() must be a HeaderEditionActivity or the cast above throws; with no
            // activity the stored contrast flag is left unchanged.
            if (headerEditionActivity != null && headerEditionFragment.statusBarContrastEnabled != collapsedPastToolbar) {
                headerEditionFragment.statusBarContrastEnabled = collapsedPastToolbar;
                EdgeToEdgeUtil.enforceAndroidSystemUiContrast(headerEditionActivity, headerEditionFragment.daynightUtil.isNightUiMode(), headerEditionFragment.statusBarContrastEnabled, headerEditionActivity.enforceNavigationBarContrast());
            }
        }
    }
}
