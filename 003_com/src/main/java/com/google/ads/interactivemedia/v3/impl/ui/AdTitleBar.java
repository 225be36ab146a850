/*
 * Horizontal title bar for a video ad. It holds an attribution TextView that takes all spare width
 * and, when the config enables it, a clickable learn-more TextView with a separator line drawn
 * along its left edge. Learn-more clicks are passed to every registered TitleClickListener in
 * registration order. Each time the bar's size changes, it rebuilds its background as a
 * top-to-bottom gradient from the config colors, layered under a bottom border line sized to the
 * new bounds.
 */
package com.google.ads.interactivemedia.v3.impl.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdTitleBar extends LinearLayout {
	private TextView advertisementText;
	private TextView learnMoreText;
	private VideoAdUiConfig config;
	/**
	 * An ArrayList, so the same listener can be added twice and is then notified twice; remove
	 * drops only the first match.
	 */
	private List<TitleClickListener> listeners = new ArrayList<TitleClickListener>();

	/**
	 * The package-private constructor takes its text views from the caller, while the public one
	 * creates two fresh TextViews.
	 */
	AdTitleBar(Context context, VideoAdUiConfig uiConfig,
			TextView adTextView, TextView learnMoreTextView) {
		super(context);
		config = uiConfig;
		advertisementText = adTextView;
		learnMoreText = learnMoreTextView;
		adTextView.setTextColor(uiConfig.attributionTextColorArgb);
		adTextView.setIncludeFontPadding(false);
		adTextView.setGravity(Gravity.CENTER_VERTICAL);
		adTextView.setEllipsize(TextUtils.TruncateAt.END);
		adTextView.setSingleLine();
		// Padding is configured in dp and converted with the display density; for example, 4 dp at
		// density 2.0 gives 8 px.
		int infoPadding = Utils.convertDpToPx(
				uiConfig.attributionTextPaddingDp, getResources()
						.getDisplayMetrics().density);
		adTextView.setPadding(infoPadding, infoPadding, infoPadding, infoPadding);
		// A weight of 1 gives the attribution text whatever width the learn-more view leaves, and
		// the single-line END ellipsize then truncates long text instead of wrapping.
		LinearLayout.LayoutParams adTextParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
		addView(adTextView, adTextParams);
		// When showLearnMore is false, the learn-more view is neither styled nor added, although
		// setLearnMoreText still sets its text.
		if (uiConfig.showLearnMore) {
			learnMoreTextView.setTextColor(uiConfig.learnMoreTextColor);
			learnMoreTextView.setTextSize(uiConfig.learnMoreTextSize);
			learnMoreTextView.setText(uiConfig.learnMoreText);
			learnMoreTextView.setIncludeFontPadding(false);
			// Unlike the attribution padding, this is raw pixels, not converted from dp.
			learnMoreTextView.setPadding(10, 10, 10, 10);
			learnMoreTextView.setGravity(Gravity.CENTER_VERTICAL);
			learnMoreTextView.setEllipsize(TextUtils.TruncateAt.END);
			learnMoreTextView.setSingleLine();
			// Vertical separator line on the left edge of the "learn more" text
			ShapeDrawable leftBorder = new ShapeDrawable(new Shape() {
				public void draw(Canvas canvas,
						Paint paint) {
					// Inside the Shape, getHeight is the shape's own height, which ShapeDrawable
					// sets from its bounds, so the line runs down the whole left edge at x = 0.
					canvas.drawLine(0.0F, 0.0F, 0.0F, getHeight(),
							paint);
				}
			});
			leftBorder.getPaint().setColor(uiConfig.topBarSeparatorColor);
			leftBorder.getPaint().setStrokeWidth(uiConfig.topBarSeparatorWidth);
			leftBorder.getPaint().setStyle(Paint.Style.STROKE);
			learnMoreTextView.setBackgroundDrawable(leftBorder);
			// Clicks go through onLearnMoreClick so that every registered listener hears them.
			learnMoreTextView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					AdTitleBar.this.onLearnMoreClick();
				}
			});
			LinearLayout.LayoutParams learnMoreParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			learnMoreTextView.setLayoutParams(learnMoreParams);
			addView(learnMoreTextView, learnMoreParams);
		}
	}

	public AdTitleBar(Context context, VideoAdUiConfig uiConfig) {
		this(context, uiConfig, new TextView(context),
				new TextView(context));
	}

	public void setAttributionText(String adText) {
		advertisementText.setText(adText);
	}

	public void setLearnMoreText(String learnText) {
		learnMoreText.setText(learnText);
	}

	public void addEventListener(TitleClickListener titleEventListener) {
		listeners.add(titleEventListener);
	}

	public void removeEventListener(TitleClickListener titleEventListener) {
		listeners.remove(titleEventListener);
	}

	protected void onLearnMoreClick() {
		Iterator<TitleClickListener> iterator = listeners.iterator();
		// Walks the live list, so listeners must not register or unregister from inside this
		// callback.
		while (iterator.hasNext()) {
			TitleClickListener listener = iterator
					.next();
			listener.onLearnMoreClick();
		}
	}

	protected void onSizeChanged(int width, int height, int oldWidth,
			int oldHeight) {
		// Rebuilt on every size change because both layers need bounds that match the new width
		// and height.
		GradientDrawable background = new GradientDrawable(
				GradientDrawable.Orientation.TOP_BOTTOM,
				config.topBarBackgroundColors);
		background.setBounds(0, 0, width, height);
		// Bottom border line of the title bar
		ShapeDrawable border = new ShapeDrawable(new Shape() {
			public void draw(Canvas canvas,
					Paint paint) {
				// Horizontal line along the bottom edge, from x = 0 to the shape's width.
				canvas.drawLine(0.0F, getHeight(), getWidth(),
						getHeight(), paint);
			}
		});
		border.getPaint().setColor(config.topBarBorderColor);
		border.getPaint().setStrokeWidth(config.topBarBorderWidth);
		border.getPaint().setStyle(Paint.Style.STROKE);
		border.setBounds(0, 0, width, height);
		// Layer order puts the border above the gradient.
		LayerDrawable layers = new LayerDrawable(new Drawable[] {
				background, border });
		setBackgroundDrawable(layers);
	}

	public static abstract interface TitleClickListener {
		public abstract void onLearnMoreClick();
	}
}
