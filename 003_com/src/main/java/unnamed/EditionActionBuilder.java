package unnamed;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.Edition;

/** Builds the action an edition's read-now menu item performs. */
public interface EditionActionBuilder {
  EditionActionBuilder setAccount(Account account);

  EditionActionBuilder setClickSource(Object clickSource);

  EditionActionBuilder setHideDismissOption(boolean hideDismissOption);

  EditionActionBuilder setFromMenu(boolean fromMenu);

  /** The edition the action is for (the search suggestion rows). */
  EditionActionBuilder setEdition(Edition edition);

  /** Whether the row's subscribe button was the click (the search suggestion rows). */
  EditionActionBuilder setSubscribeClicked(boolean subscribeClicked);

  Object build();
}
