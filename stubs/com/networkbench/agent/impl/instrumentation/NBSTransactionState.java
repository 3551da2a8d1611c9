// Stand-in for com.networkbench.agent.impl.instrumentation.NBSTransactionState (the Tingyun
// NetworkBench agent, which no registry serves): the state of one HTTP transaction, as the tree's
// own com/networkbench files read it. Nothing creates one here, as no agent tags requests.
package com.networkbench.agent.impl.instrumentation;

import com.networkbench.agent.impl.data.model.ErrorData;
import com.networkbench.agent.impl.data.model.TransactionData;

public class NBSTransactionState {
    private final TransactionData transactionData = new TransactionData();
    private ErrorData errorData;

    public TransactionData getTransactionData() {
        return transactionData;
    }

    /** True when the transaction ended in a network error. */
    public boolean isNetworkExist() {
        return errorData != null;
    }

    public ErrorData getErrorData() {
        return errorData;
    }

    /** Tracing records nothing here. */
    public void setTraces() {
    }
}
