/*
 * Holds named integer values for the whole process, with change listeners kept through weak
 * references. setValue writes a value and calls every listener that is still alive, in the order
 * they were added. getValue reads a value back and gives 0 for unknown keys. Listeners that have
 * been collected are skipped on notify and pruned during removeListener.
 */
package com.daltefen.sixthtone.ui.base;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Simple registry used to save some values, so that some could listen for global changes.
 */
public class ValueRegistry {

    public interface ValueListener {
        void onValueChanged(String key, int value);
    }

    protected HashMap<String, Integer> values = new HashMap<>();
    protected List<WeakReference<ValueListener>> listeners = new ArrayList<>();

    /**
     * Created lazily with double-checked locking; volatile makes the fully built instance visible
     * to other threads.
     */
    protected static volatile ValueRegistry instance;
    public static ValueRegistry getInstance() {
        if (instance == null) {
            synchronized (ValueRegistry.class) {
                if (instance == null) {
                    instance = new ValueRegistry();
                }
            }
        }
        return instance;
    }

    public void register(String key) {
        // Resets any existing value for the key to 0 and does not notify listeners.
        values.put(key, 0);
    }

    public void remove(String key) {
        if (values.get(key) != null) {
            values.remove(key);
        }
    }

    public void addListener(ValueListener listener) {
        listeners.add(new WeakReference<>(listener));
    }

    public void removeListener(ValueListener listener) {
        Iterator<WeakReference<ValueListener>> iterator = listeners.listIterator();
        while (iterator.hasNext()) {
            WeakReference<ValueListener> ref = iterator.next();
            // Also prunes references whose listener has been collected, so dead entries do not
            // pile up.
            if (ref.get() == null || ref.get() == listener) {
                iterator.remove();
            }
        }
    }

    /**
     * Works for any key, registered or not. Example: setValue("a", 3) then getValue("a") gives 3.
     */
    public void setValue(String key, int value) {
        values.put(key, value);

        for (WeakReference<ValueListener> ref : listeners) {
            if (ref.get() != null) {
                ref.get().onValueChanged(key, value);
            }
        }
    }

    public int getValue(String key) {
        if (values == null || values.isEmpty()) {
            return 0;
        }
        Integer value = values.get(key);
        return value == null ? 0 : value;
    }
}
