/*
 * Turns the common actions from the account menu manager's features into at most one sorted group
 * of ActionSpec. build() rejects CUSTOM actions and drops the privacy advisor when
 * hidePrivacyAdvisor() was called first. It also rebuilds each spec with a click listener that
 * adds logging and the click runnables around the spec's own listener. The surviving specs are
 * sorted into the fixed INCOGNITO, PRIVACY_ADVISOR, SETTINGS, HELP_AND_FEEDBACK order. The result
 * is empty when nothing survives; otherwise it is a list holding that one group.
 */
package com.google.android.libraries.onegoogle.accountmenu.actiongroups;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec$ActionType;
import com.google.android.libraries.onegoogle.common.ClickRunnables;
import com.google.android.libraries.onegoogle.common.OnClickListenerBuilder;
import com.google.android.libraries.onegoogle.common.OnClickListenerBuilderNames.Logger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleEventCategory$OneGoogleMobileEventCategory;

import java.util.ArrayList;
import java.util.List;

/** Builder for the action groups of common actions. */
public final class ActionGroupsBuilder<AccountT> {

  /**
   * Fixed display order for the group; comparing a type that is not listed here makes this
   * ordering throw, so only these four types can be sorted together.
   */
  private static final Ordering<ActionSpec$ActionType> COMMON_ACTION_TYPE_ORDERING =
      Ordering.explicit(
          ActionSpec$ActionType.INCOGNITO,
          ActionSpec$ActionType.PRIVACY_ADVISOR,
          ActionSpec$ActionType.SETTINGS,
          ActionSpec$ActionType.HELP_AND_FEEDBACK);
  private final AccountMenuManager<AccountT> accountMenuManager;
  private final ClickRunnables clickRunnables;
  private final OnegoogleMobileEvent$OneGoogleMobileEvent loggingContext;
  /**
   * Read only inside build(), so hidePrivacyAdvisor() must be called before build() to have any
   * effect.
   */
  private boolean hidePrivacyAdvisor;

  public ActionGroupsBuilder(
      AccountMenuManager<AccountT> accountMenuManager,
      ClickRunnables clickRunnables,
      OnegoogleMobileEvent$OneGoogleMobileEvent loggingContext) {
    this.accountMenuManager = accountMenuManager;
    this.clickRunnables = clickRunnables;
    this.loggingContext = loggingContext;
  }

  /** Hides the privacy advisor action. */
  public void hidePrivacyAdvisor() {
    this.hidePrivacyAdvisor = true;
  }

  /** Builds the action groups list from the common actions. */
  public ImmutableList<ImmutableList<ActionSpec>> build() {
    // One logger is shared by every listener built in this call.
    Logger logger =
        new Logger<>(
            accountMenuManager.oneGoogleEventLogger(),
            loggingContext,
            accountMenuManager.accountsModel());
    List<ActionSpec> commonActions = new ArrayList<>();
    for (ActionSpec actionSpec : accountMenuManager.features().commonActions()) {
      ActionSpec$ActionType actionType = actionSpec.actionType();
      // Throws IllegalStateException for a CUSTOM action, so every spec that passes has one of the
      // typed common action types.
      Preconditions.checkState(!actionType.equals(ActionSpec$ActionType.CUSTOM));
      if (hidePrivacyAdvisor && actionType.equals(ActionSpec$ActionType.PRIVACY_ADVISOR)) {
        continue;
      }
      OnClickListenerBuilder<AccountT> onClickListenerBuilder =
          new OnClickListenerBuilder<>(actionSpec.onClickListener());
      // Wraps the spec's original listener with logging through the shared logger, and with the
      // pre- and post-click runnables taken from clickRunnables.
      onClickListenerBuilder.withPreLogging(
          logger, OnegoogleEventCategory$OneGoogleMobileEventCategory.DID_SELECT_CUSTOM_ITEM_EVENT);
      onClickListenerBuilder.preRunnable = clickRunnables.preventAdditionalClicksRunnable();
      onClickListenerBuilder.postRunnable = clickRunnables.postClickRunnable();
      actionSpec.availabilityChecker();
      // Stores a copy of the spec that carries the wrapped listener.
      commonActions.add(
          actionSpec.toBuilder().setOnClickListener(onClickListenerBuilder.build()).build());
    }

    ImmutableList.Builder<ImmutableList<ActionSpec>> group = ImmutableList.builder();
    // No group is added when every action was filtered out, so build() returns an empty list
    // rather than a list holding an empty group.
    if (!commonActions.isEmpty()) {
      group.add(
          ImmutableList.sortedCopyOf(
              new Ordering<ActionSpec>() {
                @Override
                public int compare(ActionSpec left, ActionSpec right) {
                  // Sorts by action type only; for example, SETTINGS followed by INCOGNITO comes
                  // out as INCOGNITO, SETTINGS.
                  return COMMON_ACTION_TYPE_ORDERING.compare(
                      left.actionType(), right.actionType());
                }
              },
              commonActions));
    }

    return group.build();
  }
}
