/*
 * Completion listener that removes a given key from a session's pending collection once a task
 * finishes, ignoring whether it succeeded or failed.
 */
package app.connection;

import app.tasks.OnCompleteListener;
import app.tasks.Task2;
import app.tasks.TaskCompletionSource2;
import session.ClientSession;

public final class EntryRemovalCallback
  implements OnCompleteListener
{
  public final ClientSession cache;
  public final TaskCompletionSource2 key;

  public EntryRemovalCallback(ClientSession cache, TaskCompletionSource2 key)
  {
    this.cache = cache;
    this.key = key;
  }

  @Override
  public final void onComplete(Task2 task)
  {
    // The task argument is unused, so the entry is removed on every outcome.
    this.cache.pending.remove(this.key);
  }
}
