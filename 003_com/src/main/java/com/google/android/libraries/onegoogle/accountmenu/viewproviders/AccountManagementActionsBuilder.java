/*
 * Assembles the account-management actions of the account menu: an "add another account" action
 * and a "manage accounts" action, each built only when AccountModificationHelper reports that
 * account changes are allowed for the context. The two actions are built as different spec types,
 * so the manage-accounts ActionSpec is copied field by field into a SimpleActionSpec by
 * convertToSimple. Before it is appended, each action's click listener is rewrapped by
 * addLogAndDismiss with pre-click logging and the pre and post runnables from ClickRunnables. The
 * results go into the caller's list builder in a fixed order, add-another first.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuClickListener;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AutoValue_AccountMenuClickListeners;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AutoValue_AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.actions.ManageAccountsActionFactory$$Lambda$0;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec$Builder;
import com.google.android.libraries.onegoogle.accountmenu.config.AutoValue_ActionSpec;
import com.google.android.libraries.onegoogle.actions.AccountModificationHelper;
import com.google.android.libraries.onegoogle.actions.AddAnotherAccountActionFactory$$Lambda$0;
import com.google.android.libraries.onegoogle.actions.AutoValue_SimpleActionSpec;
import com.google.android.libraries.onegoogle.actions.SimpleActionSpec;
import com.google.android.libraries.onegoogle.actions.SimpleActionSpec$Builder;
import com.google.android.libraries.onegoogle.common.ClickRunnables;
import com.google.android.libraries.onegoogle.common.OnClickListenerBuilder;
import com.google.android.libraries.onegoogle.common.OnClickListenerBuilder$Logger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.protos.onegoogle.mobile.metrics.OnegoogleEventCategory$OneGoogleMobileEventCategory;

/** Builder for the list of primary actions for the account management section in the account menu. */
final class AccountManagementActionsBuilder<AccountT> {

  /**
   * Appends zero, one or two actions to actionsBuilder and returns its built list, so anything the
   * caller added earlier comes first; when modification is not allowed, the result holds only
   * those earlier entries. accountMenuManager must be an AutoValue_AccountMenuManager, or the cast
   * throws ClassCastException.
   */
  static final ImmutableList<SimpleActionSpec> build$ar$objectUnboxing$a5cb491b_0(
          Context context,
          AccountMenuManager accountMenuManager,
          ClickRunnables clickRunnables,
          ImmutableList$Builder actionsBuilder,
          OnClickListenerBuilder$Logger logger) {
    AutoValue_AccountMenuManager autoValueManager = (AutoValue_AccountMenuManager) accountMenuManager;
    AccountsModel accountsModel = autoValueManager.accountsModel;
    AccountMenuClickListener useAnotherAccountClickListener =
        ((AutoValue_AccountMenuClickListeners) autoValueManager.clickListeners)
            .useAnotherAccountClickListener;
    // The permission is checked here for the add-another action and checked again below for manage
    // accounts, so each action depends only on its own check.
    boolean accountModifyAllowed = AccountModificationHelper.isAccountModifyAllowed(context);
    ActionSpec manageAccountsAction = null;
    SimpleActionSpec addAnotherAccountAction;
    if (!accountModifyAllowed) {
      addAnotherAccountAction = null;
    } else {
      SimpleActionSpec$Builder actionBuilder = SimpleActionSpec.newBuilder();
      actionBuilder.setId$ar$ds$a43d1754_0(R.id.og_ai_add_another_account);
      Drawable icon = AppCompatResources.getDrawable(
          context, R.drawable.quantum_gm_ic_person_add_vd_theme_24);
      // A drawable that cannot be resolved stops the build with a NullPointerException instead of
      // producing an action without an icon.
      Preconditions.checkNotNull(icon);
      actionBuilder.setIcon$ar$ds$d65db084_0(icon);
      actionBuilder.setLabel$ar$ds$f93c2832_0(context.getString(R.string.og_add_another_account));
      // This listener is given only the accounts model, while the manage-accounts listener below
      // is given the whole menu manager.
      actionBuilder.setOnClickListener$ar$ds$32fea1b_0(
          new AddAnotherAccountActionFactory$$Lambda$0(accountsModel));
      actionBuilder.setVeId$ar$ds$6f9a2143_0(90141);
      addAnotherAccountAction = actionBuilder.build();
    }
    if (AccountModificationHelper.isAccountModifyAllowed(context)) {
      ActionSpec$Builder actionBuilder = ActionSpec.newBuilder();
      actionBuilder.setId$ar$ds$e29a87cd_0(R.id.og_ai_manage_accounts);
      Drawable icon = AppCompatResources.getDrawable(
          context, R.drawable.quantum_gm_ic_manage_accounts_vd_theme_24);
      Preconditions.checkNotNull(icon);
      actionBuilder.setIcon$ar$ds(icon);
      actionBuilder.setLabel$ar$ds(context.getString(R.string.og_manage_accounts));
      actionBuilder.setOnClickListener$ar$ds(new ManageAccountsActionFactory$$Lambda$0(accountMenuManager));
      actionBuilder.setVeId$ar$ds(90142);
      manageAccountsAction = actionBuilder.build();
    }

    // Null here means modification was not allowed; skipping it keeps nulls out of the
    // ImmutableList builder, which rejects them.
    if (addAnotherAccountAction != null) {
      actionsBuilder.add$ar$ds$4f674a09_0(
          addLogAndDismiss(
              addAnotherAccountAction,
              OnegoogleEventCategory$OneGoogleMobileEventCategory.WILL_OPEN_USE_ANOTHER_ACCOUNT_EVENT,
              clickRunnables,
              logger));
    }
    if (manageAccountsAction != null) {
      actionsBuilder.add$ar$ds$4f674a09_0(
          addLogAndDismiss(
              convertToSimple(manageAccountsAction),
              OnegoogleEventCategory$OneGoogleMobileEventCategory.WILL_OPEN_ACCOUNT_MANAGEMENT_EVENT,
              clickRunnables,
              logger));
    }

    return actionsBuilder.build();
  }

