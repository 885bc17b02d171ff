/*
 * Tests the app.coroutine helpers on the plain JVM: startCoroutine, the combined context built by
 * AbstractContextElement.plus, and AbstractContextKey matching. completion builds a continuation
 * that only appends each result it is given, so a test can count deliveries. Recorder is an
 * interceptor that records what it wraps and passes every resume on unchanged. A and B are
 * distinct anonymous key objects, and contexts look elements up by these keys.
 */
package sk.valretix.snipermax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.coroutine.AbstractContextElement;
import app.coroutine.AbstractContextKey;
import app.coroutine.CoroutinesKt;
import app.coroutine.EmptyContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Coroutine helpers; no Android needed. */
public class CoroutineTest {
    /**
     * Each anonymous subclass is its own object, so A and B never match each other even though
     * their types are alike.
     */
    private static final CoroutineContext.Key<CoroutineContext.Element> A = new CoroutineContext.Key<CoroutineContext.Element>() {
    };
    private static final CoroutineContext.Key<CoroutineContext.Element> B = new CoroutineContext.Key<CoroutineContext.Element>() {
    };

    private static class Named extends AbstractContextElement {
        Named(CoroutineContext.Key<?> key) {
            super(key);
        }
    }

    /** An interceptor that records what it wraps and hands on resumes to it. */
    private static class Recorder extends AbstractContextElement implements ContinuationInterceptor {
        /**
         * One entry is added per interceptContinuation call, which lets a test count how often the
         * start path intercepted.
         */
        final List<Continuation<?>> wrapped = new ArrayList<>();

        Recorder() {
            super(ContinuationInterceptor.Key);
        }

        @Override
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            wrapped.add(continuation);
            // The wrapper forwards both the context and the result unchanged, so the completion
            // sees exactly what the coroutine produced.
            return new Continuation<T>() {
                public CoroutineContext getContext() {
                    return continuation.getContext();
                }

                public void resumeWith(Object result) {
                    continuation.resumeWith(result);
                }
            };
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
        }
    }

    private static Continuation<Object> completion(CoroutineContext context, List<Object> results) {
        return new Continuation<Object>() {
            public CoroutineContext getContext() {
                return context;
            }

            // The tests compare these entries with plain values, so a successful result arrives
            // here as the value itself.
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
    }

    @Test
    public void startCoroutineDeliversTheFunctionsValueOnce() {
        List<Object> results = new ArrayList<>();

        // The lambda ignores its continuation and returns at once, so the coroutine finishes
        // during this call and exactly one result is recorded before the assertion.
        CoroutinesKt.startCoroutine((String receiver, Continuation<? super Object> c) -> receiver + "!", "go",
                completion(EmptyContext.instance, results));

        assertEquals(List.of("go!"), results);
    }

    @Test
    public void startCoroutineResumesThroughTheContextsInterceptor() {
        List<Object> results = new ArrayList<>();
        Recorder recorder = new Recorder();
        // "four".length() gives 4. The context is the Recorder itself, so the start must go
        // through its interceptContinuation exactly once.
        CoroutinesKt.startCoroutine((String receiver, Continuation<? super Object> c) -> receiver.length(), "four",
                completion(recorder, results));
        assertEquals(1, recorder.wrapped.size());
        assertEquals(List.of(4), results);
    }

    @Test
    public void combinedContextsAnswerGetFoldPlusAndMinusKey() {
        Named a = new Named(A);
        Named b = new Named(B);
        CoroutineContext both = a.plus(b);

        assertSame(a, both.get(A));
        assertSame(b, both.get(B));
        // Fold visits the elements in the order they were added, first a and then b.
        assertEquals(List.of(a, b), both.fold(new ArrayList<>(), (list, e) -> {
            list.add(e);
            return list;
        }));
        // Removing one of two keys leaves the other element itself, not a wrapper around it.
        // Removing an absent key, the interceptor here, returns the same context.
        assertSame(b, both.minusKey(A));
        assertSame(a, both.minusKey(B));
        assertSame(both, both.minusKey(ContinuationInterceptor.Key));
        // Removing the only element gives the library's EmptyCoroutineContext, not the app's
        // EmptyContext.
        assertSame(EmptyCoroutineContext.INSTANCE, a.minusKey(A));
        assertSame(both, both.plus(EmptyContext.instance));
        assertSame(a, EmptyContext.instance.plus(a));

        Named a2 = new Named(A);
        // Adding an element under an existing key replaces the old one, so a2 takes a's place
        // under A.
        CoroutineContext replaced = both.plus(a2);
        assertSame(a2, replaced.get(A));
        assertSame(b, replaced.minusKey(A));
        CoroutineContext three = both.plus(new Recorder());
        // three holds a, b and the Recorder; removing B and the interceptor key leaves a alone.
        assertSame(a, three.minusKey(B).minusKey(ContinuationInterceptor.Key));
        assertSame(b, three.minusKey(ContinuationInterceptor.Key).get(B));
    }

    @Test
    public void contextKeysMatchThemselvesAndTheirRootKey() {
        // sub's base key is A, and its cast keeps an element only if it is Named, otherwise null.
        AbstractContextKey<CoroutineContext.Element, Named> sub =
                new AbstractContextKey<CoroutineContext.Element, Named>(A, e -> e instanceof Named ? (Named) e : null) {
                };
        AbstractContextKey<Named, Named> nested =
                new AbstractContextKey<Named, Named>(sub, e -> e instanceof Named ? (Named) e : null) {
                };

        assertTrue(sub.isKeyOf(sub));
        // sub matches itself and its base A but not B. nested, built on sub, matches the root A
        // but not sub itself.
        assertTrue(sub.isKeyOf(A));
        assertFalse(sub.isKeyOf(B));
        assertTrue(nested.isKeyOf(A));
        assertFalse(nested.isKeyOf(sub));
        Named a = new Named(A);
        assertSame(a, sub.tryCast(a));
        // A Recorder is not Named, so the cast gives null.
        assertNull(sub.tryCast(new Recorder()));
    }
}
