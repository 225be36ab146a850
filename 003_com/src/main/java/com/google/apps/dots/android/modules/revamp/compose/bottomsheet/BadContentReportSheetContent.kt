/*
 * Renders a bottom sheet where the user ticks one or more content issues and sends them as a
 * report for the URL held in ReportBadContentState. The caller owns the checked issues as a
 * MutableState: the checkbox rows toggle it, and the send button reads it. Cancel and Send both
 * hide the sheet in a coroutine on the given scope and call onDismiss once that job completes.
 * Send also builds a BadContentReport proto from the URL and the checked issues and POSTs it
 * through NSClient on the callbacks' executor.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import android.accounts.Account
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Button
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme as th
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.a11yHeading
import com.google.apps.dots.android.modules.revamp.compose.ui.material.BottomSheetContent
import com.google.apps.dots.android.modules.revamp.compose.ui.material.TextButton
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ThinDivider
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.store.http.NSClient
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.google.apps.dots.proto.`BadContentReporting$BadContentReport` as BadContentReport
import com.google.apps.dots.android.modules.store.http.`NSClient$ClientRequest` as ClientRequest

/**
 * Content of the bad content reporting bottom sheet.
 */
@Composable
@ExperimentalMaterial3Api
internal fun BadContentReportSheetContent(
    checkedIssues: MutableState<List<BadContentIssue>>,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    bottomSheetCallbacks: BottomSheetCallbacks,
    bottomSheetState: ReportBadContentState,
) {

    BottomSheetContent {
        Text(
            text = stringResource(R.string.bad_content_report_title),
            modifier =
                Modifier.a11yHeading().padding(th.dimensions.bottomSheet.topMenuItemPadding),
            color = th.colors.bottomSheet.primaryText,
            style = th.typography.bottomSheetTitle,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Builds one checkbox row per entry in BadContentConstants.ISSUES, in that list's
            // order.
            BadContentConstants.ISSUES.forEach {
                CheckboxRow(it.stringId) {
                    // Assigns a new list instead of mutating the old one, so the state change
                    // triggers recomposition. For example, with [A] checked, clicking B gives [A,
                    // B] and clicking A again gives [B]. An issue is added only when absent, so
                    // the list never holds duplicates.
                    checkedIssues.value =
                        if (checkedIssues.value.contains(it)) {
                            checkedIssues.value - it
                        } else {
                            checkedIssues.value + it
                        }
                }
            }
        }
        LearnMoreLink()
        ThinDivider()
        Row(
            horizontalArrangement = Arrangement.spacedBy(th.dimensions.spacingMedium, Alignment.End),
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth().padding(th.dimensions.bottomSheet.menuItemPadding),
        ) {
            // onDismiss runs from invokeOnCompletion, so it fires only after the hide job finishes
            // or is cancelled, not right away.
            TextButton(
                onClick = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
                },
                text = stringResource(R.string.cancel),
            )
            // The hide job is only launched here, and the report is built synchronously in the
            // same click handler, so it uses the issues checked at click time. The button is
            // enabled only while at least one issue is checked, so a report sent from here always
            // has a non-empty issue list.
            Button(
                onClick = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }

                    checkedIssues.value
                        .toList()
                        .let {
                            // The cast requires the passed BottomSheetCallbacks to be a
                            // BottomSheetCallbacksImpl; any other implementation throws
                            // ClassCastException here.
                            val callbacksImpl = bottomSheetCallbacks as BottomSheetCallbacksImpl
                            val badContentReporter = callbacksImpl.badContentReporter
                            // The report endpoint depends on the account currently selected in
                            // global preferences.
                            val currentAccount: Account =
                                badContentReporter.preferences.global().currentAccount
                            val badContentReportUri =
                                badContentReporter.serverUris.getBadContentReportUri(currentAccount)
                            // Sets the URL from the sheet state and copies the checked issues in
                            // their selection order.
                            val report =
                                BadContentReport.newBuilder()
                                    .setUrl(bottomSheetState.url)
                                    .addAllIssues(it)
                                    .build()
                            // The request body is the serialized proto bytes, sent with the POST
                            // method.
                            val request =
                                ClientRequest(badContentReportUri, report.toByteArray(), 3, "POST")
                            // The request is tied to the callbacks' async token, and the result
                            // callback runs on the callbacks' executor.
                            Futures.addCallback(
                                badContentReporter.nsClient.requestAndCloseStream(
                                    callbacksImpl.asyncToken,
                                    request,
                                ),
                                object : FutureCallback<Any?> {
                                    // Neither outcome changes any state, since the sheet is
                                    // already being dismissed when the request completes.
                                    override fun onSuccess(result: Any?) {}

                                    override fun onFailure(t: Throwable) {}
                                },
                                callbacksImpl.executor,
                            )
                        }
                },
                enabled = checkedIssues.value.isNotEmpty(),
            ) {
                Text(text = stringResource(id = R.string.bad_content_report_send))
            }
        }
    }
}
