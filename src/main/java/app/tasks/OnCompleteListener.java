/*
 * Callback that receives the finished Task2, whatever its outcome.
 */
package app.tasks;

public interface OnCompleteListener {
    void onComplete(Task2 task);
}
