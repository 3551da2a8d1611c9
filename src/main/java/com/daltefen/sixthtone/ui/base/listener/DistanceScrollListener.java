/*
 * Accumulates the negated dy in totalDy and prints each step. Example: dy 30 then -10 leaves
 * totalDy at -20.
 */
package com.daltefen.sixthtone.ui.base.listener;

import androidx.recyclerview.widget.RecyclerView;

public class DistanceScrollListener extends RecyclerView.OnScrollListener {

    protected int totalDy = 0;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        totalDy -= dy;
        System.out.println("recyclerView = [" + recyclerView + "], dx = [" + dx + "], dy = [" + dy + "]");
        System.out.println("recyclerView = [" + recyclerView + "], totalDy = [" + totalDy + "]");
    }
}
