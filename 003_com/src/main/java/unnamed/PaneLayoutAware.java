package unnamed;

/** An activity whose layout is one pane on phones and list-plus-detail on large screens. */
public interface PaneLayoutAware {
  boolean isSinglePane();
}
