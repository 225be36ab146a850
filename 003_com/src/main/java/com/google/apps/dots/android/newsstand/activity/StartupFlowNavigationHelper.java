/*
 * Turns a request made of an app family id, an optional post id, a section id, a position and a
 * source id into an intent builder. First the Edition is resolved, either at once for one fixed
 * app family id or through AppFamilySummaryStore and the EditionUtil$2 and EditionUtil$3
 * transforms. On the main thread the code then picks an edition screen or an article reader,
 * depending on whether postId is empty. Injected collaborators sit in final fields, and the
 * custom-tab Function classes in this package read customTabsArticleLauncher.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.app.Activity;
import android.content.Context;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabsArticleLauncher;
import com.google.apps.dots.android.modules.section.SectionEditionUtil;
import com.google.apps.dots.android.modules.settings.SettingsIntentBuilderFactory;
import com.google.apps.dots.android.modules.store.cache.AppFamilySummaryStore;
import com.google.apps.dots.android.modules.widgets.toast.ErrorToasts;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.EditionUtil$2;
import com.google.apps.dots.android.newsstand.edition.EditionUtil$3;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.common.base.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Helper resolving navigation intents to the correct Edition. */
final class StartupFlowNavigationHelper {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/activity/StartupFlowNavigationHelper");

  /**
   * Each collaborator is set once in the constructor; editionNavigationIntentHelper$ar$ds reads
   * editionIntentBuilderFactory and experimentalFeatureUtils.
   */
  public final Context context;
  public final EditionIntentBuilderFactory editionIntentBuilderFactory;
  public final SettingsIntentBuilderFactory settingsIntentBuilderFactory;
  public final Preferences preferences;
  public final ErrorToasts errorToasts;
  public final HelpFeedbackUtil helpFeedbackUtil;
  public final ExperimentalFeatureUtils experimentalFeatureUtils;
  public final FollowingUtil followingUtil;
  public final CustomTabsArticleLauncher customTabsArticleLauncher;

  /**
   * Parameter order differs from field declaration order, and StartupFlowNavigationHelper_Factory
   * passes arguments in this parameter order.
   */
  public StartupFlowNavigationHelper(
      Context context,
      ExperimentalFeatureUtils experimentalFeatureUtils,
      Preferences preferences,
      EditionIntentBuilderFactory editionIntentBuilderFactory,
      FollowingUtil followingUtil,
      HelpFeedbackUtil helpFeedbackUtil,
      SettingsIntentBuilderFactory settingsIntentBuilderFactory,
      ErrorToasts errorToasts,
      CustomTabsArticleLauncher customTabsArticleLauncher) {
    this.context = context;
    this.experimentalFeatureUtils = experimentalFeatureUtils;
    this.preferences = preferences;
    this.editionIntentBuilderFactory = editionIntentBuilderFactory;
    this.followingUtil = followingUtil;
    this.helpFeedbackUtil = helpFeedbackUtil;
    this.settingsIntentBuilderFactory = settingsIntentBuilderFactory;
    this.errorToasts = errorToasts;
    this.customTabsArticleLauncher = customTabsArticleLauncher;
  }

  /**
   * The returned future yields either an EditionIntentBuilder or an ArticleReadingIntentBuilder,
   * so callers must check the type. appFamilyId decides the edition and postId decides the branch.
   * sectionId, position and sourceId are used only on the store-lookup path.
   */
  public final ListenableFuture editionNavigationIntentHelper$ar$ds(Activity activity,
      String appFamilyId, String postId, String sectionId, Integer position, final String sourceId) {
    // Read once here so the branch below can use it as an alternative edition for articles.
    ReadNowEdition readNowEdition = EditionUtil.READ_NOW_EDITION;
    ListenableFuture appEditionFuture;
    // One fixed app family id skips the store and yields the read-now edition immediately;
    // sectionId, position and sourceId are then ignored.
    if ("CAAiCENBa1NBQ2dBUAE".equals(appFamilyId)) {
      appEditionFuture = Futures.immediateFuture(EditionUtil.READ_NOW_EDITION);
    } else {
      // Other ids are looked up under the user token. The summary future is used twice, directly
      // and through EditionUtil$2. allAsList combines both results before EditionUtil$3, given
      // section, position and source, turns them into the Edition.
      AsyncToken token = NSAsyncScope.userToken();
      ListenableFuture summaryFuture =
          NSInject.get(AppFamilySummaryStore.class).get(token, appFamilyId);
      appEditionFuture =
          Async.transform(
              Async.allAsList(summaryFuture, Async.transform(summaryFuture, new EditionUtil$2(token))),
              new EditionUtil$3(sectionId, position, sourceId));
    }
    // The branch runs on AsyncUtil.mainThreadExecutor, so intent builders are created from the
    // activity on the main thread.
    return Async.transform(
        appEditionFuture,
        (Function<Edition, Object>)
            edition -> {
              // True only when the edition is a CuratedTopicEdition whose getIsStory360Hint()
              // returns true; it is used only on the edition-screen path.
              boolean isStory360 =
                  (edition instanceof CuratedTopicEdition)
                      && ((CuratedTopicEdition) edition).getIsStory360Hint();
              // A null or empty postId opens the resolved edition itself; any other value opens
              // that post as an article.
              if (Platform.stringIsNullOrEmpty(postId)) {
                EditionIntentBuilder intentBuilder =
                    editionIntentBuilderFactory.newInstance(activity);
                // The cast assumes the factory returns an EditionIntentBuilderImpl; any other
                // implementation throws ClassCastException.
                EditionIntentBuilderImpl intentBuilderImpl = (EditionIntentBuilderImpl) intentBuilder;
                intentBuilderImpl.edition = edition;
                intentBuilderImpl.setIsStory360$ar$ds(isStory360);
                return intentBuilder;
              } else {
                // findIdOfType looks for a SECTION-type id inside postId, and that id selects the
                // section edition within the resolved edition.
                CollectionEdition sectionEdition =
                    SectionEditionUtil.sectionEdition(
                        edition,
                        ObjectId.findIdOfType(postId, DotsObjectId$ObjectIdProto$Type.SECTION));

                // With the experiment on, articles open in the Read Now edition and the section
                // edition computed above is not used.
                CollectionEdition editionForArticleReadingIntentBuilder =
                    experimentalFeatureUtils.isReadNowForNotificationReadingEditionEnabled()
                        ? readNowEdition
                        : sectionEdition;
                // The page identifier is built from postId whichever edition was chosen above.
                ArticleReadingIntentBuilder intentBuilder =
                    new ArticleReadingIntentBuilder(
                        activity, editionForArticleReadingIntentBuilder,
                        PageIdentifier.forPostId(postId));
                // Every article builder from this path is marked by setFromDeeplink$ar$ds before
                // it is returned.
                intentBuilder.setFromDeeplink$ar$ds();
                return intentBuilder;
              }
            },
        AsyncUtil.mainThreadExecutor);
  }
}
