package unnamed;

/** An activity that lays itself out differently on phones. */
public interface LayoutAwareActivity {
  boolean isPhoneLayout();
}
