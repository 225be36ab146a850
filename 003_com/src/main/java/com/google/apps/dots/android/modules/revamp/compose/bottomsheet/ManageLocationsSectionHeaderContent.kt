/*
 * Renders one section title as a lazy grid item in the manage-locations sheet. It is invoked with
 * the item's LazyGridItemScope, which it uses to animate the item's placement. It marks the column
 * as an accessibility heading and shows the text in the theme's followed-item title style.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.a11yHeading

internal class ManageLocationsSectionHeaderContent(
  private val text: String,
) : @Composable (LazyGridItemScope) -> Unit {

  @Composable
  override fun invoke(location: LazyGridItemScope) {
    // animateItem is a member of LazyGridItemScope, so the modifier chain has to be built inside
    // this receiver.
    with(location) {
      // The column's 12dp vertical padding plus the text's 12dp horizontal padding gives the title
      // 12dp of space on every side.
      Column(
        modifier = Modifier
          .animateItem()
          .a11yHeading(true)
          .padding(
            vertical = 12.dp
          ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
      ) {
        Text(
          text = text,
          style = NewsTheme.typography.followedItemTitle,
          modifier = Modifier.padding(
            horizontal = 12.dp
          )
        )
      }
    }
  }

}
