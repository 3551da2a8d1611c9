// Stand-in for com.networkbench.agent.impl.logging.AgentLog (the Tingyun NetworkBench agent, which
// no registry serves): the agent's log, handed on to android.util.Log.
package com.networkbench.agent.impl.logging;

import android.util.Log;

public class AgentLog {
    private static final String TAG = "AgentSDK";

    public void debug(String message) {
        Log.d(TAG, message);
    }

    public void error(String message) {
        Log.e(TAG, message);
    }
}
