/*
 * Snackbar action that, when tapped, opens the given edition through an injected intent builder
 * and passes the is360 flag on to that builder.
 */
package com.google.apps.dots.android.modules.reading;

import android.accounts.Account;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;

/** Snackbar operation that sends the user to the newly subscribed edition */
public final class ReadEditionNowOperation extends SnackbarOperation {

  private final Edition edition;
  private final boolean is360;

  public ReadEditionNowOperation(
      NSActivity activity, Account account, Edition edition, boolean is360) {
    // The prompt text is resolved from the activity's resources once, at construction.
    super(
        activity, account, activity.getResources().getString(R.string.read_new_subscription_now_prompt));
    this.edition = edition;
    this.is360 = is360;
  }

  @Override
  public void onClick(View view) {
    EditionIntentBuilderFactory builderFactory = NSInject.get(EditionIntentBuilderFactory.class);
    EditionIntentBuilder builder = builderFactory.newInstance(activity);
    // The cast assumes the factory returns an EditionIntentBuilderImpl; any other builder type
    // throws ClassCastException here.
    EditionIntentBuilderImpl builderImpl = (EditionIntentBuilderImpl) builder;
    builderImpl.edition = edition;
    builderImpl.setIsStory360$ar$ds(is360);
    // start() comes last so that the intent it launches carries the edition and flag set above.
    builder.start();
  }
}
