/*
 * Shows a contextual question card made of a prompt button that starts a search action for the
 * question and a ChipGroup of suggested entities the user can check. updateBoundData reads the
 * question, button text, search parameters, suggestions and checked states from the bound Data. It
 * then either refreshes only the checked state of the existing chips or rebuilds the whole group.
 * Copies of the last suggestion and checked-state maps are kept so that a rebind with the same
 * keys skips the rebuild. Each entity chip carries its SuggestedEntity as its tag, which the
 * styling and matching code rely on, and onFinishInflate must run before any bind so that the
 * group and button exist.
 */
package com.google.apps.dots.android.modules.contextualquestion;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.Button;

import com.google.android.apps.magazines.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import androidx.core.content.ContextCompat;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.style.ChipStyleUtil;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SearchParameters;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SuggestedEntity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

import j$.util.Objects;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.ActionClickListener;
import unnamed.ActionFactory;
import com.google.android.libraries.bind.data.Data;
import unnamed.CloseChipClickListener;
import unnamed.DataKey;
import unnamed.SafeClickListener;

/** A card for contextual questions. */
public class CardContextualQuestion extends CardLinearLayout {
    /**
     * Keys under which the bound Data holds this card's values, each tied to a resource id.
     */
    public static final DataKey QUESTION_KEY = new DataKey<>(R.id.card_contextual_question_question);
    public static final DataKey SUGGESTIONS_KEY = new DataKey<>(R.id.card_contextual_question_suggestions);
    public static final DataKey CHECKED_STATES_KEY = new DataKey<>(R.id.card_contextual_question_checked_states);
    public static final DataKey BUTTON_TEXT_KEY = new DataKey<>(R.id.card_contextual_question_prompt_button);
    public static final DataKey DESCRIPTION_KEY = new DataKey<>(R.id.card_contextual_question_description);
    public static final DataKey SUBTITLE_KEY = new DataKey<>(R.id.card_contextual_question_subtitle);
    public static final DataKey SEARCH_PARAMETERS_KEY =
            new DataKey<>(R.id.card_contextual_question_search_parameters);

    /**
     * Ids of the question, suggestions and checked-states keys, the three values that decide what
     * the chips show.
     */
    public static final int[] TRACKED_VIEW_IDS = {
        QUESTION_KEY.id,
        SUGGESTIONS_KEY.id,
        CHECKED_STATES_KEY.id,
    };

    /** The keys under the names the card list visitor and the question filter put them. */
    public static final DataKey DK_QUESTION = QUESTION_KEY;
    public static final DataKey DK_SEARCH_PARAMETERS = SEARCH_PARAMETERS_KEY;
    public static final DataKey DK_SUGGESTED_TOPICS = SUGGESTIONS_KEY;
    public static final DataKey DK_ADDED_TOPICS = CHECKED_STATES_KEY;
    public static final DataKey DK_SEARCH_PROMPT = BUTTON_TEXT_KEY;
    public static final DataKey DK_BLACKLIST_PROMPT = new DataKey<>(R.id.CardContextualQuestion_blacklistPrompt);
    public static final DataKey DK_BLACKLIST_ACTION = new DataKey<>(R.id.CardContextualQuestion_blacklistAction);
    /**
     * Refers to the same array object as TRACKED_VIEW_IDS, so a change to the contents of one is
     * seen through both.
     */
    public static final int[] EQUALITY_FIELDS = TRACKED_VIEW_IDS;

    private ChipGroup chipGroup;
    private Button actionButton;
    private final ActionFactory actionFactory;
    /**
     * Copies of the maps from the last bind that reached the chip code; they are never null after
     * construction, so a null map in new data can never count as having the same keys.
     */
    private Map previousSuggestions;
    private Map previousCheckedStates;

    /**
     * Styles only chips that have a tag, so the back chip, whose tag is null, keeps its look; a
     * checked chip gets the check icon on a grey800 background, and an unchecked one gets the
     * clear icon on grey50.
     */
    public static final void updateChipStyle(Context context, Chip chip, boolean checked) {
        if (chip.getTag() != null) {
            int checkmark =
                    checked ? R.drawable.quantum_ic_check_white_18 : R.drawable.quantum_ic_clear_grey600_18;
            chip.setChipIcon(context.getDrawable(checkmark));
            int colorId = checked ? R.color.google_grey800 : R.color.google_grey50;
            chip.setChipBackgroundColorResource(colorId);
        }
    }

