package unnamed;

/**
 * The state holder the home fragment hands to the audio player when it binds the player's compose
 * view. No file calls a member on it.
 */
public interface ComposeStateProvider {}
