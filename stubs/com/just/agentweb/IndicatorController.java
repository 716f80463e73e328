// Stand-in for AgentWeb's IndicatorController: sets the loading bar's progress (0-100).
package com.just.agentweb;

public interface IndicatorController {
    void setProgress(int newProgress);
}
