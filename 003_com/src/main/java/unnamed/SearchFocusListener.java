package unnamed;

import android.view.View;

import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionSearchFragment;

/** The search box's focus: on focus the results follow its text; off focus the keyboard goes. */
public final class SearchFocusListener implements View.OnFocusChangeListener {
  private final ContextualQuestionSearchFragment fragment;

  public SearchFocusListener(ContextualQuestionSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      fragment.resultsAdapter.setQuery(fragment.searchEditText.getText().toString());
    } else {
      fragment.hideKeyboard();
    }
  }
}
