/*
 * constructorImpl returns its argument unchanged, so no wrapper object is ever created.
 */
package app.util.lazy;

/**
 * The outcome handed to Continuation.resumeWith. As in Kotlin's inline Result class, a success is
 * the value itself.
 */
public final class Result {
    private Result() {
    }

    public static Object constructorImpl(Object value) {
        return value;
    }
}
