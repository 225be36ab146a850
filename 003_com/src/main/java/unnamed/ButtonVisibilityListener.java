package unnamed;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The visibility listener HidingFabBehavior hands to the button when it hides it: the hidden button
 * stays in the layout (invisible, not gone), so the coordinator still tells it of scrolls and an
 * upward scroll shows it again.
 */
public class ButtonVisibilityListener extends FloatingActionButton.OnVisibilityChangedListener {
  @Override
  public void onHidden(FloatingActionButton fab) {
    fab.setVisibility(View.INVISIBLE);
  }
}
