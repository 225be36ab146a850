/*
 * Empty class with no members; its factory just instantiates it.
 */
package com.google.apps.dots.android.newsstand.navigation;

public final class SearchIntentBuilderFactoryImpl {}
