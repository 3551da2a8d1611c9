/*
 * Checks how ResultObserver routes a BaseInfo reply. Result code "1" goes to onSuccess. Code "4"
 * goes to onFailure as an ApiException carrying the code and message, with isServerException true.
 * A stream error goes to onFailure with false. Recorder logs each hook by name, so the tests also
 * check that onStart comes before the outcome and onFinish after it.
 */
package com.daltefen.sixthtone.data.network.observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.daltefen.sixthtone.bean.BaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class ResultObserverTest {

    /** Records the calls in their order. */
    static class Recorder extends ResultObserver<BaseInfo> {
        /**
         * Hook names in call order; a failure entry carries its server flag, as in "failure:true".
         */
        final List<String> calls = new ArrayList<>();
        BaseInfo success;
        Throwable failure;

        @Override
        protected void onStart(Disposable d) {
            calls.add("start");
        }

        @Override
        protected void onSuccess(BaseInfo resultInfo) {
            calls.add("success");
            success = resultInfo;
        }

        @Override
        protected void onFailure(Throwable e, boolean isServerException) {
            calls.add("failure:" + isServerException);
            failure = e;
        }

        @Override
        protected void onFinish() {
            calls.add("finish");
        }
    }

    /**
     * Builds a reply with only a result code and message set.
     */
    private static BaseInfo reply(String code, String msg) {
        BaseInfo info = new BaseInfo();
        info.setResultCode(code);
        info.setResultMsg(msg);
        return info;
    }

    @Test
    public void codeOneReachesOnSuccess() {
        Recorder observer = new Recorder();
        BaseInfo info = reply("1", "");
        // Observable.just emits on the subscribing thread, so every hook has run by the time
        // subscribe returns.
        Observable.just(info).subscribe(observer);
        assertSame(info, observer.success);
        assertNull(observer.failure);
        assertEquals("[start, success, finish]", observer.calls.toString());
    }

    @Test
    public void otherCodeReachesOnFailureAsApiException() {
        Recorder observer = new Recorder();
        Observable.just(reply("4", "no such content")).subscribe(observer);
        assertNull(observer.success);
        assertTrue(observer.failure instanceof ApiException);
        ApiException e = (ApiException) observer.failure;
        // The exception keeps the reply's code and message.
        assertEquals("4", e.getResultCode());
        assertEquals("no such content", e.getResultMsg());
        // Index 1 is the entry right after "start".
        assertEquals("failure:true", observer.calls.get(1));
    }

    @Test
    public void transportErrorIsNoServerException() {
        Recorder observer = new Recorder();
        // An IOException from the stream itself, with no reply at all, reaches onFailure with the
        // server flag false.
        Observable.<BaseInfo>error(new IOException("offline")).subscribe(observer);
        assertEquals("[start, failure:false, finish]", observer.calls.toString());
    }
}
