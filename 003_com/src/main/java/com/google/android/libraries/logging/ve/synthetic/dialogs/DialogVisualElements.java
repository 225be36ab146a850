/*
 * Hooks a DialogFragment's lifecycle so that instrumentation runs once, on the fragment's first
 * resume. At that point the callback gets the dialog together with the root from
 * SyntheticDialogs.getRoot, and is then asked to reparent to the host. A RuntimeException from the
 * reparent step goes to the error handler. That handler is either the injected one or a default
 * one that logs at severe level.
 */
package com.google.android.libraries.logging.ve.synthetic.dialogs;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.logging.ve.core.context.ErrorHandler;
import com.google.common.base.Optional;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;

public final class DialogVisualElements {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/logging/ve/synthetic/dialogs/DialogVisualElements");
    public final ErrorHandler errorHandler;

    /**
     * Guava's Optional.or(T) takes its default eagerly. The logging fallback is therefore
     * constructed even when an injected handler is present.
     */
    public DialogVisualElements(Optional<ErrorHandler> errorHandlerOpt) {
        this.errorHandler = errorHandlerOpt.or(new ErrorHandler() {
            @Override // com.google.android.libraries.logging.ve.core.context.ErrorHandler
            public final void onError(RuntimeException e) {
                DialogVisualElements.logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/libraries/logging/ve/synthetic/dialogs/DialogVisualElements$1", "onError", 59, "DialogVisualElements.java").log();
            }
        });
    }

    /**
     * Each call adds a new observer, so calling this twice for one fragment would instrument it
     * twice.
     */
    public final void instrument(final DialogFragment dialogFragment, final Dialog dialog, final DialogVisualElements$InstrumentationCallback callback) {
        final Lifecycle lifecycle = dialogFragment.getLifecycle();
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            private boolean instrumented = false;

            // Instruments the dialog once, on its first resume.
            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onResume$ar$ds() {
                // The per-observer flag limits instrumentation to the first resume that completes
                // successfully.
                if (!this.instrumented) {
                    // This call sits outside the try block, so its exceptions propagate to the
                    // lifecycle dispatcher and the flag stays false.
                    callback.onReadyForInstrumentation(dialog, SyntheticDialogs.getRoot(dialogFragment));
                    try {
                        callback.onReparentToHost(dialogFragment);
                        // The flag is set only after reparenting succeeds. If reparenting fails,
                        // both callbacks run again on the next resume.
                        this.instrumented = true;
                    } catch (RuntimeException e) {
                        DialogVisualElements.this.errorHandler.onError(e);
                    }
                }
            }

            // The remaining lifecycle callbacks are intentionally empty, so only resume events
            // trigger any work.
            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onPause$ar$ds() {
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onStart(LifecycleOwner owner) {
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onStop$ar$ds() {
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public final void onDestroy$ar$ds() {
            }
        });
    }
}
