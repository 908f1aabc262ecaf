/*
 * A waiting receiver that hands a channel element, or a close, to a suspended cancellable
 * continuation. In receiveMode 1 results are wrapped in ReceiveResult, so a close yields a closed
 * result carrying the close cause rather than an exception. Any other mode delivers the raw
 * element and resumes with the receive exception on close. tryResumeReceive resumes the
 * continuation with the transformed value and returns the resume token on success, or null when
 * the continuation does not accept it.
 */
package unnamed;

public class ReceiveElement<E> extends ReceiveNode<E> {
    public final CancellableContinuation<Object> cont;
    public final int receiveMode;

    @Override
    public void completeReceive(ClosedSignal<?> closed) {
        if (this.receiveMode == 1) {
            ReceiveResult result = ReceiveResult.box(ReceiveResult.Companion.closed(closed.closeCause));
            this.cont.resumeWith(Result.wrap(result));
            return;
        }
        Throwable cause = closed.receiveException();
        this.cont.resumeWith(Result.wrap(FailureFactory.createFailure(cause)));
    }

    public final Object transformValue(E e) {
        // For example, in mode 1 element 5 becomes a boxed value result, while other modes return
        // 5 itself.
        return this.receiveMode == 1 ? ReceiveResult.box(ReceiveResult.Companion.value(e)) : e;
    }

    @Override
    public void resumeUndelivered(E e) {
        this.cont.completeResume(CancellableSymbols.RESUME_TOKEN);
    }

    @Override
    public Symbol tryResumeReceive(E e, BaseOperation op) {
        Object transformValue = transformValue(e);
        if (op != null) {
            throw null;
        }
        Object result = this.cont.tryResume(transformValue, null, onCancellationHandler(e));
        if (result == null) {
            return null;
        }
        if (DebugFlags.assertionsEnabled()) {
            if (!(result == CancellableSymbols.RESUME_TOKEN)) {
                throw new AssertionError();
            }
        }
        if (op != null) {
            throw null;
        }
        return CancellableSymbols.RESUME_TOKEN;
    }

    @Override
    public String toString() {
        return "ReceiveElement@" + DebugStrings.hexAddress(this) + "[receiveMode=" + this.receiveMode + ']';
    }

    public ReceiveElement(CancellableContinuation<Object> cont, int receiveMode) {
        this.cont = cont;
        this.receiveMode = receiveMode;
    }
}
