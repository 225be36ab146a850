/*
 * Turns the account management actions into cards for the account menu. getDynamicCards asks
 * AccountManagementActionsBuilder for the actions. It passes click runnables that do nothing, a
 * fresh list builder and a logger made from the manager's event logger, the caller's logging
 * context and the accounts model. It then copies each action's id, icon, label, click listener and
 * veId into an ActionSpec wrapped in an ActionCard, keeping the order the builder returned.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.content.Context;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.cards.ActionCard;
import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCard;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.android.libraries.onegoogle.actions.SimpleActionSpec;
import com.google.android.libraries.onegoogle.common.ClickRunnables;
import com.google.android.libraries.onegoogle.common.OnClickListenerBuilderNames;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.protos.onegoogle.logging.mobile.OnegoogleMobileEvent$OneGoogleMobileEvent;
import java.util.List;

/** The cards of the account management actions ("add another account", "manage accounts"). */
final class AccountManagementActionsFactory {
  /** The card list wraps clicks itself, so the actions get no click runnables of their own. */
  private static final ClickRunnables NO_RUNNABLES =
      new ClickRunnables() {
        @Override
        public Runnable postClickRunnable() {
          // Returns an empty runnable, so running it after a click has no effect for actions built
          // with these runnables.
          return () -> {};
        }

        @Override
        public Runnable preventAdditionalClicksRunnable() {
          return () -> {};
        }
      };

  /**
   * The private constructor keeps the class to its static helper.
   */
  private AccountManagementActionsFactory() {}

  static List<DynamicCard> getDynamicCards(
      Context context, AccountMenuManager manager, OnegoogleMobileEvent$OneGoogleMobileEvent loggingContext) {
    // The logger gets the manager's event logger together with the caller's logging context, so
    // click logging of these actions carries that context.
    ImmutableList<SimpleActionSpec> actions =
        AccountManagementActionsBuilder.build$ar$objectUnboxing$a5cb491b_0(
            context, manager, NO_RUNNABLES, new ImmutableList$Builder(),
            new OnClickListenerBuilderNames.Logger(manager.oneGoogleEventLogger(), loggingContext, manager.accountsModel()));
    ImmutableList.Builder<DynamicCard> cards = ImmutableList.builder();
    // One card per action in the builder's order; an empty action list gives an empty card list.
    for (SimpleActionSpec action : actions) {
      cards.add(
          new ActionCard(
              ActionSpec.newBuilder()
                  .setId(action.id())
                  .setIcon(action.icon())
                  .setLabel(action.label())
                  .setOnClickListener(action.onClickListener())
                  .setVeId(action.veId())
                  .build()));
    }
    return cards.build();
  }
}
