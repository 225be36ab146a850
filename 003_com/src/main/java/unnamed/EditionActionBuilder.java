package unnamed;

import android.accounts.Account;

/** Builds the action an edition's read-now menu item performs. */
public interface EditionActionBuilder {
  EditionActionBuilder setAccount(Account account);

  EditionActionBuilder setClickSource(Object clickSource);

  EditionActionBuilder setHideDismissOption(boolean hideDismissOption);

  EditionActionBuilder setFromMenu(boolean fromMenu);

  Object build();
}
