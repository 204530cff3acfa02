/*
 * Builds the latch on AbstractQueuedSynchronizer, whose state holds the count. await acquires in
 * shared mode, which succeeds only while the count is 0. countDown and setCount both release in
 * shared mode, with the argument choosing between decrement and assignment, and waiters wake
 * whenever a release reports that the count reached 0.
 */
package com.elrorio.copilot.util;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.AbstractQueuedSynchronizer;

/**
 * A count-down latch whose count can be set again: setCount re-arms a latch that has reached zero,
 * so one latch serves each round of a repeated hand-over. Setting the count to zero releases the
 * waiting threads.
 */
public class ResettableLatch
{
	private static final class Sync extends AbstractQueuedSynchronizer
	{
		Sync(int count)
		{
			setState(count);
		}

		int getCount()
		{
			return getState();
		}

		@Override
		protected int tryAcquireShared(int unused)
		{
			// 1 lets the acquire succeed and pass on to other waiters; -1 queues the thread.
			return (getState() == 0) ? 1 : -1;
		}

		/**
		 * A negative argument counts down by one; any other sets the count. True when the count
		 * reaches zero, which releases the waiting threads.
		 */
		@Override
		protected boolean tryReleaseShared(int newCount)
		{
			for (;;)
			{
				final int count = getState();
				// Counting down from 0 changes nothing and wakes no one, so the count never goes
				// negative.
				if (newCount < 0 && count == 0)
					return false;
				final int next = (newCount < 0) ? count - 1 : newCount;
				// Retries if another thread changed the count in between. For example, from a
				// count of 2, two countDowns give 1 and then 0, and only the second returns true.
				if (compareAndSetState(count, next))
					return next == 0;
			}
		}
	}

	private final Sync m_Sync;

	public ResettableLatch(int count)
	{
		m_Sync = new Sync(count);
	}

	public void await() throws InterruptedException
	{
		m_Sync.acquireSharedInterruptibly(1);
	}

	/**
	 * @return True if the count reached zero, false if the time ran out first.
	 */
	public boolean await(long timeout, TimeUnit unit) throws InterruptedException
	{
		return m_Sync.tryAcquireSharedNanos(1, unit.toNanos(timeout));
	}

	public void countDown()
	{
		m_Sync.releaseShared(-1);
	}

	public long getCount()
	{
		return m_Sync.getCount();
	}

	public void setCount(int count)
	{
		// A negative count would read as a count-down.
		if (count < 0)
			throw new IllegalArgumentException("count < 0");
		m_Sync.releaseShared(count);
	}
}
