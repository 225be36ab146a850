/*
 * Decides whether to show a card inviting the user to add the reading edition to the home screen,
 * and builds that card. One preference, "showedAddToHomeScreenCard", holds the shared state: null
 * means no section has claimed the card, a section's app id means that section claimed it, and a
 * dismissal marker shuts it off. providerForEdition wraps a helper in a WarmWelcomeProvider whose
 * eligibility check calls isEligible. get then claims the preference and builds the card, and both
 * of its buttons end by dismissing it.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.AddedToHomeScreenEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.LibrarySnapshot;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.newsstand.icon.HomeScreenIconHelper;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.util.UiThrottler;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.common.base.Objects;

import java.util.concurrent.TimeUnit;
import com.google.apps.dots.android.newsstand.analytics.trackable.AddedToHomeScreenEvent$ContextualProvider;

/**
 * Generates a card to invite the user to "Add To Home Screen".
 */
public class AddToHomeScreenCardHelper implements Provider<Data> {

  private static final Logd LOGD = Logd.get(AddToHomeScreenCardHelper.class);

  private final Context appContext;
  private final AsyncToken asyncToken;
  private final SectionEdition sectionEdition;
  private final CollectionEdition parentEdition;
  private final Preferences prefs;

  // Use provider method.
  protected AddToHomeScreenCardHelper(Context context, Preferences prefs, AsyncToken asyncToken,
      SectionEdition sectionEdition) {
    this.appContext = context.getApplicationContext();
    this.prefs = prefs;
    this.asyncToken = asyncToken;
    this.sectionEdition = sectionEdition;
    // The owning edition must be a CollectionEdition or this cast throws; isFirstSection later
    // also casts it to NormalEdition.
    this.parentEdition = (CollectionEdition) sectionEdition.getOwningEdition();
  }

  /**
   * The anonymous eligibility provider delegates to the same helper instance that supplies the
   * card data, so eligibility and card content use one section and one preference store.
   */
  static WarmWelcomeProvider providerForEdition(int position, Context context,
      SectionEdition sectionEdition, AsyncToken asyncToken) {

    final AddToHomeScreenCardHelper helper =
        new AddToHomeScreenCardHelper(context, NSDepend.prefs(), asyncToken, sectionEdition);

    return new WarmWelcomeProvider("addToHomeScreenCard", position, helper)
        .setConnectivityPolicy(1)
        .setUiThrottler(UiThrottler.userEducation(),
            FeatureCard.standardThrottlingPeriodMs(), true)
        .setEmptyPolicy(1)
        .setEligibilityProvider(new WarmWelcomeProvider.EligibilityProvider() {
          @Override
          public boolean isEligible(LibrarySnapshot librarySnapshot) {
            return helper.isEligible(librarySnapshot);
          }

          @Override
          public String[] invalidatingPreferenceKeys() {
            // Names the preference that isEligible reads, so writes to it from get, dismissCard or
            // the clear method are tied to this eligibility check.
            return new String[] { "showedAddToHomeScreenCard" };
          }
        });
  }

  @Override
  public Data get() {
    // Blocks for at most 1500 ms on the parent edition summary; with no summary, no card is built
    // and the preference is left untouched.
    EditionSummary parentEditionSummary = AsyncUtil.nullingGet(
        parentEdition.editionSummaryFuture(asyncToken), true, 1500L, TimeUnit.MILLISECONDS);
    if (parentEditionSummary == null) {
      return null;
    }
    // Claiming the preference before building means sections with a different app id stop passing
    // isEligible from now on.
    markEditionChosenForCard();

    String editionTitle = parentEditionSummary.title(appContext);
    return new WarmWelcomeBuilder(appContext)
        .setLogoDrawable(R.drawable.illo_wwc_shortcut_scaleable)
        .setTitle(R.string.feature_card_title_home_screen)
        .setBody(appContext.getString(R.string.feature_card_text_home_screen, editionTitle))
        .setSecondaryButton(R.string.feature_card_reject_home_screen, new SafeOnClickListener() {
          @Override
          public void onClickSafely(View view, Activity activity) {
            dismissCard();
          }
        })
        .setMainButton(R.string.feature_card_accept_home_screen, new SafeOnClickListener() {
          @Override
          public void onClickSafely(View view, Activity activity) {
            AddedToHomeScreenEvent$ContextualProvider eventProvider =
                AddedToHomeScreenEvent$ContextualProvider.onReadingEditionScreen(view, sectionEdition);
            // The icon is added for the parent collection edition, not the section, while the
            // event provider ties the analytics to this view and section.
            HomeScreenIconHelper.create$ar$ds$3fb098d4_0(activity, prefs.getAccount()).addToHomeScreen(
                parentEdition, eventProvider, asyncToken);
            // The card is dismissed right after the add request is issued; the request's outcome
            // is not checked here.
            dismissCard();
          }
        })
        .setWarmWelcomeCardA2Path(A2Elements.editionCollectionWarmWelcomeCard(
            EditionCollectionWelcomeCard.ADD_TO_HOME_SCREEN))
          .build();
  }

  /**
   * The blocking first-section lookup runs last, so it is reached only after every preference and
   * edition check has passed.
   */
  public boolean isEligible(LibrarySnapshot librarySnapshot) {
    String prefValue = prefs.getString("showedAddToHomeScreenCard");
    // Passes when no section has claimed the card (null) or this section already did, so the card
    // can come back for its own section; the dismissal marker fails here for any section whose app
    // id differs from it.
    if (!(prefValue == null || prefValue.equals(sectionEdition.getAppId()))) {
      return false;
    }
    if (!sectionEdition.supportsAddToHomeScreen()) {
      return false;
    }
    // Feed-style news editions never get the card.
    if (parentEdition instanceof NewsEdition && ((NewsEdition) parentEdition).isFeed()) {
      return false;
    }
    if (!librarySnapshot.isSubscribed(parentEdition)) {
      return false;
    }
    // Only the edition's first section may show the card; this lookup can block for up to 1500 ms.
    if (!isFirstSection()) {
      return false;
    }
    return true;
  }

  private boolean isFirstSection() {
    SectionEdition firstSection =
        AsyncUtil.nullingGet(EditionUtil.getFirstSectionFuture(asyncToken, (NormalEdition) parentEdition),
        true, 1500L, TimeUnit.MILLISECONDS);
    // Objects.equal is null-safe: if the first-section lookup yields null, the result is false and
    // the card is not offered.
    return Objects.equal(sectionEdition, firstSection);
  }

  private void markEditionChosenForCard() {
    LOGD.d("Chose %s to display Add to Home Screen card.", sectionEdition);
    prefs.setString("showedAddToHomeScreenCard", sectionEdition.getAppId());
  }

  /**
   * Dismisses the AddToHomeScreen card.
   */
  public static void dismissCard() {
    Preferences prefs = NSDepend.prefs();
    // Overwrites any claiming app id with a marker, so isEligible fails for every section whose
    // app id is not that marker.
    prefs.setString("showedAddToHomeScreenCard",
        "#dismissed#");
  }

  /**
   * Clear any preferences that get used during the logic for whether to show the AddToHomeScreen
   * WarmWelcomeCard.
   */
  public static void clearDismissibleAddToHomeScreenPreferences() {
    Preferences prefs = NSDepend.prefs();
    // Resetting to null lets the next eligible first section claim the card again.
    prefs.setString("showedAddToHomeScreenCard", null);
  }
}
