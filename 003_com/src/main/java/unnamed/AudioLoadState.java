package unnamed;

/** Where the audio briefing's loading stands. */
public enum AudioLoadState {
  /** Nothing was asked for yet. */
  START,
  LOADING,
  LOADED,
  INITIAL_LOADING_ERROR,
  /** The briefing expired. */
  STALE,
  /** The briefing expired under the revamp's player. */
  STALE_REVAMP,
}
