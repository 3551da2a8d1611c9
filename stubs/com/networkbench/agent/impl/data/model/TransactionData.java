// Stand-in for com.networkbench.agent.impl.data.model.TransactionData (the Tingyun NetworkBench
// agent, which no registry serves): the data of one HTTP transaction.
package com.networkbench.agent.impl.data.model;

public class TransactionData {
    private String url;
    private String urlParams;
    private int statusCode;

    public String getUrl() {
        return url;
    }

    public String getUrlParams() {
        return urlParams;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
