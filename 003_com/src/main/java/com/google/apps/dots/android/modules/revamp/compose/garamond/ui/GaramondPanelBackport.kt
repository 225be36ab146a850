/*
 * Empty class with no members; nothing in it runs or holds state.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

class GaramondPanelBackport
