/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

class GranularFeedbackBackport
