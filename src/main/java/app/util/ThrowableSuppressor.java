package app.util;

import h2.Intrinsics;

import i2.b_2;
import i2.c_2;

import java.lang.reflect.Method;

public class ThrowableSuppressor {
    /**
     * Does nothing when Throwable has no public addSuppressed(Throwable).
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.f(cause, "cause");
        Intrinsics.f(exception, "exception");
        Method method = MethodCache.addSuppressedMethod;
        if (method != null) {
            try {
                method.invoke(cause, exception);
            } catch (Throwable thrown) {
                // Method.invoke wraps errors thrown by the target in InvocationTargetException,
                // and that wrapper is what gets rethrown, not its cause.
                throw rethrow(thrown);
            }
        }
    }

    public c_2 createStrategy() {
        return (new b_2());
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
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
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.e(methods, "throwableMethods");

            Method addMethod = null;
            for (Method it : methods) {
                if (Intrinsics.a(it.getName(), "addSuppressed")) {
                    Class[] clazz = it.getParameterTypes();
                    Intrinsics.e(clazz, "it.parameterTypes");
                    if (Intrinsics.a(x1.b_2.i(clazz), Throwable.class)) {
                        addMethod = it;
                        break;
                    }
                }
            }
            addSuppressedMethod = addMethod;

            Method method = null;
            // The first method with this name is taken, whatever its parameters.
            for (Method element : methods) {
                if (Intrinsics.a(element.getName(), "getSuppressed")) {
                    method = element;
                    break;
                }
            }
            getSuppressedMethod = method;
        }
    }
}
