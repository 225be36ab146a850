package unnamed;

/** What a user has asked of a Lottie animation. */
public enum UserAction {
  PLAY_OPTION,
}
