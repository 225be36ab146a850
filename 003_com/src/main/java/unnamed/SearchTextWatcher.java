package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionSearchFragment;

/** The search box's text: each change is the results' query; the clear button shows while there is text. */
public final class SearchTextWatcher implements TextWatcher {
  private final ContextualQuestionSearchFragment fragment;

  public SearchTextWatcher(ContextualQuestionSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable s) {
    fragment.clearButton.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    fragment.resultsAdapter.setQuery(s.toString());
  }
}
