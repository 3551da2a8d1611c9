/*
 * Carries a server result code and message as a checked exception, so failures reported in a
 * response body travel the same error path as network errors.
 */
package com.daltefen.sixthtone.data.network.observer;

/**
 * 请求的错误封装，包含 ResultCode , ResultMsg
 */
public class ApiException extends Exception {
    private static final long serialVersionUID = -1756956016020565292L;

    private String mResultCode;
    private String mResultMsg;

    public ApiException(String resultCode, String resultMsg) {
        this.mResultCode = resultCode;
        this.mResultMsg = resultMsg;
    }

    public String getResultCode() {
        return mResultCode;
    }

    public String getResultMsg() {
        return mResultMsg;
    }

    @Override
    public String getMessage() {
        // The super constructor is never given a message, so without this override getMessage
        // would return null instead of the server text.
        return mResultMsg;
    }

    @Override
    public String getLocalizedMessage() {
        return mResultMsg;
    }

    @Override
    public String toString() {
        return "ServerException{" +
                "mResultCode='" + mResultCode + '\'' +
                ", mResultMsg='" + mResultMsg + '\'' +
                '}';
    }
}
