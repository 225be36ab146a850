/*
 * Builds the intent that opens OffersActivity. It carries an OffersFragmentState under the
 * "OffersFragment_state" extra, taken from the constructor or from setOfferId.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.newsstand.home.explore.OffersActivity;
import com.google.apps.dots.android.newsstand.home.explore.OffersFragmentState;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

/** Builder for intent to open OffersActivity. */
public class OffersIntentBuilder extends AbstractNavigationIntentBuilder {

  private OffersFragmentState offersFragmentState;

  public OffersIntentBuilder(Activity activity) {
    this(activity, null);
  }

  public OffersIntentBuilder(Activity activity, OffersFragmentState offersFragmentState) {
    super(activity);
    this.offersFragmentState = offersFragmentState;
  }

  public OffersIntentBuilder setOfferId(String offerId) {
    // Replaces any state passed to the constructor with one built for this offer id.
    offersFragmentState = new OffersFragmentState(offerId);
    return this;
  }

  @Override
  public Intent build() {
    Intent intent = makeIntent(OffersActivity.class);
    intent.putExtra("OffersFragment_state",
        offersFragmentState != null ? offersFragmentState : new OffersFragmentState());
    return intent;
  }
}
