// Stand-in for com.networkbench.agent.impl.socket.TransactionSocketImpl (the Tingyun NetworkBench
// agent, which no registry serves): a socket impl of the agent that takes a transaction's state.
// No agent installs one here.
package com.networkbench.agent.impl.socket;

import com.networkbench.agent.impl.instrumentation.NBSTransactionState;

public interface TransactionSocketImpl {
    void setTransactionState(NBSTransactionState transactionState);
}
