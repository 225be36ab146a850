/*
 * Undo action for the translation snackbar. The constructor works out the translated edition for
 * the given language once. A tap asks the subscription util to reset that subscription's
 * translation for the account, then shows a short "language reset" toast.
 */
package com.google.apps.dots.android.newsstand.translation;

import android.accounts.Account;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;

/**
 * Operation which is run when the user taps the undo button on the translation snackbar.
 * Undoes the translation operation.
 */
public final class UndoTranslateOperation extends SnackbarOperation {
  /**
   * Holds the translated form of the edition passed in, not the original, and this form is what
   * the tap handler hands to the reset call.
   */
  private EditionSummary editionSummary;

  public UndoTranslateOperation(NSActivity activity, Account account, EditionSummary editionSummary,
      String languageCode) {
    super(activity, account, activity.getResources().getString(R.string.undo));
    this.editionSummary = EditionUtil.getTranslatedEditionSummary(editionSummary, languageCode);
  }

  @Override
  public final void onClick(View view) {
    NSDepend.subscriptionUtil()
        .resetNewsSubscriptionTranslation$51666RRD5TJMURR7DHIIUOBGE1PIUP3FEHPIUOBECHP6UQB45TMMUP3LDHIN6BR1CDQ6ITJ9EHSIUJIJ85HN8QBMD5Q7IEQCC5N68SJFD5I2UOB3CDNNARJKECNK2OR3DTQMST1R9HHMUR9FCTNMUPRCCKNM2S3GECNM8RRKECNM2RJ4E9NMIP1FDLNM8TBCCLPIURBFCHIMOBQ5CHKN8QBFDP9NARBDC5P7IEP9AO______0(account,
            editionSummary);
    // The activity inherited from the base operation serves as the context for the toast.
    Context context = this.activity;
    Toast.makeText(context, context.getString(R.string.language_reset), Toast.LENGTH_SHORT).show();
  }
}
