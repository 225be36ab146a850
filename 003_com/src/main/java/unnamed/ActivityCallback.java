package unnamed;

/** An activity that says whether its toolbar shows up navigation. */
public interface ActivityCallback {
  boolean shouldShowNavigationUp();
}
