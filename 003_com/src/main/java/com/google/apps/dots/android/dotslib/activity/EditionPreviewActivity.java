/*
 * Reads the appFamilyId extra and builds, in code, a centred column with an empty name label and
 * an add button. The label and the screen title are filled from the app family summary cache on
 * the database-read queue. A tap on the button writes the subscription and requests a library sync
 * on the database-write queue, then opens the app family and finishes this screen.
 */
package com.google.apps.dots.android.dotslib.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.util.SubscriptionUtil;
import com.google.protos.dots.DotsShared;

/**
 * An app family the user doesn't have yet: its name, and a button that adds it to the library
 * and opens it.
 */
public class EditionPreviewActivity extends DotsActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final String appFamilyId = DotsDepend.getRequiredStringExtra(this, "appFamilyId");
    LinearLayout column = new LinearLayout(this);
    column.setOrientation(LinearLayout.VERTICAL);
    column.setGravity(Gravity.CENTER);
    final TextView name = new TextView(this);
    column.addView(name);
    Button add = new Button(this);
    add.setText(R.string.add);
    add.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each tap queues its own write and sync request.
        new QueueTask(DotsAsyncTask.Queue.DATABASE_WRITE) {
          @Override
          protected void doInBackground() {
            SubscriptionUtil.addSubscription(EditionPreviewActivity.this, appFamilyId, false);
            syncUtil.requestLibrarySync(makeDefaultResultReceiver());
          }

          @Override
          protected void onPostExecute() {
            // The app family opens only after the subscription has been written; finishing takes
            // the preview off the back stack.
            navigator.showAppFamily(EditionPreviewActivity.this, appFamilyId, true);
            finish();
          }
        }.execute(asyncHelper);
      }
    });
    column.addView(add);
    setContentView(column);
    new QueueTask(DotsAsyncTask.Queue.DATABASE_READ) {
      private DotsShared.AppFamilySummary summary;

      @Override
      protected void doInBackground() {
        // The cache lookup runs in doInBackground, and the result waits in the task's field for
        // onPostExecute.
        summary = DotsDepend.appFamilySummaryCache().get(appFamilyId);
      }

      @Override
      protected void onPostExecute() {
        // Without a summary the label stays empty and the title keeps its value.
        if (summary != null) {
          name.setText(summary.getName());
          setTitle(summary.getName());
        }
      }
    }.execute(asyncHelper);
  }
}
