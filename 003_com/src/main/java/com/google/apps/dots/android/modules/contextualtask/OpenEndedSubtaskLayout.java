/*
 * A subtask layout for a free-text answer. onFinishInflate must run first because it finds the
 * edit text and attaches the keyboard action listener. Each binding then records the task and
 * subtask ids, enables or disables submit from the text length, and sets the error text; the first
 * binding also installs focus and text listeners and restores saved input state. publishState
 * snapshots the text, cursor, focus and keyboard flag into a SubtaskLayoutState and saves it
 * through SubtaskStateStore.
 */
package com.google.apps.dots.android.modules.contextualtask;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.google.android.apps.magazines.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;

import unnamed.AnswerActionListener;
import unnamed.AnswerFocusListener;
import unnamed.AnswerTextWatcher;
import com.google.android.libraries.bind.data.Data;
import unnamed.ContextualTaskInfo;
import unnamed.DataKey;
import unnamed.ImeActionCodes;
import unnamed.KeyboardActions;
import unnamed.ShowKeyboardRunnable;
import unnamed.SubtaskInfo;
import unnamed.SubtaskLayout;
import unnamed.SubtaskStateBuilder;
import unnamed.SubtaskStateStore;
import unnamed.SubtaskStateValueBuilder;

public class OpenEndedSubtaskLayout extends NSBindingLinearLayout implements SubtaskLayout
{

    public static final DataKey ERROR_TEXT_KEY = new DataKey(2131362419);
    public TextInputEditText answerEditText;
    /**
     * Written into the saved state as the show-keyboard flag.
     */
    public boolean autoFocusEnabled;
    /**
     * Becomes true at the end of the first non-null binding. Until then publishState does nothing
     * and the one-time setup below is still pending.
     */
    private boolean initialized;
    private String subtaskId = null;
    private String taskId = null;

    @Override
    public final String getSubtaskId()
    {
        return subtaskId;
    }

    public final void publishState()
    {
        if (initialized)
        {
            // create throws on a null task or subtask id, so this depends on a binding having set
            // both fields first.
            SubtaskStateBuilder builder = SubtaskLayoutState.create(taskId, subtaskId);
            builder.setShowKeyboard(autoFocusEnabled);
            builder.setRequestFocus(answerEditText.isFocused());
            builder.setSelection(answerEditText.getSelectionStart());
            // With no text the builder's text is left unset rather than set to an empty string.
            if (answerEditText.getText() != null)
            {
                String s = answerEditText.getText().toString();
                ((SubtaskStateValueBuilder)builder).text = s;
            }
            SubtaskStateStore.save(builder.build(), this);
        }
    }

    public final void onDataUpdated(Data data)
    {
        super.onDataUpdated(data);
        // Every non-null binding updates ids and error text. Only the first sets up listeners and
        // restores saved state, so later bindings do not add duplicate focus listeners or text watchers.
        if (data != null)
        {
            ContextualTaskInfo task = (ContextualTaskInfo)data.get(CardContextualTaskV2.CONTEXT_DATA_KEY);
            subtaskId = ((SubtaskInfo)data.get(CardContextualTaskV2.SUBTASK_STATE_KEY)).subtaskId;
            taskId = task.taskId;
            TextInputLayout textinputlayout = (TextInputLayout)findViewById(R.id.text_input_layout);
            Button button = (Button)findViewById(R.id.submit_button);
            // Submit is enabled only when the length is at least 1 and no more than
            // textinputlayout.f. Empty text, with length 0, always disables it.
            int i = answerEditText.getText().length();
            button.setEnabled(i > 0 && i <= textinputlayout.f);
            textinputlayout.m((CharSequence)data.get(ERROR_TEXT_KEY));
            if (!initialized)
            {
                answerEditText.setOnFocusChangeListener(new AnswerFocusListener(this));
                answerEditText.addTextChangedListener(new AnswerTextWatcher(this, button, textinputlayout));
            }
            SubtaskLayoutState subtasklayoutstate = (SubtaskLayoutState)data.get(CardContextualTaskV2.SUBTASK_FORM_KEY);
            // Restore the previously saved input state.
            if (subtasklayoutstate != null && !initialized)
            {
                String s1 = subtasklayoutstate.getText();
                if (s1 != null)
                {
                    // Restoring runs after the text watcher is attached, so setText here also
                    // reaches that watcher.
                    answerEditText.setText(s1);
                }
                if (subtasklayoutstate.shouldRequestFocus())
                {
                    answerEditText.requestFocus();
                    // The cursor is restored only when focus was saved as held.
                    answerEditText.setSelection(subtasklayoutstate.getSelection());
                }
                if (subtasklayoutstate.shouldShowKeyboard())
                {
                    InputMethodManager inputmethodmanager = (InputMethodManager)getContext().getSystemService("input_method");
                    // Showing the keyboard is posted to the edit text's message queue, so it runs
                    // on a later pass instead of inside this binding.
                    answerEditText.post(new ShowKeyboardRunnable(this, inputmethodmanager));
                }
            }
            initialized = true;
        }
    }

    protected final void onFinishInflate()
    {
        super.onFinishInflate();
        answerEditText = (TextInputEditText)findViewById(R.id.edit_text);
        AnswerActionListener actionListener = new AnswerActionListener(this);
        int actionCodes[] = ImeActionCodes.VALUES;
        // The action listener built above goes onto the edit text through KeyboardActions.attach.
        KeyboardActions.attach(answerEditText, actionListener);
    }

    public OpenEndedSubtaskLayout(Context context)
    {
        super(context);
    }

    public OpenEndedSubtaskLayout(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
    }

    public OpenEndedSubtaskLayout(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
    }
}
