// SKELETON (stand-in, grown from callers)
package androidx.compose.foundation.layout;

/** Nested names of Arrangement, reached by inheritance (flat Arrangement$X are the classes). */
public interface ArrangementNames {
    class HorizontalOrVertical extends Arrangement$HorizontalOrVertical {}
}
