/*
 * Pairs a topic title with a section id as a value; equality compares both fields.
 */
package com.google.apps.dots.android.modules.revamp.carddata

data class TopicChip(private val title: String, @JvmField val sectionId: String)
