package com.google.android.libraries.social.async;

/** What a background task reports when it ends: whether it succeeded. */
public class TaskResult {
    private final boolean success;

    public TaskResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
