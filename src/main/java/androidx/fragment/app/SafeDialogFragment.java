package androidx.fragment.app;

/**
 * A DialogFragment that can be dismissed after its activity saved its state: the dismiss then
 * lets that state go instead of throwing.
 */
public class SafeDialogFragment extends DialogFragment {

    @Override
    public void dismiss() {
        // Once the activity has saved its state a plain dismiss would throw, so that case goes
        // through the state-loss path.
        dismissForSavedState(isStateSaved());
    }

    /** Dismisses the dialog, allowing the loss of saved state when asked. */
    public void dismissForSavedState(boolean allowStateLoss) {
        if (allowStateLoss) {
            super.dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }

    /** Dismisses at once, letting the saved state go. */
    public void dismissNowAllowingStateLoss() {
        dismissAllowingStateLoss();
        // getParentFragmentManager throws once the fragment has no manager, so pending
        // transactions run only while it is still added.
        if (isAdded()) {
            getParentFragmentManager().executePendingTransactions();
        }
    }

    /** Shows the dialog at once, letting the saved state go. */
    public void showNowAllowingStateLoss(FragmentManager manager, String tag) {
        // Adds with no back stack entry and commits at once, even after the state was saved.
        manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
    }
}
