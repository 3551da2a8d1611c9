// Stand-in for com.networkbench.agent.impl.measurement.MeasurementType (the Tingyun NetworkBench
// agent, which no registry serves): the kinds of measurement the tree names.
package com.networkbench.agent.impl.measurement;

public enum MeasurementType {
    Network, MixNetwork, HttpError
}
