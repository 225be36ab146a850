/*
 * An empty class with no fields or methods, so it adds no behavior.
 */
package com.google.apps.dots.android.modules.widgets.design;

public class RubberbandListener {
}
