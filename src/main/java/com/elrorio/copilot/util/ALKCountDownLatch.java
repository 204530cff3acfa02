/*
 * Releases waiting threads through latches that all register in one shared, synchronized list.
 * zeroCurrentAndFutureLatches counts every listed latch down to zero, empties the list and sets a
 * flag, so any later constructor zeroes its own latch at once. A latch removes itself from the
 * list when it reaches zero or a wait on it succeeds.
 */
package com.elrorio.copilot.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

// Latch that is tracked globally so all current and future instances can be released at once
public class ALKCountDownLatch extends ResettableLatch
{
	public static final String TAG = "ALKCountDownLatch";
	private static final List<ALKCountDownLatch> m_LatchList = Collections.synchronizedList(new ArrayList<ALKCountDownLatch>());
	private static volatile boolean m_bZeroImmediately = false;

	public ALKCountDownLatch(int i)
	{
		super(i);
		// The flag is checked and the latch added under the list lock, so a latch built during
		// zeroing is either zeroed here or in the list being zeroed.
		synchronized (m_LatchList)
		{
			if (m_bZeroImmediately)
			{
				countDownToZero();
			}
			else
			{
				m_LatchList.add(this);
			}
		}
	}

	/**
	 * Calls super.countDown, skipping this class's list removal; a count of 3 makes three calls.
	 */
	private void countDownToZero()
	{
		long count = getCount();
		while (count > 0L)
		{
			super.countDown();
			count--;
		}
	}

	public static void zeroCurrentAndFutureLatches()
	{
		synchronized (m_LatchList)
		{
			if (!m_LatchList.isEmpty())
			{
				for (ALKCountDownLatch latch : m_LatchList)
				{
					if (latch != null)
						latch.countDownToZero();
				}
			}

			m_LatchList.clear();
			m_bZeroImmediately = true;
		}
	}

	@Override
	public void await() throws InterruptedException
	{
		super.await();
		synchronized (m_LatchList)
		{
			m_LatchList.remove(this);
		}
	}

	public boolean await(long lValue, TimeUnit timeUnit) throws InterruptedException
	{
		// On timeout the latch stays listed.
		boolean return_value = super.await(lValue, timeUnit);
		if (return_value)
			synchronized (m_LatchList)
			{
				m_LatchList.remove(this);
			}
		return return_value;
	}

	@Override
	public void countDown()
	{
		super.countDown();
		if (getCount() == 0L)
		{
			synchronized (m_LatchList)
			{
				m_LatchList.remove(this);
			}
		}
	}
}
