/*
 * Hosts a wrapper fragment that shows a people picker for sharing, and fills it from the launching
 * intent's extras. onCreate inflates the layout, finds the fragment and then runs handleExtras,
 * and onNewIntent runs handleExtras again. handleExtras writes share parameters, pickers and
 * listeners straight into the fragment's fields, so the fragment must already exist when it runs.
 * It starts store loads, builds one of two picker kinds when legacy share parameters are present,
 * then joins four summary futures and passes the combined result to the fragment through a
 * callback tied to the fragment's lifetime token.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitLogger;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayerFactory;
import com.google.android.libraries.social.peoplekit.configs.ColorConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.clients.NewsConfig;
import com.google.android.libraries.social.peoplekit.fullflow.PeopleKitFullPicker;
import com.google.android.libraries.social.peoplekit.fullflow.PeopleKitFullPickerUIConfig;
import com.google.android.libraries.social.peoplekit.thirdparty.PeopleKitThirdParty;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.share.InAppShareHelper;
import com.google.apps.dots.android.modules.share.ShareParams$LegacyShareParams;
import com.google.apps.dots.android.modules.share.ShareParams$SendKitShareParams;
import com.google.apps.dots.android.modules.store.cache.AppSummaryStore;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.newsstand.card.CardContentShareItem$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.newsstand.card.CardContentShareItem$1;
import com.google.common.base.Platform;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;
import com.google.android.libraries.social.peoplekit.fullflow.PeopleKitFullPicker$Builder;
import com.google.android.libraries.social.peoplekit.fullflow.PeopleKitFullPickerUIConfig$Builder;
import com.google.android.libraries.social.peoplekit.thirdparty.PeopleKitThirdParty$Builder;

/**
 * This activity is used as the highest level container for the send kit view.
 */
public class SendKitActivity extends Hilt_SendKitActivity {

  /**
   * Set once in onCreate from the layout; stays null if the layout has no such fragment, and then
   * handleExtras and the permission forwarding do nothing.
   */
  SendKitWrapperFragment sendKitWrapperFragment;

  @Override
  public final Bundle getHelpFeedbackInfo() {
    Bundle extra = new Bundle();
    // A fixed help context for this screen, in a new Bundle built on every call.
    extra.putString("help_context_key", "mobile_news360");
    return extra;
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    // Zero for both resources means no enter or exit animation, and it is called before
    // super.onCreate.
    overridePendingTransition(0, 0);
    super.onCreate(savedInstanceState);

    setContentView(R.layout.sendkit_activity);

    // The fragment must be looked up after setContentView, because the lookup uses the id from the
    // inflated layout.
    sendKitWrapperFragment =
        (SendKitWrapperFragment) FragmentUtil.getFragment(this, R.id.sendkit_wrapper_fragment);

    // The extras may be null, for example when the intent has none; handleExtras then returns at
    // once.
    handleExtras(getIntent().getExtras());
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    // Uses the extras of the intent passed in, because getIntent keeps returning the intent the
    // activity was first started with.
    handleExtras(intent.getExtras());
    super.onNewIntent(intent);
  }

