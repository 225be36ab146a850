package unnamed;

import android.view.View;

/** A click listener handed on to the one it wraps. */
public class WrappedClickListener extends BaseOnClickListener {
  public final View.OnClickListener wrapped;

  public WrappedClickListener(View.OnClickListener wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public void onClick(View view) {
    wrapped.onClick(view);
  }
}
