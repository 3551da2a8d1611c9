// Stand-in for com.networkbench.agent.impl.data.model.ErrorData (the Tingyun NetworkBench agent,
// which no registry serves): the error of one HTTP transaction.
package com.networkbench.agent.impl.data.model;

import java.util.Map;

public class ErrorData {
    public String errorName;
    public Map<String, Object> exceptionAttributes;
    public String errorMessage;
}
