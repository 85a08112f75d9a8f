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
		final Object[] got = new Object[1];
		Thread caller = new Thread(() -> got[0] = pool.getObject());
		caller.start();
		while (caller.isAlive() && caller.getState() != Thread.State.WAITING)
			Thread.yield();
		assertEquals(2, pool.created);
		assertTrue(caller.isAlive());
		pool.addItem(b);
		caller.join(5000);
		assertSame(b, got[0]);
	}
}
