// Stand-in for the Play library's search suggestion: the text a suggestion offers.
package com.google.android.play.search;

public class PlaySearchSuggestionModel {
  public final String displayText;

  public PlaySearchSuggestionModel(String displayText) {
    this.displayText = displayText;
  }
}
