// Stand-in for com.networkbench.agent.impl.measurement.MeasurementItem (the Tingyun NetworkBench
// agent, which no registry serves): what a measurement queue holds.
package com.networkbench.agent.impl.measurement;

public interface MeasurementItem {
}
