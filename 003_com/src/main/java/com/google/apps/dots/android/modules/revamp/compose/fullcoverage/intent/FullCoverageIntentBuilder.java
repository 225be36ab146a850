/*
 * Builds the navigation Intent that opens the Full Coverage activity for a story edition.
 * storyEdition must be assigned before build is called, or build throws IllegalArgumentException.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.intent;

import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.ActivityClassName;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

public final class FullCoverageIntentBuilder extends AbstractNavigationIntentBuilder {
  /**
   * Public and left unset by the constructor; callers assign it directly before calling build.
   */
  public Edition storyEdition;

  public FullCoverageIntentBuilder(Context context) {
    super(context);
  }

  @Override
  public final Intent build() {
    Edition edition = this.storyEdition;
    if (edition == null) {
      throw new IllegalArgumentException("Tried to open a Full Coverage page without the edition");
    }
    Intent intent = new Intent().setClassName(this.context, ActivityClassName.COMPOSE_FULLCOVERAGE.className);
    // The edition travels as an extra under this key.
    intent.putExtra("FullCoverageActivity_edition", edition);
    intent.getClass();
    return intent;
  }
}
