// SKELETON (stand-in, grown from callers)
package androidx.compose.ui;

/** Nested names of Modifier, reached by inheritance (flat Modifier$X are the classes). */
public interface ModifierNames {
}
