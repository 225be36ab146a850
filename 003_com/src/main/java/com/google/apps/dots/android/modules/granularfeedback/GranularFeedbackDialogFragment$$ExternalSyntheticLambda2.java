package com.google.apps.dots.android.modules.granularfeedback;

import android.view.View;

/** The sheet's cancel button (shown instead of undo): closes the sheet. */
public final class GranularFeedbackDialogFragment$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private final GranularFeedbackDialogFragment fragment;

    public GranularFeedbackDialogFragment$$ExternalSyntheticLambda2(GranularFeedbackDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
