/*
 * Applies a loaded edition summary to the article container. It stores the summary, sets the main
 * content's layout direction from the locale and shows the edition title, or the story 360 label,
 * in the collection label. It then refreshes the article drawer for the current article data.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.AndroidUtil;

final class ArticleContainerFragment$4 extends UncheckedCallback<EditionSummary> {
  final /* synthetic */ ArticleContainerFragment this$0;

  public ArticleContainerFragment$4(ArticleContainerFragment articleContainerFragment) {
    super();
    this.this$0 = articleContainerFragment;
  }

  @Override
  public void onSuccess(EditionSummary editionSummary) {
    this.this$0.readingEditionSummary = editionSummary;
    int layoutDirection;
    if (NSInject.get(AndroidUtil.class).isLocaleRtl()) {
      layoutDirection = View.LAYOUT_DIRECTION_RTL;
    } else {
      layoutDirection = View.LAYOUT_DIRECTION_LTR;
    }
    // The layout direction is set on every callback, even when the summary is null.
    this.this$0.mainContent.setLayoutDirection(layoutDirection);
    if (this.this$0.readingEditionSummary != null) {
      String label = this.this$0.readingEditionSummary.title(this.this$0.getActivity());
      // Story 360 editions show the fixed edition_type_story_360 string instead of their title.
      if (this.this$0.readingEditionSummary.isStory360()) {
        label = this.this$0.getResources().getString(R.string.edition_type_story_360);
      }
      ((TextView)this.this$0.rootView.findViewById(R.id.collection_label))
          .setText(label);
    }
    // The drawer is updated even for a null summary, since this call sits outside the null check.
    this.this$0.articleDrawerMixin.updateDrawerUiForArticle(
        this.this$0.articleFragmentContainer, this.this$0.getArticleData());
  }
}
