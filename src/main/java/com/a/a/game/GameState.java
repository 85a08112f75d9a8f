/*
 * Static game state. Midlet loads and saves flags through preferences, and runSmsCommand stores
 * the command it was given here.
 */
package com.a.a.game;

import com.app.core.data.Item;

import me.gall.main.Midlet;

public class GameState {
	public static byte command;
	// Flag 0 is the full-version unlock.
	public static boolean[] flags = new boolean[1];
	public static int heroIndex;
	public static int slotIndex;
	public static boolean prompting;

	/**
	 * This works only after Midlet.startApp has run, because the name comes from its texts.
	 */
	public static Item createItem(int id, int level) {
		return new Item(Midlet.instance.texts[id], level);
	}
}
