package com.daltefen.sixthtone.event;

import java.util.ArrayList;

/**
 * Wraps plain values as EventBus events, one wrapper type per kind of value.
 */
public class WrapperFactory {

    public static StringWrapper wrapString(String text) {
        return new StringWrapper(text);
    }

    public static IntWrapper wrapInt(int value) {
        return new IntWrapper(value);
    }

    public static ListWrapper wrapList(ArrayList<String> items) {
        return new ListWrapper(items);
    }

    public static class StringWrapper {
        public final String text;

        StringWrapper(String text) {
            this.text = text;
        }
    }

    public static class IntWrapper {
        public final int value;

        IntWrapper(int value) {
            this.value = value;
        }
    }

    public static class ListWrapper {
        public final ArrayList<String> items;

        ListWrapper(ArrayList<String> items) {
            this.items = items;
        }
    }
}