    /**
     * The listener is attached only after setChecked and styling, so setting the initial state
     * does not fire it.
     */
    private final Chip createChip(Context context, DotsShared$ContextualQuestion$SuggestedEntity suggestion, String question,
            boolean checked) {
        Chip chip = ChipStyleUtil.checkableChip(context);
        // A suggestion without an app summary falls back to the default instance, so the title
        // read below is never taken from a null summary.
        DotsShared$ApplicationSummary display = suggestion.appSummary_;
        if (display == null) {
            display = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
        }
        chip.setText(display.title_);
        chip.setTag(suggestion);
        chip.setChecked(checked);
        updateChipStyle(context, chip, checked);
        ColorStateList icon_drawable_colors = ContextCompat.getColorStateList(context, R.color.quantum_googblue);
        chip.setChipIconTint(icon_drawable_colors);
        chip.onCheckedChangeListener = new ContextualQuestionChipListener(context, suggestion, chip, question);
        return chip;
    }

    /** Search the suggestion key set for a match based on the suggestion's displayKey field. */
    private static final boolean containsMatchingKey(Set set, DotsShared$ContextualQuestion$SuggestedEntity suggestion) {
        // Compares entities only by the appId_ of their app summaries, with a missing summary read
        // as the default instance; a null set or suggestion gives false. For example, a key with
        // appId "x" matches a suggestion with appId "x" even if their titles differ.
        if (suggestion != null && set != null) {
            for (DotsShared$ContextualQuestion$SuggestedEntity key : (Set<DotsShared$ContextualQuestion$SuggestedEntity>) set) {
                DotsShared$ApplicationSummary display = key.appSummary_;
                if (display == null) {
                    display = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
                }
                String displayKey = display.appId_;
                DotsShared$ApplicationSummary display2 = suggestion.appSummary_;
                if (display2 == null) {
                    display2 = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
                }
                if (displayKey.equals(display2.appId_)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Both views are looked up once here, and updateBoundData uses them without checking for
        // null.
        chipGroup = (ChipGroup) findViewById(2131364614);
        actionButton = (Button) findViewById(2131363988);
    }

    @Override
    public final void updateBoundData(Data data) {
        super.updateBoundData(data);

        // Null data leaves the button, its action and the chips as they were.
        if (data == null) {
            return;
        }
        actionButton.setText((CharSequence) data.get(BUTTON_TEXT_KEY));
        ContextualQuestionIdentifier contextualQuestionIdentifier =
                new ContextualQuestionIdentifier((String) data.get(QUESTION_KEY));
        // The label is the fixed prefix and the question joined by a space, so "Which teams?"
        // gives "[Contextual Question] Which teams?".
        BaseAction action =
                actionFactory.createAction(
                        contextualQuestionIdentifier,
                        (DotsShared$ContextualQuestion$SearchParameters) data.get(SEARCH_PARAMETERS_KEY),
                        String.format("%s %s", "[Contextual Question]", (String) data.get(QUESTION_KEY)), true,
                        null, null);

        // The listener is replaced on every non-null bind, so a click always uses the action for
        // the current question and parameters.
        actionButton.setOnClickListener(
                new SafeClickListener(new ActionClickListener(action)));
        Map checkedStates = (Map) data.get(CHECKED_STATES_KEY);
        Map suggestions = (Map) data.get(SUGGESTIONS_KEY);
        String question = (String) data.get(QUESTION_KEY);
        // When both maps equal the stored copies, nothing more is done.
        if (!Objects.equals(suggestions, previousSuggestions)
                || !Objects.equals(checkedStates, previousCheckedStates)) {
            // Null counts as the same only when the stored map is also null, which never happens
            // after construction; a null map here therefore always leads to a full rebuild.
            boolean sameSuggestionKeys = suggestions == null && previousSuggestions == null
                    || suggestions != null && previousSuggestions != null
                            && Objects.equals(suggestions.keySet(), previousSuggestions.keySet());
            boolean sameCheckedKeys = checkedStates == null && previousCheckedStates == null
                    || checkedStates != null && previousCheckedStates != null
                            && Objects.equals(checkedStates.keySet(), previousCheckedStates.keySet());
            if (sameSuggestionKeys && sameCheckedKeys) {
                // The chips are unchanged, so only their checked states are refreshed.
                int childCount = chipGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    Chip chip = (Chip) chipGroup.getChildAt(i);
                    DotsShared$ContextualQuestion$SuggestedEntity tag = (DotsShared$ContextualQuestion$SuggestedEntity) chip.getTag();
                    Boolean state;
                    // Looks first in the checked states, matched by appId, and otherwise in the
                    // suggestions; a missing or null entry gives an unchecked chip.
                    if (containsMatchingKey(checkedStates.keySet(), tag)) {
                        state = (Boolean) checkedStates.get(tag);
                    } else {
                        state = (Boolean) suggestions.get(tag);
                    }
                    boolean isChecked = state != null && state;
                    // The listener is removed before setChecked and attached again afterwards, so
                    // the state change made in code does not fire it.
                    chip.onCheckedChangeListener = null;
                    chip.setChecked(isChecked);
                    updateChipStyle(getContext(), chip, isChecked);
                    Context context = getContext();
                    chip.onCheckedChangeListener = new ContextualQuestionChipListener(context, tag, chip, question);
                }
                // Copies are stored so that later changes to the bound maps are seen as
                // differences on the next bind.
                previousSuggestions = new LinkedHashMap(suggestions);
                previousCheckedStates = new LinkedHashMap(checkedStates);
                return;
            }
            // Full rebuild, in this order: the back chip, then the checked entities, then the
            // remaining suggestions.
            chipGroup.removeAllViews();
            Context context = getContext();
            Chip closeIcon = ChipStyleUtil.checkableChip(context);
            ColorStateList icon_drawable_colors = ContextCompat.getColorStateList(context, R.color.quantum_googblue);
            closeIcon.setChipIcon(context.getDrawable(R.drawable.quantum_ic_arrow_back_grey600_24));
            closeIcon.setChipIconTint(icon_drawable_colors);
            closeIcon.n(0.0f);
            closeIcon.m(0.0f);
            closeIcon.setContentDescription(context.getString(R.string.chip_text));
            // The back chip cannot be checked, and its clicks go to a CloseChipClickListener that
            // is given this card.
            closeIcon.setCheckable(false);
            closeIcon.setOnClickListener(new SafeClickListener(new CloseChipClickListener(this)));
            chipGroup.addView(closeIcon);
            if (checkedStates != null) {
                // Keys are walked from the last to the first, so checked keys A, B, C become chips
                // C, B, A after the back chip.
                Object[] checkedArray = checkedStates.keySet().toArray();
                if (checkedArray != null) {
                    int i = checkedArray.length;
                    while (--i >= 0) {
                        DotsShared$ContextualQuestion$SuggestedEntity checked = (DotsShared$ContextualQuestion$SuggestedEntity) checkedArray[i];
                        Boolean checkedState = (Boolean) checkedStates.get(checked);
                        Chip chip = createChip(context, checked, question, checkedState != null && checkedState);
                        chipGroup.addView(chip);
                    }
                }
            }
            if (suggestions != null) {
                for (DotsShared$ContextualQuestion$SuggestedEntity suggestion : (Set<DotsShared$ContextualQuestion$SuggestedEntity>) suggestions.keySet()) {
                    // Suggestions whose appId is already shown as a checked chip are skipped, so
                    // no entity appears twice.
                    if (checkedStates != null && containsMatchingKey(checkedStates.keySet(), suggestion)) {
                        continue;
                    }
                    Boolean state = (Boolean) suggestions.get(suggestion);
                    Chip chip = createChip(context, suggestion, question, state != null && state);
                    chipGroup.addView(chip);
                }
            }
            // A null map is stored as an empty copy, which keeps both stored maps non-null.
            previousSuggestions = suggestions == null ? new LinkedHashMap() : new LinkedHashMap(suggestions);
            previousCheckedStates = checkedStates == null ? new LinkedHashMap() : new LinkedHashMap(checkedStates);
            return;
        }
    }

    public CardContextualQuestion(Context context) {
        this(context, null, 0);
    }

    public CardContextualQuestion(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both stored maps start empty, so the first bind with non-null maps differs from them unless
     * those maps are empty too; the ActionFactory is taken from NSInject.
     */
    public CardContextualQuestion(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        previousSuggestions = new LinkedHashMap();
        previousCheckedStates = new LinkedHashMap();
        actionFactory = NSInject.get(ActionFactory.class);
    }
}
