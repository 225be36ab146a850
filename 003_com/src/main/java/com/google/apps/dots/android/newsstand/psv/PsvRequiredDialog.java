/*
 * Shows an article-blocking dialog whose two buttons either start a verification challenge or
 * decline a pending subscription verification. init must run before the buttons work: it stores
 * the edition summary that both click handlers read later. It sets verify to open
 * PsvChallengeDialog, or to toast when offline, and decline to queue a server DELETE of the
 * pending verification as a store mutation. Each button is tagged with an analytics context and
 * each click is tracked; the shown event, blocking mode and blocking type come from the overridden
 * hooks.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.PsvRequiredDialogButtonClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.PsvRequiredDialogButtonClickEvent.PsvRequiredDialogButton;
import com.google.apps.dots.android.modules.articleblocking.BlockingMode;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvData$LegacyPsvData;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.nano.MessageNano;
import com.google.apps.dots.android.newsstand.analytics.trackable.PsvRequiredDialogShownEvent;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.newsstand.widget.ArticleBlockingDialog;
import com.google.apps.dots.android.newsstand.widget.SimpleArticleBlockingDialog;
import com.google.apps.dots.proto.nano.DotsSyncV3$ClientAction;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.android.newsstand.widget.ArticleBlockingDialog$ArticleBlockingType;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Method;

/**
 * Article blocking dialog asking the user to verify or decline a pending subscription.
 */
public final class PsvRequiredDialog extends SimpleArticleBlockingDialog {

  /**
   * Delegates with no attributes and no default style; all text and listeners are set later in
   * init.
   */
  public PsvRequiredDialog(Context context) {
    this(context, null, 0);
  }

  /**
   * The attribute set and style arguments are not forwarded; the superclass always receives null
   * and 0.
   */
  private PsvRequiredDialog(Context context, AttributeSet attrs, int defStyle) {
    super(context, null, 0);
  }

  @Override
  public void init(final Article article, EditionSummary editionSummary,
                      boolean isFullSizePresentation) {
    // Kept in a field because both click handlers run after init returns and read the summary at
    // click time.
    originalEditionSummary = editionSummary;
    primaryButton.setText(R.string.verify_button);
    primaryButton.setOnClickListener(new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        // isOffline is inherited state; when set, only a short toast appears and no challenge
        // starts, but the click is still tracked below.
        if (isOffline) {
          Toast.makeText(getContext(), getResources().getString(R.string.must_be_online), Toast.LENGTH_SHORT).show();
        } else {
          // The challenge receives the article's original edition, the app family id from the
          // stored summary, and the same analytics path that tags this button.
          PsvChallengeDialog.show(NSActivity.getNSActivityFromView(PsvRequiredDialog.this),
              new PsvData$LegacyPsvData(article.getOriginalEdition(), null,
              originalEditionSummary.appFamilySummary.appFamilyId_), NSDepend.a2Elements().psvRequiredDialogButton(true));
        }
        new PsvRequiredDialogButtonClickEvent(article, PsvRequiredDialogButton.VERIFY).
            fromView(v).track(false);
      }
    });
    // The path variable is reused below: true here for the verify button, false later for the
    // decline button.
    A2Path path = NSDepend.a2Elements().psvRequiredDialogButton(true);
    primaryButton.setTag(R.id.tagA2Context, NSDepend.a2ContextFactory().fromPath(path));

    secondaryButton.setText(R.string.psv_decline_button);
    secondaryButton.setOnClickListener(new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        // Decline by deleting the pending subscription verification on the server.
        SubscriptionUtil subscriptionUtil = NSDepend.subscriptionUtil();
        Account account = NSDepend.prefs().getAccount();
        EditionSummary editionSummary = originalEditionSummary;
        // Throws NullPointerException if init stored a null summary, before any URL or mutation is
        // built.
        Preconditions.checkNotNull(editionSummary);
        String psvPendingUrl = NSDepend.serverUris().getPsvPendingUrl(account,
            editionSummary.appFamilySummary.appFamilyId_);
        // A DELETE on the pending-verification URI for this account and app family, stamped with
        // the client's estimate of server time.
        DotsSyncV3$ClientAction action = new DotsSyncV3$ClientAction()
            .setMethod(DotsSyncV3$ClientAction$Method.DELETE)
            .setUri(psvPendingUrl)
            .setActionTimestamp(NSDepend.clientTimeUtil().serverNow());
        String mySubscriptions = NSDepend.serverUris().getMyFollowing(account,
            editionSummary.edition.getType());
        // The mutation targets the account's following collection for the edition's type and
        // carries the action converted to its lite form by lite().
        StoreMutation mutation = new StoreMutation(mySubscriptions, lite(action));
        mutation.priority$ar$edu$786dc727_0 = 1;
        NSDepend.mutationStore().mutate(account, mutation);
        new PsvRequiredDialogButtonClickEvent(article, PsvRequiredDialogButton.DECLINE).
            fromView(v).track(false);
      }
    });

    secondaryButton.setVisibility(View.VISIBLE);
    path = NSDepend.a2Elements().psvRequiredDialogButton(false);
    secondaryButton.setTag(R.id.tagA2Context, NSDepend.a2ContextFactory().fromPath(path));

    Context context = NSDepend.appContext();
    // Uses the init parameter rather than the field; both refer to the same summary here.
    headerView.setText(context.getResources().getString(
        R.string.psv_pending_title,
        editionSummary.appFamilySummary.name_));
  }

  /** A dialog over the shaded article. */
  @Override
  public BlockingMode getBlockingMode() {
    return BlockingMode.METER_DIALOG;
  }

  public ArticleBlockingDialog$ArticleBlockingType getArticleBlockingType() {
    return ArticleBlockingDialog$ArticleBlockingType.PSV_REQUIRED;
  }

  @Override
  public void sendArticleBlockingDialogShownAnalyticsEvent() {
    new PsvRequiredDialogShownEvent(article).fromView(this).track(false);
  }

  @Override
  protected A2Path a2ElementPath() {
    return NSDepend.a2Elements().psvRequiredDialog();
  }

  /** The mutation's (lite) action of the nano one, through its bytes. */
  private static com.google.apps.dots.proto.DotsSyncV3$ClientAction lite(DotsSyncV3$ClientAction action) {
    // Converts by serializing the nano message and parsing the bytes into the lite type with the
    // generated extension registry; a parse failure is rethrown unchecked as
    // IllegalArgumentException.
    try {
      return GeneratedMessageLite.parseFrom(com.google.apps.dots.proto.DotsSyncV3$ClientAction.DEFAULT_INSTANCE,
          MessageNano.toByteArray(action), ExtensionRegistryLite.getGeneratedRegistry());
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
