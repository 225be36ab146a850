/*
 * Platform DialogFragment that hands its view creation and lifecycle work to a
 * PromptDialogDelegate built around this fragment. Dimensions are configured on both start and
 * resume, after the framework's own handling. The delegate's destroy step runs before the
 * superclass's onDestroy, while its pause step runs after the superclass's onPause.
 */
package com.google.android.libraries.hats20;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PlatformPromptDialogFragment extends DialogFragment implements PromptDialogDelegate.DialogFragmentInterface {
    private final PromptDialogDelegate delegate = new PromptDialogDelegate(this);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return this.delegate.onCreateView$ar$ds(layoutInflater, viewGroup);
    }

    @Override
    public final void onDestroy() {
        this.delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.delegate.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.delegate.configureDimensions();
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.delegate.configureDimensions();
    }
}
