/*
 * A click listener whose onClick ignores every click, null view included.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.view.View

class NoOpClickListener : View.OnClickListener {
  override fun onClick(v: View?) {}
}
