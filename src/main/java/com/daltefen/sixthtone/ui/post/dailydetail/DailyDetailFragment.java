/*
 * Shows one day's content cards in a swipeable pager with page dots, under a date header that can
 * be tapped to slide open a month calendar for picking another day. The presenter is built in
 * onCreate from the fragment arguments and started in initViews. It answers through showDailyData,
 * showCalendar, showRefreshedCalendar, showDate and onActionWithData. The selected date, the month
 * whose day list is loaded, and the maps of days with and without content are shared between the
 * data callbacks and the CalendarView listeners. Open and close animations clear the canSlide and
 * canToggle flags until they end, so taps and back presses made mid-animation are ignored.
 */
package com.daltefen.sixthtone.ui.post.dailydetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.Calendar;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.bratetia.player.util.PlayerHelper;
import com.daltefen.sharesdk.content.DateShare;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.base.BaseFragment;
import com.daltefen.sixthtone.bean.DataObject;
import com.daltefen.sixthtone.bean.DateInfo;
import com.daltefen.sixthtone.bean.GradationColor;
import com.daltefen.sixthtone.bean.ListContObject;
import com.daltefen.sixthtone.bean.NewCalendar;
import com.daltefen.sixthtone.bean.NewDay;
import com.daltefen.sixthtone.bean.SpecialObject;
import com.daltefen.sixthtone.lib.activity.ActivityStack;
import com.daltefen.sixthtone.lib.throttle.CallThrottle;
import com.daltefen.sixthtone.router.ParseUtils;
import com.daltefen.sixthtone.router.SpannableLinkFormatter;
import com.daltefen.sixthtone.ui.post.dailydetail.adapter.DailyTonesViewPagerAdapter;
import com.daltefen.sixthtone.ui.post.dailydetail.date.DateFormatter;
import com.daltefen.sixthtone.ui.post.dailydetail.indicator.ViewPagerIndicator;
import com.daltefen.sixthtone.ui.post.dailydetail.widget.CalenderContainerLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Acts as the presenter's view and as the CalendarView's month-change, select and intercept
 * listener; initViews registers all three listeners.
 */
