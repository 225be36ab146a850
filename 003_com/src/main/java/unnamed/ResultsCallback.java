package unnamed;

import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.common.util.concurrent.FutureCallback;

import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionSearchFragment;

/**
 * Told when a result row is picked (its tap completes the results future with the picked entity,
 * already followed): hides the keyboard and closes the search.
 */
public final class ResultsCallback implements FutureCallback<Object> {
  private final ContextualQuestionSearchFragment fragment;

  /** The result future is the one the fragment adds this callback to. */
  public ResultsCallback(ContextualQuestionSearchFragment fragment, NSSettableFuture result) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object entity) {
    if (fragment.getActivity() != null) {
      fragment.hideKeyboard();
      fragment.getActivity().finish();
    }
  }

  /** The future fails only when cancelled with the search's scope: nothing is left to do. */
  @Override
  public void onFailure(Throwable t) {}
}
