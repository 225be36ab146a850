package com.google.android.libraries.onegoogle.actions;

import android.content.Context;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.api.AccountClickListener;
import com.google.android.libraries.onegoogle.accountmanagement.AccountsModelInterface;
import com.google.common.base.Preconditions;

/**
 * Implements creating an "add another account" {@link SimpleActionSpec} for showing in a menu.
 */
public final class AddAnotherAccountActionFactory {

  /**
   * @param listener A click listener for the add-another-account action.
   * @param context To create the {@link SimpleActionSpec}.
   * @return the action, or {@code null} if modifying the accounts is not allowed.
   */
  public static <T> SimpleActionSpec create(
      AccountsModelInterface<T> ami, AccountClickListener<T> listener, Context context) {
    // Reuse the existing logic that determines whether the accounts list may be modified:
    if (AccountModificationHelper.isAccountModifyAllowed(context) == false) {
      // Callers must handle null: no action is built when account modification is not allowed.
      return null;
    }

    SimpleActionSpec.Builder builder = SimpleActionSpec.newBuilder();
    builder.setId(R.id.og_ai_add_another_account);
    // checkNotNull turns a missing drawable into an immediate exception here instead of a spec
    // with a null icon.
    builder.setIcon(
        Preconditions.checkNotNull(
            AppCompatResources.getDrawable(context, R.drawable.quantum_gm_ic_person_add_vd_theme_24)));
    builder.setLabel(context.getString(R.string.og_add_another_account));
    builder.setOnClickListener(
        (View v) -> {
          // The selected account is read at click time, so an account switch after the action is
          // built is reflected.
          listener.onClick(v, ami.getSelectedAccount());
        });
    builder.setVeId(90141);
    return builder.build();
  }
}
