/*
 * Presents a multiple-choice subtask as a column of option checkboxes, plus an "other" checkbox
 * with a free-text field and a "none of the above" checkbox. The Next button stays enabled only
 * for a valid answer, and pressing it posts the answer as a SubtaskResponse. onFinishInflate must
 * run first, since it looks up the fixed child views that the other methods dereference. The first
 * bind with data builds one checkbox per option, records them in optionViewIdToOption, attaches
 * listeners and then restores any saved SubtaskLayoutState; onLayoutViewStateChanged writes that
 * state back. Both directions name options by their position in optionViewIdToOption, so a saved
 * display order and saved indices must come from the same snapshot.
 */
package com.google.apps.dots.android.modules.contextualtask;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat$Api21Impl;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;
import com.google.apps.dots.proto.DotsContextualTask$ContextualTaskSummary;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Timestamp;
import com.google.search.contextualtasks.SubtaskConfig;
import com.google.search.contextualtasks.SubtaskConfig$Instructions;
import com.google.search.contextualtasks.SubtaskConfig$MultipleChoice;
import com.google.search.contextualtasks.SubtaskConfig$MultipleChoice$Option;
import com.google.search.contextualtasks.SubtaskResponse;
import com.google.search.contextualtasks.SubtaskResponse$Builder;
import com.google.search.contextualtasks.SubtaskResponse$Response;
import com.google.search.contextualtasks.SubtaskResponse$Response$Builder;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import unnamed.SubtaskLayout;

public class MultipleResponseSubtaskLayout extends NSBindingLinearLayout implements SubtaskLayout {
    /**
     * Key under which the bound data carries the SubtaskConfig$MultipleChoice read at first bind.
     */
    public static final Data$Key DK_MULTIPLE_CHOICE = new Data$Key<>(R.id.MultipleResponseSubtaskLayout_multipleChoice);
    /**
     * Written by the window-insets listener and saved by onLayoutViewStateChanged.
     */
    public boolean isKeyboardVisible;
    private Button nextButton;
    public CheckBox noneOfTheAboveCheckBox;
    /**
     * Maps each generated checkbox view id to its option, in display order. Insertion order makes
     * position i mean the same option in the saved indices, the saved display order and the
     * response's pos field.
     */
    public final LinkedHashMap optionViewIdToOption = new LinkedHashMap();
    public CheckBox otherOptionCheckBox;
    public TextInputEditText responseEditText;
    public TextInputLayout responseTextInputLayout;
    /**
     * False until onDataUpdated has finished restoring, so onLayoutViewStateChanged saves nothing
     * before then.
     */
    private boolean savedViewStateRestored;
    /**
     * Null until the first bind sets it, which makes later onDataUpdated calls skip the build.
     */
    private String subtaskId = null;
    private String taskId = null;

    /**
     * Child-view fields stay null until onFinishInflate, which Android calls only for layouts
     * inflated from XML.
     */
    public MultipleResponseSubtaskLayout(Context context) {
        super(context);
    }

    /**
     * Next is enabled whenever none of the above is checked. Otherwise, with other checked the
     * result rests only on its text, which must have 1 to counterMaxLength characters, and plain
     * options are ignored. Without other, any checked option is enough. Example: option A checked
     * plus other checked with an empty field leaves Next disabled.
     */
    public final void updateNextButtonEnabled() {
        boolean enabled;
        boolean anyOptionChecked = false;
        // Each option box is looked up by its generated id, and every box is checked, with no
        // early exit.
        for (Integer intValue : (Set<Integer>) this.optionViewIdToOption.keySet()) {
            if (((CheckBox) findViewById(intValue.intValue())).isChecked()) {
                anyOptionChecked = true;
            }
        }
        if (this.otherOptionCheckBox.isChecked()) {
            int length = this.responseEditText.getText().length();
            enabled = length > 0 && length <= this.responseTextInputLayout.counterMaxLength;
        } else {
            enabled = anyOptionChecked;
        }
        this.nextButton.setEnabled(enabled | this.noneOfTheAboveCheckBox.isChecked());
    }

    @Override
    public final String getSubtaskId() {
        return this.subtaskId;
    }

