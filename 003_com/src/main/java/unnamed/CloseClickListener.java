package unnamed;

import android.view.View;

import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionSearchFragment;

/** The search's close button: hides the keyboard and closes the hosting screen. */
public final class CloseClickListener implements View.OnClickListener {
  private final ContextualQuestionSearchFragment fragment;

  public CloseClickListener(ContextualQuestionSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.hideKeyboard();
    fragment.getActivity().finish();
  }
}
