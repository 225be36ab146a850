/*
 * Handles a click by opening an internal feedback dialog about the article being read, then
 * closing the drawer. The feedback Data is filled in one of three ways. When the drawer's parent
 * fragment is an ArticleContainerFragment, it gets full article details. When the activity was
 * launched from a notification, it gets notification details plus common data. Otherwise it gets
 * only common data. Every branch shows the same feedback dialog group and then calls onScrimClick
 * on the drawer fragment.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.newsstand.card.InternalFeedbackItem;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.reading.ArticleContainerFragment;

public final class ArticleDrawerFragment$$ExternalSyntheticLambda4 implements SafeOnClickListener$OnClickSafelyListener {
    public final ArticleDrawerFragment f$0;

    public ArticleDrawerFragment$$ExternalSyntheticLambda4(ArticleDrawerFragment articleDrawerFragment) {
        this.f$0 = articleDrawerFragment;
    }

    @Override
    public final void onClickSafely(View view, Activity activity) {
        Data create = new Data();
        ArticleDrawerFragment articleDrawerFragment = this.f$0;
        // The reading edition is read and cast once before any branch is chosen, and all three
        // branches pass this same edition on.
        CollectionEdition readingEdition = (CollectionEdition) articleDrawerFragment.getReadingEdition();
        Fragment parentFragment = articleDrawerFragment.getParentFragment();
        // Article data, renderer type and source name are only reachable through a container
        // parent; a drawer hosted by any other fragment falls through to the intent checks.
        if (parentFragment instanceof ArticleContainerFragment) {
            ArticleContainerFragment articleContainerFragment = (ArticleContainerFragment) parentFragment;
            InternalFeedbackItem.fillInDataForArticle(create, articleContainerFragment.getArticleData(), articleContainerFragment.getArticleRendererType(), readingEdition, articleContainerFragment.getSourceName(), null);
            InternalFeedbackItem.showAsDialog$ar$ds$27e9a2cb_0(activity, create, R.id.internal_feedback_group_article_rendering);
            articleDrawerFragment.onScrimClick();
            return;
        } else if (activity.getIntent().getBooleanExtra("fromNotificationExtraKey", false)) {
            String stringExtra = activity.getIntent().getStringExtra("sourceNotificationIdExtraKey");
            // getStringExtra returns null when the id extra is absent, and that value is passed on
            // unchanged to notificationData.
            create.put(InternalFeedbackItem.DK_ORIGINAL_ITEM_FEEDBACK_INFO, InternalFeedbackItem.notificationData(stringExtra));
            InternalFeedbackItem.fillInCommonData$ar$ds(create, readingEdition, null, null, null);
            InternalFeedbackItem.showAsDialog$ar$ds$27e9a2cb_0(activity, create, R.id.internal_feedback_group_article_rendering);
            articleDrawerFragment.onScrimClick();
            return;
        } else {
            InternalFeedbackItem.fillInCommonData$ar$ds(create, readingEdition, null, null, null);
            InternalFeedbackItem.showAsDialog$ar$ds$27e9a2cb_0(activity, create, R.id.internal_feedback_group_article_rendering);
            articleDrawerFragment.onScrimClick();
        }
    }
}
