package unnamed;

import android.app.Activity;
import android.view.View;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.media.ImagePagerFragment;

/** A tap on the image pager's captions: toggles its chrome and controls. */
public final class PagerTapListener implements SafeOnClickListener$OnClickSafelyListener {
  public final ImagePagerFragment fragment;

  public PagerTapListener(ImagePagerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClickSafely(View view, Activity activity) {
    fragment.toggleControls();
  }
}
