/*
 * Wires the atlas fragment's views and two buttons. The constructor looks up seven views by id and
 * stores them in the fragment's fields. It then sets click listeners so the back button calls
 * topBackClick and the save button calls onViewClicked, each call wrapped in instrumentation enter
 * and exit calls. unbind undoes all of this, and it can run only once.
 */
package com.daltefen.sixthtone.ui.post.atlas;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.fontlib.FontTextView;
import com.daltefen.sixthtone.R;

public class ImageAtlasFragment_ViewBinding implements Unbinder {
  private ImageAtlasFragment target;

  /**
   * Both button views are kept so unbind can remove their listeners.
   */
  private View topBackView;

  private View topSaveView;

  public ImageAtlasFragment_ViewBinding(final ImageAtlasFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the string names the field in that error.
    target.mTopIndicator = Utils.findRequiredViewAsType(source, R.id.top_indicator, "field 'mTopIndicator'", FontTextView.class);
    target.mTopBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mImageDescText = Utils.findRequiredViewAsType(source, R.id.image_desc, "field 'mImageDescText'", TextView.class);
    target.mImageAtlas = Utils.findRequiredViewAsType(source, R.id.image_atlas, "field 'mImageAtlas'", FrameLayout.class);
    target.mImageDescContain = Utils.findRequiredViewAsType(source, R.id.image_desc_contain, "field 'mImageDescContain'", RelativeLayout.class);
    target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'topBackClick'");
    topBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // double tap calls topBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.topBackClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_save, "method 'onViewClicked'");
    topSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ImageAtlasFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above instead of touching
    // fields that are already cleared.
    this.target = null;

    target.mTopIndicator = null;
    target.mTopBarContainer = null;
    target.mViewPager = null;
    target.mImageDescText = null;
    target.mImageAtlas = null;
    target.mImageDescContain = null;
    target.mStateSwitchLayout = null;

    // Removing the listeners releases the anonymous classes, which hold the final target reference
    // to the fragment.
    topBackView.setOnClickListener(null);
    topBackView = null;
    topSaveView.setOnClickListener(null);
    topSaveView = null;
  }
}
