package com.google.apps.dots.android.modules.revamp.compose

/*
 * The load states RevampComposeFragment reads from its view model's lceLiveData (it names them
 * without an import, so they are in its package; no file declares them). Only the members the
 * fragment reads are here.
 */

/** Loading, content or error: the state of one load. */
sealed class LCE {
  object Loading : LCE()

  /** The load finished with nothing more to give. */
  object Complete : LCE()

  class Error(val error: FailureDisplayInfo) : LCE()

  class Content<T>(val contentValue: T) : LCE()
}

/** What a failed load shows; the fragment tells network failures apart from the rest. */
interface FailureDisplayInfo {
  object Network : FailureDisplayInfo
}

/** The error the sectioned feed shows over all its sections: none, or a network error. */
enum class SectionedFeedCollectiveError {
  None,
  NetworkError,
}

/** The error of one section; a failed article load carries what to show for it. */
interface SectionError {
  class ArticlesLoadError(val error: FailureDisplayInfo) : SectionError
}

/**
 * The content of a sections load: the sections, whose collective state lists their errors. Its
 * instances come from the view model, so it is an interface.
 */
interface SectionsAndSortOptions {
  val sections: Sections

  interface Sections {
    fun collective(): Collective
  }

  interface Collective {
    val errors: List<SectionError>
  }
}
