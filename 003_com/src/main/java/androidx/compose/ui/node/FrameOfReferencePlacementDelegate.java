/*
 * An interface with one parameterless void method for implementers to supply.
 */
package androidx.compose.ui.node;

public interface FrameOfReferencePlacementDelegate {
    void setPlacedUsingCurrentFrameOfReference$ar$ds();
}
