/*
 * Builds the Intent that opens AssistantActivity for one post. The constructor checks the
 * conversational assistant flag before storing anything and sets a fade transition. build then
 * packs the post id and pivots metadata into an AssistantFragmentState extra, which
 * AssistantActivity passes to its fragment through handleExtras.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.flags.Flags;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.reading.pivots.ArticlePivotsMetadata;
import com.google.apps.dots.android.newsstand.reading.pivots.AssistantActivity;
import com.google.apps.dots.android.newsstand.reading.pivots.AssistantFragmentState;

/**
 * Intent builder for AssistantActivity.
 */
public final class AssistantNavigationIntentBuilder extends AbstractNavigationIntentBuilder {
  private final String postIdentifier;
  private final ArticlePivotsMetadata metadata;

  public AssistantNavigationIntentBuilder(Activity callerActivity, String postIdentifier,
      ArticlePivotsMetadata metadata) {
    super(callerActivity);
    // Checked first, so a builder is only set up while the feature flag is on.
    Preconditions.checkState(Flags.conversationalAssistant(), true);
    this.postIdentifier = postIdentifier;
    this.metadata = metadata;
    overridePendingTransition$ar$ds(android.R.anim.fade_in, R.anim.activity_fade_out);
  }

  @Override
  public Intent build() {
    Intent intent = makeIntent(AssistantActivity.class);
    intent.putExtra("AssistantFragment_state", new AssistantFragmentState(postIdentifier, metadata));
    // Asks the receiving screen to add itself to the back stack.
    intent.putExtra("addToBackStack", true);
    return intent;
  }
}
