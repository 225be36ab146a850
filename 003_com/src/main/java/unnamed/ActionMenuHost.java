package unnamed;

/** A view that shows a card's action menu: the menu's visual elements. */
public interface ActionMenuHost {
  VisualElements getVisualElements();
}
