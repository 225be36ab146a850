/*
 * Shows a Material alert dialog built from CustomDialogData. The data is set on the fragment
 * before the dialog is created and is copied into a view model. A recreated fragment that lacks
 * the data, as after a configuration change, gets it back from that view model.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import android.app.Dialog
import android.os.Bundle
import android.support.v7.app.AppCompatDialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.onegoogle.mobile.multiplatform.dialog.CustomDialogData

internal class CustomDialogFragment : AppCompatDialogFragment() {
  lateinit var data: CustomDialogData
  private val viewModel: CustomDialogViewModel by viewModels()

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Restore data kept by the view model, or hand freshly set data to it.
    viewModel.data?.let {
      data = it
    } ?: run {
      if (this::data.isInitialized) {
        viewModel.data = data
      }
    }
    // Neither the view model nor the caller supplied data, so dialog creation fails.
    if (!this::data.isInitialized) {
      throw IllegalArgumentException("setData has to be called before onAttach")
    }
    // The local copy is what the click listener below captures.
    val data = this.data
    return MaterialAlertDialogBuilder(requireContext()).apply {
      setTitle(data.title)
      setMessage(data.message)
      // The fragment's context is read at click time, so it may be null if the fragment is no
      // longer attached.
      setPositiveButton(data.positiveButtonText) { _, _ ->
        data.onPisitiveButtonClicked(this@CustomDialogFragment.context)
      }

      data.negativeButtonText?.let {
        // A null listener leaves the negative button only dismissing the dialog.
        setNegativeButton(it, null)
      }
    }.create()
  }
}