  /**
   * Builds a new listener with OnClickListenerBuilder around the action's existing one, sets
   * pre-logging of eventCategory through logger, and sets preventAdditionalClicksRunnable and
   * postClickRunnable as its pre and post runnables; the returned action comes from
   * copyWithClickListener, so only the listener is replaced.
   */
  private static final SimpleActionSpec addLogAndDismiss(SimpleActionSpec action,
      OnegoogleEventCategory$OneGoogleMobileEventCategory eventCategory, ClickRunnables clickRunnables,
      OnClickListenerBuilder$Logger logger) {
    OnClickListenerBuilder builder =
        new OnClickListenerBuilder<>(((AutoValue_SimpleActionSpec) action).onClickListener);
    builder.withPreLogging$ar$ds(logger, eventCategory);
    builder.preRunnable = clickRunnables.preventAdditionalClicksRunnable();
    builder.postRunnable = clickRunnables.postClickRunnable();
    return action.copyWithClickListener(builder.build());
  }

  /**
   * Copies id, icon, label, click listener and veId one to one into a new SimpleActionSpec; any
   * ActionSpec that is not an AutoValue_ActionSpec fails the cast with ClassCastException.
   */
  public static SimpleActionSpec convertToSimple(ActionSpec actionSpec) {
    SimpleActionSpec$Builder builder = SimpleActionSpec.newBuilder();
    AutoValue_ActionSpec autoValueSpec = (AutoValue_ActionSpec) actionSpec;
    builder.setId$ar$ds$a43d1754_0(autoValueSpec.id);
    builder.setIcon$ar$ds$d65db084_0(autoValueSpec.icon);
    builder.setLabel$ar$ds$f93c2832_0(autoValueSpec.label);
    builder.setOnClickListener$ar$ds$32fea1b_0(autoValueSpec.onClickListener);
    builder.setVeId$ar$ds$6f9a2143_0(autoValueSpec.veId);
    return builder.build();
  }
}
