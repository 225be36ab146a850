package unnamed;

/** What a restored tree's root logs its clicks through (the custom tab trampoline's tree context holds one). */
public interface ClickTracker {
}
