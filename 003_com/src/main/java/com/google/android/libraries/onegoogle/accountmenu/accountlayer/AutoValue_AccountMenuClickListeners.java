/*
 * Holds three click listeners in public final fields and returns each one from its matching
 * accessor; defaults() builds an instance with the same settings listener in the first two slots.
 */
package com.google.android.libraries.onegoogle.accountmenu.accountlayer;

/** Value class of {@link AccountMenuClickListeners}; callers read its fields directly. */
public final class AutoValue_AccountMenuClickListeners<T> extends AccountMenuClickListeners<T> {
  /**
   * The constructor sets these fields once and does not check them for null, so an accessor
   * returns whatever was passed.
   */
  public final AccountMenuClickListener<T> myAccountClickListener;
  public final AccountMenuClickListener<T> manageAccountsClickListener;
  public final AccountMenuClickListener<T> useAnotherAccountClickListener;

  public AutoValue_AccountMenuClickListeners(
      AccountMenuClickListener<T> myAccountClickListener,
      AccountMenuClickListener<T> manageAccountsClickListener,
      AccountMenuClickListener<T> useAnotherAccountClickListener) {
    this.myAccountClickListener = myAccountClickListener;
    this.manageAccountsClickListener = manageAccountsClickListener;
    this.useAnotherAccountClickListener = useAnotherAccountClickListener;
  }

  /**
   * Reading the field and calling the accessor give the same listener.
   */
  @Override
  public AccountMenuClickListener<T> myAccountClickListener() {
    return myAccountClickListener;
  }

  @Override
  public AccountMenuClickListener<T> manageAccountsClickListener() {
    return manageAccountsClickListener;
  }

  @Override
  public AccountMenuClickListener<T> useAnotherAccountClickListener() {
    return useAnotherAccountClickListener;
  }
}
