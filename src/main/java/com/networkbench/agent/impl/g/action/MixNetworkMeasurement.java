/*
 * Builds a combined measurement from one transaction state: it always holds an HTTP action over
 * the state's transaction record, plus an error measurement over that same record when error data
 * is present. The constructor gathers the record and the error data first, then initMeasurements
 * creates both parts and passes the action to a helper.
 */
package com.networkbench.agent.impl.g.action;

import com.networkbench.agent.impl.data.model.ErrorData;
import com.networkbench.agent.impl.data.model.TransactionData;
import com.networkbench.agent.impl.measurement.Measurement;
import com.networkbench.agent.impl.measurement.MeasurementType;
import com.networkbench.agent.impl.measurement.action.ErrorMeasurement;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.util.Utils2;

public class MixNetworkMeasurement extends Measurement {

    private HttpActionMeasurement httpAction;
    private ErrorMeasurement httpError;
    TransactionData transactionData;
    private ErrorData errorData;

    public MixNetworkMeasurement(NBSTransactionState transactionState) {
        super(MeasurementType.MixNetwork);

        transactionData = transactionState.getTransactionData();

        // Error data is read only when isNetworkExist is true; otherwise it stays null, no error
        // measurement is built, and getHttpError returns null.
        if (transactionState.isNetworkExist()){
            errorData = transactionState.getErrorData();
        }
        initMeasurements();
    }

    public boolean hasUrl(){
        return Utils2.checkUrl(transactionData.getUrl());
    }


    public HttpActionMeasurement getHttpAction(){
        return httpAction;
    }

    public ErrorMeasurement getHttpError(){
        return httpError;
    }

    private void initMeasurements(){
        if(errorData != null){
            httpError = new ErrorMeasurement(transactionData, errorData.errorName, errorData.exceptionAttributes, errorData.errorMessage);
        }
        // The action is created whether or not there is an error, so getHttpAction is non-null
        // once construction ends.
        httpAction = new HttpActionMeasurement(transactionData);

        Utils2.handleHttpAction(httpAction);
    }
}
