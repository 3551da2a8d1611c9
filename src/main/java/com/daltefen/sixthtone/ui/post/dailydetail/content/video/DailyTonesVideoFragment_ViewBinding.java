/*
 * Assigns DailyTonesVideoFragment's player and three text fields from views found by id under the
 * source view, and sets them back to null on unbind. A missing or mistyped view makes the
 * constructor throw. After the first unbind the target is null, so a second call throws
 * IllegalStateException.
 */
package com.daltefen.sixthtone.ui.post.dailydetail.content.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.ui.post.dailydetail.content.view.DailyTonesVideoView;

public class DailyTonesVideoFragment_ViewBinding implements Unbinder {
    private DailyTonesVideoFragment target;

    public DailyTonesVideoFragment_ViewBinding(DailyTonesVideoFragment target, View source) {
        this.target = target;

        target.mPlayer = Utils.findRequiredViewAsType(source, R.id.dtv_video, "field 'mPlayer'", DailyTonesVideoView.class);
        target.mType = Utils.findRequiredViewAsType(source, R.id.dtv_type, "field 'mType'", FontTextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.dtv_title, "field 'mTitle'", FontTextView.class);
        target.mDesc = Utils.findRequiredViewAsType(source, R.id.dtv_desc, "field 'mDesc'", FontTextView.class);
    }

    @Override
    public void unbind() {
        DailyTonesVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's setUserVisibleHint skips the player reset because mPlayer is
        // null.
        target.mPlayer = null;
        target.mType = null;
        target.mTitle = null;
        target.mDesc = null;
    }
}
