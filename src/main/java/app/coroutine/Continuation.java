/*
 * Callback contract: exposes a coroutine context and receives one resumption result.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public interface Continuation<T> {
    @NotNull CoroutineContext getContext();
    void resumeWith(@NotNull Object result);
}
