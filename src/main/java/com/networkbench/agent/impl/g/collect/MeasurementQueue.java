/*
 * Holds measurement items of one fixed type in a list guarded by its own lock; add appends and
 * drain returns everything gathered so far and clears the list, so each item comes out of exactly
 * one drain.
 */
package com.networkbench.agent.impl.g.collect;

import com.networkbench.agent.impl.measurement.MeasurementItem;
import com.networkbench.agent.impl.measurement.MeasurementType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class MeasurementQueue implements MeasurementCollector {
    private final ArrayList<MeasurementItem> measurements = new ArrayList<MeasurementItem>();
    private final MeasurementType type;

    public MeasurementQueue(MeasurementType type) {
        this.type = type;
    }

    @Override
    public MeasurementType getType() {
        return type;
    }

    @Override
    public void add(MeasurementItem measurement) {
        synchronized (measurements) {
            // Null items are skipped without any error.
            if (measurement != null) {
                measurements.add(measurement);
            }
        }
    }

    @Override
    public Collection<MeasurementItem> drain() {
        synchronized (measurements) {
            if (measurements.size() == 0) {
                // An empty queue returns the shared immutable empty list, so callers must not add
                // to the result.
                return Collections.emptyList();
            } else {
                ArrayList<MeasurementItem> copy = new ArrayList<MeasurementItem>(measurements);
                measurements.clear();
                return copy;
            }
        }
    }
}
