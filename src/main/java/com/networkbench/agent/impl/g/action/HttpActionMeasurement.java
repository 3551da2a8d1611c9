/*
 * Wraps one transaction record as a network-type measurement, reading its URL and status code
 * straight from the shared record instead of keeping its own copies.
 */
package com.networkbench.agent.impl.g.action;

import android.text.TextUtils;

import com.networkbench.agent.impl.data.model.TransactionData;
import com.networkbench.agent.impl.measurement.Measurement;
import com.networkbench.agent.impl.measurement.MeasurementType;

public class HttpActionMeasurement extends Measurement {
    private TransactionData  transactionData;

    public TransactionData getTransactionData() {
        return transactionData;
    }

    public HttpActionMeasurement(TransactionData transInfo) {
        super(MeasurementType.Network);
        this.transactionData = transInfo;
        setStatusCode( transInfo.getStatusCode());
    }

    public String getUrl() {
        String url = transactionData.getUrl();
        // The query string is appended only when it is non-empty: URL "/a" with params "x=1" gives
        // "/a?x=1", while empty or null params leave "/a".
        if(!TextUtils.isEmpty(transactionData.getUrlParams())){
            url += "?" + transactionData.getUrlParams();
        }
        return url;
    }

    public void setStatusCode(int statusCode) {
        // The status code is written into the wrapped record, so anything else holding the same
        // record sees the change.
        transactionData.setStatusCode(statusCode);
    }

    @Override
    public String toString() {
        return "HttpActionMeasurement{" +
                transactionData.toString() +
                '}';
    }
}
