// Stand-in for me.yokeyword.fragmentation.SupportActivity (Fragmentation, which no registry here
// serves): an AppCompatActivity whose fragments sit on the androidx FragmentManager, with Back handed
// to the fragment shown on top.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.loadRootFragments(getSupportFragmentManager(), containerId, 0, toFragment);
    }

    /** The fragment of that class loaded into this activity, or null. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    /**
     * Fragmentation's default animator is DefaultVerticalAnimator; this stub returns a bare one
     * that plays nothing.
     */
    public FragmentAnimator createFragmentAnimator() {
        return new FragmentAnimator();
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** The fragment on top may use Back; otherwise the back stack is popped, or the activity ends. */
    public void onBackPressedSupport() {
        FragmentManager manager = getSupportFragmentManager();
        if (SupportHelper.dispatchBackPressed(manager)) {
            return;
        }
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            finish();
        }
    }
}
