package unnamed;

/**
 * The home screen's audio briefing helper: it holds the briefing player's controller, and opening
 * the player's bottom sheet or mini player shows the player (mode STATIC).
 */
public final class HomeAudioBriefingHelper implements AudioBriefingHelper {
  private final HomeAudioPlayerController controller = new HomeAudioPlayerController();

  @Override
  public AudioPlayerController getController() {
    return controller;
  }

  @Override
  public void openBottomSheet() {
    controller.setMode(PlayerMode.STATIC);
  }

  @Override
  public void showMiniPlayer() {
    controller.setMode(PlayerMode.STATIC);
  }
}
