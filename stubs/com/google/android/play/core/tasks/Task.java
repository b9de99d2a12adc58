// Stand-in for Google Play In-App Review (not served by any registry here): a task that has completed successfully.
package com.google.android.play.core.tasks;

/**
 * The result of an asynchronous call.
 * @param <ResultT> The type of the result.
 */
public class Task<ResultT> {

    private final ResultT result;

    /**
     * @param result The result the task has completed with.
     */
    public Task(ResultT result) {
        this.result = result;
    }

    /**
     * Tells the listener at once, as the task has completed.
     * @param listener Told that the task has completed.
     * @return This task.
     */
    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        listener.onComplete(this);
        return this;
    }

    /**
     * @return True: the task has succeeded.
     */
    public boolean isSuccessful() {
        return true;
    }

    /**
     * @return The result of the task.
     */
    public ResultT getResult() {
        return result;
    }
}
