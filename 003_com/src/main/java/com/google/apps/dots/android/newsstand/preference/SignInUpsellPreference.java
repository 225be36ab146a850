/*
 * A preference row with a custom sign-in upsell layout. Tapping the whole row, or its sign-in
 * button when the layout has one, opens the add-account flow through the shared click listener.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.content.Context;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.auth.navigation.AddGoogleAccountIntentBuilder;

final class SignInUpsellPreference extends Preference {

  public SignInUpsellPreference(Context context) {
    super(context, null, 0);
    mLayoutResId = R.layout.notifications_sign_in_upsell_preference;
  }

  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);

    holder.itemView.setOnClickListener(AddGoogleAccountIntentBuilder.ADD_ACCOUNT_CLICK_LISTENER);

    // The button is looked up on every bind, and the null check lets the layout leave it out.
    View button = holder.itemView.findViewById(R.id.notification_sign_in_upsell_button);
    if (button != null) {
      button.setOnClickListener(AddGoogleAccountIntentBuilder.ADD_ACCOUNT_CLICK_LISTENER);
    }
  }
}
