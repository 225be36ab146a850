/*
 * Shows one single-choice question: onDataUpdated builds a radio button for each option in the
 * multiple-choice config, can add an "other" button that unlocks a free-text field, and wires the
 * next button to build a SubtaskResponse and post it through ContextualTaskHelper. onFinishInflate
 * must run first, because onDataUpdated and the listeners use the child views it looks up. The
 * options are built once, on the first non-null data, and any saved SubtaskLayoutState is applied
 * then. After that, each change of selection, text, focus or keyboard visibility is captured by
 * onLayoutViewStateChanged and handed back to ContextualTaskHelper, so that a rebuilt layout can
 * restore it. updateNextButtonEnabled decides whether the next button can be pressed.
 */
package com.google.apps.dots.android.modules.contextualtask;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
import j$.util.function.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.SubtaskLayout;

public class SingleResponseSubtaskLayout extends NSBindingLinearLayout implements SubtaskLayout {
  /**
   * Read in onDataUpdated and unboxed directly, so the data must hold a value here; when true, an
   * extra "other" radio button is added after the regular options.
   */
  public static final Data$Key<Boolean> DK_SHOW_OPEN_ENDED_FIELD = new Data$Key<>(R.id.SingleResponseSubtaskLayout_showOpenEndedField);
  public static final Data$Key<SubtaskConfig$MultipleChoice> DK_MULTIPLE_CHOICE = new Data$Key<>(R.id.SingleResponseSubtaskLayout_multipleChoice);
  public RadioGroup optionsRadioGroup;
  /**
   * Stays false until onDataUpdated has applied the saved state. Until then
   * onLayoutViewStateChanged does nothing, so listener callbacks fired by the restore's own
   * setChecked and setText calls don't report a half-restored state.
   */
  private boolean savedViewStateRestored;
  public TextInputLayout responseTextInputLayout;
  public TextInputEditText responseEditText;
  private Button nextButton;
  /**
   * Kept current by the window-insets listener set in onFinishInflate and saved as part of the
   * layout state.
   */
  public boolean isKeyboardVisible;
  private String taskId = null;
  /**
   * Maps each generated radio-button id to its option, in insertion (display) order. The position
   * of a key in this map is the display index used for pos_ and for selectedIndices. The "other"
   * button is not in the map.
   */
  public final LinkedHashMap optionViewIdToOption = new LinkedHashMap();
  /**
   * Null when no "other" button was added, in which case isOtherOptionSelected is always false.
   */
  public Integer otherOptionRadioButtonId = null;
  /**
   * Null until the first non-null data arrives; onDataUpdated uses it as a guard so the options
   * are built only once.
   */
  private String subtaskId = null;

  public SingleResponseSubtaskLayout(Context context) {
    super(context);
  }

  @Override
  public final String getSubtaskId() {
    return this.subtaskId;
  }

  public final boolean isOtherOptionSelected() {
    RadioGroup radioGroup;
    // True only when an "other" button exists and it is the checked button in the group.
    if (this.otherOptionRadioButtonId != null && (radioGroup = this.optionsRadioGroup) != null && radioGroup.getCheckedRadioButtonId() == this.otherOptionRadioButtonId.intValue()) {
      return true;
    }
    return false;
  }

