/*
 * Base dialog that inflates the shared article_blocking_dialog layout directly into itself and
 * caches its header and two buttons for subclasses to fill in. It ignores article visibility
 * changes and does not support the metered-article count.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.model.EditionSummary;

/**
 * Base for ArticleBlockingDialogs that show a header with a primary and a secondary button.
 */
public abstract class SimpleArticleBlockingDialog extends ArticleBlockingDialog {
    protected TextView headerView;
    protected TextView primaryButton;
    protected TextView secondaryButton;
    /**
     * Not assigned in this class; subclasses populate it.
     */
    protected EditionSummary originalEditionSummary;

    public SimpleArticleBlockingDialog(Context context) {
        this(context, null, 0);
    }

    public SimpleArticleBlockingDialog(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleArticleBlockingDialog(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onArticleVisibilityChanged(boolean articleIsCompletelyVisible) {
        // Do nothing.
    }

    @Override
    protected void inflateChildViews(Context context) {
        // Runs from the base constructor; because these fields have no initializers, the
        // assignments below survive the rest of construction.
        LayoutInflater.from(context).inflate(R.layout.article_blocking_dialog, this, true);
        headerView = (TextView) findViewById(R.id.dialog_header);
        primaryButton = (TextView) findViewById(R.id.primary_button);
        secondaryButton = (TextView) findViewById(R.id.secondary_button);
    }

    @Override
    public int getMeteredArticlesRemaining() {
        // Any subclass that does not override this throws when asked for the remaining metered
        // count.
        throw new UnsupportedOperationException();
    }
}
