package v3;

import com.blankj.utilcode.util.SPUtils;
import com.daltefen.sixthtone.app.PaperApp;
import com.daltefen.sixthtone.bean.WelcomeInfo;
import com.daltefen.sixthtone.data.net.body.GsonUtil;
import com.daltefen.sixthtone.data.net.body.LoadingBody;

/**
 * Keeps the article font size that the font size screen sets ("small", "medium", "large",
 * "extra_large") and gives it as the CSS class of the article's HTML.
 */
public class FontSizeStore {

    private static final String FILE = "paper.prop";
    private static final String KEY = "font_size_key";
    private static final String MEDIUM = "medium";

    public static String getFontSize() {
        // Medium until a size is saved. A stored value comes back as is, unchecked against the
        // four names.
        return SPUtils.getInstance(FILE).getString(KEY, MEDIUM);
    }

    public static void setFontSize(String fontSize) {
        // Any string is stored, and later used as the CSS class name unchanged.
        SPUtils.getInstance(FILE).put(KEY, fontSize);
    }

    public static String getFontClassName() {
        return getFontSize();
    }

    /**
     * The loading config is the welcome info the start screen stores (the same JSON, config.grayFlag
     * included), read into the newer model; null while none is stored.
     */
    public static LoadingBody getLoadingBody() {
        WelcomeInfo info = PaperApp.getWelcomeInfo();
        // A JSON round trip: fields whose names match fill LoadingBody, and the rest keep their
        // defaults.
        return info == null ? null : GsonUtil.toObject(GsonUtil.toJson(info), LoadingBody.class);
    }
}
