package app.coroutine.glue;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.AbortFlowException;

// Cancellation handler with two variants:
// kind 0: resumes the captured continuation with Unit, ignoring the cause.
// any other kind: aborts the captured job with an AbortFlowException.

public final class ResumeOrAbortAction implements Function1 {

    public final int kind;
    public final Object target;

    public ResumeOrAbortAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object throwable) {
        // Any kind other than 0 falls to the default branch, so target must be a JobImpl there;
        // kind 0 needs a CancellableContinuationImpl, or the cast throws.
        return switch (kind) {
            // kind 0: resume the continuation with a Unit result; ignore the cancellation cause
            case 0 -> {
                Throwable cause = (Throwable) throwable;
                CancellableContinuationImpl cont = (CancellableContinuationImpl) target;
                Result.Companion companion = Result.Companion;
                // The cause argument is never read, so the continuation resumes with Unit whether
                // the cancellation had a cause or not.
                cont.resumeWith(Result.constructor_impl(Unit.INSTANCE));
                yield Unit.INSTANCE;
            }
            // other kinds: abort the job with AbortFlowException
            default -> {
                Throwable cause = (Throwable) throwable;
                JobSupport job = (JobImpl) target;
                // The handler acts only when job.b() returns true; otherwise it does nothing and
                // still returns Unit.
                if (job.isActive()) {
                    job.cancel(new AbortFlowException(job));
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
