package com.google.apps.dots.android.modules.fragment;

import androidx.activity.OnBackPressedCallback;

final class StatefulFragment$StatefulFragmentOnBackPressedCallback extends OnBackPressedCallback {
    private final StatefulFragment statefulFragment;

    public StatefulFragment$StatefulFragmentOnBackPressedCallback(StatefulFragment statefulFragment) {
        // Disabled by default; StatefulFragment enables it while its back stack holds more than one state
        super(/* enabled= */ false);

        this.statefulFragment = statefulFragment;
    }

    @Override
    public final void handleOnBackPressed() {

        // The fragment popped a state, so this press is consumed.
        if (statefulFragment.handleOnBackPressed()) {
            return;
        }

        // Nothing left to pop: step aside and let the dispatcher pass the back press on
        setEnabled(false);

        // Re-dispatches the same press to the next enabled callback or to the activity's default
        // handling.
        statefulFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
