/*
 * Opens the daily detail screen for a date through its route and drives its card pager, its
 * calendar, the month arrows and the drag of the open calendar panel. Each step waits on the main
 * looper for loads or checks a label right after a click. The second test opens a date the server
 * does not hold and waits for the error state.
 */
package com.daltefen.sixthtone.ui.post.dailydetail;

import static com.daltefen.sixthtone.ui.post.DetailScreens.open;
import static com.daltefen.sixthtone.ui.post.DetailScreens.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.router.AppRouter;
import com.daltefen.sixthtone.ui.post.dailydetail.widget.CalenderContainerLayout;
import com.haibin.calendarview.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The daily detail opened by its route: 2 January 2024 holds two cards, 3 January one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PaperApp.class)
public class DailyDetailTest {

    /**
     * Builds a day of month 1 of 2024, the month numbering that scrollToCalendar(2024, 1, 3) below
     * also uses, so onCalendarIntercept can be asked about it.
     */
    private static Calendar day(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(2024);
        calendar.setMonth(1);
        calendar.setDay(day);
        return calendar;
    }

    @Test
    public void aDaysCardsThenAnotherDayPickedOnTheCalendarAndTheMonthArrows() {
        AppRouter.openDailyDetail("2024-01-02", 0, false);
        DailyDetailFragment daily = open(DailyDetailActivity.class);
        runUntil(() -> daily.mDailyTonesViewPager.getAdapter() != null);
        // The pager holds one page per card of the day: two for the 2nd.
        assertEquals(2, daily.mDailyTonesViewPager.getAdapter().getCount());
        assertEquals("02", daily.txtDayDyc.getText().toString());
        // The month's calendar is loaded once the 3rd, which has cards, is no longer blocked
        runUntil(() -> !daily.onCalendarIntercept(day(3)));

        // Picking the 3rd reloads the pager. The wait is on the day label, and after it the page
        // count drops to one.
        daily.calendarView.scrollToCalendar(2024, 1, 3);
        runUntil(() -> "03".equals(daily.txtDayDyc.getText().toString()));
        assertEquals(1, daily.mDailyTonesViewPager.getAdapter().getCount());

        daily.nextMonth.performClick();
        // The header label changes on the click itself, without running the looper.
        assertEquals("FEB 2024", daily.txtYearMonthCalendar.getText().toString());
        // A click takes the next one only after ButterKnife's debounce is cleared on the looper
        ShadowLooper.idleMainLooper();
        daily.lastMonth.performClick();
        assertEquals("JAN 2024", daily.txtYearMonthCalendar.getText().toString());

        // the open calendar follows a slow drag, a few pixels at a time
        ShadowLooper.idleMainLooper();
        // Clicking the date opens the calendar panel; the drag starts only once the panel has a
        // height and has settled at translation 0.
        daily.dateLayoutDyc.performClick();
        CalenderContainerLayout panel = daily.calenderContainerLayout;
        runUntil(() -> panel.getHeight() > 0 && panel.getTranslationY() == 0);
        long now = SystemClock.uptimeMillis();
        // A down at y 300, then ten moves in steps of 3 up to y 270, all with one timestamp: a
        // 30-pixel upward drag that should leave a negative translation.
        panel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 300, 0));
        for (int y = 297; y >= 270; y -= 3) {
            panel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, y, 0));
        }
        assertTrue(panel.getTranslationY() < 0);
    }

    @Test
    public void aDayTheServerDoesNotHoldShowsItsMessage() {
        AppRouter.openDailyDetail("1999-01-01", 0, false);
        DailyDetailFragment daily = open(DailyDetailActivity.class);
        runUntil(daily.mStateSwitchLayout::isErrorState);
    }
}
