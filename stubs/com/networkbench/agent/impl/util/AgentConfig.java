// Stand-in for com.networkbench.agent.impl.util.AgentConfig (the Tingyun NetworkBench agent, which
// no registry serves): the agent's settings. No agent runs here, so nothing is intercepted.
package com.networkbench.agent.impl.util;

public class AgentConfig {
    private static final AgentConfig INSTANCE = new AgentConfig();

    public static AgentConfig getInstance() {
        return INSTANCE;
    }

    public boolean isNetworkInterceptEnabled() {
        return false;
    }
}
