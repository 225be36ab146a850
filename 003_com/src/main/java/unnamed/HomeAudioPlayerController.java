package unnamed;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;

/**
 * The home screen's audio briefing player: it keeps the player's mode and shows its compose view
 * while the player is showing (any mode but NONE). A briefing is fetched from the server, which
 * does not answer here, so fetching or refreshing leaves the player as it is.
 */
public final class HomeAudioPlayerController implements AudioPlayerController {
  private PlayerMode mode = PlayerMode.NONE;
  private ComposeView view;

  @Override
  public AudioPlayerController$PlayerState getPlayerState() {
    return () -> mode;
  }

  @Override
  public void setMode(PlayerMode mode) {
    this.mode = mode;
    if (view != null) {
      view.setVisibility(mode == PlayerMode.NONE ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public void refresh() {}

  @Override
  public void fetchBriefing(AudioBriefingHelper helper, long expiry, Object options) {}

  @Override
  public void bindComposeView(ComposeView view, AudioBriefingHelper helper,
      ComposeStateProvider stateProvider) {
    this.view = view;
    setMode(mode);
  }
}
