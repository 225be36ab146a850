/*
 * Stand-in for Coil's DrawableResult (Kotlin: the app's Kotlin makes one with named arguments).
 */
package coil.fetch

import android.graphics.drawable.Drawable
import coil.decode.DataSource

/** A fetched image that is already a drawable, with where it came from. */
class DrawableResult(
  val drawable: Drawable,
  val isSampled: Boolean,
  val dataSource: DataSource,
)
