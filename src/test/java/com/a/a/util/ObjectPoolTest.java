/*
 * Checks a pool made with sizes 0 and 2. It creates objects on demand up to two, lends returned
 * ones back in the order they were returned, and makes further borrowers wait for a return instead
 * of creating a third.
 */
package com.a.a.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class ObjectPoolTest {
	static class Pool extends ObjectPool<Object> {
		int created;

		Pool() {
			super(0, 2);
		}

		public Object createObject() {
			created++;
			return new Object();
		}
	}

	@Test
	public void lendsDistinctObjectsUpToMaxSizeThenWaits() throws Exception {
		final Pool pool = new Pool();
		Object a = pool.getObject(), b = pool.getObject();
		assertNotSame(a, b);
		pool.addItem(a);
		pool.addItem(b);
		assertSame(a, pool.getObject());
		assertSame(b, pool.getObject());
		final Object[] got = new Object[2];
		Thread first = new Thread(() -> got[0] = pool.getObject());
		Thread second = new Thread(() -> got[1] = pool.getObject());
		first.start();
		second.start();
		// Spins until both threads are parked inside getObject, which proves they wait instead of
		// creating objects.
		while (first.getState() != Thread.State.WAITING || second.getState() != Thread.State.WAITING)
			Thread.yield();
		assertEquals(2, pool.created);
		pool.addItem(b);
		// Waits until one borrower has taken b before returning a, so each addItem is claimed by a
		// different waiting thread.
		while (first.isAlive() && second.isAlive())
			Thread.yield();
		pool.addItem(a);
		first.join(5000);
		second.join(5000);
		assertTrue(got[0] == b ? got[1] == a : got[0] == a && got[1] == b);
	}
}