  private void handleExtras(Bundle extras) {
    // With no fragment there is nothing to fill, and with no extras there are no share parameters,
    // so the method ends without logging.
    if (sendKitWrapperFragment == null || extras == null) {
      return;
    }

    // Give the fragment the share parameters.
    ShareParams$LegacyShareParams sourceIntentContentShareIntent = (ShareParams$LegacyShareParams) extras.getParcelable(
        "sendKitActivity_sendKitContentShareIntentExtra");
    // Replaced on every call, so a later intent without this extra sets the fragment's params to
    // null and takes the warning branch. The legacy params are never stored on the fragment and
    // only reach the picker listeners below.
    sendKitWrapperFragment.sendKitShareParams =
        (ShareParams$SendKitShareParams) extras.getParcelable(
            "sendKitActivity_sendKitContentShareObjectIdExtra");
    if (sendKitWrapperFragment.sendKitShareParams != null) {

      // Kick-off loading the models and articles in the data stores
      if (!Platform.stringIsNullOrEmpty(
          sendKitWrapperFragment.sendKitShareParams.editionArtifactAppId)) {
        // The returned future is dropped here. The same ids are requested again below, and those
        // requests are the ones whose results get used.
        NSInject.get(AppSummaryStore.class)
            .getAny(sendKitWrapperFragment.lifetimeScope.token(),
                sendKitWrapperFragment.sendKitShareParams.editionArtifactAppId);
      }
      if (!Platform.stringIsNullOrEmpty(
          sendKitWrapperFragment.sendKitShareParams.articleArtifactPostId)) {
        NSInject.get(PostStore.class)
            .getAny(sendKitWrapperFragment.lifetimeScope.token(),
                sendKitWrapperFragment.sendKitShareParams.articleArtifactPostId);
      }
      if (!Platform.stringIsNullOrEmpty(
          sendKitWrapperFragment.sendKitShareParams.readingEditionAppId)) {
        NSInject.get(AppSummaryStore.class)
            .getAny(sendKitWrapperFragment.lifetimeScope.token(),
                sendKitWrapperFragment.sendKitShareParams.readingEditionAppId);
      }
      // Load the story summary unless the source is a titled Story 360.
      if (!Platform.stringIsNullOrEmpty(
          sendKitWrapperFragment.sendKitShareParams.storyContainingArticleAppId)) {
        // This is the negation of the local sourceIsStory360 below. For example, with app id "a"
        // and an empty title the summary is loaded; with a title and the flag TRUE it is skipped;
        // a null flag counts as false.
        if (Platform.stringIsNullOrEmpty(
            sendKitWrapperFragment.sendKitShareParams.storyContainingArticleTitle)
            || sendKitWrapperFragment.sendKitShareParams.sourceIsStory360 == null
            || !sendKitWrapperFragment.sendKitShareParams.sourceIsStory360) {
          NSInject.get(AppSummaryStore.class)
              .getAny(sendKitWrapperFragment.lifetimeScope.token(),
                  sendKitWrapperFragment.sendKitShareParams.storyContainingArticleAppId);
        }
      }

      // Build the people picker for the legacy share params
      if (sourceIntentContentShareIntent != null) {
        // With no signed-in account the name falls back to "", and that empty name goes into the
        // picker config.
        Account account = NSInject.get(Preferences.class).getAccount();
        String sourceAccountName = (account != null) ? account.name : "";

        // The experiment flag picks the picker: a third-party-only list in one container, or the
        // full picker with minimized and full-screen containers.
        if (ExperimentalFeatureUtils.isRemoveSendkitFacerowEnabled()) {
          PeopleKitThirdParty$Builder newBuilder = new PeopleKitThirdParty$Builder();
          newBuilder.activity = sendKitWrapperFragment.getActivity();
          newBuilder.containerView = sendKitWrapperFragment.sendKitThirdPartyContainer;
          newBuilder.peopleKitLogger = NSInject.get(PeopleKitLogger.class);
          PeopleKitConfig config = NewsConfig.getNewsConfig$ar$ds(
              sendKitWrapperFragment.getContext(), sourceAccountName,
              NSInject.get(AppMetadata.class).appName);
          Preconditions.checkArgument(true);
          newBuilder.config = config;
          // Night mode picks the dark colour config, and the same choice sets the container
          // background below so the two match.
          newBuilder.colorConfig = (NSInject.get(DaynightUtil.class).isNightUiMode())
              ? ColorConfig.getDarkColorConfig()
              : ColorConfig.getDefaultColorConfig();
          // The pair's first element becomes the picker's intent entries. The second is a map
          // handed to the listener together with the legacy params.
          Pair result =
              InAppShareHelper.getThirdPartyIntentEntries(sendKitWrapperFragment.getContext(),
                  sourceIntentContentShareIntent, sendKitWrapperFragment.getActivity());
          newBuilder.intentEntries = (List) result.first;
          Map sendIntentsWeakReference = (Map) result.second;
          newBuilder.listener = new SendKitWrapperFragment$3(sendKitWrapperFragment,
              sendIntentsWeakReference, sourceIntentContentShareIntent);

          sendKitWrapperFragment.sendKitThirdPartyContainer.setBackgroundColor(
              ContextCompat.getColor(sendKitWrapperFragment.getContext(),
                  (NSInject.get(DaynightUtil.class).isNightUiMode())
                      ? ColorConfig.getDarkColorConfig().mainBackgroundColorResId
                      : ColorConfig.getDefaultColorConfig().mainBackgroundColorResId));
          // Built only after every builder field is set, and stored on the fragment so the
          // fragment can use it later.
          sendKitWrapperFragment.peopleKitThirdParty = new PeopleKitThirdParty(newBuilder);
        } else {
          PeopleKitFullPicker$Builder newBuilder = new PeopleKitFullPicker$Builder();
          newBuilder.activity = sendKitWrapperFragment.getActivity();
          newBuilder.savedInstanceState = sendKitWrapperFragment.savedInstanceState;
          newBuilder.containerView = sendKitWrapperFragment.sendKitV2MinimizedContainer;
          // The picker runs its background work on the network API queue's executor.
          newBuilder.executorService = Queues.networkApi().listeningExecutor;
          newBuilder.peopleKitLogger = NSInject.get(PeopleKitLogger.class);
          newBuilder.dataLayerFactory = NSInject.get(PeopleKitDataLayerFactory.class);
          // When in-app sharing is disabled, a different config is used that takes only the
          // context and account name, without the app name.
          PeopleKitConfig config = (ExperimentalFeatureUtils.isInappShareDisabled())
              ? NewsConfig.getNewsNoIantsConfig(sendKitWrapperFragment.getContext(),
                  sourceAccountName)
              : NewsConfig.getNewsConfig$ar$ds(sendKitWrapperFragment.getContext(),
                  sourceAccountName, NSInject.get(AppMetadata.class).appName);
          Preconditions.checkArgument(true);
          newBuilder.config = config;
          // The picker uses two views: the minimized container for the inline view and the
          // maximized container for the full-screen view.
          newBuilder.fullScreenView = sendKitWrapperFragment.sendKitMaximizedContainer;
          newBuilder.peopleKitListener =
              new SendKitWrapperFragment$5(sendKitWrapperFragment, sourceIntentContentShareIntent);
          newBuilder.fullPickerListener$ar$class_merging =
              new SendKitWrapperFragment$4(sendKitWrapperFragment);
          PeopleKitFullPickerUIConfig$Builder uiConfigBuilder =
              PeopleKitFullPickerUIConfig.newBuilder();
          // The activity serves as the UI context, and the launcher app name becomes the action
          // bar title.
          uiConfigBuilder.context = sendKitWrapperFragment.getActivity();
          uiConfigBuilder.actionBarTitle = sendKitWrapperFragment.getActivity()
              .getString(R.string.launcher_app_name);
          uiConfigBuilder.colorConfig = (NSInject.get(DaynightUtil.class).isNightUiMode())
              ? ColorConfig.getDarkColorConfig()
              : ColorConfig.getDefaultColorConfig();
          // The UI config is built here, so builder changes made after this line would not reach
          // the picker.
          newBuilder.uiConfig = uiConfigBuilder.build();

          Pair result =
              InAppShareHelper.getThirdPartyIntentEntries(sendKitWrapperFragment.getContext(),
                  sourceIntentContentShareIntent, sendKitWrapperFragment.getActivity());
          newBuilder.intentEntries = (List) result.first;
          Map sendIntentsWeakReference = (Map) result.second;
          // The third-party listener gets the intent map and the legacy params, like the listener
          // in the other branch.
          newBuilder.thirdPartyListener = new SendKitWrapperFragment$6(sendKitWrapperFragment,
              sendIntentsWeakReference, sourceIntentContentShareIntent);

          // Let the full screen view respect system window insets.
          sendKitWrapperFragment.sendKitMaximizedContainer.setFitsSystemWindows(true);
          sendKitWrapperFragment.sendKitV2MinimizedContainer.setBackgroundColor(
              ContextCompat.getColor(sendKitWrapperFragment.getContext(),
                  (NSInject.get(DaynightUtil.class).isNightUiMode())
                      ? ColorConfig.getDarkColorConfig().mainBackgroundColorResId
                      : ColorConfig.getDefaultColorConfig().mainBackgroundColorResId));
          // Only one of peopleKitFullPicker and peopleKitThirdParty is assigned on a given call,
          // depending on the flag.
          sendKitWrapperFragment.peopleKitFullPicker =
              new PeopleKitFullPicker(newBuilder);
        }

      }

      // Every fetch and the transform below run under this token from the fragment's lifetime
      // scope.
      AsyncToken token = sendKitWrapperFragment.lifetimeScope.token();
      // Always passes in this branch, because the enclosing if already checked sendKitShareParams
      // for null.
      com.google.apps.dots.android.modules.util.preconditions.Preconditions
          .checkNotNull$ar$ds$ca384cd1_6(sendKitWrapperFragment.sendKitShareParams);
      // Fetch the story, reading edition, edition and post summaries, then hand the combined
      // result to the fragment.
      String articleArtifactPostId =
          sendKitWrapperFragment.sendKitShareParams.articleArtifactPostId;
      String storyContainingArticleAppId =
          sendKitWrapperFragment.sendKitShareParams.storyContainingArticleAppId;
      String readingEditionAppId = sendKitWrapperFragment.sendKitShareParams.readingEditionAppId;
      String editionArtifactAppId = sendKitWrapperFragment.sendKitShareParams.editionArtifactAppId;

      // True only when the story app id and title are both non-empty and the boxed flag is TRUE.
      // This matches the condition used above for the warm-up load.
      boolean sourceIsStory360 =
          !Platform.stringIsNullOrEmpty(storyContainingArticleAppId)
              && !Platform.stringIsNullOrEmpty(
                  sendKitWrapperFragment.sendKitShareParams.storyContainingArticleTitle)
              && sendKitWrapperFragment.sendKitShareParams.sourceIsStory360 != null
              && sendKitWrapperFragment.sendKitShareParams.sourceIsStory360;

      // An id that is null or empty, or a Story 360 source, yields an immediate null future
      // instead of a store call. Each of the four futures goes through Async.withFallback with the
      // same function instance.
      ListenableFuture newsEditionSourceAppSummaryFuture =
          Async.withFallback(
              Platform.stringIsNullOrEmpty(storyContainingArticleAppId) || sourceIsStory360
              ? Futures.immediateFuture(null)
              : NSInject.get(AppSummaryStore.class).getAny(token, storyContainingArticleAppId),
              CardContentShareItem$$ExternalSyntheticLambda0.INSTANCE);
      ListenableFuture readingAppSummaryFuture =
          Async.withFallback(
              Platform.stringIsNullOrEmpty(readingEditionAppId)
                  ? Futures.immediateFuture(null)
                  : NSInject.get(AppSummaryStore.class).getAny(token, readingEditionAppId),
              CardContentShareItem$$ExternalSyntheticLambda0.INSTANCE);
      ListenableFuture editionAppSummaryFuture =
          Async.withFallback(
              Platform.stringIsNullOrEmpty(editionArtifactAppId)
                  ? Futures.immediateFuture(null)
                  : NSInject.get(AppSummaryStore.class).getAny(token, editionArtifactAppId),
              CardContentShareItem$$ExternalSyntheticLambda0.INSTANCE);
      // The post uses PostStore.getSummary rather than getAny, with the id and the fixed argument
      // 1.
      ListenableFuture postAppSummaryFuture =
          Async.withFallback(
              Platform.stringIsNullOrEmpty(articleArtifactPostId)
                  ? Futures.immediateFuture(null)
                  : NSInject.get(PostStore.class)
                      .getSummary$ar$edu(token, articleArtifactPostId, 1),
              CardContentShareItem$$ExternalSyntheticLambda0.INSTANCE);
      // whenAllDone waits for all four futures. The transform function receives the futures
      // themselves and the share params, and reads their results once they are done.
      ListenableFuture itemsFuture =
          Async.transform(
              Async.whenAllDone(newsEditionSourceAppSummaryFuture, readingAppSummaryFuture,
                  editionAppSummaryFuture, postAppSummaryFuture),
              new CardContentShareItem$1(editionAppSummaryFuture, readingAppSummaryFuture,
                  newsEditionSourceAppSummaryFuture, postAppSummaryFuture,
                  sendKitWrapperFragment.sendKitShareParams),
              token);
      // A fresh token from the same lifetime scope delivers the combined items to the fragment's
      // callback.
      sendKitWrapperFragment.lifetimeScope.token()
          .addInlineCallback$ar$ds(itemsFuture, new SendKitWrapperFragment$2(sendKitWrapperFragment));
    } else {
      // Reached when the extras have no send kit share params; no picker is built and nothing is
      // loaded.
      SendKitWrapperFragment.LOGD.w("Unable to share content");
    }
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (sendKitWrapperFragment != null) {
      // Forwarded only after the superclass has handled the result, and only when the fragment was
      // found in onCreate.
      sendKitWrapperFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  // Allow disk reads while the activity starts.
  @Override
  protected final void onStart() {
    // allowThreadDiskReads returns the previous policy. Restoring it right after super.onStart
    // limits the relaxed policy to that one call.
    StrictMode.ThreadPolicy threadPolicies = StrictMode.allowThreadDiskReads();
    super.onStart();
    StrictMode.setThreadPolicy(threadPolicies);
  }

  @Override
  protected final int getActionBarDisplayOptions() {
    // Returns no display option flags.
    return 0;
  }

  @Override
  protected final boolean useTransparentDecor() {
    return true;
  }
}
