/*
 * Pager adapter whose pages are bare Views, each filled with the color resource at its position in
 * the array given to the constructor.
 */
package com.daltefen.sixthtone.ui.splash.guide.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

public class NewGuidePagerAdapter extends PagerAdapter {

    private int[] colors;

    public NewGuidePagerAdapter(int[] colors) {
        this.colors = colors;
    }

    @Override
    public int getCount() {
        // The count is fixed at three whatever the array length, so colors must hold at least
        // three entries or instantiateItem throws ArrayIndexOutOfBoundsException.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the View itself, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        View view = new View(context);
        view.setBackgroundColor(ContextCompat.getColor(context, colors[position]));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
}
