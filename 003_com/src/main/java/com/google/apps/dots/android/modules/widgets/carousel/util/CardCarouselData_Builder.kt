/*
 * Collects CardCarouselData constructor arguments one setter at a time and builds the object once
 * the five required values are present. Each value field is paired with an _is...Set flag, so a
 * value set to null still counts as set. build() first makes an object with a default for every
 * optional argument. If any optional flag is true, it then rebuilds the object with the set values
 * in place of those defaults. sideMargin and promoId have no setter, so callers write the public
 * property and its flag directly.
 */
package com.google.apps.dots.android.modules.widgets.carousel.util

import android.view.View
import com.google.android.libraries.bind.data.Data
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.proto.`DotsShared$ClientIcon` as ClientIcon

class CardCarouselData_Builder {
    private var carouselType: CardCarouselType? = null
    private var layout: Int? = null
    private var primaryKey: Int? = null
    private var carouselList: List<Data>? = null
    private var headerTitle: String? = null
    private var headerSubtitle: String? = null
    private var buttonClickListener: View.OnClickListener? = null
    private var extraSpaceBetweenItems: Boolean? = null // unset means false
    var sideMargin: Boolean? = null // unset means true
    private var analyticsScreenName: String? = null
    private var clientIcon: ClientIcon? = null
    var promoId: String? = null
    private var useSubClusterUi: Boolean? = null
    private var visualElementData: VisualElementData? = null
    /**
     * The flags record whether a setter ran, separately from the stored value, and build() reads
     * them both to report missing required values and to choose which defaults to replace.
     */
    private var _isCarouselTypeSet: Boolean = false
    private var _isLayoutSet: Boolean = false
    private var _isPrimaryKeySet: Boolean = false
    private var _isCarouselListSet: Boolean = false
    private var _isHeaderTitleSet: Boolean = false
    private var _isHeaderSubtitleSet: Boolean = false
    private var _isButtonClickListenerSet: Boolean = false
    private var _isExtraSpaceBetweenItemsSet: Boolean = false
    /**
     * Callers write this flag directly along with sideMargin. If it is true while sideMargin is
     * still null, build() throws at the sideMargin!! conversion.
     */
    var _isSideMarginSet: Boolean = false
    private var _isAnalyticsScreenNameSet: Boolean = false
    private var _isClientIconSet: Boolean = false
    var _isPromoIdSet: Boolean = false
    private var _isUseSubClusterUiSet: Boolean = false
    private var _isVisualElementDataSet: Boolean = false

    fun setCarouselType(carouselType: CardCarouselType) {
        this.carouselType = carouselType
        _isCarouselTypeSet = true
    }

    fun setLayout(layout: Int) {
        this.layout = layout
        _isLayoutSet = true
    }

    fun setPrimaryKey(primaryKey: Int) {
        this.primaryKey = primaryKey
        _isPrimaryKeySet = true
    }

    fun setCarouselList(carouselList: List<Data>) {
        this.carouselList = carouselList
        _isCarouselListSet = true
    }

    /**
     * Accepts null and still sets the flag, so build() takes the given null rather than the
     * default.
     */
    fun setHeaderTitle(headerTitle: String?) {
        this.headerTitle = headerTitle
        _isHeaderTitleSet = true
    }

    fun setHeaderSubtitle(headerSubtitle: String?) {
        this.headerSubtitle = headerSubtitle
        _isHeaderSubtitleSet = true
    }

    fun setButtonClickListener(buttonClickListener: View.OnClickListener?) {
        this.buttonClickListener = buttonClickListener
        _isButtonClickListenerSet = true
    }

    fun setExtraSpaceBetweenItems(extraSpaceBetweenItems: Boolean) {
        this.extraSpaceBetweenItems = extraSpaceBetweenItems
        _isExtraSpaceBetweenItemsSet = true
    }

    fun setAnalyticsScreenName(analyticsScreenName: String) {
        this.analyticsScreenName = analyticsScreenName
        _isAnalyticsScreenNameSet = true
    }

    fun setClientIcon(clientIcon: ClientIcon?) {
        this.clientIcon = clientIcon
        _isClientIconSet = true
    }

    fun setUseSubClusterUi(boolean: Boolean) {
        this.useSubClusterUi = boolean
        _isUseSubClusterUiSet = true
    }

    fun setVisualElementData(visualElementData: VisualElementData?) {
        this.visualElementData = visualElementData
        _isVisualElementDataSet = true
    }

    /**
     * The required setters take non-null parameters, so once their flags pass the check, the !!
     * conversions below cannot fail.
     */
    fun build(): CardCarouselData {
        val missingProperties: MutableList<String> = mutableListOf()
        if (!_isCarouselTypeSet) missingProperties.add("carouselType")
        if (!_isLayoutSet) missingProperties.add("layout")
        if (!_isPrimaryKeySet) missingProperties.add("primaryKey")
        if (!_isCarouselListSet) missingProperties.add("carouselList")
        if (!_isAnalyticsScreenNameSet) missingProperties.add("analyticsScreenName")
        // Reports every missing name at once. For example, with layout and carouselList unset it
        // throws IllegalStateException with the message "Parameters must be set [layout,
        // carouselList]".
        check(missingProperties.isEmpty()) { "Parameters must be set $missingProperties" }
        // Positional defaults after carouselList: headerTitle, headerSubtitle and
        // buttonClickListener are null, extraSpaceBetweenItems is false and sideMargin is true.
        // analyticsScreenName comes from the builder, clientIcon and promoId are null,
        // useSubClusterUi is false and visualElementData is null.
        var data =
            CardCarouselData(
                carouselType!!,
                layout!!,
                primaryKey!!,
                carouselList!!,
                null,
                null,
                null,
                false,
                true,
                analyticsScreenName!!,
                null,
                null,
                false,
                null)
        // Only the optional flags are checked here, so when none is set the default object is
        // returned as is.
        if (_isHeaderTitleSet ||
            _isHeaderSubtitleSet ||
            _isButtonClickListenerSet ||
            _isExtraSpaceBetweenItemsSet ||
            _isSideMarginSet ||
            _isClientIconSet ||
            _isPromoIdSet ||
            _isUseSubClusterUiSet ||
            _isVisualElementDataSet) {
            // Each optional argument takes the builder value when its flag is set and the default
            // otherwise. For example, calling only setHeaderTitle("Top") and
            // setUseSubClusterUi(true) yields headerTitle "Top", useSubClusterUi true and
            // sideMargin still true.
            data =
                CardCarouselData(
                    data.carouselType,
                    data.layout,
                    data.primaryKey,
                    data.carouselList,
                    if (_isHeaderTitleSet) headerTitle else data.headerTitle,
                    if (_isHeaderSubtitleSet) headerSubtitle else data.headerSubtitle,
                    if (_isButtonClickListenerSet) buttonClickListener
                        else data.buttonClickListener,
                    if (_isExtraSpaceBetweenItemsSet) extraSpaceBetweenItems!!
                        else data.extraSpaceBetweenItems,
                    if (_isSideMarginSet) sideMargin!! else data.sideMargin,
                    data.analyticsScreenName,
                    if (_isClientIconSet) clientIcon else data.clientIcon,
                    if (_isPromoIdSet) promoId else data.promoId,
                    if (_isUseSubClusterUiSet) useSubClusterUi!! else data.useSubClusterUi,
                    if (_isVisualElementDataSet) visualElementData else data.visualElementData)
        }
        // Each call constructs a new object from the current fields, so setter calls made
        // afterwards do not change a result that was already returned.
        return data
    }
}
