/*
 * Callback the loading dialog invokes on its host once it is dismissed.
 */
package com.daltefen.sixthtone.ui.dialog.loading;

public interface LoadingDismissListener {
    void onLoadingDismissed();
}
