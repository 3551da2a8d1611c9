/*
 * Loads one day's content and its calendar for the daily detail screen and hands the results to
 * the view through callView. start fetches the content for the stored date. loadCalendar fetches
 * the calendar but reuses one it already holds, and reloadCalendar skips a date it has already
 * fetched. Before each request starts, the previous request of the same kind is cancelled by its
 * tag. The new disposable is then registered under that tag in onStart, so it can be cancelled the
 * same way later.
 */
package com.daltefen.sixthtone.ui.post.dailydetail;

import com.blankj.utilcode.util.StringUtils;
import com.daltefen.sixthtone.base.BasePresenter;
import com.daltefen.sixthtone.bean.BaseInfo;
import com.daltefen.sixthtone.bean.DataObject;
import com.daltefen.sixthtone.bean.NewCalendar;
import com.daltefen.sixthtone.bean.NewDay;
import com.daltefen.sixthtone.bean.SpecialObject;
import com.daltefen.sixthtone.data.network.observer.ResultObserver;

import java.util.ArrayList;

public class DailyDetailPresenter extends BasePresenter<DailyDetailContract.View2>
		implements DailyDetailContract.Presenter {

	private String date;
	/**
	 * Date of the last calendar reloadCalendar fetched. It is set when the response arrives, even
	 * if that response has no days.
	 */
	private String loadedDate;
	/**
	 * Set by loadCalendar once a non-empty calendar arrives; later loadCalendar calls reuse it
	 * instead of fetching.
	 */
	private NewCalendar calendar;
	public DailyDetailPresenter(DailyDetailContract.View2 view, String date) {
		super(view);
		this.date = date;
	}

	public void setDate(String date) {
		this.date = date;
		// A null or empty date is stored but starts no fetch.
		if (!StringUtils.isEmpty(date)) start();
	}

	@Override
	public void start() {
		cancelTagged("DailyTones");
		remoteRepository.getDailyTones(date)
				.subscribe(new ResultObserver() {
					@Override
					protected void onSuccess(BaseInfo data) {
						DataObject not = (DataObject) data;
						// The date is shown before the data, and the content state is sent after
						// both.
						callView(view -> showDailyOn(not, view));
						callView(DailyDetailPresenter::showContentState);
					}

					@Override
					protected void onStart(io.reactivex.disposables.Disposable disposable) {
						compositeDisposable.add(disposable);
						taggedDisposables.put("DailyTones", disposable);
					}

					@Override
					protected void onFailure(Throwable e,boolean netError) {
						callView(view -> sendErrorAction(netError, e, view));
					}
				});
	}

	private void showDailyOn(DataObject dailyObject, DailyDetailContract.View2 view) {
		view.showDate(date);
		view.showDailyData(dailyObject);
	}

	private static void showContentState(DailyDetailContract.View2 view) {
		view.onAction(4);
	}

	private static void sendErrorAction(boolean netError,Throwable e, DailyDetailContract.View2 view) {
		// netError selects 5 and any other failure 2; the throwable travels with it.
		view.onActionWithData(netError ? 5 : 2, e);
	}



	public void onSpecialObject(SpecialObject specialObject) {

	}

	/**
	 * When a calendar is already held, the date argument is ignored, and toNewest is passed as
	 * showCalendar's second flag.
	 */
	public void loadCalendar(String date, boolean toNewest) {
		cancelTagged("NewsCalendar");
		if(calendar!=null){
			callView(view -> notifyCalendar(toNewest, view));
		}else
		remoteRepository.getDailyCalendar(date)
				.subscribe(new ResultObserver() {
					@Override
					protected void onSuccess(BaseInfo data) {
						NewCalendar calendar = (NewCalendar) data;
						onCalendar(calendar);
					}

					@Override
					protected void onStart(io.reactivex.disposables.Disposable disposable) {
						compositeDisposable.add(disposable);
						taggedDisposables.put("NewsCalendar", disposable);
					}

					protected void onCalendar(NewCalendar calendar) {
						ArrayList<NewDay> data = calendar.getCalendar();
						// A missing or empty day list leaves calendar null, so the view gets
						// nothing now and the next loadCalendar call fetches again.
						if (data == null||data.isEmpty()) {
							return;
						}
						DailyDetailPresenter.this.calendar = calendar;
						callView(view -> showCalendarOn(calendar, toNewest, view));
					}

					@Override
					protected void onFailure(Throwable e,boolean netError) {

					}
				});
	}
	private void notifyCalendar(boolean toNewest, DailyDetailContract.View2 view) {
		view.showCalendar(calendar,toNewest);
	}
	private static void showCalendarOn(NewCalendar calendar, boolean toNewest, DailyDetailContract.View2 view) {
		view.showCalendar(calendar, toNewest);
	}

	public void reloadCalendar(String date, boolean toNewest) {
		cancelTagged("NewsCalendar");
		// For the same date as the last reload, the pending calendar request was cancelled above
		// and no new one starts.
		if(!StringUtils.equals(loadedDate,date))
		remoteRepository.getDailyCalendar(date)
				.subscribe(new ResultObserver() {
					@Override
					protected void onSuccess(BaseInfo data) {
						NewCalendar calendar = (NewCalendar) data;
						onCalendar(calendar);
					}

					@Override
					protected void onStart(io.reactivex.disposables.Disposable disposable) {
						compositeDisposable.add(disposable);
						taggedDisposables.put("NewsCalendar", disposable);
					}

					protected void onCalendar(NewCalendar calendar) {
						// date here is the method parameter, which shadows the field of the same
						// name.
						loadedDate = date;//缓存当前加载日期
						ArrayList<NewDay> data = calendar.getCalendar();
						if (data == null||data.isEmpty()) {
							return;
						}
						// Unlike loadCalendar, the result is not kept in the calendar field.
						callView(view -> showRefreshedOn(calendar, toNewest, view));
					}

					@Override
					protected void onFailure(Throwable e,boolean netError) {

					}
				});
	}

	private static void showRefreshedOn(NewCalendar calendar, boolean toNewest, DailyDetailContract.View2 view) {
		view.showRefreshedCalendar(calendar, toNewest);
	}
}
