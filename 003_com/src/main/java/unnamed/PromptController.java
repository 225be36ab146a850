package unnamed;

/** Shows the home screen's sync prompt in the given host, reporting to the callback. */
public interface PromptController {
  void show(Object host, SyncPromptCallback callback);
}
