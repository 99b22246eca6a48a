/*
 * Reflection helpers that pull a generic type argument out of a Type. They are used to find the
 * concrete class or type that a generic declaration was given.
 */
package com.dranotro.zczx.http.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型类型解析工具
 */
public class HttpUtils {
    /**
     * 得到类型的第i个泛型参数的原始类; 不带泛型时为类本身
     */
    public static Class getClass(Type type, int i) {
        // For List<Map<String,Integer>> with i=0, the argument is Map<String,Integer>, which is
        // parameterized, so Map.class is returned. For List<String> the result is String.class. An
        // index out of range throws ArrayIndexOutOfBoundsException, and a wildcard or
        // type-variable argument fails the Class cast.
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[i];
            return arg instanceof ParameterizedType ? (Class) ((ParameterizedType) arg).getRawType() : (Class) arg;
        }
        return (Class) type;
    }

    /**
     * 得到类型(或其父类)的第i个泛型参数
     */
    public static Type getType(Type type, int i) {
        // A Class carries no type arguments of its own, so the method looks at its declared
        // superclass. For example, class Foo extends Base<Bar> with i=0 gives Bar. A superclass
        // that is not parameterized is returned as it is.
        if (type instanceof Class) {
            type = ((Class) type).getGenericSuperclass();
        }
        if (type instanceof ParameterizedType) {
            return ((ParameterizedType) type).getActualTypeArguments()[i];
        }
        return type;
    }
}
