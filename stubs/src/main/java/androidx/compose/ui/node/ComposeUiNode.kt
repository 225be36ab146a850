// Stand-in (Compose UI): the layout node's factory and property setters as compiled composables name them. No node
// tree is kept here, so a node is a plain object and the setters leave it unchanged.
package androidx.compose.ui.node

interface ComposeUiNode {
  companion object {
    @JvmField val Constructor: () -> Any = { Any() }
    @JvmField val SetMeasurePolicy: (Any?, Any?) -> Unit = { _, _ -> }
    @JvmField val SetResolvedCompositionLocals: (Any?, Any?) -> Unit = { _, _ -> }
    @JvmField val SetCompositeKeyHash: (Any?, Any?) -> Unit = { _, _ -> }
    @JvmField val SetModifier: (Any?, Any?) -> Unit = { _, _ -> }
  }
}
