package com.google.apps.dots.android.modules.revamp.compose.theme.modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

/*
 * The Kotlin form of AccessibilityModifiersKt.java (its decompiled form): modifiers that attach accessibility
 * semantics.
 */

/** Marks the node as a heading, optionally merging its descendants into one accessibility node. */
@Composable
fun Modifier.a11yHeading(mergeDescendants: Boolean = false): Modifier =
  semantics(mergeDescendants = mergeDescendants) { heading() }

/** Gives the node the button role (Role 0) without merging its descendants. */
@Composable
fun Modifier.buttonRoleSemantics(): Modifier = semantics { role = Role(0) }

/** Gives the node the tab role (Role 4) without merging its descendants. */
@Composable
fun Modifier.tabRoleSemantics(): Modifier = semantics { role = Role(4) }

/** Marks the node as a collection laid out as one row of itemCount columns (callers name the count itemCount). */
@Composable
fun Modifier.rowContainerSemantics(itemCount: Int): Modifier =
  semantics { collectionInfo = CollectionInfo(1, itemCount) }

/** Marks the node as the item at position within a collection such as the one rowContainerSemantics describes. */
@Composable
fun Modifier.rowItemSemantics(position: Int): Modifier =
  then(Modifier.semantics { collectionItemInfo = CollectionItemInfo(position) })
