package unnamed;

/** Makes the click listener of a collection group's footer. */
public interface GroupActions {
  BaseOnClickListener createClickListener(GroupState group);
}
