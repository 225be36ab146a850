package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.view.View;

/**
 * The drawer header's close button: collapses the drawer (drawer state 3, as a back press on the
 * expanded drawer does).
 */
public final /* synthetic */ class ArticleDrawerMenuMixin$$ExternalSyntheticLambda1 implements View.OnClickListener {
    public final /* synthetic */ ArticleDrawerMenuMixin f$0;

    public /* synthetic */ ArticleDrawerMenuMixin$$ExternalSyntheticLambda1(ArticleDrawerMenuMixin articleDrawerMenuMixin) {
        this.f$0 = articleDrawerMenuMixin;
    }

    @Override
    public final void onClick(View view) {
        this.f$0.fragment.setUiState(3);
    }
}
