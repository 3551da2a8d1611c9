/*
 * Shows a row of dots that mirrors the selected page of a ViewPager. The constructor adds size
 * dots to the container with the first one checked, and onPageSelected checks the dot at the
 * position modulo the count and unchecks the rest. The constructor stores the pager but does not
 * register itself with it, so the caller must add it as a page-change listener for the dots to
 * change.
 */
package com.daltefen.sixthtone.ui.post.dailydetail.indicator;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerIndicator implements ViewPager.OnPageChangeListener {
	protected Context context;
	protected ViewPager viewPager;
	protected LinearLayout container;
	private int count;
	private List<ImageView> dotViews = new ArrayList<>();

	public ViewPagerIndicator(Context context, ViewPager viewPager, LinearLayout container, int size)
	{
		this.context = context;
		this.viewPager = viewPager;
		this.container = container;
		this.count = size;
		for (int i = 0; i < count; i++) {
			ImageView iv = new ImageView(context);
			// The MATCH_PARENT/WRAP_CONTENT sizes are overwritten below, so each dot ends up 4dp
			// square with 3dp on each side.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			params.leftMargin = SizeUtils.dp2px(3);
			params.rightMargin = SizeUtils.dp2px(3);
			params.height = SizeUtils.dp2px(4);
			params.width = SizeUtils.dp2px(4);
			if (i == 0) {
				iv.setBackgroundResource(R.drawable.guid_check);
			} else {
				iv.setBackgroundResource(R.drawable.guid_uncheck);
			}
			container.addView(iv, params);
			dotViews.add(iv);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		NBSActionInstrumentation.onPageSelectedEnter(position, this);
		for (int i = 0; i < count; i++) {
			// The modulo maps a pager with more pages than dots onto the dots: with 3 dots, page 7
			// checks dot 1. With a count of zero the loop never runs, so no modulo by zero
			// happens.
			if (position % count == i) {
				dotViews.get(i).setBackgroundResource(R.drawable.guid_check);
			} else {
				dotViews.get(i).setBackgroundResource(R.drawable.guid_uncheck);
			}
		}
		NBSActionInstrumentation.onPageSelectedExit();
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

}
