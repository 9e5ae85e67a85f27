/*
 * Runs queued PriorityTasks on a named thread that holds one of the scheduler's permits while
 * alive. run() first acquires a permit, then polls the queue, waiting on its own lock for up to 30
 * seconds when it is empty, and exits once the queue is still empty after that wait. deactivate
 * releases the permit and clears the scheduler's reference to this thread, and signal wakes the
 * idle wait.
 */
package app.measurement;

import android.os.Process;

import app.util.Preconditions;

import java.util.concurrent.BlockingQueue;

public final class WorkerThread extends Thread {
   /**
    * Set only inside deactivate under the scheduler lock, so the permit is released once even
    * though both the idle exit and the finally block call deactivate.
    */
   public boolean terminated;
   public final MeasurementExecutor scheduler;
   public final Object lock;
   public final BlockingQueue queue;

   public WorkerThread(MeasurementExecutor scheduler, String threadName, BlockingQueue queue) {
      super();
      this.scheduler = scheduler;
      Preconditions.checkNotNull(queue);
      this.terminated = false;
      this.lock = new Object();
      this.queue = queue;
      this.setName(threadName);
   }

   public final void signal() {
      synchronized (this.lock) {
         this.lock.notifyAll();
      }
   }

   // Releases this thread's slot in the scheduler; runs at most once.
   public final void deactivate() {
      synchronized (this.scheduler.lock) {
         if (!this.terminated) {
            this.scheduler.threadPermits.release();
            this.scheduler.lock.notifyAll();
            MeasurementExecutor scheduler = this.scheduler;
            // The permit is released and terminated set even when this thread matches neither
            // reference; that case is only logged.
            if (this == scheduler.workerThread) {
               scheduler.workerThread = null;
            } else if (this == scheduler.networkThread) {
               scheduler.networkThread = null;
            } else {
               scheduler.getServiceBridge().errorLimiter.log("Current scheduler thread is neither worker nor network");
            }

            this.terminated = true;
         }
      }
   }

   public final void onInterrupted(InterruptedException e) {
      Logger2 logger = this.scheduler.getServiceBridge();
      String message = this.getName().concat(" was interrupted");
      logger.warnLimiter.logException(e, message);
   }

   @Override
   public final void run() {
      boolean acquired = false;

      // Interrupts are logged and the acquire retried, so task processing never starts without a
      // permit.
      while (!acquired) {
         try {
            this.scheduler.threadPermits.acquire();
            acquired = true;
         } catch (InterruptedException e) {
            this.onInterrupted(e);
         }
      }

      try {
         int priority = Process.getThreadPriority(Process.myTid());

         while (true) {
            PriorityTask task = (PriorityTask) this.queue.poll();
            if (task != null) {
               // Non-urgent tasks run at background priority
               Process.setThreadPriority(task.urgent ? priority : 10);
               task.run();
            } else {
               synchronized (this.lock) {
                  // Re-checking inside the lock that signal also takes means a notify sent after
                  // this peek can only arrive once wait has released the lock, so it is not lost.
                  if (this.queue.peek() == null) {
                     this.scheduler.getClass();

                     try {
                        this.lock.wait(30000L);
                     } catch (InterruptedException e) {
                        this.onInterrupted(e);
                     }
                  }
               }

               // Stop once the queue stays empty after the idle wait
               synchronized (this.scheduler.lock) {
                  if (this.queue.peek() == null) {
                     this.deactivate();
                     return;
                  }
               }
            }
         }
      } finally {
         this.deactivate();
      }
   }
}
