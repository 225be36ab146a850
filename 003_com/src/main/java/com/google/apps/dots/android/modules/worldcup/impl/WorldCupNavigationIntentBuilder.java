/*
 * Creates the launch Intent for WorldCupActivity; the optional selectedTeamId field goes under the
 * same extra key that the activity's onCreate reads.
 */
package com.google.apps.dots.android.modules.worldcup.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

// Builds Intents for the World Cup screen.
public final class WorldCupNavigationIntentBuilder extends AbstractNavigationIntentBuilder {
  public String selectedTeamId;

  public WorldCupNavigationIntentBuilder(Activity activity) {
    super(activity);
  }

  @Override
  public Intent build() {
    Intent intent = makeIntent(WorldCupActivity.class);
    // A null or empty id adds no extra, so the activity gets a null team and skips the teams-page
    // scroll on first load.
    if (!TextUtils.isEmpty(selectedTeamId)) {
      intent.putExtra("WorldCupActivity_selected_team_app_id", selectedTeamId);
    }
    return intent;
  }
}
