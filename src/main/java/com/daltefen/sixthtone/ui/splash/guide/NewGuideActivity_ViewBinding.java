/*
 * Butter Knife binder that assigns NewGuideActivity's five view fields from a source view and
 * clears them on unbind. findRequiredViewAsType looks up each id and casts the view to the given
 * type, throwing with the quoted field name in the message if the view is missing.
 */
package com.daltefen.sixthtone.ui.splash.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.GuideViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltefen.sixthtone.R;

public class NewGuideActivity_ViewBinding implements Unbinder {
  private NewGuideActivity target;

  public NewGuideActivity_ViewBinding(NewGuideActivity target, View source) {
    this.target = target;

    target.mAnimationHover = Utils.findRequiredViewAsType(source, R.id.animation_hover, "field 'mAnimationHover'", ImageView.class);
    target.mAnimationSwitch = Utils.findRequiredViewAsType(source, R.id.animation_switch, "field 'mAnimationSwitch'", ImageView.class);
    target.mGuideClick = Utils.findRequiredViewAsType(source, R.id.guide_click, "field 'mGuideClick'", TextView.class);
    target.mGuideViewPager = Utils.findRequiredViewAsType(source, R.id.guide_view_pager, "field 'mGuideViewPager'", GuideViewPager.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.guide_linear_layout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewGuideActivity target = this.target;
    // unbind works once: target is nulled before the fields are cleared, so a second call throws
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimationHover = null;
    target.mAnimationSwitch = null;
    target.mGuideClick = null;
    target.mGuideViewPager = null;
    target.mLinearLayout = null;
  }
}
