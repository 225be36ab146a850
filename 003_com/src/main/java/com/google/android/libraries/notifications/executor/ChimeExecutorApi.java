package com.google.android.libraries.notifications.executor;

/**
 * Runs the library's work on its own executors. Only the type is named, by ChimeComponent's
 * getter; no caller uses a member of it.
 */
public interface ChimeExecutorApi {}
