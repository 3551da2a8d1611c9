/*
 * Queue of HTTP error measurements: addError wraps a transaction record and its error details in
 * an ErrorMeasurement and adds it to the inherited locked list, which drain later empties in one
 * batch.
 */
package com.networkbench.agent.impl.g.collect;

import com.networkbench.agent.impl.data.model.TransactionData;
import com.networkbench.agent.impl.logging.AgentLog;
import com.networkbench.agent.impl.logging.AgentLogManager;
import com.networkbench.agent.impl.measurement.MeasurementType;
import com.networkbench.agent.impl.measurement.action.ErrorMeasurement;

import java.util.Map;

public class HttpErrorMeasurement extends MeasurementQueue {

    private final static AgentLog log = AgentLogManager.getAgentLog();

    public HttpErrorMeasurement() {
        super(MeasurementType.HttpError);
    }

    public void addError(TransactionData transactionData, String errorName,
                         Map<String, Object> exceptionAttributes,
                         String errorMessage) {
        // A freshly built measurement is never null, so the parent's null check never drops it.
        add(new ErrorMeasurement(transactionData, errorName, exceptionAttributes,
                errorMessage));
    }
}
