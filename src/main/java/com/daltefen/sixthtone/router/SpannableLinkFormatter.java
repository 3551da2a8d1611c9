package com.daltefen.sixthtone.router;

import android.view.View;

public class SpannableLinkFormatter {

    public static void setViewState(View view, int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
