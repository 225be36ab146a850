package unnamed;

/** Handles the shell events sent to the home activity's content view for its controller. */
public final class EventHandler {
  public final HomeActivityController controller;

  public EventHandler(HomeActivityController controller) {
    this.controller = controller;
  }

  /** No file gives what a shell event does: it is accepted and nothing more. */
  public final void onEvent(ShellEvent event) {
  }
}
