package unnamed;

/** The state holder the home fragment hands to its audio player's compose view. */
public final class HomeComposeStateProvider implements ComposeStateProvider {}
