/*
 * Declares the view callbacks the daily detail presenter pushes content, calendar and date into,
 * plus a presenter type that adds nothing to its base contract.
 */
package com.daltefen.sixthtone.ui.post.dailydetail;

import com.daltefen.sixthtone.base.IPresenter;
import com.daltefen.sixthtone.base.ViewCallback;
import com.daltefen.sixthtone.bean.DataObject;
import com.daltefen.sixthtone.bean.NewCalendar;

public interface DailyDetailContract {
	interface View2 extends ViewCallback {
		void showDailyData(DataObject dataObject);
		void showCalendar(NewCalendar calendar,boolean showCalendar);
		void showRefreshedCalendar(NewCalendar calendar, boolean toNewest);
		void showDate(String date);
	}
	interface Presenter extends IPresenter {}
}
