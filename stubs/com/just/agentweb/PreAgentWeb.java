// Stand-in for AgentWeb's PreAgentWeb: the step between createAgentWeb() and go(url).
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) { this.agentWeb = agentWeb; }

    public PreAgentWeb ready() { return this; }

    public AgentWeb go(String url) {
        agentWeb.load(url);
        return agentWeb;
    }
}
