/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.google.apps.dots.android.modules.articleblocking;

public final class Evaluator {}
