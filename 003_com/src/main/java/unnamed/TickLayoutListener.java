package unnamed;

import android.view.View;

import com.google.apps.dots.android.modules.widgets.seekbar.SnappingSeekBarPreference;

/**
 * SnappingSeekBarPreference's layout listener on its bound view; it keeps the preference. No file
 * shows what a layout of the view does to the ticks (the preference rebuilds them itself on each
 * bind), so a layout change has no effect.
 */
public class TickLayoutListener implements iih {
  private final SnappingSeekBarPreference preference;

  public TickLayoutListener(SnappingSeekBarPreference preference) {
    this.preference = preference;
  }

  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
      int oldTop, int oldRight, int oldBottom) {}
}
