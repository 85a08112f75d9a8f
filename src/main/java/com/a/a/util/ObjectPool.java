/*
 * Hands out pooled objects, creating new ones through the subclass's createObject until maxSize
 * have been made. Once that limit is reached, callers block until addItem returns an object. A
 * stored object is reused only while more than minIdle are held: with minIdle 2 and three stored,
 * one is taken and two stay idle; otherwise a new object is created if the limit allows.
 */
package com.a.a.util;

import java.util.Vector;

public abstract class ObjectPool<T> {
	private int minIdle;
	private int maxSize;
	private Vector<T> items;
	private T current;
	private int createdCount;

	public
	ObjectPool(int minIdle, int maxSize) {
		this.createdCount = 0;
		this.items = new Vector();
		this.minIdle = minIdle;
		this.maxSize = maxSize;
	}

	public
	void addItem(T paramT){
		// The element is added before notifyAll, so a woken waiter in getObject finds the vector
		// non-empty.
		this.items.addElement(paramT);
		synchronized(this) {
			notifyAll();
		}
	}

	public abstract T createObject();

	public synchronized
	T getObject() {
		if (this.items.size() > this.minIdle) {
			this.current = this.items.remove(0);
		} else {
			if (this.createdCount < this.maxSize) {

				this.current = createObject();
				this.createdCount += 1;
			} else {
				synchronized (this) {
					try {
						// Blocks until addItem hands an object back.
						do
							wait();
						while (this.items.isEmpty());
					} catch (InterruptedException localInterruptedException) {
						System.out.println(localInterruptedException.getMessage());
						localInterruptedException.printStackTrace();
					}
					this.current = this.items.remove(0);
				}
			}
		}
		return this.current;
	}
}
