package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * A FragmentStatePagerAdapter that can be told which page is shown first, so no other page is
 * made primary before the pager settles on it.
 */
public abstract class SafeFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * -1 means no first page is set; every setPrimaryItem call then passes through.
     */
    private int initPrimaryItemPosition = -1;

    public SafeFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setInitPrimaryItemPosition(int position) {
        initPrimaryItemPosition = position;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Until the chosen page becomes primary once, calls for any other page are dropped.
        if (initPrimaryItemPosition >= 0 && position != initPrimaryItemPosition) {
            return;
        }
        // Cleared on first match, so later page changes pass through as usual.
        initPrimaryItemPosition = -1;
        super.setPrimaryItem(container, position, object);
    }
}
