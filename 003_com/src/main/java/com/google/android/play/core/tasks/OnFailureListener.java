/*
 * Declares an empty listener type for failures in the tasks package.
 */
package com.google.android.play.core.tasks;

public interface OnFailureListener {}
