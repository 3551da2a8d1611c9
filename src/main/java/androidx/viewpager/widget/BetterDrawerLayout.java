package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Field;

/**
 * A DrawerLayout that hands out the drag helper of its left edge, so the edge width can be set.
 */
public class BetterDrawerLayout extends DrawerLayout {

    public BetterDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewDragHelper getLeftDragger() {
        try {
            // Reads a private DrawerLayout field by name; if that field is missing, the lookup
            // fails.
            Field field = DrawerLayout.class.getDeclaredField("mLeftDragger");
            field.setAccessible(true);
            return (ViewDragHelper) field.get(this);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure surfaces as an unchecked IllegalStateException to the caller.
            throw new IllegalStateException(e);
        }
    }
}
