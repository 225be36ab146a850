package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.view.View;

/** The drawer header's menu button: expands the drawer (drawer state 15). */
public final /* synthetic */ class ArticleDrawerMenuMixin$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ ArticleDrawerMenuMixin f$0;

    public /* synthetic */ ArticleDrawerMenuMixin$$ExternalSyntheticLambda0(ArticleDrawerMenuMixin articleDrawerMenuMixin) {
        this.f$0 = articleDrawerMenuMixin;
    }

    @Override
    public final void onClick(View view) {
        this.f$0.fragment.setUiState(15);
    }
}
