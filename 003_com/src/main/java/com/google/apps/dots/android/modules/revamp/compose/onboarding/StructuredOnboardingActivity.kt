package com.google.apps.dots.android.modules.revamp.compose.onboarding

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.proto.`DotsShared$StructuredOnboardingPagesSummary$StructuredOnboardingPageType` as PageType
import com.google.android.apps.magazines.R

/**
 * The structured onboarding, opened by StructuredOnboardingIntentBuilder (its visit prompt starts it
 * for a result, the onboarding debug card with the pages to try). It shows the pages the intent's
 * `loadPages` names, by their page type numbers and in that order (every page type when the intent
 * names none), one at a time; past the last page it ends with RESULT_OK.
 */
class StructuredOnboardingActivity : ComponentActivity() {
  /** The pages this onboarding shows, in order. */
  var pages: List<PageType> = emptyList()
    private set

  /** The index of the page shown now. */
  var page = 0
    private set

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Numbers of no known page type are skipped.
    val requested = intent.getIntArrayExtra(EXTRA_LOAD_PAGES)
    pages = if (requested == null) {
      PageType.values().toList()
    } else {
      val named = ArrayList<PageType>()
      for (number in requested) {
        PageType.forNumber(number)?.let { named.add(it) }
      }
      named
    }
    page = savedInstanceState?.getInt(STATE_PAGE) ?: 0
    if (page >= pages.size) {
      done()
    } else {
      show()
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putInt(STATE_PAGE, page)
  }

  /** Turns to the next page; past the last one the onboarding is done. */
  fun next() {
    if (page + 1 < pages.size) {
      page++
      show()
    } else {
      done()
    }
  }

  private fun done() {
    setResult(Activity.RESULT_OK)
    finish()
  }

  private fun show() {
    val title = getString(
      if (pages[page] == PageType.SOURCES_INTEREST_PICKER) R.string.structured_onboarding_sources
      else R.string.structured_onboarding_interests
    )
    val action = getString(
      if (page + 1 < pages.size) R.string.structured_onboarding_next else R.string.structured_onboarding_done
    )
    setContent { _, _ ->
      NewsTheme {
        Column {
          Text(title)
          TextButton(onClick = { next() }) { Text(action) }
        }
      }
    }
  }

  companion object {
    const val EXTRA_LOAD_PAGES = "loadPages"
    private const val STATE_PAGE = "StructuredOnboardingActivity_page"
  }
}
