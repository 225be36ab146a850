package com.google.onegoogle.mobile.multiplatform.data;

import java.util.Objects;

/** An account menu title shown as a text (the menu's title binding shows its text, not its image). */
public final class TextTitle implements AccountMenuTitleData {
  public final Text text;

  public TextTitle(Text text) {
    this.text = text;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TextTitle)) return false;
    return Objects.equals(text, ((TextTitle) o).text);
  }

  @Override
  public final int hashCode() {
    return text == null ? 0 : text.hashCode();
  }

  @Override
  public final String toString() {
    return "TextTitle(text=" + this.text + ")";
  }
}
