/*
 * Shows the hidden topics editor. onCreate inflates a layout that holds the editor fragment and
 * keeps a reference to it, up navigation finishes the activity, and help info is delegated to that
 * fragment.
 */
package com.google.apps.dots.android.newsstand.preference.denylist;

import android.os.Bundle;
import android.view.MenuItem;

import com.google.apps.dots.android.newsstand.R;

import unnamed.ScreenUtil;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import unnamed.PaneLayoutAware;

public class DenylistEditorActivity extends Hilt_DenylistEditorActivity implements PaneLayoutAware
{
    /**
     * Found in onCreate; getHelpFeedbackInfo dereferences it, so help info can only be asked for
     * after onCreate.
     */
    private DenylistEditorFragment editorFragment;

    @Override
    public final boolean isSinglePane() { return !ScreenUtil.isMultiPane(this); }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(2132017901);
        setContentView(R.layout.activity_with_view_group);
        editorFragment = (DenylistEditorFragment) FragmentUtil.getFragment(this, R.id.detail_frag);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes the editor directly instead of passing the item to the superclass.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected final int getActionBarDisplayOptions() {
        return 12;
    }

    @Override
    public final Bundle getHelpFeedbackInfo() {
        return editorFragment.getHelpFeedbackInfo();
    }
}
