/*
 * Binds RecyclerFragment's recycler, refresh layout and state-switch layout to their fields by id,
 * and clears them on unbind. A missing or wrongly typed view fails during construction, with the
 * quoted field name in the message. unbind may run once; a second call throws because target is
 * already null.
 */
package com.daltefen.sixthtone.ui.base.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daltefen.sixthtone.R;

public class RecyclerFragment_ViewBinding implements Unbinder {

    private RecyclerFragment target;

    public RecyclerFragment_ViewBinding(RecyclerFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
                RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'",
                SmartRefreshLayout.class);
        target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'",
                StateSwitchLayout.class);
    }

  @Override
  public void unbind() {
    RecyclerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mStateSwitchLayout = null;
  }
}
