/*
 * Connects DailyTonesContFragment's five view fields to the views found by id under the source
 * view, and clears them on unbind. The constructor throws through Utils.findRequiredViewAsType if
 * a view is missing or has another type. unbind works once; after that the target is null and a
 * second call throws IllegalStateException.
 */
package com.daltefen.sixthtone.ui.post.dailydetail.content.norm;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.ui.post.dailydetail.content.view.SwipeUpFrameLayout;

public class DailyTonesContFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set to null by unbind; null here means the bindings are already
     * cleared.
     */
    private DailyTonesContFragment target;

    public DailyTonesContFragment_ViewBinding(DailyTonesContFragment target, View source) {
        this.target = target;

        // The quoted field name goes into the error message when the view is missing or has the
        // wrong type.
        target.mSwipeUpLayout = Utils.findRequiredViewAsType(source, R.id.dtc_swipe_up, "field 'mSwipeUpLayout'", SwipeUpFrameLayout.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.dtc_image, "field 'mImage'", ImageView.class);
        target.mType = Utils.findRequiredViewAsType(source, R.id.dtc_type, "field 'mType'", FontTextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.dtc_title, "field 'mTitle'", FontTextView.class);
        target.mDesc = Utils.findRequiredViewAsType(source, R.id.dtc_desc, "field 'mDesc'", FontTextView.class);
    }

    @Override
    public void unbind() {
        DailyTonesContFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so a repeat call hits the check above instead of
        // resetting fields again.
        this.target = null;

        target.mSwipeUpLayout = null;
        target.mImage = null;
        target.mType = null;
        target.mTitle = null;
        target.mDesc = null;
    }
}
