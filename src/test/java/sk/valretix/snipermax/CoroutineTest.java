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
import app.coroutine.Continuation;
import app.coroutine.CoroutineContext;
import app.coroutine.CoroutinesKt;
import app.coroutine.EmptyContext;
import intrinsics.Intercepted;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** J22 coroutine helpers; no Android needed. */
public class CoroutineTest {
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
    private static class Recorder extends AbstractContextElement implements Intercepted.Interceptor {
        final List<Continuation<?>> wrapped = new ArrayList<>();

        Recorder() {
            super(Intercepted.KEY);
        }

        @Override
        public <T> Continuation<T> interceptContinuation(Continuation<T> continuation) {
            wrapped.add(continuation);
            return new Continuation<T>() {
                public CoroutineContext getContext() {
                    return continuation.getContext();
                }

                public void resumeWith(Object result) {
                    continuation.resumeWith(result);
                }
            };
        }
    }

    private static Continuation<Object> completion(CoroutineContext context, List<Object> results) {
        return new Continuation<Object>() {
            public CoroutineContext getContext() {
                return context;
            }

            public void resumeWith(Object result) {
                results.add(result);
            }
        };
    }

    @Test
    public void startCoroutineDeliversTheFunctionsValueOnce() {
        List<Object> results = new ArrayList<>();

        CoroutinesKt.startCoroutine((String receiver, Continuation<? super Object> c) -> receiver + "!", "go",
                completion(EmptyContext.instance, results));

        assertEquals(List.of("go!"), results);
    }

    @Test
    public void interceptAsksTheContextsInterceptorOrReturnsItself() {
        List<Object> results = new ArrayList<>();
        Recorder recorder = new Recorder();
        CoroutinesKt.startCoroutine((String receiver, Continuation<? super Object> c) -> receiver.length(), "four",
                completion(recorder, results));
        assertEquals(1, recorder.wrapped.size());
        assertEquals(List.of(4), results);

        Continuation<Object> plain = completion(new Named(A), results);
        assertSame(plain, Intercepted.intercept(plain));

        // A suspended block keeps the completion for itself.
        Intercepted.create((Object r, Continuation<? super Object> c) -> IntrinsicsKt.getCOROUTINE_SUSPENDED(), null, plain)
                .resumeWith(kotlin.Unit.INSTANCE);
        assertEquals(1, results.size());
    }

    @Test
    public void combinedContextsAnswerGetFoldPlusAndMinusKey() {
        Named a = new Named(A);
        Named b = new Named(B);
        CoroutineContext both = a.plus(b);

        assertSame(a, both.get(A));
        assertSame(b, both.get(B));
        assertEquals(List.of(a, b), both.fold(new ArrayList<>(), (list, e) -> {
            list.add(e);
            return list;
        }));
        assertSame(b, both.minusKey(A));
        assertSame(a, both.minusKey(B));
        assertSame(both, both.minusKey(Intercepted.KEY));
        assertSame(EmptyContext.instance, a.minusKey(A));
        assertSame(both, both.plus(EmptyContext.instance));
        assertSame(a, EmptyContext.instance.plus(a));

        Named a2 = new Named(A);
        CoroutineContext replaced = both.plus(a2);
        assertSame(a2, replaced.get(A));
        assertSame(b, replaced.minusKey(A));
        CoroutineContext three = both.plus(new Recorder());
        assertSame(a, three.minusKey(B).minusKey(Intercepted.KEY));
        assertSame(b, three.minusKey(Intercepted.KEY).get(B));
    }

    @Test
    public void contextKeysMatchThemselvesAndTheirRootKey() {
        AbstractContextKey<CoroutineContext.Element, Named> sub =
                new AbstractContextKey<CoroutineContext.Element, Named>(A, e -> e instanceof Named ? (Named) e : null) {
                };
        AbstractContextKey<Named, Named> nested =
                new AbstractContextKey<Named, Named>(sub, e -> e instanceof Named ? (Named) e : null) {
                };

        assertTrue(sub.isKeyOf(sub));
        assertTrue(sub.isKeyOf(A));
        assertFalse(sub.isKeyOf(B));
        assertTrue(nested.isKeyOf(A));
        assertFalse(nested.isKeyOf(sub));
        Named a = new Named(A);
        assertSame(a, sub.tryCast(a));
        assertNull(sub.tryCast(new Recorder()));
    }
}
