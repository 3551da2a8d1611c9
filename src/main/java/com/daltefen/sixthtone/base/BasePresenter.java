package com.daltefen.sixthtone.base;

import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.data.repository.ContentRepository;
import com.daltefen.sixthtone.data.repository.cached.CachedContentRepository;
import com.daltefen.sixthtone.data.repository.local.LocalContentRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Holds the screen and the subscriptions of a presenter. The screens load from the network, which
 * writes the cache ({@link #remoteRepository}); {@link #repository} reads that cache, for the lists
 * that show it before the network answers.
 */
public abstract class BasePresenter<V extends ViewCallback> implements Presenter {

    protected V view;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Reads the cache only; requests that need fresh data go through remoteRepository.
     */
    protected ContentRepository repository = LocalContentRepository.getInstance();
    protected ContentRepository remoteRepository = CachedContentRepository.getInstance();
    /** The subscriptions that a later request of the same tag replaces. */
    protected Map<String, Disposable> taggedDisposables = new HashMap<>();

    public BasePresenter(V view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void destroy() {
        // clear() disposes every added subscription, pending postDelayed timers included, and
        // leaves the composite usable for later adds. taggedDisposables is not touched here.
        compositeDisposable.clear();
    }

    /** Runs the call on the screen only while it is active. */
    protected void callView(Consumer<V> call) {
        if (view.isActive()) {
            // Consumer.accept declares Exception; propagate rethrows runtime exceptions and errors
            // unchanged and wraps checked ones in a RuntimeException.
            try {
                call.accept(view);
            } catch (Exception e) {
                throw Exceptions.propagate(e);
            }
        }
    }

    /** Runs the task on the main thread after the delay, unless the presenter is destroyed first. */
    public void postDelayed(long delayMillis, Runnable task) {
        // The timer emits once, on the main thread; keeping it in the composite lets destroy
        // cancel a task that has not run yet.
        compositeDisposable.add(Observable.timer(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(t -> task.run()));
    }

    /** Cancels the request last started under the tag. */
    protected void cancelTagged(String tag) {
        // Removing first frees the tag; an unknown tag does nothing.
        Disposable disposable = taggedDisposables.remove(tag);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    protected String getStringRes(int resId, Object... formatArgs) {
        // Uses the application context, so it works without a screen; formatArgs fill the
        // resource's format placeholders.
        return PaperApp.appContext.getString(resId, formatArgs);
    }
}
