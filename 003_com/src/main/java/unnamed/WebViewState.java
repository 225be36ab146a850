package unnamed;

/** A web view's saved state (held by the article container; nothing of it is called). */
public class WebViewState {
}
