/*
 * Stand-in for Coil's Fetcher and Fetcher.Factory (Kotlin: the app's Kotlin fetcher overrides the suspending fetch
 * and implements the nested factory). Of Coil's fetch results the stand-in has only the one the app makes, a
 * drawable, so fetch returns that type (as the app's override declares it).
 */
package coil.fetch

import coil.ImageLoader
import coil.request.Options

/** Fetches the image of one request's data. */
interface Fetcher {
  suspend fun fetch(): DrawableResult?

  /** Makes a fetcher for data of type [T]. */
  fun interface Factory<T : Any> {
    fun create(data: T, options: Options, imageLoader: ImageLoader): Fetcher?
  }
}
