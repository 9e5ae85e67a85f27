package util.concurrent;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.broadcast.IncludedLayouts;
import runnables.RunnableWrapper;
import app.measurement.ScreenReporter;

/**
 * {@link Executor} that, depending on its kind, posts tasks to the handler of an {@link IncludedLayouts},
 * wraps them for another executor, or hands them to the worker of a {@link ScreenReporter}.
 */
public final class DispatchingExecutor implements Executor {

	public final int kind;
	public final Object target;

	public DispatchingExecutor(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void execute(Runnable wrapper) {
		final int kind = this.kind;
		final Object target = this.target;
		// kind decides how target is cast. 0 needs an IncludedLayouts whose handler is a Handler,
		// 1 needs an Executor, and any other value needs a ScreenReporter. A mismatched target
		// throws ClassCastException.
		switch (kind) {
			case 0:
				((Handler) ((IncludedLayouts) target).handler).post(wrapper);
				break;
			case 1:
				((Executor) target).execute(new RunnableWrapper(wrapper));
				break;
			default:
				((ScreenReporter) target).getWorker().enqueue(wrapper);
		}
	}
}
