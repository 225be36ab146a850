/*
 * A clickable text span that forwards each tap, with the tapped view, to navigation callbacks. It
 * leaves the paint untouched, so the span keeps the surrounding text's look. Two spans are equal
 * when both their callbacks and their selected text are equal, with null matching only null. The
 * hash is built from the same two fields.
 */
package com.google.apps.dots.android.molecule.internal.markup;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.apps.dots.android.molecule.api.NavigationCallbacks;

/**
 * A {@link ClickableSpan} that dispatches tap events to navigation callbacks.
 */
public final class TextTapSpan extends ClickableSpan {

  /**
   * The current navigation callbacks.
   */
  private final NavigationCallbacks navigationCallbacks;

  /**
   * Text that is currently selected.
   */
  private final CharSequence selectedText;

  public TextTapSpan(NavigationCallbacks navigationCallbacks, CharSequence selectedText) {
    this.navigationCallbacks = navigationCallbacks;
    this.selectedText = selectedText;
  }

  @Override
  public void onClick(View widget) {
    // Only the view is passed on; the callback receives no span text.
    navigationCallbacks.onTextTapped$ar$ds$4f88118e_0(widget);
  }

  /**
   * Left empty so the text does not take ClickableSpan's default link color and underline.
   */
  @Override
  public void updateDrawState(TextPaint ds) {
    // leave the TextPaint in its unmodified state
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof TextTapSpan) {
        TextTapSpan otherTextTapSpan = (TextTapSpan) obj;
        boolean z = false;
        // Null-safe comparison of the callbacks; a mismatch returns false before the text is
        // checked.
        if (navigationCallbacks == null ? otherTextTapSpan.navigationCallbacks == null
            : navigationCallbacks.equals(otherTextTapSpan.navigationCallbacks)) {
          // The same null rule applies to the selected text: equal strings, or both null.
          if (selectedText != null) {
            z = selectedText.equals(otherTextTapSpan.selectedText);
          } else if (otherTextTapSpan.selectedText == null) {
            z = true;
          }
          return z;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode;
    int hashCode2 = 0;
    if (navigationCallbacks == null) {
      hashCode = 0;
    } else {
      hashCode = navigationCallbacks.hashCode();
    }
    // 961 is 31 * 31, so the result is 961 * callbacksHash + textHash. For example, hashes 2 and 5
    // give 1927; large values wrap on int overflow.
    int hashCode3 = hashCode * 961;
    if (selectedText != null) {
      hashCode2 = selectedText.hashCode();
    }
    return hashCode2 + hashCode3;
  }
}
