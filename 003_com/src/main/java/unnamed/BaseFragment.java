package unnamed;

/** The app's base fragment type (a fragment's role; nothing of it is called here). */
public interface BaseFragment {
}
