/*
 * Resumes a continuation with a result while honouring dispatch and cancellation. A plain
 * continuation resumes directly. A zk3 is dispatched when its dispatcher requires it, queued when
 * this thread's event loop is already active, and otherwise run in place inside that loop.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class al3 {
    public static final em3 UNDEFINED = new em3("UNDEFINED");
    public static final em3 REUSABLE_CLAIMED = new em3("REUSABLE_CLAIMED");

    public static final em3 getUNDEFINED() {
        return UNDEFINED;
    }

    public static final <T> void resumeCancellableWith(ua1<? super T> continuation, Object obj, xc1<? super Throwable, b81> onCancellation) {
        boolean isDispatched = continuation instanceof zk3;
        if (!isDispatched) {
            continuation.resumeWith(obj);
        } else {
            zk3 dispatched = (zk3) continuation;
            Object state = gf3.b(obj, onCancellation);
            // The state and mode c = 1 are stored on the continuation before it is dispatched or
            // queued.
            if (dispatched.e.isDispatchNeeded(dispatched.getContext())) {
                dispatched.g = state;
                dispatched.c = 1;
                dispatched.e.dispatch(dispatched.getContext(), dispatched);
            } else {
                xf3.a();
                lg3 eventLoop = ei3.a.a();
                if (eventLoop.i0()) {
                    dispatched.g = state;
                    dispatched.c = 1;
                    eventLoop.a0(dispatched);
                } else {
                    eventLoop.g0(true);
                    try {
                        fh3 job = dispatched.getContext().get(fh3.J);
                        // An inactive job turns the result into a failure carrying the job's
                        // cancellation cause, after dispatched.a receives the state and that
                        // cause.
                        if (job != null ? !job.isActive() : false) {
                            CancellationException cause = job.i();
                            dispatched.a(state, cause);
                            Object failure = s71.a(t71.a(cause));
                            dispatched.resumeWith(failure);
                        } else {
                            ua1 delegate = dispatched.f;
                            Object countOrElement = dispatched.h;
                            eb1 context = delegate.getContext();
                            // Context values for countOrElement are installed first and restored
                            // in finally when no undispatched completion exists or z0 returns
                            // true.
                            Object oldValue = lm3.c(context, countOrElement);
                            gi3 undispatched = oldValue != lm3.a ? if3.e(delegate, context, oldValue) : null;
                            try {
                                dispatched.f.resumeWith(obj);
                            } finally {
                                if (undispatched == null || undispatched.z0()) {
                                    lm3.a(context, oldValue);
                                }
                            }
                        }
                        // Calls k0 until it returns false, before the loop is released.
                        while (eventLoop.k0()) {
                        }
                    } catch (Throwable th) {
                        // Any throwable from the resume or the loop goes to dispatched.j; the
                        // finally always undoes the g0 call.
                        dispatched.j(th, null);
                    } finally {
                        eventLoop.W(true);
                    }
                }
            }
        }
    }

    /**
     * Bit 2 of mask drops onCancellation: mask 2 resumes without a handler, while mask 0 keeps it.
     */
    public static void resumeCancellableWithDefault(ua1 continuation, Object obj, xc1 onCancellation, int mask, Object marker) {
        if ((mask & 2) != 0) {
            onCancellation = null;
        }
        resumeCancellableWith(continuation, obj, onCancellation);
    }
}
