/*
 * Builds warm-welcome card providers: two plain info cards closed by a "got it" button, and two
 * customization cards whose main button starts the deferred onboarding sequence. Both
 * customization cards get title, body and main button from baseCardBuilder and get priority,
 * throttling, connectivity and list position from baseWarmWelcomeProvider; each adds its own
 * eligibility check and secondary action. Their eligibility checks test
 * NSOnboardUtil.shouldShowDeferredOnboardingFlow() in opposite senses, so for any one answer only
 * one of the two can qualify. Button analytics carry the card's resId and the accept/dismiss
 * string ids.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import android.view.View;

import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.newsstand.analytics.trackable.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.ReadNowWarmWelcomeCardButtonClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.ReadNowWarmWelcomeCardSeenEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.newsstand.navigation.OnboardIntentBuilder;
import com.google.apps.dots.android.newsstand.onboard.NSOnboardUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.android.newsstand.util.UiThrottler;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.proto.nano.DotsShared$ClientConfig;

public class LibraryCustomizationCards {

  /**
   * Info card with a single dismiss button at priority 0. The same preferenceKey goes to the
   * dismiss listener and to setPreferenceKey, so the click and the provider refer to one stored
   * key; the caller decides eligibility.
   */
  public static WarmWelcomeProvider makeDigestOnboardingProvider(
      WarmWelcomeProvider.EligibilityProvider eligibilityProvider) {
    final String cardName = "LibraryTabDigestInfoCard_name";
    final String preferenceKey = "LibraryTabDigestInfoCard_prefKey";
    return new WarmWelcomeProvider(cardName, 0,
        new WarmWelcomeBuilder(ActionableInfoCardHelper.LAYOUT_HORIZONTAL_LIGHT)
            .setTitle(R.string.library_tab_digest_info_card_title)
            .setBody(R.string.library_tab_digest_info_card_body)
            .setMainButton(R.string.got_it, WarmWelcomeBuilder.makeDismissOnClickListener(preferenceKey))
            .build())
        .setPreferenceKey(preferenceKey)
        .setEligibilityProvider(eligibilityProvider);
  }

  /**
   * Same pattern as makeDigestOnboardingProvider, with the library info text and its own card name
   * and preference key.
   */
  public static WarmWelcomeProvider makeLibraryDeferredOnboardingProvider(
      WarmWelcomeProvider.EligibilityProvider eligibilityProvider) {
    final String cardName = "LibraryTabLibraryInfoCard_name";
    final String preferenceKey = "LibraryTabLibraryInfoCard_prefKey";
    return new WarmWelcomeProvider(cardName, 0,
        new WarmWelcomeBuilder(ActionableInfoCardHelper.LAYOUT_HORIZONTAL_LIGHT)
            .setTitle(R.string.library_tab_library_info_card_title)
            .setBody(R.string.library_tab_library_info_card_body)
            .setMainButton(R.string.got_it, WarmWelcomeBuilder.makeDismissOnClickListener(preferenceKey))
            .build())
        .setPreferenceKey(preferenceKey)
        .setEligibilityProvider(eligibilityProvider);
  }

  /**
   * Customization card for users with deferred onboarding pending. It shows the low-library title,
   * but its analytics use warm_welcome_title_customization as resId. After it is seen once,
   * makeDismissAfterSeenListener(key) records it, and isEligible then returns false through
   * getCardSeen(key).
   */
  static WarmWelcomeProvider makeDeferredOnboardingProvider() {
    final String key = "deferredOnboardingCard";
    final int resId = R.string.warm_welcome_title_customization;
    View.OnClickListener onClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The click event is tracked first, and the value returned by track(false) becomes the
        // onboarding referrer.
        startOnboarding(view,
            new ReadNowWarmWelcomeCardButtonClickEvent(resId, ANALYTICS_CARD_PRIMARY_BUTTON_RES_ID)
                .fromView(view)
                .track(false));
      }
    };

    View.OnClickListener secondaryOnClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Send quiz completed signal.
        final NSActivity activity = AndroidUtil.getNSActivityFromView(view);
        // The quiz-completed report starts before the activity check, so it is sent even when no
        // NSActivity is found; the activity is needed only to show the failure toast.
        ListenableFuture<DotsShared$ClientConfig> future =
            NSDepend.configUtil().reportOnboardQuizCompleted(AsyncScope.userWriteToken());
        if (activity != null) {
          // The callback is bound to the activity's stop scope token. Success is ignored, and only
          // a failure produces a toast.
          activity.stopAsyncScope().token().addCallback(
              future, new FutureCallback<DotsShared$ClientConfig>() {
                @Override
                public void onSuccess(DotsShared$ClientConfig config) {}

                @Override
                public void onFailure(Throwable exception) {
                  NSOnboardUtil.showQuizSubmissionErrorToast(activity, exception);
                }
              });
        }
        // Quiz override warning
        NSOnboardUtil.showQuizOverrideWarningIfNeeded();
        // Tracking
        new ReadNowWarmWelcomeCardButtonClickEvent(resId, ANALYTICS_CARD_SECONDARY_BUTTON_RES_ID)
            .fromView(view)
            .track(false);
      }
    };

    WarmWelcomeProvider.EligibilityProvider eligibilityProvider =
        new WarmWelcomeProvider.EligibilityProvider() {

          // The array is built once, when makeDeferredOnboardingProvider runs, so
          // invalidatingPreferenceKeys() returns that same array on every call.
          final String[] invalidatingkeys = new String[] {
              NSDepend.prefs().clientConfigKey(),
              "reportShowedOnboardQuiz",
              "showOnboardQuiz"
          };

          @Override
          public boolean isEligible(LibrarySnapshot snapshot) {
            // The snapshot is ignored. Eligibility depends only on the onboarding state and on
            // whether this card's key has been marked seen.
            return NSOnboardUtil.shouldShowDeferredOnboardingFlow()
                && !WarmWelcomeBuilder.getCardSeen(key);
          }

          @Override
          public String[] invalidatingPreferenceKeys() {
            return invalidatingkeys;
          }
        };
    // Unlike makeLowLibraryProvider, no preference key is set here; dismissal relies on the
    // seen-marking listener and on the secondary click, which reports quiz completion.
    return baseWarmWelcomeProvider(key,
        baseCardBuilder(R.string.warm_welcome_title_low_library, onClickListener)
            .setSecondaryButton(ANALYTICS_CARD_SECONDARY_BUTTON_RES_ID, secondaryOnClickListener)
            .setSecondaryButtonA2Path(A2Elements.dismissButton())
            .setCardSeenAnalyticsEventProvider(
                new AnalyticsEventProvider() {
                  @Override
                  public AnalyticsBase get() {
                    return new ReadNowWarmWelcomeCardSeenEvent(resId);
                  }
                })
            .setWarmWelcomeCardA2Path(A2Elements.customizeWarmWelcomeCard())
            .setOnCardSeenListener(WarmWelcomeBuilder.makeDismissAfterSeenListener(key)),
        eligibilityProvider);
  }

  /**
   * Card inviting users who follow few curated topics to customize. It is shown only when the
   * deferred-onboarding card is not in play. Its secondary button dismisses it under key.
   */
  static WarmWelcomeProvider makeLowLibraryProvider() {
    final String key = "lowLibraryCard";
    final int resId = R.string.warm_welcome_title_low_library;
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          startOnboarding(view,
              new ReadNowWarmWelcomeCardButtonClickEvent(resId, ANALYTICS_CARD_PRIMARY_BUTTON_RES_ID)
                  .fromView(view)
                  .track(false));
        }
      };

    // The analytics event is built through a provider, so it is only created when the dismiss
    // listener asks for it.
    View.OnClickListener secondaryOnClickListener = WarmWelcomeBuilder.makeDismissOnClickListener(
        key, new AnalyticsEventProvider() {
          @Override
          public AnalyticsBase get() {
            return new ReadNowWarmWelcomeCardButtonClickEvent(
                resId, ANALYTICS_CARD_SECONDARY_BUTTON_RES_ID);
          }
        });

    WarmWelcomeProvider.EligibilityProvider eligibilityProvider =
        new WarmWelcomeProvider.EligibilityProvider() {
          @Override
          public boolean isEligible(LibrarySnapshot snapshot) {
            // An invalid snapshot fails before counting. Example: two CURATION editions gives 2 <=
            // 2, so the card is eligible if deferred onboarding is off; a third curated edition
            // makes it ineligible.
            return snapshot.isValid()
                && countCuratedTopicEditions(snapshot) <= 2
                && !NSOnboardUtil.shouldShowDeferredOnboardingFlow();
          }
        };
    return baseWarmWelcomeProvider(key,
        baseCardBuilder(R.string.warm_welcome_title_low_library, onClickListener)
            .setSecondaryButton(ANALYTICS_CARD_SECONDARY_BUTTON_RES_ID, secondaryOnClickListener)
            .setSecondaryButtonA2Path(A2Elements.dismissButton())
            .setCardSeenAnalyticsEventProvider(
                new AnalyticsEventProvider() {
                  @Override
                  public AnalyticsBase get() {
                    return new ReadNowWarmWelcomeCardSeenEvent(resId);
                  }
                })
            .setWarmWelcomeCardA2Path(A2Elements.lowLibraryWarmWelcomeCard()),
        eligibilityProvider)
        .setPreferenceKey(key);
  }

  /**
   * Shared wrapper for both customization cards. It uses priority 1000 against 0 for the info
   * cards, allows multiple cards, and applies the userEducation throttler and the connectivity
   * policy to each card built here.
   */
  private static WarmWelcomeProvider baseWarmWelcomeProvider(String key, WarmWelcomeBuilder builder,
      WarmWelcomeProvider.EligibilityProvider eligibilityProvider) {
    // Constant position: get() returns 2 on every call.
    Provider<Integer> cardListPositionProvider =
        new Provider<Integer>() {
          @Override
          public Integer get() {
            return 2;
          }
        };
    return new WarmWelcomeProvider(
        key, 1000,
        builder.build())
        .setConnectivityPolicy(1)
        .setUiThrottler(UiThrottler.userEducation(), 0L, true)
        .setEligibilityProvider(eligibilityProvider)
        .setAllowMultipleCards(true)
        .setCardListPositionProvider(cardListPositionProvider);
  }

  /**
   * Only the title and click listener vary. The body, the main button label (the accept string id)
   * and its A2 path are the same for both customization cards.
   */
  private static WarmWelcomeBuilder baseCardBuilder(
      int title, View.OnClickListener listener) {
    return new WarmWelcomeBuilder()
        .setTitle(title)
        .setBody(R.string.warm_welcome_body_customization)
        .setMainButton(ANALYTICS_CARD_PRIMARY_BUTTON_RES_ID, listener)
        .setMainButtonA2Path(A2Elements.customizeButton());
  }

  /**
   * The activity comes from the clicked view. A null event is allowed and simply leaves the
   * referrer unset before the intent starts.
   */
  private static void startOnboarding(View view,
      Trackable$ContextualAnalyticsEvent analyticsEvent) {
    OnboardIntentBuilder onboardIntentBuilder = new OnboardIntentBuilder(
        AndroidUtil.getActivityFromView(view)).deferredOnboardingSequence();
    if (analyticsEvent != null) {
      onboardIntentBuilder.setReferrer(analyticsEvent);
    }
    onboardIntentBuilder.start();
  }

  /**
   * Counts followed editions whose type is CURATION. An empty set gives 0. Two CURATION editions
   * plus one of another type give 2.
   */
  private static int countCuratedTopicEditions(LibrarySnapshot librarySnapshot) {
    int result = 0;
    for (Edition edition : librarySnapshot.getFollowedEditionSet()) {
      result = edition.getType() == DotsClient$EditionProto$EditionType.CURATION
          ? result + 1
          : result;
    }
    return result;
  }

  // String shown in analytics for the title of the card differs from what is shown in the UI.
  private static final int ANALYTICS_CARD_PRIMARY_BUTTON_RES_ID =
      R.string.warm_welcome_button_accept_customization;

  /**
   * Serves both as the secondary button label and as the button id in click analytics for both
   * customization cards.
   */
  private static final int ANALYTICS_CARD_SECONDARY_BUTTON_RES_ID =
      R.string.warm_welcome_button_dismiss_customization;
}
