/*
 * Article-blocking dialog that asks the user to verify. Its primary button opens
 * PsvChallengeDialog for the edition's app family, and its secondary button clears the pending
 * state through subscriptionUtil. instantiate sizes the view and calls baseInit, and init then
 * sets the labels, listeners, A2 tags and header. Each button click also tracks an analytics event
 * for the article.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.analytics.trackable.PsvRequiredDialogButtonClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.PsvRequiredDialogShownEvent;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.articleblocking.BlockingMode;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.android.modules.reading.PostArticle;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public class PsvRequiredDialog extends SimpleArticleBlockingDialog {

  /**
   * Both shorter constructors chain to the three-argument one, passing null attributes and a
   * default style of 0.
   */
  public PsvRequiredDialog(Context context) {
    this(context, null);
  }

  public PsvRequiredDialog(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PsvRequiredDialog(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void init(final Article article, EditionSummary editionSummary, boolean isOffline) {
    // Stored first because both button handlers read it later to find the app family and the
    // pending subscription.
    originalEditionSummary = editionSummary;
    primaryButton.setText(R.string.verify_button);
    primaryButton.setOnClickListener(new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        // The VERIFY event is tracked even when the device is offline and no challenge starts.
        tryStartPsvChallenge();
        new PsvRequiredDialogButtonClickEvent(article,
            PsvRequiredDialogButtonClickEvent.PsvRequiredDialogButton.VERIFY).fromView(view)
            .track(false);
      }
    });
    // true selects the verify button's A2 path and false selects the decline button's path.
    A2Path verifyButtonA2Path = A2Elements.psvRequiredDialogButton(true);
    primaryButton.setTag(R.id.tagA2Context, NSDepend.a2ContextFactory().fromPath(verifyButtonA2Path));
    secondaryButton.setText(R.string.psv_decline_button);
    secondaryButton.setOnClickListener(new SafeOnClickListener() {
      @Override
      public void onClickSafely(View view, Activity activity) {
        removePsvPending();
        new PsvRequiredDialogButtonClickEvent(article,
            PsvRequiredDialogButtonClickEvent.PsvRequiredDialogButton.DECLINE).fromView(view)
            .track(false);
      }
    });
    secondaryButton.setVisibility(View.VISIBLE);
    A2Path declineButtonA2Path = A2Elements.psvRequiredDialogButton(false);
    secondaryButton.setTag(R.id.tagA2Context, NSDepend.a2ContextFactory().fromPath(declineButtonA2Path));
    Context appContext = NSDepend.appContext();
    // The header is formatted with the app family's name from the summary passed in.
    headerView.setText(appContext.getResources().getString(R.string.psv_pending_title,
        editionSummary.appFamilySummary.name_));
  }

  /** A dialog over the shaded article. */
  @Override
  public BlockingMode getBlockingMode() {
    return BlockingMode.METER_DIALOG;
  }

  /**
   * Identifies this dialog as the PSV_REQUIRED blocking type.
   */
  public ArticleBlockingDialog$ArticleBlockingType getArticleBlockingType() {
    return ArticleBlockingDialog$ArticleBlockingType.PSV_REQUIRED;
  }

  /**
   * Builds the view with full width, wrapped height and centered gravity, then calls baseInit with
   * the post wrapped in a PostArticle; init is not called here.
   */
  public static ArticleBlockingDialog instantiate(Context context,
      DotsShared$PostSummary postSummary, Edition originalEdition, Edition purchasingEdition,
      EditionSummary postEditionSummary,
      ArticleBlockingDialog$DialogEventListener dialogEventListener, View clickedPostView,
      boolean isOffline) {
    PsvRequiredDialog d = new PsvRequiredDialog(context);
    d.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    d.baseInit(new PostArticle(postSummary), originalEdition, postEditionSummary,
        dialogEventListener, clickedPostView, isOffline);
    return d;
  }

  /**
   * When offline, a short toast replaces the challenge. Otherwise PsvChallengeDialog.show throws
   * if the app family ID or the article's original edition is null.
   */
  protected void tryStartPsvChallenge() {
    if (isOffline) {
      Toast.makeText(getContext(), getResources().getString(R.string.must_be_online),
          Toast.LENGTH_SHORT).show();
    } else {
      PsvChallengeDialog.show(NSActivity.getNSActivityFromView(this),
          originalEditionSummary.appFamilySummary.appFamilyId_, article.getOriginalEdition());
    }
  }

  protected void removePsvPending() {
    // Clears the pending state for the account currently stored in prefs.
    NSDepend.subscriptionUtil().removePsvPending(NSDepend.prefs().getAccount(),
        originalEditionSummary);
  }

  @Override
  public void sendArticleBlockingDialogShownAnalyticsEvent() {
    new PsvRequiredDialogShownEvent(article).fromView(this).track(false);
  }

  @Override
  protected A2Path a2ElementPath() {
    return A2Elements.psvRequiredDialog();
  }
}
