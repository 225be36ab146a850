package com.google.apps.dots.android.modules.contextualquestion;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SearchParameters;

/**
 * Opens the contextual question search with the question card's question, search prompt and
 * search parameters, under the extras the search fragment reads (the parameters as their bytes).
 */
public final class ContextualQuestionSearchIntentBuilder extends AbstractNavigationIntentBuilder {
  public DotsShared$ContextualQuestion$SearchParameters searchParameters;
  public String question;
  public String searchPrompt;

  public ContextualQuestionSearchIntentBuilder(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public final Intent build() {
    Intent intent = makeIntent(ContextualQuestionSearchActivity.class);
    intent.putExtra("ContextualQuestion_question", question);
    intent.putExtra("ContextualQuestion_searchPrompt", searchPrompt);
    if (searchParameters != null) {
      intent.putExtra("ContextualQuestion_searchParameters", searchParameters.toByteArray());
    }
    return intent;
  }
}
