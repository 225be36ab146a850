package unnamed;

/** An action run for an item click (time 0) or an item becoming visible (its timestamp). */
public interface ClickAction {
  void execute(long timestampMs, boolean isClick);
}
