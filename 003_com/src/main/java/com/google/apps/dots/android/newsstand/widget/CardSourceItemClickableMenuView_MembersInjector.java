/*
 * Dagger members injector that puts a SnackbarUtil into the view's snackbarHelper field. create()
 * wraps a provider, and injectMembers asks that provider for an instance on each call and passes
 * it to the static injectSnackbarUtil, which can also be called directly with an instance already
 * at hand.
 */
package com.google.apps.dots.android.newsstand.widget;

import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the snackbarHelper field, which the view's constructors leave unset.
 */
public final class CardSourceItemClickableMenuView_MembersInjector implements MembersInjector<CardSourceItemClickableMenuView> {
  private final Provider<SnackbarUtil> snackbarUtilProvider;

  public CardSourceItemClickableMenuView_MembersInjector(Provider<SnackbarUtil> snackbarUtilProvider) {
    this.snackbarUtilProvider = snackbarUtilProvider;
  }

  public static MembersInjector<CardSourceItemClickableMenuView> create(
      Provider<SnackbarUtil> snackbarUtilProvider) {
    return new CardSourceItemClickableMenuView_MembersInjector(snackbarUtilProvider);
  }

  public static void injectSnackbarUtil(CardSourceItemClickableMenuView instance,
      SnackbarUtil snackbarUtil) {
    // The field is assigned directly, so it must stay accessible from this package for this to
    // compile.
    instance.snackbarHelper = snackbarUtil;
  }

  @Override
  public void injectMembers(CardSourceItemClickableMenuView instance) {
    // get() runs on every injection, so whether views share one SnackbarUtil depends on the
    // provider's binding.
    injectSnackbarUtil(instance, snackbarUtilProvider.get());
  }
}
