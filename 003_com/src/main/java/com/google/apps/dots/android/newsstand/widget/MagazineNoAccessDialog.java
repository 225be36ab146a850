/*
 * Blocking overlay shown over a magazine article the user has not bought. instantiate creates it
 * INVISIBLE and runs baseInit. init sets up the buy button, then waits for the library snapshot to
 * become valid. Only if the original edition is not purchased does the overlay become visible and
 * start a magazine sync. Buying either shows a toast when offline or starts a purchase of the
 * original edition. The async work is tied to attachedScope, which is stopped when the view
 * detaches.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.MagazineNoAccessDialogBuyClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.MagazineNoAccessDialogShownEvent;
import com.google.apps.dots.android.newsstand.navigation.SyncerIntentBuilder;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.newsstand.util.PurchaseUtil;
import com.google.apps.dots.android.newsstand.util.PurchaseUtil$EditionPurchaseData;
import com.google.apps.dots.android.newsstand.util.PurchaseUtil$EditionPurchaseData$Builder;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.android.modules.articleblocking.BlockingMode;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.android.modules.reading.PostArticle;

public class MagazineNoAccessDialog extends SimpleArticleBlockingDialog {
  /**
   * Child of the current user scope. The snapshot callback registered in init runs through this
   * scope, which onDetachedFromWindow stops.
   */
  public AsyncScope attachedScope = NSAsyncScope.currentUserScope().inherit();

  public MagazineNoAccessDialog(Context context) {
    this(context, null);
  }

  public MagazineNoAccessDialog(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MagazineNoAccessDialog(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void init(Article article, EditionSummary originalEditionSummary,
                      boolean isOffline) {
    // Stored so that tryBuyMagazineIssue can build the purchase request from it.
    this.originalEditionSummary = originalEditionSummary;
    headerView.setText(R.string.purchase_issue_to_read_toast_text);

    primaryButton.setText(R.string.buy_button);
    primaryButton.setOnClickListener(new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        // The click is logged before the purchase attempt, including when offline.
        new MagazineNoAccessDialogBuyClickEvent(article).fromView(view).track(false);
        tryBuyMagazineIssue(view);
      }
    });
    A2ContextFactory factory = NSDepend.a2ContextFactory();
    NSDepend.a2Elements();
    // tryBuyMagazineIssue reads this tag back through getViewA2Context(view) as the purchase's
    // anchor context.
    primaryButton.setTag(R.id.tagA2Context, factory.fromPath(A2Elements.magazineNoAccessDialogBuyButton()));

    // Once the library snapshot is valid, show the dialog only if the issue isn't purchased.
    AsyncToken token = attachedScope.token();
    // The same account is used for the snapshot future and for the sync that follows.
    final Account account = token.account;
    NSDepend.subscriptionUtil();
    token.addInlineCallback(SubscriptionUtil.getLibrarySnapshotWillBeValidFuture(account),
        new UncheckedCallback<Void>() {
          @Override
          public void onSuccess(Void input) {
            // If the edition is already purchased, the view stays INVISIBLE, as instantiate left
            // it, and no sync is started.
            if (!NSDepend.subscriptionUtil().getLibrarySnapshot().isPurchased(article.getOriginalEdition())) {
              setVisibility(VISIBLE);

              SyncerIntentBuilder builder =
                  new SyncerIntentBuilder(WidgetUtil.getActivityFromView(MagazineNoAccessDialog.this));
              builder.account = account;
              builder.syncMyMagazines(null).start();
            }
          }
        });
  }

  /** A dialog over the shaded article. */
  @Override
  public BlockingMode getBlockingMode() {
    return BlockingMode.METER_DIALOG;
  }

  public ArticleBlockingDialog$ArticleBlockingType getArticleBlockingType() {
    return ArticleBlockingDialog$ArticleBlockingType.MAGAZINE_NO_ACCESS;
  }

  /** Builds a MagazineNoAccessDialog view with the given fields. */
  public static MagazineNoAccessDialog instantiate(Context context, DotsShared$PostSummary postSummary,
      Edition edition, Edition originalEdition, EditionSummary originalEditionSummary,
      ArticleBlockingDialog$DialogEventListener listener, View parentView, boolean isOffline) {
    // Full width, wrap-content height, centered in a FrameLayout parent.
    MagazineNoAccessDialog dialog = new MagazineNoAccessDialog(context);
    dialog.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    // Kept hidden until init's snapshot check decides whether the issue is already owned.
    dialog.setVisibility(INVISIBLE);
    dialog.baseInit(new PostArticle(postSummary), edition, originalEditionSummary, listener,
        parentView, isOffline);
    return dialog;
  }

  /**
   * Tries to purchase the original edition, or shows a toast when offline.
   */
  protected void tryBuyMagazineIssue(View view) {
    // isOffline comes from the superclass; offline taps only show a toast.
    if (isOffline) {
      Toast.makeText(getContext(), getResources().getString(R.string.must_be_online),
          Toast.LENGTH_SHORT).show();
    } else {
      Activity activity = WidgetUtil.getActivityFromView(MagazineNoAccessDialog.this);
      // The purchase carries a fixed campaign id and suppresses the purchase toast.
      PurchaseUtil$EditionPurchaseData$Builder builder = PurchaseUtil$EditionPurchaseData.builder()
          .setActivity(activity)
          .setEditionSummary(originalEditionSummary).setOptCampaignId(
              "newsstand_inapp_magazine_no_access_dialog")
          .setShowPurchaseToast(false);
      PurchaseUtil.purchaseEdition(
          builder.setAnchorA2Context(NSDepend.a2TaggingUtil().getViewA2Context(view)).build());
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the scope that init's pending snapshot callback was registered on.
    attachedScope.stop$ar$ds();
  }

  @Override
  protected A2Path a2ElementPath() {
    NSDepend.a2Elements();
    return A2Elements.magazineNoAccessDialog();
  }

  @Override
  public void sendArticleBlockingDialogShownAnalyticsEvent() {
    // Logs the shown event against the article, using this view as the event's source.
    new MagazineNoAccessDialogShownEvent(article).fromView(this).track(false);
  }
}
