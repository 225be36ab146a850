package com.google.android.libraries.social.async;

import android.content.Context;
import android.support.v4.app.FragmentManager;

/**
 * Helps passing UI-specific background processing instructions (show/hide progress, show results).
 */
public abstract class BackgroundTaskUiHelper {
    protected final Context context;
    protected final FragmentManager fragmentManager;
    /**
     * Off until setShowResultMessage(true) is called. Whether a result message is shown is decided
     * from this flag.
     */
    protected boolean showResultMessage;

    /**
     * Factory for the helper
     */
    public interface Factory {
        /**
         * Each call builds a helper tied to the given context and fragment manager, so it can work
         * with that screen's fragments.
         */
        BackgroundTaskUiHelper create(Context context, FragmentManager fragmentManager);
    }

    public BackgroundTaskUiHelper(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public boolean shouldShowResultMessage() {
        return showResultMessage;
    }

    public void setShowResultMessage(boolean showResultMessage) {
        this.showResultMessage = showResultMessage;
    }

    /**
     * Hides the progress indication for the given task.
     * @param taskName The task name.
     */
    public abstract void hideProgress(String taskName);

    /**
     * Show the result of the task.
     * @param taskName The task name.
     * @param result The task result.
     */
    public abstract boolean showResultMessage(String taskName, TaskResult result);
}
