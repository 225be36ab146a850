/*
 * A header view that copies a client icon and a color filter from its bound Data onto a child icon
 * view. The child view is looked up in onFinishInflate, so updateBoundData needs inflation to have
 * finished before it reaches clientIconView.
 */
package com.google.apps.dots.android.modules.compressedheader

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import com.google.android.apps.magazines.R
import com.google.android.libraries.bind.data.Data
import com.google.apps.dots.android.modules.widgets.editionicon.BoundClientIconView
import com.google.apps.dots.android.modules.widgets.sectionheader.HeaderView
import com.google.apps.dots.proto.`DotsConstants$ElementType` as ElementType
import com.google.apps.dots.proto.`DotsShared$ClientIcon` as ClientIcon

/**
 * Compressed header widget showing a client icon.
 */
class CompressedHeaderView : HeaderView {

  companion object {
    @JvmField val DK_TITLE = Data.key<String>(R.id.CompressedHeader_title)
    @JvmField val DK_ICON = Data.key<ClientIcon>(R.id.CompressedHeader_icon)
    @JvmField val DK_COLOR_FILTER = Data.key<ColorFilter>(R.id.CompressedHeader_colorFilter)
  }

  private lateinit var clientIconView: BoundClientIconView
  override fun getHeaderElementType(): ElementType {
    return ElementType.COMPRESSED_HEADER
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    clientIconView = findViewById(R.id.compressed_header_icon)
  }

  override fun updateBoundData(data: Data?) {
    super.updateBoundData(data)
    // With null data, only the superclass update runs and the icon view keeps whatever it last
    // showed.
    if (data != null) {
      clientIconView.setClientIcon(data.get(DK_ICON))
      clientIconView.setColorFilter(data.get(DK_COLOR_FILTER))
    }
  }

  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
  ) : super(context, attrs, defStyleAttr)
}
