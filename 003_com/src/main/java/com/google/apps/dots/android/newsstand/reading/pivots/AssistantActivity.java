/*
 * Hosts a single AssistantFragment and forwards to it the launch or saved extras, back presses and
 * help info requests. onCreate must set the layout before the fragment can be looked up, and the
 * later calls rely on that lookup having found it. Closing fades out to match the fade-in set by
 * AssistantNavigationIntentBuilder.
 */
package com.google.apps.dots.android.newsstand.reading.pivots;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.impl.InjectedNSActivityImpl;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * Parent NSActivity for {@link AssistantFragment}s.
 */
public class AssistantActivity extends InjectedNSActivityImpl {
  private AssistantFragment assistantFragment;

  public AssistantActivity() {
    super(true);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_assistant);
    assistantFragment = NSDepend.getFragment(this, R.id.assistant_fragment_parent);
    // Saved state wins over the launching intent, so a recreated activity hands the fragment its
    // saved bundle instead of the original launch extras.
    handleExtras(savedInstanceState != null ? savedInstanceState : getIntent().getExtras());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // Extras from a reused instance reach the fragment before the base class handles the new
    // intent.
    handleExtras(intent.getExtras());
    super.onNewIntent(intent);
  }

  @Override
  public void finish() {
    super.finish();
    // Called after super.finish so this exit animation replaces the default one.
    overridePendingTransition(android.R.anim.fade_in, R.anim.activity_fade_out);
  }

  @Override
  public void onBackPressed() {
    // The fragment gets the first chance at back, and the activity only closes when the fragment
    // does not consume it.
    if (assistantFragment != null && !assistantFragment.handleOnBackPressed()) {
      super.onBackPressed();
    }
  }

  private void handleExtras(Bundle bundle) {
    if (bundle != null) {
      // A null bundle, such as an intent with no extras, leaves the fragment untouched.
      assistantFragment.handleExtras(bundle);
    }
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    return assistantFragment.getHelpFeedbackInfo();
  }

  @Override
  protected int getActionBarDisplayOptions() {
    // Zero requests no action bar display options.
    return 0;
  }

  @Override
  protected boolean useTransparentDecor() {
    return true;
  }
}
