package unnamed;

import android.view.View;

/** A view a fragment animates in and out, with the kind of animation it gets. */
public final class AnimatableView {
  public final View view;
  public final int animationType;

  public AnimatableView(View view, int animationType) {
    this.view = view;
    this.animationType = animationType;
  }
}
