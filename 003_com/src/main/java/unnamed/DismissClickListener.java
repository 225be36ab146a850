package unnamed;

import android.view.View;

import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionSearchFragment;

/**
 * The search's close button once bound again: hides the keyboard and dismisses the search, its
 * dialog when it shows as one, else the screen that holds it.
 */
public final class DismissClickListener implements View.OnClickListener {
  private final ContextualQuestionSearchFragment fragment;

  public DismissClickListener(ContextualQuestionSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.hideKeyboard();
    if (fragment.getShowsDialog()) {
      fragment.dismissAllowingStateLoss();
    } else {
      fragment.getActivity().finish();
    }
  }
}
