/*
 * Callback contract with a plain accept method and a coroutine-style process method that takes a
 * Continuation.
 */
package app.callback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendCallback {
    void accept(Object value);

    Object process(Object value, Continuation<? super Unit> continuation);
}
