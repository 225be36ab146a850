/*
 * Snackbar action that, on click, launches the reading screen for one fixed edition, marked as a
 * 360 story or not. The three constructors chain down to the five-argument one. The summary-based
 * one reads the edition and the 360 flag from the EditionSummary, and the four-argument one passes
 * no A2Context. When an A2Context is present, the click is logged as a view-click event under the
 * snackbar-then-navigate-button path, and that event is set as the referrer of the launch.
 */
package com.google.apps.dots.android.newsstand.toast;

import android.accounts.Account;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsConstants$ActionType;

/**
 * Snackbar operation that does "Read now" by opening the given edition.
 */
public final class ReadEditionNowOperation extends SnackbarOperation {
  private final Edition edition;
  private final boolean is360;
  private final A2Context a2Context;

  public ReadEditionNowOperation(NSActivity activity, Account account, EditionSummary editionSummary) {
    this(activity, account, editionSummary.edition, editionSummary.isStory360Edition());
  }

  public ReadEditionNowOperation(NSActivity activity, Account account, Edition edition, boolean is360) {
    this(activity, account, edition, is360, null);
  }

  public ReadEditionNowOperation(NSActivity activity, Account account, Edition edition, boolean is360, A2Context a2Context) {
    super(activity, account,
        activity.getResources().getString(R.string.read_new_subscription_now_prompt));
    // A null edition fails here, when the snackbar is built, rather than later inside onClick.
    Preconditions.checkNotNull(edition);
    this.edition = edition;
    this.is360 = is360;
    this.a2Context = a2Context;
  }

  @Override
  public void onClick(View v) {
    EditionIntentBuilder intentBuilder = NSDepend.editionIntentBuilderFactory().newInstance
        (activity).setEdition(edition).setIsStory360(is360);

    // Without an A2Context, as from the four-argument constructor, nothing is tracked and no
    // referrer is set, but the edition still opens.
    if (a2Context != null) {
      A2Path clickElement = NSDepend.a2Elements().favoritedSnackbar();
      A2Path buttonClickElement = NSDepend.a2Elements().button(
          DotsConstants$ActionType.NAVIGATE_ACTION);
      // The path is built from the outside in: the caller's context, then the favorited snackbar,
      // then its navigate button.
      A2Context readNowA2Context = a2Context.extendedBy(clickElement).extendedBy(buttonClickElement);
      AnalyticsBase$ContextualAnalyticsEventImpl clickEvent = new ViewClickEvent().fromA2Context(readNowA2Context);
      clickEvent.track(false);
      intentBuilder.setReferrer(clickEvent);
    }
    // Reached on both paths, so the edition opens whether or not analytics were recorded.
    intentBuilder.start();
  }
}
