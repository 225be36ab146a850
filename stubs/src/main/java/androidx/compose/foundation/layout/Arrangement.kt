// Stand-in for Compose's Arrangement (androidx.compose.foundation.layout.Arrangement), in Kotlin form (was
// Arrangement.java, a stand-in) so Kotlin callers can name spacedBy's parameter (`spacedBy(space = ...)`).
// Java callers keep what Arrangement.java gave them: the static fields and spacedBy methods (@JvmField /
// @JvmStatic), the nested Horizontal/Vertical interfaces and the HorizontalOrVertical name through
// ArrangementNames. No renderer reads an arrangement: they are plain marker objects.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

object Arrangement : ArrangementNames {
  /** How a row places its children (Kotlin-form API; no renderer reads it). */
  interface Horizontal

  /** How a column places its children. */
  interface Vertical

  @JvmField val Start: Horizontal = object : Horizontal {}
  @JvmField val End: Horizontal = object : Horizontal {}
  @JvmField val Top: Vertical = object : Vertical {}
  @JvmField val Bottom: Vertical = object : Vertical {}
  @JvmField val Center: `Arrangement$HorizontalOrVertical` = `Arrangement$HorizontalOrVertical`()
  @JvmField val SpaceBetween: `Arrangement$HorizontalOrVertical` = `Arrangement$HorizontalOrVertical`()
  @JvmField val SpaceAround: `Arrangement$HorizontalOrVertical` = `Arrangement$HorizontalOrVertical`()
  @JvmField val SpaceEvenly: `Arrangement$HorizontalOrVertical` = `Arrangement$HorizontalOrVertical`()

  /** Children with the given space between them. */
  @JvmStatic
  fun spacedBy(space: Dp): `Arrangement$HorizontalOrVertical` = `Arrangement$HorizontalOrVertical`()

  @JvmStatic
  fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = `Arrangement$HorizontalOrVertical`()

  @JvmStatic
  fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = `Arrangement$HorizontalOrVertical`()
}
