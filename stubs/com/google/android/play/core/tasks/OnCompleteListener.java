// Stand-in for Google Play In-App Review (not served by any registry here).
package com.google.android.play.core.tasks;

/**
 * Told when a task has completed.
 * @param <ResultT> The type of the task's result.
 */
public interface OnCompleteListener<ResultT> {

    /**
     * @param task The completed task.
     */
    void onComplete(Task<ResultT> task);
}
