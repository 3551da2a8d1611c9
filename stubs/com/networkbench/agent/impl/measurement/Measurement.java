// Stand-in for com.networkbench.agent.impl.measurement.Measurement (the Tingyun NetworkBench agent,
// which no registry serves): the base of a measurement, of one type.
package com.networkbench.agent.impl.measurement;

public class Measurement implements MeasurementItem {
    public Measurement(MeasurementType type) {
    }
}
