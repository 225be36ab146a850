/*
 * Declares an empty singleton object with no members or state.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

object GaramondSingleStoryPanelBackport
