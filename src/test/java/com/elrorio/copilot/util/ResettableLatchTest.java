/*
 * Checks that ALKCountDownLatch can be re-armed. A latch at zero is open, setCount makes await
 * block until another thread counts down, and counting down at zero keeps the count at zero.
 */
package com.elrorio.copilot.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The renderers' hand-over latches start at zero and are re-armed with setCount before each frame.
 */
public class ResettableLatchTest
{
	@Test
	public void setCountReArmsALatchThatHasReachedZero() throws Exception
	{
		final ALKCountDownLatch latch = new ALKCountDownLatch(0);
		assertTrue(latch.await(0, TimeUnit.MILLISECONDS));

		latch.setCount(1);
		assertEquals(1, latch.getCount());
		// With a count of 1 and no thread counting down, the 20 ms wait times out and returns
		// false.
		assertFalse(latch.await(20, TimeUnit.MILLISECONDS));

		new Thread(new Runnable() {
			@Override
			public void run()
			{
				latch.countDown();
			}
		}).start();
		// The 5 second limit bounds the wait for the started thread's countDown.
		assertTrue(latch.await(5, TimeUnit.SECONDS));
		assertEquals(0, latch.getCount());

		// A count-down at zero leaves the latch open.
		latch.countDown();
		assertEquals(0, latch.getCount());
	}
}
