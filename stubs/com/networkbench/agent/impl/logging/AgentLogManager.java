// Stand-in for com.networkbench.agent.impl.logging.AgentLogManager (the Tingyun NetworkBench agent,
// which no registry serves): hands out the agent's log.
package com.networkbench.agent.impl.logging;

public class AgentLogManager {
    private static final AgentLog LOG = new AgentLog();

    public static AgentLog getAgentLog() {
        return LOG;
    }
}
