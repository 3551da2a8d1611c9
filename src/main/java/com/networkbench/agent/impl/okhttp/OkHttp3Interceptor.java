/*
 * OkHttp interceptor that, while network interception is enabled, attaches the transaction state
 * carried as the request tag to the socket of the current connection. The state comes from the
 * tag, the socket's implementation is read by reflection, and the state is set on it only when it
 * is a TransactionSocketImpl. Failures in these steps are logged and ignored.
 */
package com.networkbench.agent.impl.okhttp;

import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.logging.AgentLog;
import com.networkbench.agent.impl.logging.AgentLogManager;
import com.networkbench.agent.impl.socket.TransactionSocketImpl;
import com.networkbench.agent.impl.util.AgentConfig;
import com.networkbench.agent.impl.util.ReflectionUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.net.SocketImpl;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttp3Interceptor implements Interceptor {
    private final static AgentLog log = AgentLogManager.getAgentLog();

    public OkHttp3Interceptor() {
        Log.d("AgentSDK", "OkHttpInstrumentation3 - wrapping Instructor");
    }

    /**
     * Only a tag that is an NBSTransactionState is returned; a null request, a missing tag or
     * another tag type all give null.
     */
    private NBSTransactionState getTransactionState(Request request) {
        if (request == null) {
            return null;
        } else if (request.tag() != null && request.tag() instanceof NBSTransactionState) {
            return (NBSTransactionState) request.tag();
        } else {
            return null;
        }
    }

    // reads the private "impl" field of the socket
    private TransactionSocketImpl getSocketImpl(Socket socket) {
        if (socket == null) {
            return null;
        }
        try {
            Field socketField = Socket.class.getDeclaredField("impl");
            SocketImpl socketImpl = (SocketImpl) ReflectionUtils.getFieldValue(socketField, socket);
            // A socket implementation of any other class gives null, with that class name logged.
            if (socketImpl != null && socketImpl instanceof TransactionSocketImpl) {
                log.debug("socketImpl is NBSSocketImplTransInterface");
                return (TransactionSocketImpl) socketImpl;
            } else {
                log.debug("socketImpl is " + (socketImpl == null ? "null" : socketImpl.getClass().getName()));
                return null;
            }
        } catch (Throwable e) {
            log.error("getSocketImpl error: " + e);
            return null;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            if (AgentConfig.getInstance().isNetworkInterceptEnabled()) {
                //取得transaction并设置socketImpl的transaction
                log.debug("enter intercept");
                NBSTransactionState transactionState = getTransactionState(chain.request());
                if (transactionState != null) {
                    log.debug("transactionState != null");
                    // setTraces runs before the socket lookup, so it runs even when no matching
                    // socket implementation is found.
                    transactionState.setTraces();
                    TransactionSocketImpl socketImpl = getSocketImpl(chain.connection().socket());
                    if (socketImpl != null) {
                        socketImpl.setTransactionState(transactionState);
                        log.debug("set transactionState successed in :" + socketImpl.getClass().getName() + ", transactionState:" + transactionState);
                    }
                }
            }

        } catch (Throwable e) {
            log.debug("error NBSOkHttp3NetworkInterceptor_ intercept:"+e);
        }
        // The call proceeds outside the try, so errors from the network call itself reach the
        // caller while errors in the bookkeeping above never do.
        return chain.proceed(chain.request());
    }
}
