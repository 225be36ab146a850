/*
 * Builds the bind Data row for a magazine in a source list and sets up its view. fillInData writes
 * the chosen layout, title, family name and edition icon. It can also add a click handler that
 * logs a source tag click and opens the magazine's edition, plus an analytics provider and a
 * transition name. The shelf header form reuses fillInData with the click handler always on. Once
 * inflated, the view takes the locale's layout direction, and it asks for the A2 sync path only if
 * present.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.card.sourcelist.CardSourceListItemDataKeys;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionSourceTagClickEvent;
import com.google.apps.dots.android.newsstand.navigation.MagazineEditionIntentBuilder;

/** Card showing a magazine row in a source list. */
public class CardSourceMagazineListItem extends CardLinearLayout {
  /**
   * Goes through the three-argument constructor with style 0, while the two-argument constructor
   * calls its super directly.
   */
  public CardSourceMagazineListItem(Context context) {
    this(context, null, 0);
  }

  public CardSourceMagazineListItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardSourceMagazineListItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Fills data in place. context supplies the title and the icon resources, and the click handler
   * captures tag and layoutResId for its analytics event.
   */
  public static void fillInData(final Context context, final EditionSummary summary,
      boolean withClickHandler, final int layoutResId, String familyNameOverride, final String tag,
      Data data, AnalyticsEventProvider eventProvider) {
    data.put(BindAdapter.DK_VIEW_RES_ID, layoutResId);

    data.put(CardSourceListItemDataKeys.DK_SOURCE_NAME, summary.title(context));

    // A non-null override wins even when it is empty; only null falls back to the app family name
    // from the summary.
    String familyName =
        (familyNameOverride != null) ? familyNameOverride : summary.appFamilySummary.name_;
    data.put(CardSourceListItemDataKeys.DK_SOURCE_FAMILY_NAME, familyName);

    EditionIcon.forEdition(summary).fillInData(data, context.getResources());

    if (withClickHandler) {
      // Read once here, so a later tap opens the edition the summary held when the row was filled.
      final Edition edition = summary.edition;
      data.put(CardSourceListItemDataKeys.DK_SOURCE_CLICKHANDLER, SafeOnClickListener.from(
          new SafeOnClickListener$OnClickSafelyListener() {
        @Override
        public void onClickSafely(View view, Activity activity) {
          Trackable$ContextualAnalyticsEvent referrer =
              new EditionSourceTagClickEvent(tag, edition, layoutResId).fromView(view);
          // Tracked before the edition screen starts and then set as its referrer; this launch
          // uses start, not startForResult.
          referrer.track(true);
          MagazineEditionIntentBuilder intentBuilder = new MagazineEditionIntentBuilder(activity, edition);
          intentBuilder.setReferrer(referrer);
          intentBuilder.start();
        }
      }));
    }

    // With a null provider, DK_ANALYTICS_EVENT_PROVIDER is left unset rather than stored as null.
    if (eventProvider != null) {
      data.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, eventProvider);
    }
    // The magazine's app id serves as the card's transition name.
    data.put(CardSourceListItemDataKeys.DK_CARD_TRANSITION_NAME, summary.appSummary.appId_);
  }

  /**
   * The magazine shelf header form the cluster header delegates call: the row as fillInData fills
   * it, opening its magazine on click, with the header title over the family name and the screen
   * name as the click event's tag. The purchase state and the buy click label are not read by this
   * row.
   */
  public static void fillInData$ar$ds$c929c70a_0(Context context, EditionSummary summary,
      boolean isPurchased, int layoutResId, String headerTitle, String analyticsScreenName,
      String buyClickLabel, Data data, AnalyticsEventProvider eventProvider) {
    fillInData(context, summary, true, layoutResId, headerTitle, analyticsScreenName, data, eventProvider);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Set after super.onFinishInflate, so the row follows the locale's left-to-right or
    // right-to-left direction, overriding any direction set in the layout file.
    setLayoutDirection(LAYOUT_DIRECTION_LOCALE);
  }

  @Override
  public A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging() {
    return A2TaggingUtil$SyncPathRequirement.IF_PRESENT;
  }
}
