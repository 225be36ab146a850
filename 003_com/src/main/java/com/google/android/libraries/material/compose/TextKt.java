/*
 * Sends the library's Text call on to material3's Text unchanged, so the package's Java callers
 * have a single entry point for drawing text.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

public final class TextKt {
	/**
	 * The library's Text: hands the text and its style arguments, with the composer's changed and
	 * default flags, to the material3 Text.
	 */
	public static final void Text__4IGK_g$ar$ds$80ca3413_0(String text, Modifier modifier, long color, long fontSize,
			FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
			Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
			Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaultMask) {
		// Each argument goes through in the same order, including changed, changed1 and
		// defaultMask. These masks are read bit by bit against parameter positions, so adding,
		// dropping or reordering a parameter here would make material3 misread them.
		androidx.compose.material3.TextKt.Text__4IGK_g$ar$ds(text, modifier, color, fontSize, fontWeight, fontFamily,
				letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
				style, composer, changed, changed1, defaultMask);
	}
}
