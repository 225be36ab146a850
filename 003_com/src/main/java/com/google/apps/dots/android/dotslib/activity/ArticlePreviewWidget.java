/*
 * Fetches the post as soon as the widget is built and, on the UI thread, either hands a video post
 * to the navigator or lays it out in an ArticleWidget. That widget relays its page changes to the
 * event handler. subscribeToEdition writes the subscription of the post's app family and requests
 * a library sync, then shows a toast and tells the handler.
 */
package com.google.apps.dots.android.dotslib.activity;

import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.store.UiThreadErrorHandledCallback;
import com.google.apps.dots.android.dotslib.sync.SyncUtil;
import com.google.apps.dots.android.dotslib.util.ObjectId;
import com.google.apps.dots.android.dotslib.util.SubscriptionUtil;
import com.google.apps.dots.android.dotslib.widget.ArticleWidget;
import com.google.apps.dots.android.dotslib.widget.PagedWidgetList;
import com.google.protos.dots.DotsShared;

/**
 * The preview of a post from an edition the user may not have: the post is fetched as a preview
 * and shown as its section's template would show it. A video post is played instead.
 */
public class ArticlePreviewWidget extends FrameLayout {

  /** Told what the preview shows. */
  public interface EventHandler {
    void updatePageNumber(String postId, int pageNum, int pageCount, boolean isPageCountFinal);

    void subscriptionCompleted();

    void videoShown();
  }

  private final DotsActivity activity;
  private final EventHandler eventHandler;
  private final String postId;
  private final String appId;

  public ArticlePreviewWidget(DotsActivity activity, EventHandler eventHandler, String postId,
      String appId) {
    super(activity);
    this.activity = activity;
    this.eventHandler = eventHandler;
    this.postId = postId;
    this.appId = appId;
    // The widget stays empty until the fetch returns.
    DotsDepend.dotsClient().asyncGetPost(postId, true, activity.asyncHelper,
        new UiThreadErrorHandledCallback<DotsShared.PostResult>(activity) {
          @Override
          public void onSuccessUi(DotsShared.PostResult postResult) {
            // A null result shows nothing and tells the handler nothing.
            if (postResult != null) {
              show(postResult);
            }
          }
        });
  }

  private void show(DotsShared.PostResult postResult) {
    DotsShared.Post post = postResult.getPost();
    DotsShared.PostPreviewContext preview = postResult.getPreviewContext();
    // The preview's section type decides: a video section opens the post as a video instead of
    // laying it out, and only videoShown is reported.
    if (preview.getSection().getType() == DotsShared.Section.SectionType.VIDEOS) {
      DotsDepend.navigator().showPostAsVideo(activity, post);
      eventHandler.videoShown();
      return;
    }
    // The preview carries what a design would: the application, the section and its form.
    DotsShared.ApplicationDesign design = DotsShared.ApplicationDesign.newBuilder()
        .setApplication(preview.getApplication()).addSection(preview.getSection())
        .addForm(preview.getSectionForm()).buildPartial();
    // The design given here was made with buildPartial, which skips the required-field check, so
    // it holds only the application, section and form the preview carried.
    ArticleWidget article = new ArticleWidget(design, preview.getSection(), post.getSummary(),
        postResult, activity, new PagedWidgetList.LayoutContext(0, 0)) {
      @Override
      protected void setCurrentPage(int page, int pageCount) {
        super.setCurrentPage(page, pageCount);
        // Each page turn reports the new page and count; the count is final only once articleState
        // says the article is laid out.
        eventHandler.updatePageNumber(postId, page, pageCount, articleState.isLaidOut);
      }

      @Override
      protected void handleOnLayoutChange(int pageCount, boolean isDone, int pageWidth,
          int pageHeight, Runnable loadedAction) {
        super.handleOnLayoutChange(pageCount, isDone, pageWidth, pageHeight, loadedAction);
        // Runs after the superclass's handling and reports the page and count from articleState,
        // calling the count final when this layout pass is done.
        eventHandler.updatePageNumber(postId, articleState.currPage, articleState.pageCount,
            isDone);
      }
    };
    addView(article, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    // Starts loading the article's delayed contents once the article is in the view tree.
    article.loadDelayedContents(null);
  }

  /** Adds the post's app family to the library and syncs it. */
  public void subscribeToEdition(final DotsActivity activity, final SyncUtil syncUtil) {
    // The app family id is taken from the post id; a post id with no app family part makes this
    // call do nothing.
    final String appFamilyId =
        ObjectId.tryFindIdOfType(postId, DotsShared.ObjectIdProto.Type.APP_FAMILY);
    if (appFamilyId == null) {
      return;
    }
    // The write and the sync request run in doInBackground on the database-write queue; the toast
    // and the handler call follow in onPostExecute.
    new QueueTask(DotsAsyncTask.Queue.DATABASE_WRITE) {
      @Override
      protected void doInBackground() {
        SubscriptionUtil.addSubscription(activity, appFamilyId, false);
        // The sync is only requested, with its result going to the activity's default receiver, so
        // subscriptionCompleted means the subscription was written, not that the sync finished.
        syncUtil.requestLibrarySync(activity.makeDefaultResultReceiver());
      }

      @Override
      protected void onPostExecute() {
        Toast.makeText(activity, R.string.edition_added, Toast.LENGTH_SHORT).show();
        eventHandler.subscriptionCompleted();
      }
    }.execute(activity.asyncHelper);
  }
}
