/*
 * Shows a non-cancelable confirmation dialog for switching the app between a debug and a release
 * environment, and on confirmation clears caches, records the target environment in a small file
 * and restarts the app. The direction comes from that file: readHandoverType parses it,
 * isDebugToRelease caches the result in a static field and treats 0 as debug-to-release, and
 * setupDialog picks the title from it and hands the same flag to the OK handler. restartApp saves
 * the opposite value (2 after a debug-to-release switch, 0 otherwise), so each confirmed switch
 * flips the direction offered on the next launch. The file is read or written only when
 * DebugConfig.isDebugBuild() is true.
 */
package com.daltefen.sixthtone.ui.dialog.handover;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.daltefen.sixthtone.R;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.base.dialog.BaseDialogFragment;
import com.daltefen.sixthtone.data.local.cache.CacheCleaner;
import com.daltefen.sixthtone.lib.analytics.Analytics;
import com.daltefen.sixthtone.router.AppDataCleaner;
import com.daltefen.sixthtone.router.DebugConfig;
import com.daltefen.sixthtone.router.ParseUtils;
import com.daltefen.sixthtone.ui.splash.welcome.WelcomeActivity;

import java.io.File;

public class AppHandoverFragment extends BaseDialogFragment {
    /**
     * Process-wide cache of the read type; -1 means not read yet. In a non-debug build
     * readHandoverType returns -1, so the cache never fills and isDebugToRelease answers false on
     * every call.
     */
    private static int cachedHandoverType = -1;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.ok)
    TextView mOk;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_app_handover;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.PaperRoundDialog);
        // Back press and outside taps leave the dialog open, so the buttons decide the outcome.
        setCancelable(false);
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // Read once and captured by the OK listener, so the title shown and the action taken use
        // the same direction.
        boolean isDebugToRelease = isDebugToRelease();
        mTitle.setText(Html.fromHtml(getString(isDebugToRelease ? R.string.app_handover_debug_to_release : R.string.app_handover_release_to_debug)));
        mOk.setOnClickListener(view -> onOkClick(isDebugToRelease, view));
        mCancel.setOnClickListener(this::onCancelClick);
    }

    private void onOkClick(boolean isDebugToRelease, View view) {
        // The restart runs 300 ms after the click rather than inside the click handler.
        postDelayed(() -> switchEnvironment(isDebugToRelease), 300);
    }

    private void switchEnvironment(boolean isDebugToRelease) {
        restartApp(isDebugToRelease);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * @param isDebugToRelease true - debug to release
     */
    protected void restartApp(boolean isDebugToRelease) {
        Context context = getContext();
        // Without a context or an AlarmManager the method returns before anything is cleared, so
        // caches and the handover file stay untouched.
        if (context == null) {
            return;
        }
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (mgr == null) return;

        CacheCleaner.clear();

        Analytics.reportKillProcess(context);

        AppDataCleaner.clearAllCache(context);

        // Save handover type
        saveHandoverType(isDebugToRelease ? 2 : 0);

        // restart
        Intent intent = new Intent(context, WelcomeActivity.class);
        // The request code is this fragment's hash code, and FLAG_CANCEL_CURRENT cancels any
        // matching pending intent so the new one is used.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, hashCode(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // The RTC alarm fires 100 ms from now without waking a sleeping device and opens
        // WelcomeActivity after exitApp below has closed the app.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);

        AppUtils.exitApp();
    }

    /**
     * @param handoverType the handover type to save
     */
    public static void saveHandoverType(int handoverType) {
        if (DebugConfig.isDebugBuild()) {
            // Writes the number as decimal text, replacing the file's previous content.
            FileIOUtils.writeFileFromString(getHandoverFile(), String.valueOf(handoverType));
        }
    }

    /**
     * @return -1 if {@link DebugConfig#isDebugBuild()} is false, otherwise the saved type (0 if none)
     */
    public static int readHandoverType() {
        if (DebugConfig.isDebugBuild()) {
            String content = FileIOUtils.readFile2String(getHandoverFile());
            // A missing file, empty text or non-digit text gives 0; for example "2" gives 2, while
            // "-1" fails isDigitsOnly and also gives 0.
            return TextUtils.isEmpty(content) || !TextUtils.isDigitsOnly(content) ? 0 : ParseUtils.parseIntOrZero(content);
        } else {
            return -1;
        }
    }

    public static File getHandoverFile() {
        // Resolves to handover/handover.type under the parent of the cache directory, a sibling of
        // the cache rather than inside it; PaperApp.appContext must already be set.
        return new File(PaperApp.appContext.getCacheDir().getParentFile() + File.separator + "handover", "handover.type");
    }

    public static boolean isDebugToRelease() {
        if (cachedHandoverType == -1) {
            cachedHandoverType = readHandoverType();
        }
        return cachedHandoverType == 0;
    }
}
