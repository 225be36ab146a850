/*
 * Lets the article drawer fragment intercept the system back press. The callback starts disabled,
 * and updateAfterStateChange enables it whenever the fragment reports it should handle back. When
 * the fragment declines a press, the callback disables itself and replays the press to the
 * dispatcher so that the next handler receives it.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import androidx.activity.OnBackPressedCallback;

final class ArticleDrawerFragment$ArticleDrawerOnBackPressedCallback extends OnBackPressedCallback {
    final ArticleDrawerFragment this$0;

    public ArticleDrawerFragment$ArticleDrawerOnBackPressedCallback(ArticleDrawerFragment articleDrawerFragment) {
        super(false);
        this.this$0 = articleDrawerFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        if (!this.this$0.handleOnBackPressed()) {
            setEnabled(false);
            // Disabling first is required: with this callback still enabled, the dispatcher would
            // route the replayed press straight back here and recurse.
            this.this$0.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public final void updateAfterStateChange() {
        setEnabled(this.this$0.shouldHandleOnBackPressed());
    }
}