  @Override
  public final void onDataUpdated(Data data) {
    ImmutableList<SubtaskConfig$MultipleChoice$Option> processedOptions;
    super.onDataUpdated(data);
    if (data != null) {
      String existingSubtaskId = this.subtaskId;
      // Later data updates pass through to super but skip all of this, so the radio buttons and
      // listeners are never added twice.
      if (existingSubtaskId == null) {
        DotsContextualTask$ContextualTaskSummary contextualTaskSummary = (DotsContextualTask$ContextualTaskSummary) data.get(CardContextualTaskV2.DK_CONTEXTUAL_TASK_SUMMARY);
        SubtaskConfig subtaskConfig = (SubtaskConfig) data.get(CardContextualTaskV2.DK_SUBTASK_CONFIG);
        this.subtaskId = subtaskConfig.identifier_;
        this.taskId = contextualTaskSummary.taskId_;
        SubtaskConfig$MultipleChoice multipleChoice = (SubtaskConfig$MultipleChoice) data.get(DK_MULTIPLE_CHOICE);
        boolean bool = (Boolean) data.get(DK_SHOW_OPEN_ENDED_FIELD);
        SubtaskLayoutState subtaskLayoutState = (SubtaskLayoutState) data.get(CardContextualTaskV2.DK_SUBTASK_LAYOUT_STATE);
        // Reusing a saved display order keeps the options in the same positions as before, so
        // saved selection indices still point at the same options.
        ImmutableList<Integer> optionsDisplayOrder = subtaskLayoutState != null ? subtaskLayoutState.optionsDisplayOrder() : null;
        if (optionsDisplayOrder != null) {
          processedOptions = ContextualTaskHelper.getProcessedOptions(multipleChoice, optionsDisplayOrder);
        } else {
          processedOptions = ContextualTaskHelper.getProcessedOptions(multipleChoice);
        }
        for (final SubtaskConfig$MultipleChoice$Option option : processedOptions) {
          RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.single_response_radio_button, this, false);
          // Unique generated ids let findViewById locate each button later and keep the map keys
          // distinct.
          int generateViewId = View.generateViewId();
          radioButton.setId(generateViewId);
          radioButton.setText(option.text_);
          this.optionsRadioGroup.addView(radioButton);
          this.optionViewIdToOption.put(generateViewId, option);
        }
        if (bool) {
          final RadioButton radioButton2 = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.single_response_radio_button, this, false);
          int generateViewId2 = View.generateViewId();
          this.otherOptionRadioButtonId = Integer.valueOf(generateViewId2);
          radioButton2.setId(generateViewId2);
          radioButton2.setText(R.string.other_option);
          this.optionsRadioGroup.addView(radioButton2);
        }
        // No button is checked yet, so this starts the next button disabled.
        updateNextButtonEnabled();
        this.optionsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
          @Override
          public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // The text field is usable only while "other" is checked. Switching to a regular
            // option also clears and unfocuses the field, so stale text is neither saved nor
            // checked against the length limit.
            SingleResponseSubtaskLayout.this.responseTextInputLayout.setEnabled(SingleResponseSubtaskLayout.this.isOtherOptionSelected());
            if (!SingleResponseSubtaskLayout.this.isOtherOptionSelected()) {
              SingleResponseSubtaskLayout.this.responseEditText.clearFocus();
              SingleResponseSubtaskLayout.this.responseEditText.setText(null);
            }
            SingleResponseSubtaskLayout.this.updateNextButtonEnabled();
            SingleResponseSubtaskLayout.this.onLayoutViewStateChanged();
          }
        });
        this.responseTextInputLayout.setEnabled(isOtherOptionSelected());
        // The hint comes from the config's placeholder text for the "other" answer.
        this.responseTextInputLayout.setHint(multipleChoice.addOtherPlaceholderText_);
        this.responseEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
          @Override
          public final void onFocusChange(View view, boolean hasFocus) {
            SingleResponseSubtaskLayout.this.onLayoutViewStateChanged();
          }
        });
        this.responseEditText.addTextChangedListener(new TextWatcher() {
          @Override
          public final void afterTextChanged(Editable p0) {
          }

          @Override
          public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
          }

          @Override
          public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Each edit re-checks the length limit and saves the new text.
            SingleResponseSubtaskLayout.this.updateNextButtonEnabled();
            SingleResponseSubtaskLayout.this.onLayoutViewStateChanged();
          }
        });
        findViewById(R.id.next_button).setOnClickListener(new SafeOnClickListener$1(new SafeOnClickListener$OnClickSafelyListener() {
          @Override
          public final void onClickSafely(View view, Activity activity) {
            SubtaskResponse$Builder builder;
            // The view timestamp is read from the bound data at click time and is used both in the
            // response and in the post call.
            Timestamp timestamp = (Timestamp) data.get(CardContextualTaskV2.DK_VIEW_TIMESTAMP);
            SingleResponseSubtaskLayout singleResponseSubtaskLayout = SingleResponseSubtaskLayout.this;
            // The "other" path sends one open-ended response built from the typed text and sets no
            // display order; the regular path below records the display order and the chosen
            // option.
            if (singleResponseSubtaskLayout.isOtherOptionSelected()) {
              String responseText = singleResponseSubtaskLayout.responseEditText.getText().toString();
              SubtaskResponse$Builder builder2 = (SubtaskResponse$Builder) SubtaskResponse.DEFAULT_INSTANCE.createBuilder();
              builder = builder2;
              builder2.addResponse$ar$ds$fb53bb8b_0(ContextualTaskHelper.createOpenEndedResponse(responseText));
            } else {
              SubtaskResponse$Builder builder3 = (SubtaskResponse$Builder) SubtaskResponse.DEFAULT_INSTANCE.createBuilder();
              builder = builder3;
              LinkedHashMap linkedHashMap = singleResponseSubtaskLayout.optionViewIdToOption;
              // Keys and values are copied from the same LinkedHashMap, so index i in both lists
              // refers to the same button and option.
              ImmutableList copyOf = ImmutableList.copyOf(linkedHashMap.keySet());
              ImmutableList copyOf2 = ImmutableList.copyOf(linkedHashMap.values());
              // Display order is the list of original positions in display order; for example, if
              // the shown options carry originalPosition_ 2, 0 and 1, the list is [2, 0, 1].
              builder.addAllDisplayOrder$ar$ds((Iterable) Collection$_EL.stream(copyOf2).map(displayedOption -> Integer.valueOf(((SubtaskConfig$MultipleChoice$Option) displayedOption).originalPosition_)).collect(CollectCollectors.TO_IMMUTABLE_LIST));
              // A RadioGroup keeps at most one of its buttons checked, so this loop adds at most
              // one response.
              for (int i = 0; i < copyOf.size(); i++) {
                if (((RadioButton) singleResponseSubtaskLayout.findViewById(((Integer) copyOf.get(i)).intValue())).isChecked()) {
                  SubtaskConfig$MultipleChoice$Option option2 = (SubtaskConfig$MultipleChoice$Option) copyOf2.get(i);
                  int originalPosition = option2.originalPosition_;
                  SubtaskResponse$Response$Builder builder4 = (SubtaskResponse$Response$Builder) SubtaskResponse$Response.DEFAULT_INSTANCE.createBuilder();
                  builder4.copyOnWrite();
                  SubtaskResponse$Response response = (SubtaskResponse$Response) builder4.instance;
                  // index_ holds the option's original position and pos_ holds where it was shown;
                  // for the example order [2, 0, 1], picking the first shown option gives index_ 2
                  // and pos_ 0.
                  response.bitField0_ |= 16;
                  response.index_ = originalPosition;
                  builder4.copyOnWrite();
                  SubtaskResponse$Response response2 = (SubtaskResponse$Response) builder4.instance;
                  response2.bitField0_ |= 32;
                  response2.pos_ = i;
                  String optionText = option2.text_;
                  builder4.copyOnWrite();
                  SubtaskResponse$Response response3 = (SubtaskResponse$Response) builder4.instance;
                  // getClass() throws NullPointerException on a null value, so it acts as a null
                  // check before the field is set; the same pattern is used for each field below.
                  optionText.getClass();
                  response3.bitField0_ |= 1;
                  response3.text_ = optionText;
                  builder.addResponse$ar$ds$fb53bb8b_0((SubtaskResponse$Response) builder4.build());
                }
              }
            }
            // A missing task creation timestamp falls back to the default Timestamp instance; this
            // value becomes viewTime_, while the data's view timestamp becomes clientViewTime_.
            Timestamp taskCreationTimestamp_ = contextualTaskSummary.taskCreationTimestamp_;
            if (taskCreationTimestamp_ == null) {
              taskCreationTimestamp_ = Timestamp.DEFAULT_INSTANCE;
            }
            // One timestamp is read and used for both completionTime_ and clientCompletionTime_,
            // so the two always match.
            Timestamp currentTimestamp = ContextualTaskHelper.getCurrentTimestamp();
            // Missing instructions fall back to the default instance, so the field read from it
            // still has a value.
            SubtaskConfig$Instructions instructions = subtaskConfig.instructions_;
            if (instructions == null) {
              instructions = SubtaskConfig$Instructions.DEFAULT_INSTANCE;
            }
            String instructionsText = instructions.text_;
            builder.copyOnWrite();
            SubtaskResponse subtaskResponse = (SubtaskResponse) builder.instance;
            instructionsText.getClass();
            subtaskResponse.bitField0_ |= 1;
            subtaskResponse.instructions_ = instructionsText;
            String loggingIdentifier = subtaskConfig.loggingIdentifier_;
            builder.copyOnWrite();
            SubtaskResponse subtaskResponse2 = (SubtaskResponse) builder.instance;
            loggingIdentifier.getClass();
            // Each bit set in bitField0_ marks the matching field as present on the response.
            subtaskResponse2.bitField0_ |= 256;
            subtaskResponse2.loggingIdentifier_ = loggingIdentifier;
            builder.copyOnWrite();
            SubtaskResponse subtaskResponse3 = (SubtaskResponse) builder.instance;
            taskCreationTimestamp_.getClass();
            subtaskResponse3.viewTime_ = taskCreationTimestamp_;
            subtaskResponse3.bitField0_ |= 8;
            builder.copyOnWrite();
            SubtaskResponse subtaskResponse4 = (SubtaskResponse) builder.instance;
            currentTimestamp.getClass();
            subtaskResponse4.completionTime_ = currentTimestamp;
            subtaskResponse4.bitField0_ |= 16;
            builder.copyOnWrite();
            SubtaskResponse subtaskResponse5 = (SubtaskResponse) builder.instance;
            timestamp.getClass();
            subtaskResponse5.clientViewTime_ = timestamp;
            subtaskResponse5.bitField0_ |= 32;
            builder.copyOnWrite();
            SubtaskResponse subtaskResponse6 = (SubtaskResponse) builder.instance;
            currentTimestamp.getClass();
            subtaskResponse6.clientCompletionTime_ = currentTimestamp;
            subtaskResponse6.bitField0_ |= 64;
            // Posts the finished response together with the task summary, the subtask config and
            // the view timestamp.
            ContextualTaskHelper.postUserResponseAndProceedToNextSubtask(contextualTaskSummary, subtaskConfig, (SubtaskResponse) builder.build(), timestamp);
          }
        }));
        // Restore runs after the listeners are attached, so checking a button here also updates
        // the next button and the text field's enabled state.
        if (subtaskLayoutState != null) {
          String userOpenEndedResponse = subtaskLayoutState.userOpenEndedResponse();
          ImmutableList<Integer> selectedIndices = subtaskLayoutState.selectedIndices();
          if (selectedIndices != null) {
            // Only the first saved index is used. It is a display position into the map's key
            // order, or -1 for the "other" button, matching what onLayoutViewStateChanged saves.
            Collection$_EL.stream(selectedIndices).findFirst().ifPresent(new Consumer() {
              @Override
              public final void accept(Object obj) {
                int index = ((Integer) obj).intValue();
                // An index of -1 stands for the "other" option.
                Integer viewId = index == -1
                    ? SingleResponseSubtaskLayout.this.otherOptionRadioButtonId
                    : (Integer) ImmutableList.copyOf(SingleResponseSubtaskLayout.this.optionViewIdToOption.keySet()).get(index);
                // The "other" id is null when no "other" button was built, in which case nothing
                // is checked.
                if (viewId != null) {
                  ((RadioButton) SingleResponseSubtaskLayout.this.findViewById(viewId.intValue())).setChecked(true);
                }
              }
            });
          }
          // The text is set after the selection because checking a regular option clears the field
          // through the change listener; setting it afterwards keeps the saved text.
          if (userOpenEndedResponse != null) {
            this.responseEditText.setText(userOpenEndedResponse);
          }
          // Focus, cursor and keyboard are restored only when the text field is usable, that is,
          // when "other" is checked.
          if (isOtherOptionSelected()) {
            if (subtaskLayoutState.responseEditTextFocused()) {
              this.responseEditText.requestFocus();
              // Puts the cursor back at the saved selection start.
              this.responseEditText.setSelection(subtaskLayoutState.responseEditTextCursorPosition());
            }
            if (subtaskLayoutState.isKeyboardVisible()) {
              final InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService("input_method");
              // The request is posted so it runs on a later pass of the message queue, after the
              // current update. Flag 1 is InputMethodManager.SHOW_IMPLICIT.
              this.responseEditText.post(new Runnable() {
                @Override
                public final void run() {
                  inputMethodManager.showSoftInput(SingleResponseSubtaskLayout.this.responseEditText, 1);
                }
              });
            }
          }
        }
        // From here on, state changes are reported.
        this.savedViewStateRestored = true;
      }
    }
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    // These lookups must happen before onDataUpdated, which uses all four views without null
    // checks.
    this.responseTextInputLayout = (TextInputLayout) findViewById(R.id.response_text_input_layout);
    this.nextButton = (Button) findViewById(R.id.next_button);
    this.optionsRadioGroup = (RadioGroup) findViewById(R.id.options_radio_group);
    TextInputEditText textInputEditText = (TextInputEditText) findViewById(R.id.response_edit_text);
    this.responseEditText = textInputEditText;
    ViewCompat$Api21Impl.setOnApplyWindowInsetsListener(textInputEditText, new OnApplyWindowInsetsListener() {
      @Override
      public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        SingleResponseSubtaskLayout singleResponseSubtaskLayout = SingleResponseSubtaskLayout.this;
        // Type 8 is WindowInsetsCompat.Type.ime(), so this reports whether the soft keyboard is
        // showing.
        boolean isVisible = windowInsetsCompat.isVisible(8);
        boolean wasKeyboardVisible = singleResponseSubtaskLayout.isKeyboardVisible;
        singleResponseSubtaskLayout.isKeyboardVisible = isVisible;
        // State is reported only when visibility actually flips, not on every insets pass.
        if (wasKeyboardVisible != isVisible) {
          singleResponseSubtaskLayout.onLayoutViewStateChanged();
        }
        // The insets are returned unchanged, so the view's own inset handling continues.
        return windowInsetsCompat;
      }
    });
  }

  /**
   * Captures keyboard visibility, focus, cursor, typed text, selection and option order into a
   * SubtaskLayoutState and passes it to ContextualTaskHelper.onLayoutViewStateChanged.
   */
  public final void onLayoutViewStateChanged() {
    if (this.savedViewStateRestored) {
      SubtaskLayoutState$Builder builder = SubtaskLayoutState.builder(this.taskId, this.subtaskId);
      builder.setIsKeyboardVisible$ar$ds(this.isKeyboardVisible);
      builder.setResponseEditTextFocused$ar$ds(this.responseEditText.isFocused());
      builder.setResponseEditTextCursorPosition$ar$ds(this.responseEditText.getSelectionStart());
      // The text is always saved, even when "other" is not selected; the checked-change listener
      // keeps it empty in that case.
      if (this.responseEditText.getText() != null) {
        (($AutoValue_SubtaskLayoutState$Builder) builder).userOpenEndedResponse = this.responseEditText.getText().toString();
      }
      ArrayList arrayList = new ArrayList();
      // selectedIndices holds the display index of the checked regular option, -1 for "other", or
      // nothing when no button is checked; for example, checking the third shown option saves [2].
      if (!isOtherOptionSelected()) {
        ImmutableList copyOf = ImmutableList.copyOf(this.optionViewIdToOption.keySet());
        for (int i = 0; i < copyOf.size(); i++) {
          if (((RadioButton) findViewById(((Integer) copyOf.get(i)).intValue())).isChecked()) {
            arrayList.add(Integer.valueOf(i));
            break;
          }
        }
      } else {
        arrayList.add(-1);
      }
      builder.setSelectedIndices$ar$ds(arrayList);
      // The original positions are saved in display order, which onDataUpdated reads back to lay
      // the options out in the same order.
      builder.setOptionsDisplayOrder$ar$ds((List) Collection$_EL.stream(this.optionViewIdToOption.values()).map(displayedOption -> Integer.valueOf(((SubtaskConfig$MultipleChoice$Option) displayedOption).originalPosition_)).collect(CollectCollectors.TO_IMMUTABLE_LIST));
      ContextualTaskHelper.onLayoutViewStateChanged(builder.build(), this);
    }
  }

  /**
   * Enabled only when a button is checked and, if it is "other", the text length is between 1 and
   * the layout's counter maximum. For example, with a maximum of 100, lengths 0 and 101 disable
   * the button and 1 through 100 enable it; for a regular option the text is not checked.
   */
  public final void updateNextButtonEnabled() {
    boolean enabled;
    boolean lengthInRange;
    // getCheckedRadioButtonId returns -1 when no button in the group is checked.
    if (this.optionsRadioGroup.getCheckedRadioButtonId() != -1) {
      enabled = true;
    } else {
      enabled = false;
    }
    if (enabled) {
      if (isOtherOptionSelected()) {
        int length = this.responseEditText.getText().length();
        if (length > 0 && length <= this.responseTextInputLayout.counterMaxLength) {
          lengthInRange = true;
        } else {
          lengthInRange = false;
        }
        enabled = lengthInRange;
      }
    } else {
      enabled = false;
    }
    this.nextButton.setEnabled(enabled);
  }

  /**
   * Constructor taking XML attributes, passed on to the superclass.
   */
  public SingleResponseSubtaskLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  /**
   * Constructor taking XML attributes and a default style attribute, passed on to the superclass.
   */
  public SingleResponseSubtaskLayout(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
  }
}
