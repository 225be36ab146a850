package unnamed;

/** The subtask a contextual task card row is bound to (the card's subtask state key holds it). */
public class SubtaskInfo {
  public final String subtaskId;

  public SubtaskInfo(String subtaskId) {
    this.subtaskId = subtaskId;
  }
}
