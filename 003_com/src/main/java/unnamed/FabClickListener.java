package unnamed;

import android.view.View;
import com.google.apps.dots.android.newsstand.edition.HeaderEditionFragment;

/**
 * Click listener of the header edition fragment's floating action button; keeps the fragment. No
 * file shows the action.
 */
public final class FabClickListener implements View.OnClickListener {
  public final HeaderEditionFragment fragment;

  public FabClickListener(HeaderEditionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {}
}
