package com.google.apps.dots.android.dotslib.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.activity.EditionActivity;
import com.google.apps.dots.android.dotslib.async.DotsSimpleCallback;
import com.google.apps.dots.android.dotslib.provider.DotsContentUris;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.protos.dots.DotsShared;
import com.google.protos.dots.DotsShared.Application.DataCollectionPolicy;
import com.google.protos.dots.DotsShared.Library.Subscription.DataCollectionChoice;

/**
 * Asks the user to agree that an edition may collect data about them, when the edition asks it
 * and the user has not answered yet. The answer is kept with the subscription.
 */
public class DataCollectionDialog {

  /** What the user did. */
  public enum Choice {
    USER_ACCEPT,
    USER_DECLINE,
    USER_DISMISSED,
    /** Nothing was asked: the edition doesn't ask, or the user answered before. */
    NOT_ASKED
  }

  /** The edition's policy and the user's choice. */
  public static class Result {
    public final DataCollectionPolicy policy;
    public final Choice choice;

    public Result(DataCollectionPolicy policy, Choice choice) {
      this.policy = policy;
      this.choice = choice;
    }
  }

  private DataCollectionDialog() {}

  /**
   * Shows the question when needed and returns its dialog (null when nothing is asked, the
   * callback then getting NOT_ASKED at once).
   */
  public static Dialog showIfNecessary(EditionActivity activity,
      DotsShared.ApplicationDesign appDesign, final DotsShared.Library.Subscription subscription,
      final DotsSimpleCallback<Result> callback) {
    final DataCollectionPolicy policy = appDesign == null
        ? DataCollectionPolicy.NOT_REQUIRED : appDesign.getApplication().getDataCollectionPolicy();
    if (policy != DataCollectionPolicy.REQUIRED || subscription == null
        || subscription.getDataCollectionChoice() != DataCollectionChoice.NONE) {
      callback.onResult(new Result(policy, Choice.NOT_ASKED));
      return null;
    }
    final Choice[] choice = {Choice.USER_DISMISSED};
    AlertDialog dialog = new AlertDialog.Builder(activity)
        .setTitle(appDesign.getApplication().getName())
        .setMessage(R.string.data_collection_message)
        .setPositiveButton(R.string.data_collection_accept, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface d, int which) {
            choice[0] = Choice.USER_ACCEPT;
          }
        })
        .setNegativeButton(R.string.data_collection_decline, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface d, int which) {
            choice[0] = Choice.USER_DECLINE;
          }
        })
        .create();
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface d) {
        if (choice[0] != Choice.USER_DISMISSED) {
          saveChoice(subscription, choice[0] == Choice.USER_ACCEPT
              ? DataCollectionChoice.USER_ACCEPT : DataCollectionChoice.USER_DECLINE);
        }
        callback.onResult(new Result(policy, choice[0]));
      }
    });
    dialog.show();
    return dialog;
  }

  private static void saveChoice(DotsShared.Library.Subscription subscription,
      DataCollectionChoice choice) {
    ContentValues values = new ContentValues();
    values.put(Columns.PROTO_COLUMN.name,
        subscription.toBuilder().setDataCollectionChoice(choice).build().toByteArray());
    DotsDepend.appContext().getContentResolver().update(DotsContentUris.SUBSCRIPTIONS, values,
        Columns.SUBSCRIPTION_APP_FAMILY_ID_COLUMN.name + "=?",
        new String[] {subscription.getAppFamilyId()});
    DotsDepend.subscriptionCache().clear();
  }
}
