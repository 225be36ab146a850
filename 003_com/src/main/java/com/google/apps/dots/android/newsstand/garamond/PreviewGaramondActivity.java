/*
 * Hosts the preview fragment and passes it the bundle that carries the
 * "GaramondPreviewFragment_state" key, taken from the launch extras, the saved state or a later
 * intent.
 */
package com.google.apps.dots.android.newsstand.garamond;

import android.content.Intent;
import android.os.Bundle;

import com.google.apps.dots.android.newsstand.R;

import unnamed.ActivityTitleProvider;
import unnamed.ActivityUtils;
import unnamed.ContentHost;

public class PreviewGaramondActivity extends Hilt_PreviewGaramondActivity
        implements ActivityTitleProvider, ContentHost {

    private PreviewGaramondFragment previewFragment;

    /**
     * A null bundle is ignored, and the layout must contain preview_fragment. Unlike the
     * catalog activity, there is no null check on the fragment.
     */
    private void restoreFragmentState(Bundle savedInstanceState) {
        if (savedInstanceState != null
                && savedInstanceState.containsKey("GaramondPreviewFragment_state")) {
            previewFragment.handleExtras(savedInstanceState);
        }
    }

    @Override
    public boolean isNavigationEnabled() {
        return !ActivityUtils.isCompact(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_garamond_preview);
        // Found through the support fragment manager after act_garamond_preview is inflated.
        previewFragment =
                (PreviewGaramondFragment)
                        getSupportFragmentManager().findFragmentById(R.id.preview_fragment);
        // First launch reads the intent extras, and recreation reads the saved bundle.
        restoreFragmentState(
                savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to this running instance applies the preview state from its extras.
        restoreFragmentState(intent.getExtras());
    }

    @Override
    protected int getActionBarDisplayOptions() {
        return 0;
    }

    @Override
    public Bundle getHelpFeedbackInfo() {
        // No help-feedback data is supplied for previews.
        return null;
    }
}
