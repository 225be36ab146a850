/*
 * Hosts the contextual question search screen. onCreate sets the layout and links the search
 * fragment to callbacks for this activity, while getHelpFeedbackInfo supplies the help context
 * used for this screen.
 */
package com.google.apps.dots.android.modules.contextualquestion;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.magazines.R;
import unnamed.ActivitySearchCallbacks;
import unnamed.FragmentCallbacks;
import unnamed.SearchCallbacks;

public class ContextualQuestionSearchActivity extends Hilt_ContextualQuestionSearchActivity {

    @Override
    protected final int getActionBarDisplayOptions() { return 12; }

    @Override
    public final Bundle getHelpFeedbackInfo() {
        Bundle arguments = new Bundle();
        // The help context is passed under the "help_context_key" key with the fixed value
        // "mobile_news360".
        arguments.putString("help_context_key", "mobile_news360");
        return arguments;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_contextual_question_search);
        ActivitySearchCallbacks listener = new ActivitySearchCallbacks(this);
        View findViewById = this.findViewById(android.R.id.content);
        // Registers an ActivitySearchCallbacks for this activity as the SearchCallbacks of the
        // fragment with the contextual_question_search_fragment id, passing the content root view;
        // the layout must be set first so that root has its content.
        FragmentCallbacks.register(R.id.contextual_question_search_fragment, findViewById, SearchCallbacks.class, listener);
    }
}
