/*
 * Full-screen host for an ArticleDrawerFragment shown over a visible scrim. The fragment receives
 * the launch extras, or the saved state on recreation, and the extras of every later intent. It
 * also gets the first chance to handle back presses and supplies the help and feedback info.
 */
package com.google.apps.dots.android.newsstand.reading.assistantdrawer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerFragment;

public final class AssistantDrawerActivity extends NSActivityImpl {
    private ArticleDrawerFragment articleDrawerFragment;

    @Override
    protected final void onCreate(Bundle bundle) {
	super.onCreate(bundle);

	setContentView(-559038737);

	ArticleDrawerFragment articleDrawerFragment = (ArticleDrawerFragment) NSDepend
		.getFragment(this, R.id.article_drawer_fragment);
	// The field must be set before handleExtras runs, since handleExtras reads the field rather
	// than the local.
	this.articleDrawerFragment = articleDrawerFragment;
	articleDrawerFragment.setEnableDelayedRendering(false);

	View scrimView = findViewById(R.id.drawer_scrim);
	scrimView.setVisibility(View.VISIBLE);
	articleDrawerFragment.setScrimView(scrimView);
	// On recreation the saved bundle takes the place of the launching intent's extras.
	Bundle extras = bundle == null ? getIntent().getExtras() : bundle;

	handleExtras(extras);
    }

    @Override
    protected final void onNewIntent(Intent intent) {
	handleExtras(intent.getExtras());
	super.onNewIntent(intent);
    }

    @Override
    public final void finish() {
	super.finish();
	overridePendingTransition(17432576, R.anim.activity_fade_out);
    }

    @Override
    public final void onBackPressed() {
	StatefulFragment statefulFragment = this.articleDrawerFragment;
	// Default back handling runs only when the fragment exists and declines the press; with no
	// fragment the press is ignored.
	if (statefulFragment != null && !statefulFragment.handleOnBackPressed()) {
	    super.onBackPressed();
	}
    }

    private final void handleExtras(Bundle bundle) {
	if (bundle != null) {
	    this.articleDrawerFragment.handleExtras(bundle);
	}
    }

    @Override
    public final Bundle getHelpFeedbackInfo() {

	return this.articleDrawerFragment.getHelpFeedbackInfo();
    }

    @Override
    protected final int getActionBarDisplayOptions() {
	return 0;
    }

    @Override
    protected final boolean useTransparentDecor() {
	return true;
    }
}
