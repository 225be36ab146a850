/*
 * Opens a contextual question search on click. It fills the intent builder with the search
 * parameters, question and search prompt stored in the card's data, then starts it for a result
 * with request code 203.
 */
package com.google.apps.dots.android.modules.contextualquestion;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SearchParameters;

/** A listener for contextual question search entry chip clicks */
public final class SearchChipClickListener implements SafeOnClickListener$OnClickSafelyListener {
  public final CardContextualQuestion question;

  public SearchChipClickListener(CardContextualQuestion question) {
    this.question = question;
  }

  @Override
  public final void onClickSafely(View v, Activity activity) {
    // Activities that are not a FragmentActivity get no response to the click.
    if (activity instanceof FragmentActivity) {
      ContextualQuestionSearchIntentBuilder builder =
          new ContextualQuestionSearchIntentBuilder(activity);
      // Each value is cast from the card's Data, so it must have been stored under its key with
      // the matching type.
      builder.searchParameters = (DotsShared$ContextualQuestion$SearchParameters)
          question.getData().get(CardContextualQuestion.DK_SEARCH_PARAMETERS);
      builder.question = (String)
          question.getData().get(CardContextualQuestion.DK_QUESTION);
      builder.searchPrompt = (String)
          question.getData().get(CardContextualQuestion.DK_SEARCH_PROMPT);
      builder.startForResult(203);
    }
  }
}
