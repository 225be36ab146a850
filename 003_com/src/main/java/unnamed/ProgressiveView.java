package unnamed;

import android.view.View;

/** A view that follows a scroll progress (0 to 1), such as a header shown over a list. */
public interface ProgressiveView {
  /** The view itself. */
  View getView();

  /** The progress, 0 (none) to 1 (full). */
  void setProgress(float progress);
}
