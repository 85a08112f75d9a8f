/*
 * Nests a page that holds one entry list. Every new EntryList starts with a single inactive Entry
 * at position 0, which is the entry the tests check.
 */
package me.gall.main;

import com.app.core.data.Entry;

import java.util.Vector;

public class Menu {
	public Page page = new Page();

	public static class Page {
		public EntryList list = new EntryList();
	}

	public static class EntryList {
		public Vector entries = new Vector();
		public int index;

		public EntryList() {
			entries.addElement(new Entry());
		}
	}
}
