package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager of the first-run guide.
 */
public class GuideViewPager extends ViewPager {

    /**
     * Adds nothing to ViewPager; the type only names the guide's pager in layouts.
     */
    public GuideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
