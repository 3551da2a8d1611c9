/*
 * Base RxJava observer for API calls. Each response goes through handleResult, which passes it to
 * onSuccess when its result code is "1". Any other code becomes an ApiException sent down the same
 * onError path as transport failures. Subclasses implement onStart, onSuccess and onFailure, and
 * may override onFinish, which runs after onFailure or on completion.
 */
package com.daltefen.sixthtone.data.network.observer;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.daltefen.sixthtone.bean.BaseInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 封装的网络请求观察者。
 */
public abstract class ResultObserver<T extends BaseInfo> implements Observer {

    @Override
    public final void onSubscribe(Disposable d) {
        onStart(d);
    }

    @Override
    public void onNext(Object o) {
        T resultInfo = (T) o;
        handleResult(resultInfo);
    }

    @Override
    public final void onError(Throwable e) {
        // Only non-API errors are logged here; server errors reach onFailure with the flag set to
        // true and are not logged.
        boolean serverException = (e instanceof ApiException);
        if (!serverException) {
            LogUtils.e("NetObserver onError, " + e.getMessage());
        }
        onFailure(e, serverException);
        onFinish();
    }

    @Override
    public final void onComplete() {
        onFinish();
    }

    public final void handleResult(T resultInfo) {
        String resultCode = resultInfo.getResultCode();
        // TextUtils.equals treats a null resultCode as unequal to "1", so a response with no code
        // goes down the failure path.
        if (TextUtils.equals("1", resultCode)) {
            onSuccess(resultInfo);
        } else {
            onError(new ApiException(resultCode, resultInfo.getResultMsg()));
        }
    }

    protected void onFinish() {
    }

    /**
     * 接口开始请求
     *
     * @param d 可以通过该参数关闭网络请求
     */
    protected abstract void onStart(Disposable d);

    /**
     * 接口请求成功
     *
     * @param resultInfo 请求结果
     */
    protected abstract void onSuccess(T resultInfo);

    /**
     * 接口请求失败
     *
     * @param e                 {@link Throwable }
     * @param isServerException 是否是服务错误。true：{@link ApiException}，false：其他错误
     */
    protected abstract void onFailure(Throwable e, boolean isServerException);
}
