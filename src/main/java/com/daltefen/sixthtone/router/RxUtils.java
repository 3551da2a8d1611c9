package com.daltefen.sixthtone.router;

import android.util.Log;

import com.blankj.utilcode.util.CacheUtils;
import com.daltefen.sixthtone.bean.BaseInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.g_2;
import io.reactivex.h_2;
import io.reactivex.i;
import io.reactivex.k;
import io.reactivex.n;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * @Describe rx工具类
 */
public class RxUtils {

    private static final String TAG = RxUtils.class.getSimpleName();


    public interface Producer<T> {
        T call();
    }

    /**
     * 将空值变成异常
     */
    private static void emitProduced(Producer producer, h_2 emitter) throws Exception {
        try {
            Object obj = producer.call();
            if (obj == null) {
                emitter.a(new Exception(producer + " return null"));
            } else {
                emitter.a(obj);
            }
        } catch (Exception e) {
            emitter.a(e);
        }

        // Completion is called after both success and error. It must come last so the value or
        // error is delivered first.
        emitter.v_();
    }

    public static <T> g_2<T> fromProducer(final Producer<T> producer) {
        return g_2.a((i<T>) emitter -> emitProduced(producer, emitter));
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
        return n.a(time, timeUnit)
            .a(AndroidSchedulers.mainThread())
            .a((Consumer<Long>) t -> runTask(runnable, t));
    }

    /**
     * 空值或无效的缓存数据变成异常
     */
    public static <T> g_2<T> fromValidatedProducer(final Producer<T> producer) {
        return g_2.a((i<T>) emitter -> emitValidated(producer, emitter));
    }

    private static void emitValidated(Producer producer, h_2 emitter) throws Exception {
        try {
            Object obj = producer.call();
            // Cached data that fails the watermark check is treated the same as null, so the
            // caller can fall back to another source.
            if (obj == null || obj instanceof BaseInfo && ((BaseInfo) obj).isFromCache() && !WatermarkUtils.isValid((BaseInfo) obj)) {
                emitter.a(new Exception(producer + " return null"));
            } else {
                emitter.a(obj);
            }
        } catch (Exception e) {
            emitter.a(e);
        }

        emitter.v_();
    }


    private static void saveToFile(boolean lastSuccess, File cacheFile, Object o) throws Exception {
        // Data is saved only after a successful result and only if it is valid. The flag is set to
        // true while writing, so a later read returns data marked as cached.
        if (lastSuccess && (!(o instanceof BaseInfo) || WatermarkUtils.isValid((BaseInfo) o))) {

            setFromCache2(o, true);
            CacheStore.writeJson(cacheFile, o);
            Log.d(TAG, "saveCache success");
            // The flag is reset after writing, so the in-memory object passed downstream is still
            // marked as fresh.
            setFromCache2(o, false);
        }
    }

    private static io.reactivex.j saveToFile(boolean lastSuccess, File cacheFile, g_2 upstream) {
        return upstream.a((Consumer<Object>) t -> saveToFile(lastSuccess, cacheFile, t));
    }

    public static <T> k<T, T> fileCacheTransformer(File cacheFile, boolean lastSuccess) {
        return upstream -> saveToFile(lastSuccess, cacheFile, upstream);
    }

    private static void saveToCache(boolean lastSuccess, CacheUtils cache, String key, Object o) throws Exception {
        if (lastSuccess && (!(o instanceof BaseInfo) || WatermarkUtils.isValid((BaseInfo) o))) {
            setFromCache2(o, true);
            CacheStore.writeJsonToCache(cache, key, o);
            Log.d(TAG, "saveCache success");
            setFromCache2(o, false);
        }
    }

    private static io.reactivex.j applyCache(boolean lastSuccess, CacheUtils cache, String key, g_2 upstream) {
        return upstream.a((Consumer<Object>) t -> saveToCache(lastSuccess, cache, key, t));
    }

    public static <T> k<T, T> cacheTransformer(CacheUtils cache, String key, boolean lastSuccess) {
        return upstream -> applyCache(lastSuccess, cache, key, upstream);
    }


    private static io.reactivex.j errorToEmpty(g_2 upstream) {
        // Any error becomes an empty completion, so subscribers get neither a value nor an error.
        return upstream.c((Function<Throwable, io.reactivex.j>) throwable -> {
            Log.e(TAG, "errToEmpty, " + throwable.getMessage());
            return g_2.c();
        });
    }

    public static <T> k<T, T> errorToEmptyTransformer() {
        return upstream -> errorToEmpty(upstream);
    }

    private static io.reactivex.j ioMain(g_2 upstream) {
        // Subscription happens on the io scheduler and delivery happens on the main thread.
        return upstream.b(io.reactivex.g.a_2.b()).a(AndroidSchedulers.mainThread());
    }

    public static <T> k<T, T> ioMainTransformer() {
        return upstream -> ioMain(upstream);
    }

    public static <T> k<T, T> defaultTransformer() {
        return ioMainTransformer();
    }

    /**
     * 设置data类Bean是否为缓存数据
     */
    private static void setFromCache2(Object data, boolean fromCache) {
        if (data instanceof BaseInfo) ((BaseInfo) data).setFromCache(fromCache);
    }

}
