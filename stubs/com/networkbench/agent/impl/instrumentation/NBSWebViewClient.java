// Stand-in for com.networkbench.agent.impl.instrumentation.NBSWebViewClient (the Tingyun
// NetworkBench agent, which no registry serves): a plain WebViewClient; nothing is traced.
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

public class NBSWebViewClient extends WebViewClient {
}
