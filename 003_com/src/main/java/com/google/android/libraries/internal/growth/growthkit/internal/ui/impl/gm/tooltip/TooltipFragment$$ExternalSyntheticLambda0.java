/*
 * Click handler for a tooltip's action button. It reports a user action derived from the tooltip's
 * action, may launch an intent, then removes the fragment. The fragment and the tooltip UI are
 * captured at construction and read only on click.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.content.Intent;
import android.view.View;

import com.google.common.collect.ImmutableMap;
import com.google.identity.growth.proto.Promotion$AndroidIntentTarget;
import com.google.identity.growth.proto.Promotion$AndroidIntentTarget$IntentType;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action$ActionType;
import com.google.identity.growth.proto.Promotion$TooltipUi;

/** The tooltip's action button: records the action, starts its intent, and closes the tooltip. */
public final /* synthetic */ class TooltipFragment$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final /* synthetic */ TooltipFragment f$0;
    public final /* synthetic */ Promotion$TooltipUi f$1;

    public /* synthetic */ TooltipFragment$$ExternalSyntheticLambda0(TooltipFragment tooltipFragment, Promotion$TooltipUi tooltipUi) {
        this.f$0 = tooltipFragment;
        this.f$1 = tooltipUi;
    }

    @Override
    public final void onClick(View view) {
        TooltipFragment fragment = this.f$0;
        // A tooltip without an action falls back to the default instance, so the rest of the
        // method never reads a null action.
        Promotion$GeneralPromptUi$Action action = this.f$1.action_ == null ? Promotion$GeneralPromptUi$Action.DEFAULT_INSTANCE : this.f$1.action_;
        // This report comes first because reportDismissed keeps only its first call, so this
        // action wins over any later close report.
        fragment.reportDismissed(fragment.userActionUtil.getUserActionFromAction(action));
        // An intent is launched only for target case 8, whose target_ the next line reads as an
        // AndroidIntentTarget; any other target just reports and closes.
        if (action.targetCase_ == 8) {
            Promotion$AndroidIntentTarget$IntentType intentType = Promotion$AndroidIntentTarget$IntentType.forNumber(((Promotion$AndroidIntentTarget) action.target_).intentType_);
            Promotion$GeneralPromptUi$Action$ActionType actionType = Promotion$GeneralPromptUi$Action$ActionType.forNumber(action.actionType_);
            ImmutableMap actionTypeIntentMap = fragment.promoContext.getActionTypeIntentMap();
            // Numbers that forNumber does not know come back null and are replaced by the UNKNOWN
            // values; the intent is looked up in the promo context's map by action type.
            fragment.userActionUtil.launchIntent(fragment.getActivity(), intentType == null ? Promotion$AndroidIntentTarget$IntentType.UNKNOWN : intentType, (Intent) actionTypeIntentMap.get(actionType == null ? Promotion$GeneralPromptUi$Action$ActionType.ACTION_UNKNOWN : actionType));
        }
        fragment.removeFragment();
    }
}
