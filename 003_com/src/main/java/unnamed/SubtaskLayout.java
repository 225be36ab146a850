package unnamed;

/**
 * A contextual task card's subtask view (rating, open-ended answer...): the card keeps a child
 * only while it shows the bound subtask, which it tells by this id.
 */
public interface SubtaskLayout {
  /** The id of the subtask the view shows (null until it is bound). */
  String getSubtaskId();
}
