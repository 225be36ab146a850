package unnamed;

import android.view.View;

import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionSearchFragment;

/** The search box's clear button: empties the box (its watcher then runs the empty query). */
public final class ClearClickListener implements View.OnClickListener {
  private final ContextualQuestionSearchFragment fragment;

  public ClearClickListener(ContextualQuestionSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.searchEditText.setText("");
  }
}
