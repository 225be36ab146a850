/*
 * Empty class with no members; the adapter keeps one static instance.
 */
package com.google.apps.dots.android.molecule.internal.data;

public final class ArticleRecyclerViewAdapter$1 {}
