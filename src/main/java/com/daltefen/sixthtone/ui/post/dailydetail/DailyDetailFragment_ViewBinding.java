/*
 * Wires a DailyDetailFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it into the matching fragment field, and attaches click listeners that forward to
 * the fragment's handler methods. The six clickable views are also held in this object's own
 * fields, because unbind still needs them after the fragment's fields are cleared. Construction
 * must happen once the layout exists, and unbind may run only once; it clears every bound fragment
 * field and detaches each listener.
 */
package com.daltefen.sixthtone.ui.post.dailydetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.ui.post.dailydetail.widget.CalenderContainerLayout;

public class DailyDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private DailyDetailFragment target;

  /**
   * Kept alongside target.dateLayoutDyc so unbind can still reach the clickable view and remove
   * its listener; the other five View fields below serve the same purpose.
   */
  private View dateLayoutDycView;

  private View backView;

  private View shareView;

  private View lastMonthView;

  private View nextMonthView;

  private View newestView;

  /**
   * source is the root the ids are searched under. If an id is absent or a view has the wrong
   * type, the lookup fails with an exception that uses the description string to name the field
   * and handler. A layout change that drops or retypes a view therefore fails here rather than as
   * a later null.
   */
  public DailyDetailFragment_ViewBinding(final DailyDetailFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped, cast for the fragment field, stored
    // for unbind, then given a listener.
    View view;
    target.mStateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    target.mDailyTonesViewPager = Utils.findRequiredViewAsType(source, R.id.daily_tones_view_pager, "field 'mDailyTonesViewPager'", ViewPager.class);
    target.fakeContLayout = Utils.findRequiredViewAsType(source, R.id.fake_cont_layout, "field 'fakeContLayout'", ViewGroup.class);
    // Bound as a plain View, so any widget type under this id is accepted.
    target.titleBarShadow = Utils.findRequiredView(source, R.id.title_bar_shadow, "field 'titleBarShadow'");
    target.titleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'titleBarFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.date_layout_dyc, "field 'dateLayoutDyc' and method 'onDateLayoutDycClick'");
    target.dateLayoutDyc = Utils.castView(view, R.id.date_layout_dyc, "field 'dateLayoutDyc'", ViewGroup.class);
    dateLayoutDycView = view;
    // The debouncing listener ignores rapid repeat clicks. The enter and exit calls must stay
    // paired around the handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        // Receives the clicked view, as shareClick does; onBackClick, lastMonthClick,
        // nextMonthClick and newestClick take no arguments.
        target.onDateLayoutDycClick(p);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.txtYearMonthDyc = Utils.findRequiredViewAsType(source, R.id.txt_year_month_dyc, "field 'txtYearMonthDyc'", TextView.class);
    target.txtDayDyc = Utils.findRequiredViewAsType(source, R.id.txt_day_dyc, "field 'txtDayDyc'", TextView.class);
    target.txtLunarDyc = Utils.findRequiredViewAsType(source, R.id.txt_lunar_dyc, "field 'txtLunarDyc'", TextView.class);
    target.classicToolLayout = Utils.findRequiredViewAsType(source, R.id.classic_tool_layout, "field 'classicToolLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        target.onBackClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'shareClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        target.shareClick(p);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.calenderContainerLayout = Utils.findRequiredViewAsType(source, R.id.calendar_container_layout, "field 'calenderContainerLayout'", CalenderContainerLayout.class);
    target.calenderContainerLayoutContent = Utils.findRequiredViewAsType(source, R.id.calendar_container_layout_content, "field 'calenderContainerLayoutContent'", ViewGroup.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    target.calenderToolLayout = Utils.findRequiredViewAsType(source, R.id.calender_tool_layout, "field 'calenderToolLayout'", ViewGroup.class);
    // Both month arrows are cast to ImageView, so changing them to another widget type in the
    // layout makes this lookup fail.
    view = Utils.findRequiredView(source, R.id.last_month, "field 'lastMonth' and method 'lastMonthClick'");
    target.lastMonth = Utils.castView(view, R.id.last_month, "field 'lastMonth'", ImageView.class);
    lastMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        target.lastMonthClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_month, "field 'nextMonth' and method 'nextMonthClick'");
    target.nextMonth = Utils.castView(view, R.id.next_month, "field 'nextMonth'", ImageView.class);
    nextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        target.nextMonthClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.newest, "field 'newest' and method 'newestClick'");
    // Cast to TextView, unlike the other clickable views, which are ImageView or ViewGroup.
    target.newest = Utils.castView(view, R.id.newest, "field 'newest'", TextView.class);
    newestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        NBSActionInstrumentation.onClickEventEnter(p, this);
        target.newestClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.txtYearMonthCalendar = Utils.findRequiredViewAsType(source, R.id.txt_year_month_calendar, "field 'txtYearMonthCalendar'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.guide_linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mCalendarSpace = Utils.findRequiredView(source, R.id.calendar_space, "field 'mCalendarSpace'");
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment fields can still be cleared after the field itself is
    // nulled.
    DailyDetailFragment target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, fragment code that reads these view fields sees null.
    target.mStateSwitchLayout = null;
    target.mDailyTonesViewPager = null;
    target.fakeContLayout = null;
    target.titleBarShadow = null;
    target.titleBarFrame = null;
    target.dateLayoutDyc = null;
    target.txtYearMonthDyc = null;
    target.txtDayDyc = null;
    target.txtLunarDyc = null;
    target.classicToolLayout = null;
    target.back = null;
    target.share = null;
    target.calenderContainerLayout = null;
    target.calenderContainerLayoutContent = null;
    target.calendarView = null;
    target.calenderToolLayout = null;
    target.lastMonth = null;
    target.nextMonth = null;
    target.newest = null;
    target.txtYearMonthCalendar = null;
    target.mLinearLayout = null;
    target.mCalendarSpace = null;

    // Each anonymous listener holds the target fragment, so removing it drops the view's reference
    // back to the fragment.
    dateLayoutDycView.setOnClickListener(null);
    dateLayoutDycView = null;
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    lastMonthView.setOnClickListener(null);
    lastMonthView = null;
    nextMonthView.setOnClickListener(null);
    nextMonthView = null;
    newestView.setOnClickListener(null);
    newestView = null;
  }
}
