/*
 * Built from one post's design, section and summary, plus an optional result that was already
 * fetched. On loadDelayedContents the base class's load runs first. Then the widget either uses
 * the result it was given or asks the post result cache for it by post id and edition id. Once a
 * result is at hand, show picks the form the design gives for it and passes everything to
 * onArticleAvailable.
 */
package com.google.apps.dots.android.dotslib.widget;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.async.AsyncHelperCallback;
import com.google.apps.dots.android.dotslib.util.ApplicationDesignUtil;
import com.google.protos.dots.DotsShared;

/**
 * The page of a post shown through its section's HTML template: when asked to load, the post is
 * read (unless it came along) and handed to the template.
 */
public class ArticleWidget extends BaseArticleWidget {
  private final DotsShared.ApplicationDesign appDesign;
  private final DotsShared.Section section;
  private final DotsShared.PostSummary postSummary;
  private final DotsShared.PostResult optPostResult;

  public ArticleWidget(DotsShared.ApplicationDesign appDesign, DotsShared.Section section,
      DotsShared.PostSummary postSummary, DotsShared.PostResult optPostResult,
      DotsActivity activity, PagedWidgetList.LayoutContext layoutContext) {
    // The title and edition id are read from the summary, so a null summary fails here.
    super(activity, postSummary.getTitle(), layoutContext, postSummary.getAppId());
    this.appDesign = appDesign;
    this.section = section;
    this.postSummary = postSummary;
    this.optPostResult = optPostResult;
  }

  @Override
  public void loadDelayedContents(Runnable onLoaded) {
    super.loadDelayedContents(onLoaded);
    if (optPostResult != null) {
      show(optPostResult);
    } else {
      DotsDepend.postResultCache().get(postSummary.getPostId(), postSummary.getAppId(),
          asyncHelper, new AsyncHelperCallback<DotsShared.PostResult>(asyncHelper) {
            @Override
            public void onResultPosted(DotsShared.PostResult postResult) {
              // A null result is dropped, so no article is shown for it.
              if (postResult != null) {
                show(postResult);
              }
            }
          });
    }
  }

  private void show(DotsShared.PostResult postResult) {
    DotsShared.Form form = ApplicationDesignUtil.getFormForPostResult(appDesign, postResult);
    // A null design passes a null application here instead of throwing.
    onArticleAvailable(appDesign == null ? null : appDesign.getApplication(), section,
        postResult, form, getLoadedAction());
  }
}
