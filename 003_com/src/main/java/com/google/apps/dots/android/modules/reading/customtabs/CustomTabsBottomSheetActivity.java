/*
 * Shows a fragment in a window that fills the lower half of the screen and dims what lies behind
 * it. A touch above the sheet closes it. The window is set up before super.onCreate and the layout
 * is inflated after it. The bundle from saved state, the launch intent or any later intent is then
 * passed to the hosted fragment.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.apps.magazines.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.apps.dots.android.modules.analytics.ve.SupportsVeRootPage;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;

/** Activity shown as a bottom sheet that hosts a fragment. */
public final class CustomTabsBottomSheetActivity extends Hilt_CustomTabsBottomSheetActivity implements SupportsVeRootPage {

  @Override
  public final Bundle getHelpFeedbackInfo() {
    return new Bundle();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    Window window = getWindow();
    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    // With FLAG_NOT_TOUCH_MODAL cleared, the window takes pointer events even outside its bounds,
    // which lets the root view's listener see touches above the sheet.
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

    WindowManager.LayoutParams params = window.getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    // Half the display height in pixels; for example, a display 2400 pixels tall gives a sheet
    // 1200 pixels tall.
    params.height = getWindowManager().getDefaultDisplay().getHeight() / 2;
    params.gravity = Gravity.BOTTOM;
    params.dimAmount = 0.4f;
    window.setBackgroundDrawableResource(R.drawable.custom_tab_bottom_sheet_background);

    super.onCreate(savedInstanceState);
    setContentView(R.layout.custom_tabs_bottom_sheet_activity);

    // A touch above the sheet closes the activity.
    rootView.setOnTouchListener((view, motionEvent) -> {
      // getY is measured from the root view's top, so a negative value means the touch was above
      // the sheet. Only the initial down event closes it; other events are left unhandled.
      if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN && motionEvent.getY() < 0) {
        finish();
        return true;
      }
      return false;
    });

    // Saved state takes priority over the launch intent's extras.
    handleExtras(savedInstanceState != null ? savedInstanceState : getIntent().getExtras());
  }

  @Override
  protected final int getActionBarDisplayOptions() {
    return 0;
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleExtras(intent.getExtras());
  }

  @Override
  public final void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // AppBarLayout should not be visible on BottomSheetActivity.
    ((AppBarLayout) findViewById(R.id.appbar)).setVisibility(View.GONE);
  }

  private final void handleExtras(Bundle extras) {
    if (extras != null) {
      // The inflated layout must hold a StatefulFragment with this id, or this line fails; null
      // extras skip the lookup.
      StatefulFragment fragment = (StatefulFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
      fragment.handleExtras(extras);
    }
  }
}
