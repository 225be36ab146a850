// Stand-in for Play Core's ReviewException: the review flow could not be started.
package com.google.android.play.core.review;

public class ReviewException extends Exception {
  public ReviewException() {
    super("Play Store app is either not installed or not the official version");
  }
}
