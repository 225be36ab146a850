package com.google.onegoogle.mobile.multiplatform.api;

/** Text content given as a plain string; images read it as their accessibility label. */
public final class StringText extends TextContent {
  public final String string;

  public StringText(String string) {
    this.string = string;
  }

  public final String getString() {
    return string;
  }
}
