package unnamed;

/** The audio briefing player's state as the home fragment reads it: its display mode. */
public interface AudioPlayerController$PlayerState {
  PlayerMode getMode();
}
