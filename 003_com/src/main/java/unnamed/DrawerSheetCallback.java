package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior$BottomSheetCallback;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerFragment;

/** The article drawer's sheet callback (no reaction to slides or sheet states is given). */
public final class DrawerSheetCallback extends BottomSheetBehavior$BottomSheetCallback {
  public final ArticleDrawerFragment fragment;

  public DrawerSheetCallback(ArticleDrawerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStateChanged(View bottomSheet, int newState) {
  }

  @Override
  public void onSlide(View bottomSheet, float slideOffset) {
  }
}
