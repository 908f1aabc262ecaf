/*
 * Runnable that, when run, resumes the stored continuation through its interceptor with a failure
 * result wrapping the stored exception. The suspended caller therefore sees that exception thrown
 * at its suspension point.
 */
package unnamed;

public final class ResumeWithExceptionTask implements Runnable {
    public final Continuation continuation;
    public final Exception exception;

    public ResumeWithExceptionTask(Continuation continuation, Exception exception) {
        this.continuation = continuation;
        this.exception = exception;
    }

    @Override
    public final void run() {
        Continuation intercepted = CoroutineUtils.intercepted(this.continuation);
        intercepted.resumeWith(Result.constructorImpl(ResultKt.createFailure(this.exception)));
    }
}
