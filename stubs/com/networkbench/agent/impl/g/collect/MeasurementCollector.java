// Stand-in for com.networkbench.agent.impl.g.collect.MeasurementCollector (the Tingyun
// NetworkBench agent, which no registry serves): what the tree's MeasurementQueue implements.
package com.networkbench.agent.impl.g.collect;

import com.networkbench.agent.impl.measurement.MeasurementItem;
import com.networkbench.agent.impl.measurement.MeasurementType;

import java.util.Collection;

public interface MeasurementCollector {
    MeasurementType getType();

    void add(MeasurementItem measurement);

    Collection<MeasurementItem> drain();
}
