package com.sellerex.titan;

import java.lang.reflect.Method;

/**
 * Reflective access to classes that may or may not be part of the build.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** The value of a static field; throws when the class or field does not exist. */
    public static Object getStaticFieldValue(String className, String fieldName) throws ReflectiveOperationException {
        return Class.forName(className).getField(fieldName).get(null);
    }

    /**
     * Calls a static one-argument method by name. A missing class or method is skipped and gives
     * null, so optional components need not be present.
     */
    public static Object callStaticMethod(String className, String methodName, Class<?> parameterType, Object argument) {
        try {
            Method method = Class.forName(className).getMethod(methodName, parameterType);
            return method.invoke(null, argument);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
