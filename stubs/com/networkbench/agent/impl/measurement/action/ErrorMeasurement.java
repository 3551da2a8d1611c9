// Stand-in for com.networkbench.agent.impl.measurement.action.ErrorMeasurement (the Tingyun
// NetworkBench agent, which no registry serves): one HTTP error as a measurement.
package com.networkbench.agent.impl.measurement.action;

import com.networkbench.agent.impl.data.model.TransactionData;
import com.networkbench.agent.impl.measurement.Measurement;
import com.networkbench.agent.impl.measurement.MeasurementType;

import java.util.Map;

public class ErrorMeasurement extends Measurement {
    public ErrorMeasurement(TransactionData transactionData, String errorName,
                            Map<String, Object> exceptionAttributes, String errorMessage) {
        super(MeasurementType.HttpError);
    }
}
