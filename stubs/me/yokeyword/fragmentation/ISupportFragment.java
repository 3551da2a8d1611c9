// Stand-in for me.yokeyword.fragmentation.ISupportFragment (Fragmentation, which no registry here
// serves): what SupportActivity and SupportFragment ask of the fragments they hold.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    /** Called once, before the first onSupportVisible. */
    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    /** Back was pressed while this fragment is shown; true if it used the press. */
    boolean onBackPressedSupport();

    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
