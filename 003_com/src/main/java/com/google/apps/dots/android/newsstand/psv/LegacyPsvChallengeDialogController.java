/*
 * Runs the PSV challenge dialog flow for PsvData$LegacyPsvData. loadInitialData fetches the
 * edition summary and then a PsvStart, and stores the PsvStart back into psvData. Until then
 * psvStart is null, and the text getters return an empty string or null. Once the data is loaded,
 * the controller supplies dialog text from the PsvStart, launches the challenge activity,
 * recognizes a failure result, and can record a verified state through a store mutation.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.accounts.Account;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvChallengeDialogController;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvData;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvData$LegacyPsvData;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.server.ClientUriUtil;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.uri.UriUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.navigation.PsvChallengeIntentBuilder;
import com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl;
import com.google.apps.dots.proto.DotsShared$PsvStart;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Builder;
import com.google.common.util.concurrent.FutureCallback;

import java.util.Objects;

public final class LegacyPsvChallengeDialogController implements PsvChallengeDialogController {

  /**
   * This field is replaced with a new instance when the PsvStart arrives, not changed in place. A
   * caller that kept an earlier getPsvData result still holds the instance without the PsvStart.
   */
  public PsvData$LegacyPsvData psvData;

  public LegacyPsvChallengeDialogController(PsvData$LegacyPsvData psvData) {
    this.psvData = psvData;
  }

  @Override
  public PsvData getPsvData() {
    return psvData;
  }

  @Override
  public String getPrimaryBodyFailureText(Resources resources) {
    DotsShared$PsvStart psvStart = psvData.psvStart;
    if (psvStart == null) {
      return "";
    }
    return resources.getString(R.string.psv_challenge_failure_body, psvStart.editionName_);
  }

  @Override
  public CharSequence getSecondaryBodyFailureText(Resources resources) {
    DotsShared$PsvStart psvStart = psvData.psvStart;
    if (psvStart == null) {
      return "";
    }
    // Fills the string resource with the edition name and help URL, then parses the result as HTML
    // into spans.
    Spanned spanned = Html.fromHtml(
        resources.getString(R.string.psv_challenge_failure_instructions, psvStart.editionName_,
            psvStart.publisherHelpUrl_));
    // Only keep the markup (and its link) when the help URL is an http(s) URL.
    if (UriUtil.isHttpUri(psvStart.publisherHelpUrl_)) {
      return spanned;
    }
    // toString drops every span, so a non-http(s) help URL is shown only as plain text.
    return spanned.toString();
  }

  @Override
  public void loadInitialData(AsyncToken token, FutureCallback futureCallback) {
    Async.addCallback$ar$ds(psvData.edition.editionSummaryFuture(token),
        new LegacyPsvChallengeDialogController$1(this, token, futureCallback));
  }

  public static final Logd LOGD = Logd.get("LegacyPsvChallengeDialogController");

  @Override
  public void beginPsvChallengeActivity(Fragment callingFragment, NSActivity activity) {
    final Intent intent = new PsvChallengeIntentBuilder(
        activity, psvData.appFamilyId, psvData.psvStart).build();
    // Request code 1 is what the calling fragment receives back in onActivityResult.
    callingFragment.startActivityForResult(intent, 1);
  }

  @Override
  public boolean isPsvFailureResult(Intent data) {
    // Only the presence of the failure extra counts, so a null result intent is never treated as a
    // failure.
    return data != null && data.hasExtra("PsvChallengeFragment_psvFailed");
  }

  @Override
  public boolean shouldShowInterstitial() {
    DotsShared$PsvStart psvStart = psvData.psvStart;
    // Reads psvStart without a null check, so call this only once dataLoaded returns true.
    return psvStart.showPublisherSiteMessage_ || psvStart.showReadingHistoryMessage_;
  }

  @Override
  public boolean dataLoaded() {
    return psvData.psvStart != null;
  }

  @Override
  public CharSequence getReadingHistoryMessage(Resources resources) {
    DotsShared$PsvStart psvStart = psvData.psvStart;
    // Returns null both before loading and when the PsvStart does not ask for the reading-history
    // message.
    if (psvStart != null && psvStart.showReadingHistoryMessage_) {
      return resources.getString(R.string.psv_challenge_reading_history_privacy_info,
          psvStart.editionName_);
    }
    return null;
  }

  @Override
  public CharSequence getSitePublisherMessage(Resources resources) {
    DotsShared$PsvStart psvStart = psvData.psvStart;
    if (psvStart == null) {
      return null;
    }
    return resources.getString(R.string.psv_challenge_continue_to_publisher,
        psvStart.editionName_);
  }

  @Override
  public void simulatePsvVerified(AsyncScope psvVerifyScope) {
    // Records a verified state for the app family by building a client action on the PSV_VERIFIED
    // path for that id. The path is wrapped by makeClientOnlyMutationUri, and the action is
    // applied through the mutation store to the following-list URL for the edition's type.
    final Account account = psvVerifyScope.account();
    final SubscriptionUtilImpl subscriptionUtil = (SubscriptionUtilImpl) NSDepend.subscriptionUtil();
    final Edition edition = psvData.edition;
    final String appFamilyId = psvData.appFamilyId;
    // Throws NullPointerException before any URI is built if the data lacks an edition or an app
    // family id.
    Objects.requireNonNull(edition);
    Objects.requireNonNull(appFamilyId);
    String uri = ClientUriUtil.makeClientOnlyMutationUri(
        ServerUris$BasePaths.PSV_VERIFIED.builder(subscriptionUtil.serverUris.getUris(account))
            .appendEncodedPath(appFamilyId).build()).toString();
    DotsSyncV3$ClientAction$Builder builder =
        (DotsSyncV3$ClientAction$Builder) DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
    // If this builder's message was already built, it is copied first so that the built message
    // stays unchanged. A fresh builder skips this step.
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    DotsSyncV3$ClientAction actionInstance = (DotsSyncV3$ClientAction) builder.instance;
    actionInstance.method_ = 0;
    // Each |= marks a field as set in the message's presence bitmask; the timestamp is marked the
    // same way below.
    actionInstance.bitField0_ |= 2;
    actionInstance.bitField0_ |= 1;
    actionInstance.uri_ = uri;
    // The action timestamp uses server time from clientTimeUtil, not the raw device clock.
    long serverNow = NSDepend.clientTimeUtil().serverNow();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    actionInstance = (DotsSyncV3$ClientAction) builder.instance;
    actionInstance.bitField0_ |= 8;
    actionInstance.actionTimestamp_ = serverNow;
    DotsSyncV3$ClientAction action = (DotsSyncV3$ClientAction) builder.build();
    String mySubscriptionsUrl = subscriptionUtil.serverUris.getMyFollowing(account, edition.getType());
    StoreMutation storeMutation = new StoreMutation(mySubscriptionsUrl, action);
    storeMutation.priority$ar$edu$786dc727_0 = 1;
    subscriptionUtil.mutationStore.mutate(account, storeMutation);
  }
}
