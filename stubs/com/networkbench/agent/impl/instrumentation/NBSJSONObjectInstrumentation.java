// Stand-in for com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation (the
// Tingyun NetworkBench agent, which no registry serves): parses with org.json.
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class NBSJSONObjectInstrumentation {
    public static JSONObject init(String json) throws JSONException {
        return new JSONObject(json);
    }
}
