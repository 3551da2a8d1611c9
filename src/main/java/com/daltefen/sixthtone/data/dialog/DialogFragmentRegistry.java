/*
 * Keeps a process-wide list of dialog fragments, held through weak references so that registering
 * a dialog does not keep it from being collected. register appends an entry, unregister removes
 * matching and already-cleared entries, and getFragments copies out the dialogs still reachable.
 * All three static methods work on the one lazily created instance.
 */
package com.daltefen.sixthtone.data.dialog;

import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * @desc 对话框注册表，以弱引用保存已注册的对话框。
 */
public class DialogFragmentRegistry {

    /**
     * Volatile so the double-checked lock in getInstance never hands out a reference to a
     * half-constructed instance.
     */
    private volatile static DialogFragmentRegistry instance;

    private ArrayList<WeakReference<DialogFragment>> fragments = new ArrayList<>();

    private DialogFragmentRegistry() {
    }

    public static DialogFragmentRegistry getInstance() {
        if (instance == null) {
            synchronized (DialogFragmentRegistry.class) {
                if (instance == null) {
                    instance = new DialogFragmentRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Null is ignored. Duplicates are not checked, so registering the same dialog twice adds two
     * entries; unregister still removes both, because it scans every entry.
     */
    public static void register(DialogFragment dialogFragment) {
        if (dialogFragment != null) {
            WeakReference<DialogFragment> weakReference = new WeakReference<>(dialogFragment);
            getInstance().fragments.add(weakReference);
        }
    }

    public static void unregister(DialogFragment dialogFragment) {
        if (dialogFragment != null) {
            Iterator<WeakReference<DialogFragment>> iterator = getInstance().fragments.iterator();
            while (iterator.hasNext()) {
                WeakReference<DialogFragment> weakReference = iterator.next();
                // also drops references whose dialog has been collected
                if (weakReference.get() == null || weakReference.get() == dialogFragment) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Returns a new list each call, empty rather than null when nothing is registered or every
     * dialog has been collected; changing it does not change the registry.
     */
    public static ArrayList<DialogFragment> getFragments() {
        ArrayList<DialogFragment> dialogFragments = new ArrayList<>();
        for (WeakReference<DialogFragment> weakReference : getInstance().fragments) {
            if (weakReference.get() != null) {
                dialogFragments.add(weakReference.get());
            }
        }
        return dialogFragments;
    }
}
