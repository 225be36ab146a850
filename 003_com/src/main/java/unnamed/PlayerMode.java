package unnamed;

/**
 * The audio briefing player's display mode. The home fragment switches a player that is showing
 * (any mode but NONE) to STATIC when it resumes.
 */
public enum PlayerMode {
  NONE,
  STATIC
}
