package unnamed;

import android.view.View;

/** A click listener handed on to the one it wraps (null: nothing). */
public class ActionWrapper implements View.OnClickListener {
  public final View.OnClickListener wrapped;

  public ActionWrapper(View.OnClickListener wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public void onClick(View view) {
    if (wrapped != null) {
      wrapped.onClick(view);
    }
  }
}
