// Stand-in for com.networkbench.agent.impl.util.ReflectionUtils (the Tingyun NetworkBench agent,
// which no registry serves): reads a field, private or not.
package com.networkbench.agent.impl.util;

import java.lang.reflect.Field;

public class ReflectionUtils {
    public static Object getFieldValue(Field field, Object target) throws IllegalAccessException {
        field.setAccessible(true);
        return field.get(target);
    }
}
