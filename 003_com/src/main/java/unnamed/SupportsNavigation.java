package unnamed;

/** An activity that supports up navigation to its parent screen. */
public interface SupportsNavigation {
  /** Phone layouts navigate up; large layouts show the parent beside. */
  boolean isPhoneLayout();
}
