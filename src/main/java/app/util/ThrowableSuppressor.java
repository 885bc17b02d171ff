/*
 * Finds Throwable's addSuppressed method once by reflection and calls it to attach one exception
 * to another. When no such method is found, it does nothing. Anything thrown by that call is
 * rethrown unchanged without being declared. It also hands out a thread-local platform Random.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.jdk8.PlatformThreadLocalRandom;
import kotlin.random.Random;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;

public class ThrowableSuppressor {
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Reading this field triggers the one-time scan in MethodCache's static initializer.
        Method method = MethodCache.addSuppressedMethod;
        if (method != null) {
            try {
                // Any failure from invoke, such as an InvocationTargetException wrapper, is passed
                // on as is through rethrow.
                method.invoke(cause, exception);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }

    public Random defaultPlatformRandom() {
        // Returns a new instance on each call.
        return new PlatformThreadLocalRandom();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Caches reflection objects for methods retrieved from Throwable.
     */
    private static final class MethodCache {
        public static final MethodCache instance = new MethodCache();
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            // getMethods lists only public methods, including inherited ones.
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");

            Method addMethod = null;
            for (Method it : methods) {
                if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = it.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Requires exactly one parameter of type Throwable; singleOrNull gives null
                    // for zero or several parameters.
                    if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                        addMethod = it;
                        break;
                    }
                }
            }
            addSuppressedMethod = addMethod;

            Method method = null;
            for (Method element : methods) {
                // Matched by name alone, taking the first one found.
                if (Intrinsics.areEqual(element.getName(), "getSuppressed")) {
                    method = element;
                    break;
                }
            }
            getSuppressedMethod = method;
        }
    }
}