    @Override
    public final void onDataUpdated(Data data) {
        SubtaskConfig$MultipleChoice multipleChoice;
        SubtaskLayoutState subtaskLayoutState;
        super.onDataUpdated(data);
        // Builds only once: the data must be non-null and no subtask may be bound yet. The summary
        // and config read here are also captured by the Next listener.
        if (data != null && this.subtaskId == null) {
            final DotsContextualTask$ContextualTaskSummary summary = (DotsContextualTask$ContextualTaskSummary) data.get(CardContextualTaskV2.DK_CONTEXTUAL_TASK_SUMMARY);
            final SubtaskConfig subtaskConfig = (SubtaskConfig) data.get(CardContextualTaskV2.DK_SUBTASK_CONFIG);
            this.subtaskId = subtaskConfig.identifier_;
            this.taskId = summary.taskId_;
            multipleChoice = (SubtaskConfig$MultipleChoice) data.get(DK_MULTIPLE_CHOICE);
            subtaskLayoutState = (SubtaskLayoutState) data.get(CardContextualTaskV2.DK_SUBTASK_LAYOUT_STATE);
            // A saved display order, when present, replaces the default option processing, so a
            // restored layout shows options in the saved order.
            ImmutableList optionsDisplayOrder = (subtaskLayoutState == null || subtaskLayoutState.optionsDisplayOrder() == null) ? null : subtaskLayoutState.optionsDisplayOrder();
            ImmutableList processedOptions = optionsDisplayOrder != null ? ContextualTaskHelper.getProcessedOptions(multipleChoice, optionsDisplayOrder) : ContextualTaskHelper.getProcessedOptions(multipleChoice);
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.options_check_boxes_group);
            Iterator listIterator = processedOptions.listIterator();
            while (listIterator.hasNext()) {
                SubtaskConfig$MultipleChoice$Option option = (SubtaskConfig$MultipleChoice$Option) listIterator.next();
                // Each option gets a freshly inflated checkbox with a generated id, so only the
                // map links a box to its option.
                CheckBox checkBox = (CheckBox) LayoutInflater.from(getContext()).inflate(R.layout.multiple_response_check_box, this, false);
                int generateViewId = View.generateViewId();
                checkBox.setId(generateViewId);
                checkBox.setText(option.text_);
                checkBox.setOnCheckedChangeListener(new MultipleResponseSubtaskLayout$$ExternalSyntheticLambda6(this));
                linearLayout.addView(checkBox);
                this.optionViewIdToOption.put(generateViewId, option);
            }
            // Runs after every option box exists, since it looks each one up by id.
            updateNextButtonEnabled();
            this.otherOptionCheckBox.setOnCheckedChangeListener(new MultipleResponseSubtaskLayout$$ExternalSyntheticLambda1(this));
            // The text field starts enabled only if the other box is already checked.
            this.responseTextInputLayout.setEnabled(this.otherOptionCheckBox.isChecked());
            this.responseTextInputLayout.setHint(multipleChoice.addOtherPlaceholderText_);
            this.responseEditText.addTextChangedListener(new MultipleResponseSubtaskLayout$1(this));
            this.noneOfTheAboveCheckBox.setOnCheckedChangeListener(new MultipleResponseSubtaskLayout$$ExternalSyntheticLambda2(this));
            findViewById(R.id.next_button).setOnClickListener(new SafeOnClickListener$1(new SafeOnClickListener$OnClickSafelyListener() {
                @Override
                public final void onClickSafely(View view, Activity activity) {
                    // The view timestamp comes from the data captured at first bind; if it is
                    // null, its getClass() check below throws NullPointerException before anything
                    // is posted.
                    Timestamp timestamp = (Timestamp) data.get(CardContextualTaskV2.DK_VIEW_TIMESTAMP);
                    SubtaskResponse$Builder responseBuilder = (SubtaskResponse$Builder) SubtaskResponse.DEFAULT_INSTANCE.createBuilder();
                    LinkedHashMap linkedHashMap = MultipleResponseSubtaskLayout.this.optionViewIdToOption;
                    ImmutableList optionViewIds = ImmutableList.copyOf(linkedHashMap.keySet());
                    ImmutableList options = ImmutableList.copyOf(linkedHashMap.values());
                    // The response's display order is every option in map order, mapped by the
                    // same function used for the saved optionsDisplayOrder.
                    responseBuilder.addAllDisplayOrder$ar$ds((Iterable) Collection$_EL.stream(options).map(new MultipleResponseSubtaskLayout$$ExternalSyntheticLambda0()).collect(CollectCollectors.TO_IMMUTABLE_LIST));
                    for (int i = 0; i < optionViewIds.size(); i++) {
                        CheckBox checkBox = (CheckBox) MultipleResponseSubtaskLayout.this.findViewById(((Integer) optionViewIds.get(i)).intValue());
                        // Only boxes that are both checked and enabled count. Each gives index =
                        // the option's originalPosition, pos = its display position i, and its
                        // text. Example: shown order [B, A] with A originally first; checking A
                        // gives index 0, pos 1.
                        if (checkBox.isChecked() && checkBox.isEnabled()) {
                            SubtaskConfig$MultipleChoice$Option option = (SubtaskConfig$MultipleChoice$Option) options.get(i);
                            int originalPosition = option.originalPosition_;
                            SubtaskResponse$Response$Builder optionResponseBuilder = (SubtaskResponse$Response$Builder) SubtaskResponse$Response.DEFAULT_INSTANCE.createBuilder();
                            optionResponseBuilder.copyOnWrite();
                            SubtaskResponse$Response optionResponse = (SubtaskResponse$Response) optionResponseBuilder.instance;
                            optionResponse.bitField0_ |= 16;
                            optionResponse.index_ = originalPosition;
                            optionResponseBuilder.copyOnWrite();
                            SubtaskResponse$Response optionResponse2 = (SubtaskResponse$Response) optionResponseBuilder.instance;
                            optionResponse2.bitField0_ |= 32;
                            optionResponse2.pos_ = i;
                            String optionText = option.text_;
                            optionResponseBuilder.copyOnWrite();
                            SubtaskResponse$Response optionResponse3 = (SubtaskResponse$Response) optionResponseBuilder.instance;
                            // getClass() on a value is a null check: it throws
                            // NullPointerException on null before the field is set, and the same
                            // pattern guards each setter below.
                            optionText.getClass();
                            optionResponse3.bitField0_ |= 1;
                            optionResponse3.text_ = optionText;
                            responseBuilder.addResponse$ar$ds$fb53bb8b_0((SubtaskResponse$Response) optionResponseBuilder.build());
                        }
                    }
                    // The other text is added as an open-ended response only when the other box is
                    // checked and enabled.
                    if (MultipleResponseSubtaskLayout.this.otherOptionCheckBox.isChecked() && MultipleResponseSubtaskLayout.this.otherOptionCheckBox.isEnabled()) {
                        responseBuilder.addResponse$ar$ds$fb53bb8b_0(ContextualTaskHelper.createOpenEndedResponse(MultipleResponseSubtaskLayout.this.responseEditText.getText().toString()));
                    }
                    // None of the above only sets a flag; option responses built above stay in the
                    // response.
                    if (MultipleResponseSubtaskLayout.this.noneOfTheAboveCheckBox.isChecked()) {
                        responseBuilder.copyOnWrite();
                        SubtaskResponse subtaskResponse = (SubtaskResponse) responseBuilder.instance;
                        subtaskResponse.bitField0_ |= 4;
                        subtaskResponse.noneOfTheAbove_ = true;
                    }
                    // viewTime is the task's creation time, or the default Timestamp when the
                    // summary has none; clientViewTime is the bound view timestamp.
                    Timestamp taskCreationTimestamp = summary.taskCreationTimestamp_;
                    if (taskCreationTimestamp == null) {
                        taskCreationTimestamp = Timestamp.DEFAULT_INSTANCE;
                    }
                    // One current timestamp fills both completionTime and clientCompletionTime, so
                    // the two are equal.
                    Timestamp currentTimestamp = ContextualTaskHelper.getCurrentTimestamp();
                    // Missing instructions fall back to the default instance, whose text is then
                    // copied in.
                    SubtaskConfig$Instructions instructions = subtaskConfig.instructions_;
                    if (instructions == null) {
                        instructions = SubtaskConfig$Instructions.DEFAULT_INSTANCE;
                    }
                    String instructionsText = instructions.text_;
                    responseBuilder.copyOnWrite();
                    SubtaskResponse subtaskResponse2 = (SubtaskResponse) responseBuilder.instance;
                    instructionsText.getClass();
                    subtaskResponse2.bitField0_ |= 1;
                    subtaskResponse2.instructions_ = instructionsText;
                    String loggingIdentifier = subtaskConfig.loggingIdentifier_;
                    responseBuilder.copyOnWrite();
                    SubtaskResponse subtaskResponse3 = (SubtaskResponse) responseBuilder.instance;
                    loggingIdentifier.getClass();
                    subtaskResponse3.bitField0_ |= 256;
                    subtaskResponse3.loggingIdentifier_ = loggingIdentifier;
                    responseBuilder.copyOnWrite();
                    SubtaskResponse subtaskResponse4 = (SubtaskResponse) responseBuilder.instance;
                    taskCreationTimestamp.getClass();
                    subtaskResponse4.viewTime_ = taskCreationTimestamp;
                    subtaskResponse4.bitField0_ |= 8;
                    responseBuilder.copyOnWrite();
                    SubtaskResponse subtaskResponse5 = (SubtaskResponse) responseBuilder.instance;
                    currentTimestamp.getClass();
                    subtaskResponse5.completionTime_ = currentTimestamp;
                    subtaskResponse5.bitField0_ |= 16;
                    responseBuilder.copyOnWrite();
                    SubtaskResponse subtaskResponse6 = (SubtaskResponse) responseBuilder.instance;
                    timestamp.getClass();
                    subtaskResponse6.clientViewTime_ = timestamp;
                    subtaskResponse6.bitField0_ |= 32;
                    responseBuilder.copyOnWrite();
                    SubtaskResponse subtaskResponse7 = (SubtaskResponse) responseBuilder.instance;
                    currentTimestamp.getClass();
                    subtaskResponse7.clientCompletionTime_ = currentTimestamp;
                    subtaskResponse7.bitField0_ |= 64;
                    // The built response, summary, config and view timestamp are handed to
                    // ContextualTaskHelper.postUserResponseAndProceedToNextSubtask.
                    ContextualTaskHelper.postUserResponseAndProceedToNextSubtask(summary, subtaskConfig, (SubtaskResponse) responseBuilder.build(), timestamp);
                }
            }));
            // Restores only when saved state was bound, using the ids just created, in the same
            // map order the saved indices refer to.
            if (subtaskLayoutState != null) {
                LinkedHashMap linkedHashMap = this.optionViewIdToOption;
                String userOpenEndedResponse = subtaskLayoutState.userOpenEndedResponse();
                List selectedIndices = subtaskLayoutState.selectedIndices();
                int noneOfTheAboveSelected = subtaskLayoutState.noneOfTheAboveSelected$ar$edu$91af6731_0();
                ImmutableList optionViewIds = ImmutableList.copyOf(linkedHashMap.keySet());
                if (selectedIndices != null) {
                    Iterator it = selectedIndices.iterator();
                    while (it.hasNext()) {
                        // Indices are display positions: -1 checks other, and one at or past the
                        // option count is ignored.
                        int intValue = ((Integer) it.next()).intValue();
                        // -1 marks the "other" option.
                        if (intValue == -1) {
                            this.otherOptionCheckBox.setChecked(true);
                        } else if (intValue < optionViewIds.size()) {
                            CheckBox checkBox = (CheckBox) findViewById(((Integer) optionViewIds.get(intValue)).intValue());
                            if (checkBox != null) {
                                checkBox.setChecked(true);
                            }
                        }
                    }
                }
                // Text is restored before focus because EditText.setSelection throws when the
                // position lies beyond the current text.
                if (userOpenEndedResponse != null) {
                    this.responseEditText.setText(userOpenEndedResponse);
                }
                // Focus, cursor and keyboard are restored only when other ends up checked after
                // the loop above.
                if (this.otherOptionCheckBox.isChecked()) {
                    if (subtaskLayoutState.responseEditTextFocused()) {
                        this.responseEditText.requestFocus();
                        this.responseEditText.setSelection(subtaskLayoutState.responseEditTextCursorPosition());
                    }
                    if (subtaskLayoutState.isKeyboardVisible()) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService("input_method");
                        // Showing the keyboard is posted to the edit text's message queue, with
                        // the InputMethodManager passed along.
                        this.responseEditText.post(new MultipleResponseSubtaskLayout$$ExternalSyntheticLambda5(this, inputMethodManager));
                    }
                }
                // 1 leaves the box as it is; 2 and 3 are the unchecked and checked values saved
                // below. Applied only while the box is VISIBLE.
                if (!(noneOfTheAboveSelected == 1 || this.noneOfTheAboveCheckBox.getVisibility() != View.VISIBLE)) {
                    this.noneOfTheAboveCheckBox.setChecked(noneOfTheAboveSelected == 3);
                }
            }
            // Set last, so state saving starts only after restore has applied every saved value.
            this.savedViewStateRestored = true;
            return;
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // These lookups must happen before onDataUpdated, which dereferences each of these fields.
        this.noneOfTheAboveCheckBox = (CheckBox) findViewById(R.id.none_of_the_above);
        this.otherOptionCheckBox = (CheckBox) findViewById(R.id.other_option);
        this.responseTextInputLayout = (TextInputLayout) findViewById(R.id.response_text_input_layout);
        this.responseEditText = (TextInputEditText) findViewById(R.id.response_edit_text);
        this.nextButton = (Button) findViewById(R.id.next_button);
        ViewCompat$Api21Impl.setOnApplyWindowInsetsListener(this.responseEditText, new OnApplyWindowInsetsListener() {
            @Override
            public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
                MultipleResponseSubtaskLayout multipleResponseSubtaskLayout = MultipleResponseSubtaskLayout.this;
                boolean wasKeyboardVisible = multipleResponseSubtaskLayout.isKeyboardVisible;
                // Visibility of inset type 8 goes into isKeyboardVisible. State is saved only when
                // that value flips, and the insets are returned unchanged.
                multipleResponseSubtaskLayout.isKeyboardVisible = windowInsetsCompat.isVisible(8);
                if (wasKeyboardVisible != MultipleResponseSubtaskLayout.this.isKeyboardVisible) {
                    MultipleResponseSubtaskLayout.this.onLayoutViewStateChanged();
                }
                return windowInsetsCompat;
            }
        });
    }

    /**
     * Snapshots the current UI into a SubtaskLayoutState for this task and subtask and hands it to
     * ContextualTaskHelper; it does nothing before restore has finished.
     */
    public final void onLayoutViewStateChanged() {
        if (this.savedViewStateRestored) {
            SubtaskLayoutState$Builder builder = SubtaskLayoutState.builder(this.taskId, this.subtaskId);
            builder.setIsKeyboardVisible$ar$ds(this.isKeyboardVisible);
            builder.setResponseEditTextFocused$ar$ds(this.responseEditText.isFocused());
            builder.setResponseEditTextCursorPosition$ar$ds(this.responseEditText.getSelectionStart());
            if (this.responseEditText.getText() != null) {
                String responseText = this.responseEditText.getText().toString();
                (($AutoValue_SubtaskLayoutState$Builder) builder).userOpenEndedResponse = responseText;
            }
            // Selected indices list -1 first when other is checked, then the display position of
            // each checked option box, enabled or not. Example: other plus the first and third
            // boxes gives [-1, 0, 2].
            ArrayList arrayList = new ArrayList();
            if (this.otherOptionCheckBox.isChecked()) {
                arrayList.add(Integer.valueOf(-1));
            }
            LinkedHashMap linkedHashMap = this.optionViewIdToOption;
            ImmutableList optionViewIds = ImmutableList.copyOf(linkedHashMap.keySet());
            for (int i = 0; i < optionViewIds.size(); i++) {
                if (((CheckBox) findViewById(((Integer) optionViewIds.get(i)).intValue())).isChecked()) {
                    arrayList.add(Integer.valueOf(i));
                }
            }
            builder.setSelectedIndices$ar$ds(arrayList);
            // The display order is saved alongside, so a restore rebuilds options in this order
            // and the positions above still point at the same options.
            builder.setOptionsDisplayOrder$ar$ds((List) Collection$_EL.stream(linkedHashMap.values()).map(new MultipleResponseSubtaskLayout$$ExternalSyntheticLambda0()).collect(CollectCollectors.TO_IMMUTABLE_LIST));
            // When the box is not visible, this field is left unset on the builder.
            if (this.noneOfTheAboveCheckBox.getVisibility() == View.VISIBLE) {
                (($AutoValue_SubtaskLayoutState$Builder) builder).noneOfTheAboveSelected$ar$edu = this.noneOfTheAboveCheckBox.isChecked() ? 3 : 2;
            }
            ContextualTaskHelper.onLayoutViewStateChanged(builder.build(), this);
        }
    }

    public MultipleResponseSubtaskLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MultipleResponseSubtaskLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
