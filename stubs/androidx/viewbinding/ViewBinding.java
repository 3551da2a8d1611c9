// Stand-in for androidx.viewbinding.ViewBinding (AGP's viewbinding library, which Maven Central does
// not serve): the interface that the tree's own *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
