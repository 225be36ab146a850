// SKELETON (stand-in, grown from callers)
package androidx.compose.ui;

/** Nested names of BiasAlignment, reached by inheritance (flat BiasAlignment$X are the classes). */
public interface BiasAlignmentNames {
    class Horizontal extends BiasAlignment$Horizontal {}
}
