/*
 * A menu entry with a one-way switch: activate only ever sets active to true.
 */
package com.app.core.data;

public class Entry {
	public boolean active;

	public void activate() {
		active = true;
	}
}
