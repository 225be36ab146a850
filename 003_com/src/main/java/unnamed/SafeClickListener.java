package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;

/**
 * A click listener that hands the clicks {@link SafeOnClickListener} lets through (a view with an
 * owning activity, not clicked again too soon) on to the one it wraps.
 */
public class SafeClickListener extends SafeOnClickListener {
  public final View.OnClickListener wrapped;

  public SafeClickListener(View.OnClickListener wrapped) {
    this.wrapped = wrapped;
  }

  @Override
  public void onClickSafely(View view, Activity activity) {
    wrapped.onClick(view);
  }
}
