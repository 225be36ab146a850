/*
 * Registers the MY_NEWS home page, whose title comes from a string resource and whose content is a
 * MyNewsFragment.
 */
package com.google.apps.dots.android.newsstand.home.mynews;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.home.HomePage;

public class MyNewsPage extends HomePage {
	public MyNewsPage() {
		super(HomePage.Type.MY_NEWS);
	}

	@Override
	public String getTitle(Context context) {
		return context.getResources().getString(R.string.my_news_title);
	}

	@Override
	public Fragment getFragment(Context context) {
		// Each call creates a new fragment instance.
		return new MyNewsFragment();
	}

}
