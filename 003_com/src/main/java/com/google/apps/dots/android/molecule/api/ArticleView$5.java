package com.google.apps.dots.android.molecule.api;

import android.view.View;

/** Click listener for the article's recycler view that does nothing. */
final class ArticleView$5 implements View.OnClickListener {
    public ArticleView$5() {
    }

    /**
     * Empty, yet setting it still makes the recycler view clickable.
     */
    @Override
    public final void onClick(View view) {
    }
}
