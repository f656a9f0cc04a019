// The minified class U8.b_2: the completion listener that resumes a suspended Task.await with the task's result (kotlinx-coroutines-play-services); raw, as it listens to a Task of any result type.
package U8;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 implements OnCompleteListener {
    private final CancellableContinuation continuation;

    public b_2(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        if (exception != null) {
            continuation.resumeWith(ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            continuation.cancel(null);
        } else {
            continuation.resumeWith(task.getResult());
        }
    }
}
