/*
 * Empty base type: DefaultRubberbandListener extends it, and OverscrollHelper maps views to
 * instances of it.
 */
package com.google.android.libraries.gsa.rubberband;

public class RubberbandListener {
}
