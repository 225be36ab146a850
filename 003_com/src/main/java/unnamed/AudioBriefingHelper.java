package unnamed;

/**
 * The home screen's audio briefing helper: hands out the player controller and opens the player's
 * bottom sheet or mini player when the home intent asks for it.
 */
public interface AudioBriefingHelper {
  AudioPlayerController getController();

  void openBottomSheet();

  void showMiniPlayer();
}
