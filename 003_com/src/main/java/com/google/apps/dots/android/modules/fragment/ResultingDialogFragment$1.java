/*
 * Records a fixed result code on the dialog fragment when a dialog button is clicked, then
 * dismisses the dialog.
 */
package com.google.apps.dots.android.modules.fragment;

import android.content.DialogInterface;

public final class ResultingDialogFragment$1 implements DialogInterface.OnClickListener
{
	final int resultCode;
	final ResultingDialogFragment dialogFragment;
	
	public ResultingDialogFragment$1(ResultingDialogFragment dialogFragment, int resultCode)
	{
		this.resultCode = resultCode;
		this.dialogFragment = dialogFragment;
	}
	
	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// Setting the result before dismissing lets onDismiss report this code instead of
		// RESULT_CANCELED.
		dialogFragment.setResult(resultCode);
		dialogFragment.dismissAllowingStateLoss();
	}
}
