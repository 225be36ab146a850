/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.apps.dots.android.modules.async;

public final class ThreadChecker {}
