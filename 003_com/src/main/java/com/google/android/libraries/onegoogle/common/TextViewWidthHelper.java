package com.google.android.libraries.onegoogle.common;

import android.widget.TextView;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * Picks, of several texts from longest to shortest, the longest that fits the width the parent
 * gives the text view (the last one when none fits).
 */
public final class TextViewWidthHelper {
  private final TextView textView;
  private List<String> possibleTexts = ImmutableList.of();

  public TextViewWidthHelper(TextView textView) {
    this.textView = textView;
  }

  public void setPossibleTexts(List<String> possibleTexts) {
    this.possibleTexts = ImmutableList.copyOf(possibleTexts);
    if (!this.possibleTexts.isEmpty()) {
      textView.setText(this.possibleTexts.get(0));
    }
  }

  public void setTextForParentWidth(int parentWidth) {
    if (possibleTexts.isEmpty()) {
      return;
    }
    int available = parentWidth - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
    String chosen = possibleTexts.get(possibleTexts.size() - 1);
    for (String text : possibleTexts) {
      if (textView.getPaint().measureText(text) <= available) {
        chosen = text;
        break;
      }
    }
    if (!chosen.contentEquals(textView.getText())) {
      textView.setText(chosen);
    }
  }
}