public class DailyDetailFragment extends BaseFragment
        implements DailyDetailContract.View2,
        CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnCalendarInterceptListener {

  @BindView(R.id.state_switch_layout)
  StateSwitchLayout mStateSwitchLayout;
  @BindView(R.id.newest)
  TextView newest;
  @BindView(R.id.daily_tones_view_pager)
  ViewPager mDailyTonesViewPager;
  @BindView(R.id.guide_linear_layout)
  LinearLayout mLinearLayout;
  @BindView(R.id.next_month)
  ImageView nextMonth;
  @BindView(R.id.last_month)
  ImageView lastMonth;
  @BindView(R.id.share)
  ImageView share;
  @BindView(R.id.calendar_view)
  CalendarView calendarView;
  @BindView(R.id.txt_year_month_calendar)
  TextView txtYearMonthCalendar;
  @BindView(R.id.calendar_container_layout)
  CalenderContainerLayout calenderContainerLayout;
  @BindView(R.id.txt_lunar_dyc)
  TextView txtLunarDyc;
  @BindView(R.id.txt_day_dyc)
  TextView txtDayDyc;
  @BindView(R.id.txt_year_month_dyc)
  TextView txtYearMonthDyc;
  @BindView(R.id.calendar_space)
  View mCalendarSpace;
  @BindView(R.id.date_layout_dyc)
  ViewGroup dateLayoutDyc;
  @BindView(R.id.fake_cont_layout)
  ViewGroup fakeContLayout;
  @BindView(R.id.calendar_container_layout_content)
  ViewGroup calenderContainerLayoutContent;
  @BindView(R.id.calender_tool_layout)
  ViewGroup calenderToolLayout;
  @BindView(R.id.classic_tool_layout)
  ViewGroup classicToolLayout;
  @BindView(R.id.title_bar_frame)
  FrameLayout titleBarFrame;
  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.title_bar_shadow)
  View titleBarShadow;

  /**
   * Cards of the most recently shown daily data, replaced on each showDailyData; shareClick shares
   * its first element.
   */
  private ArrayList<ListContObject> contList;
  /**
   * Pager page to open on the first load only; see initialPositionSet.
   */
  private int cardPos;

  private DailyDetailPresenter presenter;
  /**
   * Id of the content currently shown; onCalendarSelect compares a picked day's first node id with
   * it, and showDate overwrites it.
   */
  private String nodeId;

  private SpecialObject dailyData;
  private ViewPagerIndicator indicator;

  /**
   * Date parsed from the loaded daily data's DateInfo; onCalendarIntercept never blocks this day.
   */
  private int selectedDay, selectedYear, selectedMonth;
  /**
   * Year and month that dayMap and schemeMap describe, set by fillSchemes when a day list arrives
   * and by updateSchemes on each month change.
   */
  private int schemeYear, schemeMonth;

  /**
   * Days that have content, sorted by ascending day number; newestClick scrolls to the last entry.
   */
  private ArrayList<NewDay> newDays = new ArrayList<>();
  /**
   * Day-of-month to NewDay lookup for the scheme month.
   */
  private SparseArray<NewDay> dayMap = new SparseArray<>();
  /**
   * One entry for each day 1 to 31 of the scheme month that has no content, keyed by the
   * Calendar's toString; it is handed to the CalendarView as scheme dates and used to block
   * selection.
   */
  private Map<String, Calendar> schemeMap = new HashMap<>();

  /**
   * Passed to each new pager adapter and cleared once the initial page has been applied.
   */
  private boolean autoPlay;

  private DailyTonesViewPagerAdapter pagerAdapter;

  /**
   * The intent's extras become the arguments that onCreate reads.
   */
  public static DailyDetailFragment newInstance(Intent intent) {
    DailyDetailFragment fragment = new DailyDetailFragment();
    fragment.setArguments(intent.getExtras());
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Bundle lookups of missing keys give null, 0 and false respectively.
    nodeId = getArguments().getString("key_node_id");
    cardPos = getArguments().getInt("key_card_pos");
    autoPlay = getArguments().getBoolean("key_video_auto_play");
    presenter = new DailyDetailPresenter(this, nodeId);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_daily_tones_detail;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    // Starting the presenter ends in showDailyData on success or in onActionWithData for a state
    // change.
    presenter.start();

    // Every retry button restarts the presenter, so a failed load can be repeated from the error,
    // server-message or empty state.
    mStateSwitchLayout.setBackClickListener(true, this::onStateBackClick);
    mStateSwitchLayout.setErrorClickListener(this::onErrorRetryClick);
    mStateSwitchLayout.setSvrMsgClickListener(this::onSvrMsgRetryClick);
    mStateSwitchLayout.setEmptyClickListener(this::onEmptyRetryClick);

    calendarView.setOnMonthChangeListener(this);
    calendarView.setOnCalendarSelectListener(this);
    calendarView.setOnCalendarInterceptListener(this);

    // The container's dim progress drives both the overlay's alpha and the navigation bar.
    calenderContainerLayout.setDimBackGroundCallback(this::onDimProgressChanged);

    // Posting defers the collapse until the container has been laid out, so the calendar starts
    // hidden.
    calenderContainerLayout.post(this::refreshCalendarLayout);
  }

  private void onStateBackClick(View v) {
    onBackClick();
  }

  private void onErrorRetryClick(View v) {
    presenter.start();
  }

  private void onSvrMsgRetryClick(View v) {
    presenter.start();
  }

  private void onEmptyRetryClick(View v) {
    presenter.start();
  }

  /**
   * Progress 1 makes the overlay opaque and sets navigation bar alpha 0.5; progress 0.4 gives
   * alpha 0.4 and 0.2.
   */
  private void onDimProgressChanged(float progress) {
    fakeContLayout.setAlpha(progress);
    // The bar is touched only while the fragment is alive and the base class has created it.
    if (!isDestroyed() && immersionBar != null) {
      immersionBar.navigationBarAlpha(progress * 0.5f).init();
    }
  }

  private void refreshCalendarLayout() {
    calenderContainerLayout.hideImmediately();
  }

  @OnClick
  void onBackClick() {
    pressBack();
  }

  @Override
  public void showDailyData(DataObject object) {
    // Old indicator dots are dropped before a new indicator may add its own.
    mLinearLayout.removeAllViews();

    dailyData = object.getData();
    contList = dailyData.getContList();

    // A fresh adapter is built on every load, so picking another date replaces all cards.
    pagerAdapter = new DailyTonesViewPagerAdapter(getFragmentManager(), contList,
        autoPlay);
    mDailyTonesViewPager.setAdapter(pagerAdapter);
    int size = contList.size();
    // Dots appear only for two or more cards; the previous indicator is detached first so that
    // only one listener follows page changes.
    if (size > 1) {
      if (indicator != null) mDailyTonesViewPager.removeOnPageChangeListener(indicator);
      indicator = new ViewPagerIndicator(mDailyTonesViewPager.getContext(), mDailyTonesViewPager,
          mLinearLayout, contList.size());
      mDailyTonesViewPager.addOnPageChangeListener(indicator);
      // cardPos and autoPlay take effect only on the first multi-card load; later loads open
      // wherever the new adapter puts the pager, and do so without autoplay.
      if (!initialPositionSet) {
        mDailyTonesViewPager.setCurrentItem(cardPos);
        initialPositionSet = true;
        autoPlay = false;
      }
    }

    // The new data goes back to the presenter before the date header is filled.
    presenter.onSpecialObject(dailyData);

    DateInfo dateInfo = dailyData.getDateInfo();
    if (dateInfo != null) {
      selectedDay = ParseUtils.parseIntOrZero(dateInfo.getDay());
      selectedYear = ParseUtils.parseIntOrZero(dateInfo.getYear());
      selectedMonth = ParseUtils.parseIntOrZero(dateInfo.getMonth());
      // The scheme month starts as the selected month until a day list for some month arrives.
      schemeYear = selectedYear;
      schemeMonth = selectedMonth;
      // The formatted texts are written back into the DateInfo, because updateTitleDate and
      // onDateOffsetChanged later read getDate from it.
      dateInfo.setDate(DateFormatter.yearMonthText(activity, selectedYear, selectedMonth));
      dateInfo.setYearMonthDay(DateFormatter.yearMonthDayText(activity,
          selectedYear,
          selectedMonth,
          selectedDay));
      scrollCalendarToSelectedDay();

      txtYearMonthCalendar.setText(dateInfo.getDate());
      txtDayDyc.setText(dateInfo.getDay());
      txtLunarDyc.setText(dateInfo.getWeek());
      txtYearMonthDyc.setText(DateFormatter.monthAbbreviation(dateInfo.getMonth()));

      GradationColor gradationColor = dailyData.getGradationColor();
      if (gradationColor != null) {
        String fontColor = gradationColor.getFontColor();
        String startColor = gradationColor.getStartColor();
        String endColor = gradationColor.getEndColor();

        // The gradient uses these two fixed colours, each falling back to its resource colour.
        int startColor1 = ParseUtils.parseColorOrDefault("#664A4A4A", getColor(R.color.C_664A4A4A));
        int endColor1 = ParseUtils.parseColorOrDefault("#66191919", getColor(R.color.C_66191919));

        GradientDrawable background = null;
        try {
          // Each call inflates a new drawable from XML and recolours it; if inflation fails,
          // background stays null and the header keeps its current background.
          XmlResourceParser xml =
              getResources().getXml(R.xml.background_daily_detail_date_xml);
          background = (GradientDrawable) Drawable.createFromXml(getResources(), xml);
          //noinspection ConstantConditions
          background.setColors(new int[] { startColor1, endColor1 });
        } catch (IOException | XmlPullParserException e) {
          e.printStackTrace();
        }

        if (background != null) dateLayoutDyc.setBackground(background);
      }
    } else {
      // Without date info the header is hidden, so it cannot be tapped to open the calendar.
      dateLayoutDyc.setVisibility(View.GONE);
    }

    // Bounds of the range of months that have content, used by onMonthChange and newestClick.
    DateInfo minDate = dailyData.getMinDateInfo();
    DateInfo maxDate = dailyData.getMaxDateInfo();
    // A missing bound becomes 0, which turns off the arrow logic in onMonthChange.
    minYear = minDate == null ? 0 : ParseUtils.parseIntOrZero(minDate.getYear());
    minMonth = minDate == null ? 0 : ParseUtils.parseIntOrZero(minDate.getMonth());
    maxYear = maxDate == null ? 0 : ParseUtils.parseIntOrZero(maxDate.getYear());
    maxMonth = maxDate == null ? 0 : ParseUtils.parseIntOrZero(maxDate.getMonth());

    // getCurYear and getCurMonth give today's month, which the calendar already shows, so
    // scrolling to a selected day in that month may bring no month-change callback. Calling
    // onMonthChange directly sets the arrows and loads that month's day list.
    int curYear = calendarView.getCurYear();
    int curMonth = calendarView.getCurMonth();
    if (selectedYear == curYear && selectedMonth == curMonth) {
      onMonthChange(selectedYear, selectedMonth);
    }

    // The overlay above the content catches taps that close the open calendar.
    fakeContLayout.setOnTouchListener(this::onFakeTouch);
  }

  /**
   * Every touch is consumed while an animation holds canToggle or canSlide false. While the
   * calendar is open, any touch closes it and is consumed. With the calendar closed, returning
   * false lets touches reach the views below.
   */
  private boolean onFakeTouch(View view, MotionEvent motionEvent) {
    if (!canToggle || !canSlide) return true;
    if (calendarOpen) {
      if (closeAfterAnim) {
        closeCalendarAndReselect();
      } else {
        closeCalendar();
      }
      return true;
    }
    return false;
  }

  private void scrollCalendarToSelectedDay() {
    calendarView.scrollToCalendar(selectedYear, selectedMonth, selectedDay);
  }

  /**
   * The toggle callback is cleared first so the container cannot call closeCalendar again during
   * the hide. After the hide, a 40 ms animation refreshes the title, then the calendar scrolls
   * back to the selected day and toggling is allowed again.
   */
  private void closeCalendarAndReselect() {
    calenderContainerLayout.clearToggleCallback();

    calendarOpen = false;
    closeAfterAnim = false;

    calenderContainerLayout.hide(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1F, 0F);
        valueAnimator.setDuration(40);
        valueAnimator.addUpdateListener(this::onTitleAnimUpdate);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            scrollCalendarToSelectedDay();

            canToggle = true;
          }
        });
        valueAnimator.start();
      }

      private void onTitleAnimUpdate(ValueAnimator valueAnimator) {
        updateTitleDate((Float) valueAnimator.getAnimatedValue());
      }
    });

    // Set after hide() starts; the listener runs only when the animation ends, so the flag is
    // already false by then.
    canToggle = false;
  }

  /**
   * After the container hides, a 40 ms animation runs the header offset from twice the header
   * height down to 0. Through onDateOffsetChanged this moves dim progress from 0 back to 1, and
   * canToggle returns when it finishes.
   */
  private void closeCalendar() {
    calenderContainerLayout.clearToggleCallback();

    calendarOpen = false;

    calenderContainerLayout.hide(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        ValueAnimator valueAnimator =
            ValueAnimator.ofInt(dateLayoutDyc.getHeight() * 2, 0);
        valueAnimator.setDuration(40);
        valueAnimator.addUpdateListener(this::onOffsetAnimUpdate);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            canToggle = true;
          }
        });
        valueAnimator.start();
      }

      private void onOffsetAnimUpdate(ValueAnimator valueAnimator) {
        onDateOffsetChanged((Integer) valueAnimator.getAnimatedValue());
      }
    });

    canToggle = false;
  }

  /**
   * Chooses the closing path in onFakeTouch and closeCalendarIfOpen; closeCalendarAndReselect
   * resets it.
   */
  private boolean closeAfterAnim;

  /**
   * Guards the one-time use of cardPos in showDailyData.
   */
  private boolean initialPositionSet;

  /**
   * Whether the last applied dim progress was exactly 0; applyDimProgress re-inits the system bars
   * only when this changes.
   */
  private boolean fullyDimmed = true;

  /**
   * True from openCalendar until either close method runs.
   */
  private boolean calendarOpen;

  /**
   * False while openCalendar's animations run; blocks toggling, overlay closing and back-press
   * closing.
   */
  private boolean canSlide = true;

  /**
   * False while either close animation runs; blocks toggling and overlay touches.
   */
  private boolean canToggle = true;

  private int minYear;
  private int minMonth;
  private int maxYear;
  private int maxMonth;
  /**
   * Last normalized header offset, used to skip repeated updates.
   */
  private int expandOffset;

  private void updateTitleDate(float progress) {
    if (dailyData != null) {
      DateInfo dateInfo = dailyData.getDateInfo();
      txtYearMonthCalendar.setText(dateInfo.getDate());
    }
  }

  /**
   * Converts an offset into dim progress. With a header 100 px high, the maximum is 200; an offset
   * of 50 gives normalized 150 and progress 0.75, and an offset of 200 or more gives 0. With a
   * zero-height header, both values are 0, so the early return skips the update while expandOffset
   * is still 0.
   */
  private void onDateOffsetChanged(int offsetY) {
    int maxOffsetY = dateLayoutDyc.getHeight() * 2;
    int thresholdY = maxOffsetY / 3;
    int normalizedOffsetY = maxOffsetY - Math.min(Math.abs(offsetY), maxOffsetY);

    // Skipping equal offsets avoids redundant text and bar updates on repeated animation frames.
    if (expandOffset == normalizedOffsetY) return;

    expandOffset = normalizedOffsetY;

    float progress = expandOffset / (1F * maxOffsetY);

    if (dailyData != null) {
      DateInfo dateInfo = dailyData.getDateInfo();
      txtYearMonthDyc.setText(DateFormatter.monthAbbreviation(dateInfo.getMonth()));
      txtYearMonthCalendar.setText(dateInfo.getDate());
    }

    applyDimProgress(progress);
  }

  /**
   * Stores the progress so initImmersionBar can reapply it. The bar is re-initialised only when
   * progress crosses into or out of exactly 0: going 0.5 to 0.3 does nothing, while 0.3 to 0
   * re-inits.
   */
  private void applyDimProgress(float progress) {
    dimProgress = progress;

    if (ImmersionBar.enableImmersionBar()) {
      ImmersionBar.getStatusBarHeight(activity);
    }

    mCalendarSpace.setVisibility(View.INVISIBLE);

    SpannableLinkFormatter.setViewState(dateLayoutDyc, View.VISIBLE);
    SpannableLinkFormatter.setViewState(calenderToolLayout, View.VISIBLE);
    SpannableLinkFormatter.setViewState(classicToolLayout, View.VISIBLE);
    SpannableLinkFormatter.setViewState(titleBarFrame, View.VISIBLE);
    SpannableLinkFormatter.setViewState(titleBarShadow, View.VISIBLE);

    boolean fullyDimmed = progress == 0;
    if (this.fullyDimmed == fullyDimmed) return;

    this.fullyDimmed = fullyDimmed;
    if (!isDestroyed() && immersionBar != null) {
      immersionBar.hideBar(BarHide.FLAG_SHOW_BAR)
          .statusBarDarkFontOrAlpha(statusBarDarkFont)
          .init();
    }
  }

  private boolean statusBarDarkFont;

  /**
   * Starts at 1, the closed-calendar value that onDateOffsetChanged produces for a zero offset.
   */
  private float dimProgress = 1f;

  /**
   * Reapplies the last dim state whenever the base class sets up the system bars.
   */
  @Override
  protected void initImmersionBar() {
    applyDimProgress(dimProgress);
  }

  /**
   * Rapid repeat taps are dropped, keyed by the view's string form, and taps during an animation
   * are ignored.
   */
  @OnClick
  void onDateLayoutDycClick(View view) {
    if (CallThrottle.isRapidCall(view.toString())) return;
    if (!canToggle || !canSlide) return;
    if (!calendarOpen) {
      openCalendar();
    } else {
      closeCalendar();
    }
  }

  /**
   * The toggle callback closes the calendar if the container reports onExpand while it is set. A
   * 40 ms animation moves the header offset from 0 to twice its height, taking dim progress from 1
   * to 0, and only then does the container slide in. canSlide returns to true when that slide
   * ends.
   */
  private void openCalendar() {
    calendarOpen = true;
    calenderContainerLayout.setToggleCallback(new CalenderContainerLayout.NoOpToggleCallback() {
      @Override
      public void onExpand() {
        super.onExpand();
        closeCalendar();
      }
    });

    ValueAnimator valueAnimator = ValueAnimator.ofInt(0, dateLayoutDyc.getHeight() * 2);
    valueAnimator.setDuration(40);
    valueAnimator.addUpdateListener(this::onOpenAnimUpdate);
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        calenderContainerLayout.show(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);

            canSlide = true;
          }
        });
      }
    });
    valueAnimator.start();

    canSlide = false;
  }

  private void onOpenAnimUpdate(ValueAnimator valueAnimator) {
    onDateOffsetChanged((Integer) valueAnimator.getAnimatedValue());
  }

  /**
   * Returns true whenever the calendar is open, even while it is still opening and nothing is
   * done, so the back press is consumed instead of leaving the screen.
   */
  private boolean closeCalendarIfOpen() {
    if (calendarOpen) {
      if (!canSlide) return true;
      if (closeAfterAnim) {
        closeCalendarAndReselect();
      } else {
        closeCalendar();
      }
      return true;
    }
    return false;
  }

  /**
   * Back first closes the calendar, then goes to the player helper, and only then to the base
   * class.
   */
  @Override
  public boolean onBackPressed() {
    if (closeCalendarIfOpen()) return true;
    if (PlayerHelper.handleBackPress(context)) return true;
    return super.onBackPressed();
  }

  /**
   * If the newest month's day list is already loaded, the calendar scrolls straight to its last
   * day. Otherwise that month is requested with the jump flag set, and applyCalendar scrolls to
   * the last day once the list arrives. Load or reload is chosen as in onMonthChange, by comparing
   * with the selected month.
   */
  @OnClick
  public void newestClick() {
    if (CallThrottle.isRapidCall(R.id.newest)) return;

    // Consumed by the next month change through onMonthChange, so the calendar loaded there jumps to its
    // newest day.
    jumpToNewest = true;
    if (maxYear == schemeYear && maxMonth == schemeMonth && !newDays.isEmpty()) {
      jumpToNewest = false;
      calendarView.scrollToCalendar(maxYear,
          maxMonth,
          ParseUtils.parseIntOrZero(newDays.get(newDays.size() - 1).getDay()));
    } else {
      String yearText = DateFormatter.toText(maxYear);
      String monthText = DateFormatter.padMonth(maxMonth);
      boolean sameTime = maxYear == selectedYear && maxMonth == selectedMonth;
      if (sameTime) {
        presenter.loadCalendar(yearText + monthText, true);
      } else {
        presenter.reloadCalendar(yearText + monthText, true);
      }
    }
  }

  /**
   * Scrolls the calendar without animation; the resulting month change reaches onMonthChange.
   */
  @OnClick
  public void lastMonthClick() {
    calendarView.scrollToPre(false);
  }

  @OnClick
  public void nextMonthClick() {
    calendarView.scrollToNext(false);
  }

  /**
   * Ignores zero values and calls made before daily data exists. Arrows stay untouched when any
   * bound is 0. With min equal to max, both are hidden only on that month. Otherwise, year and
   * month are each compared with the bound: if min is month 6 of some year, showing that month
   * hides the left arrow and shows the right one.
   */
  @Override
  public void onMonthChange(int year, int month) {
    if (year == 0 || month == 0 || (dailyData == null)) return;

    DateFormatter.setYearMonthText(txtYearMonthCalendar, year, month);

    if (DateFormatter.hasZeroField(minYear, minMonth, maxYear, maxMonth)) {

    } else if (minYear == maxYear && minMonth == maxMonth) {
      if (year == minYear && month == minMonth) {
        lastMonth.setVisibility(View.INVISIBLE);
        nextMonth.setVisibility(View.INVISIBLE);
      }
    } else if (year <= minYear && month <= minMonth) {
      lastMonth.setVisibility(View.INVISIBLE);
      nextMonth.setVisibility(View.VISIBLE);
    } else if (year >= maxYear && month >= maxMonth) {
      lastMonth.setVisibility(View.VISIBLE);
      nextMonth.setVisibility(View.INVISIBLE);
    } else {
      lastMonth.setVisibility(View.VISIBLE);
      nextMonth.setVisibility(View.VISIBLE);
    }

    // Every day of the new month is marked unavailable until its day list arrives, so no day can
    // be picked in between.
    updateSchemes(year, month);

    String yearText = DateFormatter.toText(year);
    String monthText = DateFormatter.padMonth(month);
    boolean sameTime = selectedYear == year && selectedMonth == month;
    if (sameTime) {
      presenter.loadCalendar(yearText + monthText, jumpToNewest);
    } else {
      presenter.reloadCalendar(yearText + monthText, jumpToNewest);
    }

    // The jump request applies to one load only.
    jumpToNewest = false;
  }

  private boolean jumpToNewest;

  @Override
  public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
  }

  @Override
  public void onCalendarOutOfRange(Calendar calendar) {

  }

  /**
   * The locals shadow the fields, so selecting never changes the selected date. Only days of the
   * loaded month that have content act. If no node id is known yet, the picked day's id is just
   * recorded. If a different id is known, it is passed to the presenter and the calendar closes.
   */
  @Override
  public void onCalendarSelect(Calendar calendar, boolean isClick) {
    int selectedYear = calendar.getYear();
    int selectedMonth = calendar.getMonth();
    int selectedDay = calendar.getDay();
    if (calendarOpen) {
      DateFormatter.setYearMonthText(txtYearMonthCalendar, selectedYear, selectedMonth);
    }

    if ((selectedYear == schemeYear && selectedMonth == schemeMonth)) {
      NewDay day = dayMap.get(selectedDay);
      if (day != null) {
        String contId = day.getNodeList().get(0).getContId();
        if (!TextUtils.equals(contId, nodeId)) {
          if (TextUtils.isEmpty(nodeId)) {
            nodeId = contId;
          } else {
            presenter.setDate(contId);
            closeCalendar();
          }
        }
      }
    }
  }

  /**
   * Returning true blocks selection of the day. The selected day is never blocked; any other day
   * is blocked when its number, taken within the scheme month, is in schemeMap.
   */
  @Override
  public boolean onCalendarIntercept(Calendar calendar) {
    if (dailyData == null) return false;

    int day = calendar.getDay();
    int month = calendar.getMonth();
    int year = calendar.getYear();

    if ((day == selectedDay && month == selectedMonth && year == selectedYear)) {
      return false;
    }

    Calendar sch = schemeMap.get(createCalendarDay(schemeYear, schemeMonth,
        day).toString());
    return (sch != null);
  }

  /**
   * Keys in schemeMap come from toString of Calendars built here, so every lookup has to build its
   * key the same way. Scheme days are drawn with the grey colour and an empty label.
   */
  private Calendar createCalendarDay(int year, int month, int day) {
    Calendar calendar = new Calendar();
    calendar.setYear(year);
    calendar.setMonth(month);
    calendar.setDay(day);
    calendar.setSchemeColor(0xFF999999);
    calendar.setScheme("");
    return calendar;
  }

  @Override
  public void showCalendar(NewCalendar newCalendar, boolean jumpToNewest) {
    applyCalendar(true, newCalendar, jumpToNewest);
  }

  @Override
  public void showRefreshedCalendar(NewCalendar newCalendar, boolean jumpToNewest) {
    applyCalendar(false, newCalendar, jumpToNewest);
  }

  @Override
  public void showDate(String date) {
    nodeId = date;
  }

  /**
   * All 31 day numbers are marked first, whatever the month length, and each day with content is
   * then unmarked. The incoming list is sorted in place. SparseArray.append keeps the last entry
   * when a day number repeats.
   */
  private void fillSchemes(NewCalendar newCalendar) {
    schemeYear = ParseUtils.parseIntOrZero(newCalendar.getDateInfo().getYear());
    schemeMonth = ParseUtils.parseIntOrZero(newCalendar.getDateInfo().getMonth());

    newDays.clear();
    dayMap.clear();
    schemeMap.clear();
    for (int i = 1; i <= 31; i++) {
      schemeMap.put(createCalendarDay(schemeYear, schemeMonth, i).toString(),
          createCalendarDay(schemeYear, schemeMonth, i));
    }

    ArrayList<NewDay> calendar = newCalendar.getCalendar();
    if (calendar != null && !calendar.isEmpty()) {
      Collections.sort(calendar, DailyDetailFragment::compareDay);
      newDays = new ArrayList<>(calendar);
      for (NewDay day : calendar) {
        int date = ParseUtils.parseIntOrZero(day.getDay());
        dayMap.append(date, day);
        schemeMap.remove(createCalendarDay(schemeYear, schemeMonth, date).toString());
      }
    }
    calendarView.setSchemeDate(schemeMap);
  }

  /**
   * Compares days as numbers, so day 9 sorts before day 10.
   */
  private static int compareDay(NewDay o1, NewDay o2) {
    int dateTime1 = ParseUtils.parseIntOrZero(o1.getDay());
    int dateTime2 = ParseUtils.parseIntOrZero(o2.getDay());
    return Integer.compare(dateTime1, dateTime2);
  }

  private void updateSchemes(int year, int month) {
    schemeYear = year;
    schemeMonth = month;

    schemeMap.clear();
    for (int i = 1; i <= 31; i++) {
      schemeMap.put(createCalendarDay(schemeYear, schemeMonth,
          i).toString(),
          createCalendarDay(schemeYear, schemeMonth, i));
    }

    calendarView.setSchemeDate(schemeMap);
  }

  /**
   * Only a true select leads to a scroll: the last day of the sorted list is chosen and the
   * calendar scrolls to it. With select false, whichever day is chosen, the method returns before
   * scrolling; the scheme maps are refreshed either way.
   */
  private void applyCalendar(boolean showDetail, NewCalendar newCalendar, boolean select) {
    fillSchemes(newCalendar);

    NewDay newDay;
    if (!showDetail || select) {
      ArrayList<NewDay> calendar = newCalendar.getCalendar();
      // With select, the last day of the sorted list is picked; otherwise the first. A null or
      // empty calendar list gives no day.
      int day = select && calendar != null ? calendar.size() - 1 : 0;
      newDay = calendar == null || calendar.isEmpty() ? null : calendar.get(day);
    } else {
      newDay = dayMap.get(selectedDay);
    }

    if (newDay == null || ParseUtils.parseIntOrZero(newDay.getDay()) == 0 || !select) return;

    calendarView.scrollToCalendar(schemeYear, schemeMonth, ParseUtils.parseIntOrZero(newDay.getDay()));
  }

  /**
   * On stop, the player helper gets the current top activity, if there is one.
   */
  @Override public void onStop() {
    super.onStop();
    if (ActivityStack.getCurrentActivity() != null) {
      PlayerHelper.handleBackPress(ActivityStack.getCurrentActivity());
    }
  }

  /**
   * The action code is passed straight to the state layout as its state. For action 5 with a
   * Throwable payload, the throwable's message becomes the server-message text.
   */
  @Override
  public void onActionWithData(int action, Object data) {
    super.onActionWithData(action, data);

    mStateSwitchLayout.switchState(action);
    if ((action == 5) && data instanceof Throwable) {
      mStateSwitchLayout.setSvrMsgContent(((Throwable) data).getMessage());
    }
  }

  /**
   * Shares the first card together with the day's date info; nothing happens before data loads,
   * and taps on the same view id are throttled.
   */
  @OnClick
  public void shareClick(View v) {
    if (dailyData == null) return;
    if (CallThrottle.isRapidCall(v.getId())) return;
    DateInfo dateInfo = dailyData.getDateInfo();
    DateShare share = new DateShare(getContext(), dailyData.getContList().get(0), dateInfo, true);
    share.share();
  }
}
