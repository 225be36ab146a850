package com.google.android.libraries.hats20;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.apps.magazines.R;

/**
 * The survey prompt dialog's behaviour for the fragment that shows it: the prompt's view, and the
 * dialog's window laid out along the bottom of the screen across its width.
 */
public final class PromptDialogDelegate {
    /** The fragment that shows the prompt: a dialog fragment. */
    public interface DialogFragmentInterface {
        Dialog getDialog();
    }

    private final DialogFragmentInterface dialogFragment;
    private View promptView;

    public PromptDialogDelegate(DialogFragmentInterface dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    /** The prompt's view, inflated into the fragment's container. */
    public final View onCreateView$ar$ds(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        promptView = layoutInflater.inflate(R.layout.hats_prompt_dialog, viewGroup, false);
        return promptView;
    }

    /** Lays the dialog's window along the bottom, as wide as the screen and as tall as the prompt. */
    public final void configureDimensions() {
        Dialog dialog = dialogFragment.getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    /** Leaving the screen: the prompt's view is not kept. */
    public final void onPause() {
        promptView = null;
    }

    public final void onDestroy() {
        promptView = null;
    }
}
