/*
 * Full-screen dialog fragment in which the user types a search answering a contextual question,
 * with the results listed below. onCreateView reads the question, search prompt and serialized
 * search parameters from the host activity's intent extras, and onViewCreated then uses them to
 * fill the header and hint and to build the results adapter. An async scope is started in
 * onCreateDialog and stopped in onDestroyView, and a settable future shared by the adapter and a
 * ResultsCallback is tied to that scope's token. The fragment is retained across configuration
 * changes, so its fields outlive view rebuilds.
 */
package com.google.apps.dots.android.modules.contextualquestion;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;

import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import unnamed.AsyncUtil;
import com.google.apps.dots.android.modules.fragment.NSDialogFragment;
import unnamed.ClearClickListener;
import unnamed.CloseClickListener;
import unnamed.DismissClickListener;
import unnamed.FullScreenDialog;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.Logger;
import com.google.protobuf.GeneratedMessageLite;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import unnamed.ResultsCallback;
import unnamed.ResultsScrollListener;
import unnamed.SearchFocusListener;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SearchParameters;
import unnamed.SearchTextWatcher;

/** Fragment containing a prompt and some suggested answers. */
public class ContextualQuestionSearchFragment extends NSDialogFragment {
    public static final Logger logger = Logger.forClass(ContextualQuestionSearchFragment.class);

    /**
     * Null when the extras have no parameters; on a parse failure it keeps whatever value it had
     * before.
     */
    private DotsShared$ContextualQuestion$SearchParameters searchParameters;

    public String question;

    private String searchPrompt;
    public final AsyncScope trackingScope;
    private InputMethodManager inputMethodManager;
    public NSRecyclerView recyclerView;
    public View clearButton;
    public ContextualQuestionSearchAdapter resultsAdapter;
    private AppCompatImageView closeButton;
    private ImageView arrowView;
    private TextView questionView;
    public EditText searchEditText;

    /**
     * The InputMethodManager is fetched once and cached; searchEditText must already be set, so
     * this works only after onViewCreated.
     */
    public final void hideKeyboard() {
        if (inputMethodManager == null) {
            inputMethodManager =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The scope is started here, before any view work, so its token is ready when
        // onViewCreated registers the results callback.
        trackingScope.start();
        return new FullScreenDialog(getContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Values come from the host activity's intent, not from fragment arguments; with no extras
        // the question, prompt and parameters keep their current values.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            question = bundle.getString("ContextualQuestion_question");
            searchPrompt = bundle.getString("ContextualQuestion_searchPrompt");
            try {
                byte[] byteArray = bundle.getByteArray("ContextualQuestion_searchParameters");
                DotsShared$ContextualQuestion$SearchParameters pLSearchParameters = null;
                if (byteArray != null) {
                    // Parses the bytes as a SearchParameters message, starting from its default
                    // instance.
                    pLSearchParameters = GeneratedMessageLite.parseFrom(DotsShared$ContextualQuestion$SearchParameters.DEFAULT_INSTANCE, byteArray);
                }
                searchParameters = pLSearchParameters;
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // Only a warning is logged, and the view is still inflated.
                logger.warn("Invalid proto in intent");
            }
        }
        return inflater.inflate(R.layout.contextual_question_search_fragment, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops the scope that onCreateDialog started, pairing the two calls over the dialog's
        // life.
        trackingScope.stop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView =
                (NSRecyclerView) view.findViewById(com.google.apps.dots.android.R.id.suggestions_list);
        clearButton = view.findViewById(R.id.search_edit_clear_button);
        questionView =
                (TextView) view.findViewById(com.google.apps.dots.android.R.id.pinch_logo_and_question);
        // Uses the question read in onCreateView, which the lifecycle runs before this method.
        questionView.setText(question);
        arrowView = (ImageView) view.findViewById(R.id.back_arrow);
        closeButton =
                (AppCompatImageView) view.findViewById(com.google.apps.dots.android.R.id.close_button);
        closeButton.setOnClickListener(
                new CloseClickListener(this));
        clearButton.setOnClickListener(
                new ClearClickListener(this));
        searchEditText =
                (EditText) view.findViewById(com.google.apps.dots.android.R.id.cardtopic_search_edit);
        searchEditText.setHint(searchPrompt);
        arrowView.setOnClickListener(
                new DismissClickListener(this));
        arrowView.setImageDrawable(getContext().getDrawable(R.drawable.quantum_ic_arrow_back_grey600_24));
        arrowView.setRotation(0.0f);
        arrowView.setContentDescription(getContext().getString(R.string.chip_text));
        recyclerView.addOnScrollListener(
                new ResultsScrollListener(this));
        // The same future goes to the adapter and to a ResultsCallback, whose delivery runs on the
        // tracking scope's token.
        NSSettableFuture result = new NSSettableFuture(false);
        AsyncToken scopeExecutor = trackingScope.token();
        AsyncUtil.addCallback(
                result,
                new ResultsCallback(this, result),
                scopeExecutor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the parsed search parameters, which may be null, together with the
        // shared future.
        ContextualQuestionSearchAdapter searchResultsAdapter =
                new ContextualQuestionSearchAdapter(getContext(), searchParameters, result);
        resultsAdapter = searchResultsAdapter;
        recyclerView.setAdapter(searchResultsAdapter);
        searchEditText.setOnFocusChangeListener(new SearchFocusListener(this));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        // Focus is requested last, after the focus listener and text watcher are attached, so both
        // are in place for the initial focus change and any typing.
        searchEditText.requestFocus();
    }

    public ContextualQuestionSearchFragment() {
        final AsyncScope scope = new NSAsyncScope();
        this.trackingScope = scope;
        // Retaining the instance keeps the same tracking scope and parsed values when the activity
        // is recreated.
        this.setRetainInstance(true);
    }
}
