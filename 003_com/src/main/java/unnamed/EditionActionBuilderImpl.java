/*
 * Collects an edition action's settings through chained setters, each storing one value and
 * returning the same builder, so calls may come in any order. build() returns the builder itself,
 * so the action's values are these public fields, and a setter called after build() still changes
 * that action.
 */
package unnamed;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;

/** Builds an edition action: the built action is this builder's values (the builder itself). */
public class EditionActionBuilderImpl implements EditionActionBuilder {
  /**
   * No setter writes editionSummary; it stays null unless a caller assigns the field directly.
   */
  public EditionSummary editionSummary;
  public Account account;
  public Object clickSource;
  public boolean hideDismissOption;
  public boolean fromMenu;
  public Edition edition;
  public boolean subscribeClicked;

  @Override
  public EditionActionBuilder setAccount(Account account) {
    this.account = account;
    return this;
  }

  @Override
  public EditionActionBuilder setClickSource(Object clickSource) {
    this.clickSource = clickSource;
    return this;
  }

  @Override
  public EditionActionBuilder setHideDismissOption(boolean hideDismissOption) {
    this.hideDismissOption = hideDismissOption;
    return this;
  }

  @Override
  public EditionActionBuilder setFromMenu(boolean fromMenu) {
    this.fromMenu = fromMenu;
    return this;
  }

  @Override
  public EditionActionBuilder setEdition(Edition edition) {
    this.edition = edition;
    return this;
  }

  @Override
  public EditionActionBuilder setSubscribeClicked(boolean subscribeClicked) {
    this.subscribeClicked = subscribeClicked;
    return this;
  }

  @Override
  public Object build() {
    return this;
  }
}
