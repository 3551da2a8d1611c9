/*
 * Wraps synchronous producers in Observables, schedules delayed main-thread tasks, and supplies
 * transformers for threading, for swallowing errors and for writing emitted beans to a file or a
 * keyed cache. The producer observables emit at most one item and turn a null result into an
 * error. fromValidatedProducer also rejects cached beans that fail the watermark check, and the
 * save transformers write only when the previous step succeeded and the bean passes that same
 * check.
 */
package com.daltefen.sixthtone.router;

import android.util.Log;

import com.blankj.utilcode.util.CacheUtils;
import com.daltefen.sixthtone.bean.BaseInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * @Describe rx工具类
 */
public class RxUtils {

    private static final String TAG = RxUtils.class.getSimpleName();


    /**
     * Supplies one value synchronously when the observable is subscribed; returning null is
     * treated as an error.
     */
    public interface Producer<T> {
        T call();
    }

    /**
     * 将空值变成异常
     */
    private static void emitProduced(Producer producer, ObservableEmitter emitter) throws Exception {
        try {
            Object obj = producer.call();
            if (obj == null) {
                // RxJava 2 does not allow null in onNext, so null becomes an error that names the
                // producer.
                emitter.onError(new Exception(producer + " return null"));
            } else {
                emitter.onNext(obj);
            }
        } catch (Exception e) {
            emitter.onError(e);
        }

        // Also runs after onError, but the emitter has already terminated by then, so this
        // completion is dropped.
        emitter.onComplete();
    }

    public static <T> Observable<T> fromProducer(final Producer<T> producer) {
        // create defers the call until subscription, so the producer runs on whatever scheduler
        // subscribeOn picks.
        return Observable.create((ObservableOnSubscribe<T>) emitter -> emitProduced(producer, emitter));
    }

    public static Disposable scheduleSeconds(long seconds, Runnable runnable) {
        return schedule(seconds, TimeUnit.SECONDS, runnable);
    }

    public static Disposable scheduleMillis(long millis, Runnable runnable) {
        return schedule(millis, TimeUnit.MILLISECONDS, runnable);
    }

    private static void runTask(Runnable runnable, Long t) throws Exception {
        runnable.run();
    }

    public static Disposable schedule(long time, TimeUnit timeUnit, Runnable runnable) {
        // The timer fires on the computation scheduler and observeOn moves the runnable to the
        // main thread; disposing the returned handle before then cancels the task.
        return Single.timer(time, timeUnit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(t -> runTask(runnable, t));
    }

    /**
     * 空值或无效的缓存数据变成异常
     */
    public static <T> Observable<T> fromValidatedProducer(final Producer<T> producer) {
        return Observable.create((ObservableOnSubscribe<T>) emitter -> emitValidated(producer, emitter));
    }

    private static void emitValidated(Producer producer, ObservableEmitter emitter) throws Exception {
        try {
            Object obj = producer.call();
            // Precedence groups this as null OR (cached BaseInfo AND not valid): fresh beans and
            // non-BaseInfo values pass, and only cached beans that fail the watermark check become
            // errors.
            if (obj == null || obj instanceof BaseInfo && ((BaseInfo) obj).isFromCache() && !WatermarkUtils.isValid((BaseInfo) obj)) {
                emitter.onError(new Exception(producer + " return null"));
            } else {
                emitter.onNext(obj);
            }
        } catch (Exception e) {
            emitter.onError(e);
        }

        emitter.onComplete();
    }


    private static void saveToFile(boolean lastSuccess, File cacheFile, Object o) throws Exception {
        // Nothing is written when the previous step failed; non-BaseInfo values are written
        // whenever lastSuccess holds, and BaseInfo values only when they are valid.
        if (lastSuccess && (!(o instanceof BaseInfo) || WatermarkUtils.isValid((BaseInfo) o))) {

            // The flag is true only while the object is serialized and is cleared afterwards, so
            // downstream subscribers still see it as not cached.
            setFromCache(o, true);
            CacheStore.writeJson(cacheFile, o);
            Log.d(TAG, "saveCache success");
            setFromCache(o, false);
        }
    }

    private static ObservableSource saveToFile(boolean lastSuccess, File cacheFile, Observable upstream) {
        // Runs as a side effect on each item, and a write exception turns into an error on the
        // stream.
        return upstream.doOnNext(t -> saveToFile(lastSuccess, cacheFile, t));
    }

    public static <T> ObservableTransformer<T, T> fileCacheTransformer(File cacheFile, boolean lastSuccess) {
        return upstream -> saveToFile(lastSuccess, cacheFile, upstream);
    }

    private static void saveToCache(boolean lastSuccess, CacheUtils cache, String key, Object o) throws Exception {
        if (lastSuccess && (!(o instanceof BaseInfo) || WatermarkUtils.isValid((BaseInfo) o))) {
            setFromCache(o, true);
            CacheStore.writeJsonToCache(cache, key, o);
            Log.d(TAG, "saveCache success");
            setFromCache(o, false);
        }
    }

    private static ObservableSource applyCache(boolean lastSuccess, CacheUtils cache, String key, Observable upstream) {
        return upstream.doOnNext(t -> saveToCache(lastSuccess, cache, key, t));
    }

    public static <T> ObservableTransformer<T, T> cacheTransformer(CacheUtils cache, String key, boolean lastSuccess) {
        return upstream -> applyCache(lastSuccess, cache, key, upstream);
    }


    private static ObservableSource errorToEmpty(Observable upstream) {
        return upstream.onErrorResumeNext((Function<Throwable, ObservableSource>) throwable -> {
            Log.e(TAG, "errToEmpty, " + throwable.getMessage());
            // Any error ends the stream as an empty completion, so subscribers get neither an item
            // nor onError.
            return Observable.empty();
        });
    }

    public static <T> ObservableTransformer<T, T> errorToEmptyTransformer() {
        return upstream -> errorToEmpty(upstream);
    }

    private static ObservableSource ioMain(Observable upstream) {
        // Upstream work runs on the io pool, and items are delivered on the main thread.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> ioMainTransformer() {
        return upstream -> ioMain(upstream);
    }

    public static <T> ObservableTransformer<T, T> defaultTransformer() {
        // Returns ioMainTransformer unchanged, so callers get io-to-main threading only.
        return ioMainTransformer();
    }

    /**
     * 设置data类Bean是否为缓存数据
     */
    private static void setFromCache(Object data, boolean fromCache) {
        // Values that are not BaseInfo are left alone.
        if (data instanceof BaseInfo) ((BaseInfo) data).setFromCache(fromCache);
    }

}
