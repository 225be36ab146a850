/*
 * Click handler for a favorites group's search entry point. It either shows a sign-in dialog for a
 * pending library action, or logs a button click as a search action and opens the search screen.
 * The same analytics event is tracked and then passed to the search intent as its referrer. The
 * group and activity are captured at construction and read on each click.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.ViewClickEvent;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilder;
import com.google.apps.dots.proto.DotsConstants$ActionType;
import com.google.apps.dots.proto.DotsConstants$ElementType;

public final /* synthetic */ class FavoritesFilteredGroup$$ExternalSyntheticLambda0
    implements View.OnClickListener {
  public final /* synthetic */ FilteredLibraryGroup group;
  public final /* synthetic */ FragmentActivity activity;

  public /* synthetic */ FavoritesFilteredGroup$$ExternalSyntheticLambda0(FilteredLibraryGroup favoritesFilteredGroup, FragmentActivity fragmentActivity) {
    this.group = favoritesFilteredGroup;
    this.activity = fragmentActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    FilteredLibraryGroup favoritesFilteredGroup = this.group;
    FragmentActivity fragmentActivity = this.activity;
    // Both must hold: a nonzero attemptedAction$ar$edu and the static check. If either fails, the
    // click falls through to the analytics-and-search path instead of prompting sign-in.
    if (favoritesFilteredGroup.attemptedAction$ar$edu != 0 && FilteredLibraryGroup.shouldShowSignInDialogForAttemptedLibraryAction()) {
      favoritesFilteredGroup.showSignInDialogForAttemptedLibraryAction(fragmentActivity);
      return;
    }
    A2Path create = A2Elements.create(DotsConstants$ElementType.BUTTON);
    NSDepend.a2Elements().setActionType$ar$ds$fb0f55b5_0(create, DotsConstants$ActionType.SEARCH_ACTION);
    // This event is tracked at once and then reused below as the search screen's referrer, so the
    // logged click and the navigation share one event object.
    Trackable$ContextualAnalyticsEvent contextualAnalyticsEvent = new ViewClickEvent().fromViewExtendedByA2Path(view, create);
    contextualAnalyticsEvent.track$ar$ds$26e7d567_0(false);
    SearchIntentBuilder searchIntentBuilder = new SearchIntentBuilder(fragmentActivity);
    // Flags the search screen to open in its favorite zero state, using the platform fade-in and
    // fade-out animations for the transition.
    searchIntentBuilder.useFavoriteZeroState = true;
    searchIntentBuilder.overridePendingTransition$ar$ds(android.R.anim.fade_in, android.R.anim.fade_out);
    searchIntentBuilder.setReferrer$ar$ds$4ef4b33_0(contextualAnalyticsEvent);
    searchIntentBuilder.start();
  }
}
