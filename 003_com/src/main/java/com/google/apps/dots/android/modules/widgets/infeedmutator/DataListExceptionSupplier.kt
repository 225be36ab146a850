/*
 * Turns a data list's refresh state into the message card a feed should show for it, or into no
 * card at all. getExceptionData tests the states in a fixed order: never refreshed gives a loading
 * placeholder; a failed last refresh gives an offline or generic error card whose retry action
 * calls refresh() on the same list; an empty list gives the empty card from getEmptyMessageData;
 * anything else gives SHOW_NONE with no configuration. Each card's Data also gets a string made
 * from the state and this supplier's id under the caller's forIndex key. Subclasses can replace
 * the empty card and the loading layout.
 */
package com.google.apps.dots.android.modules.widgets.infeedmutator

import android.content.Context

import com.google.android.apps.magazines.R
import com.google.android.libraries.bind.data.BindAdapter
import com.google.android.libraries.bind.data.Data
import com.google.android.libraries.bind.data.DataList
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil
import com.google.apps.dots.android.modules.inject.NSInject
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper
import com.google.apps.dots.android.modules.util.exception.ExceptionUtil

/**
 * Provides configuration for messages in response to a data list's state.
 */
open class DataListExceptionSupplier(@JvmField val id: String) {
    /** Returns loading, error, offline, or empty message data.  */
    fun getExceptionData(
        dataList: DataList, forIndex: Int, context: Context
    ): ExceptionData {
        // The order of the branches sets precedence: a list that has never refreshed counts as
        // loading even if it is empty, and a failed refresh shows an error even when the list is
        // also empty.
        return if (!dataList.hasRefreshedOnce()) {
            val data = Data()
            data.put(BindAdapter.DK_VIEW_RES_ID, loadingMessageLayoutResId)
            // With id "feed" this stores "exception_supplier_loading_feed" under the key forIndex,
            // so each state and supplier yields its own value.
            data.putInternal(forIndex, "exception_supplier_loading_" + id)
            ExceptionData(SHOW_LOADING, data)
        } else if (dataList.didLastRefreshFail()) {
            // Only the cause of the last refresh exception is tested, so a failure is treated as
            // offline only when its wrapped cause is an offline error.
            if (ExceptionUtil.isOfflineError(dataList.lastRefreshException().cause)) {
                // The retry lambda calls refresh() on this list, so the next call here sees the
                // new outcome.
                val data = ActionMessageFillerUtil.`getOfflineErrorConfiguration$ar$ds`(
                    context, { dataList.refresh() }, true
                )
                data.putInternal(forIndex, "exception_supplier_offline_" + id)
                return ExceptionData(SHOW_ERROR, data)
            } else {
                val data = ActionMessageFillerUtil.`getGenericErrorConfiguration$default$ar$ds$58ad76dc_0`(
                    context, { dataList.refresh() }, null, 4
                )
                data.putInternal(forIndex, "exception_supplier_error_" + id)
                return ExceptionData(SHOW_ERROR, data)
            }
        } else if (dataList.isEmpty()) {
            ExceptionData(SHOW_EMPTY, getEmptyMessageData(forIndex, context))
        } else {
            // Callers must handle the null configuration that comes with SHOW_NONE.
            ExceptionData(SHOW_NONE, null)
        }
    }

    /**
     * Override point for the empty card; the tag string stored under forIndex keeps the same
     * pattern as the other states.
     */
    open fun getEmptyMessageData(forIndex: Int, context: Context): Data {
        val data = ActionMessageFillerUtil.`makeStandardEmptyCardData$ar$ds$7ee14cd2_0`(context)
        data.putInternal(forIndex, "exception_supplier_empty_" + id)
        return data
    }

    /**
     * The class that stores the corresponding exception state for a data list, along with its UI
     * configuration. This class should not be changed in between calls to [getExceptionData].
     */
    class ExceptionData(@JvmField val exceptionType: Int, @JvmField val configuration: Data?)

    /**
     * Looked up through NSInject on every read, so a change to compact mode applies the next time
     * a loading card is built.
     */
    open val loadingMessageLayoutResId: Int
        get() {
            val impairmentMitigationHelper = NSInject.get(ImpairmentMitigationHelper::class.java)
            return if (impairmentMitigationHelper.isCompactModeEnabled) {
                R.layout.loading_view_collection_placeholder_compact
            } else {
                R.layout.loading_view_collection_placeholder
            }
        }

    /**
     * The values 1 to 4 follow the order in which getExceptionData tests the states.
     */
    private companion object {
        const val SHOW_LOADING = 1
        const val SHOW_ERROR = 2
        const val SHOW_EMPTY = 3
        const val SHOW_NONE = 4
    }
}
