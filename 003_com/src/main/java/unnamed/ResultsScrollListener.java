/*
 * Reacts to the results list's scroll-state changes and passes only the move into the dragging
 * state on to the search fragment.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;

import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionSearchFragment;

/** Hides the keyboard once the user drags the results list. */
public final class ResultsScrollListener extends RecyclerView$OnScrollListener {
  private final ContextualQuestionSearchFragment fragment;

  public ResultsScrollListener(ContextualQuestionSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    // Idle and settling states, as after a fling or a scroll made in code, leave the keyboard as
    // it is.
    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
      fragment.hideKeyboard();
    }
  }
}
