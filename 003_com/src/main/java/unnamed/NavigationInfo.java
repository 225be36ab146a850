package unnamed;

/** How the reader reached an article (carried in the article's row). */
public class NavigationInfo {
}
