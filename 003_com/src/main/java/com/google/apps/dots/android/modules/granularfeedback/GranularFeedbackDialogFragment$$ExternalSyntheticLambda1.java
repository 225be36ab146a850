package com.google.apps.dots.android.modules.granularfeedback;

import android.view.View;

/** The sheet's undo button: runs the fragment's undoAction and closes the sheet; it denylists nothing. */
public final class GranularFeedbackDialogFragment$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private final GranularFeedbackDialogFragment fragment;

    public GranularFeedbackDialogFragment$$ExternalSyntheticLambda1(GranularFeedbackDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.undoAction.run();
        fragment.dismiss();
    }
}
