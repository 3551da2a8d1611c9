package com.bribetec.stateswitchlayout;

/**
 * Supplies the layout ids of the state views of {@link StateSwitchLayout}.
 */
public interface LayoutFactory {

    int getLoadingLayout();

    int getNetErrorLayout();

    int getEmptyLayout();

    /**
     * The server-message layout; R.id.svr_msg_content in it, when present, takes the message text.
     */
    int getSvrMsgLayout();
}
