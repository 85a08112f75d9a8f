/*
 * Drives SmsCommand.runSmsCommand with commands 1 to 5 on a freshly started game. It runs them
 * unpaid by default and paid after PaidSms.set(true), then checks each command's effect on flags,
 * actor, menu entry, hero and slot.
 */
package com.a.a.game;

import static org.junit.Assert.*;

import com.androidbox.zdsgzyjd.MainActivity;
import com.app.core.data.Entry;
import com.app.core.data.Item;
import com.app.core.io.PaidSms;

import me.gall.main.Midlet;
import me.gall.main.Scene;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmsCommandTest {
	private Scene.Hero hero;

	@Before
	public void start() {
		// Building the activity runs onCreate and so startApp, which gives a new scene and menu
		// and reloads flags from preferences.
		Robolectric.buildActivity(MainActivity.class).setup();
		hero = Midlet.instance.scene.heroes[0];
	}

	@After
	public void unpaid() {
		// Connections.paid is static, so without this reset a paid connection would carry into the
		// next test.
		PaidSms.set(false);
	}

	private Entry entry() {
		return (Entry) Midlet.instance.menu.page.list.entries.elementAt(0);
	}

	@Test
	public void unpaidCommandsChangeNothing() {
		for (byte command = 1; command <= 5; command++) {
			assertFalse(SmsCommand.runSmsCommand(command));
			// The command is recorded in GameState.command even when the send fails and false is
			// returned.
			assertEquals(command, GameState.command);
		}
		assertFalse(GameState.flags[0]);
		assertEquals(1, Midlet.instance.scene.actors[0].status);
		assertFalse(entry().active);
		assertEquals(hero.baseValue, hero.value);
		assertTrue(hero.items.isEmpty());
		assertEquals(0, Midlet.instance.scene.slots[0].level);
	}

	@Test
	public void unknownCommandsThrowBeforeSending() {
		for (byte command : new byte[] { 0, 6 }) {
			try {
				// 0 and 6 lie outside 1 to 5. The exception must escape rather than become a false
				// result, and fail() raises an AssertionError that the catch does not swallow.
				SmsCommand.runSmsCommand(command);
				fail();
			} catch (ArrayIndexOutOfBoundsException expected) {
			}
		}
	}

	@Test
	public void paidUnlockIsSavedAndFreesActors() {
		PaidSms.set(true);
		assertTrue(SmsCommand.runSmsCommand((byte) 1));
		assertEquals(0, Midlet.instance.scene.actors[0].status);
		// Rebuilding the activity makes startApp overwrite flags[0] from preferences. So flags[0]
		// staying true shows the unlock was saved, and the new Scene then builds its actor with
		// status 0.
		start();
		assertTrue(GameState.flags[0]);
		assertEquals(0, Midlet.instance.scene.actors[0].status);
	}

	@Test
	public void paidEntryIsActivated() {
		PaidSms.set(true);
		assertTrue(SmsCommand.runSmsCommand((byte) 2));
		assertTrue(entry().active);
	}

	@Test
	public void paidHeroGetsValueAndItem() {
		PaidSms.set(true);
		// Level 3 and both flags are set beforehand so the test can see the level copied into the
		// new item and both flags cleared.
		hero.level = 3;
		hero.pending = true;
		GameState.prompting = true;
		assertTrue(SmsCommand.runSmsCommand((byte) 3));
		// With baseValue 12, value must become 120.
		assertEquals(hero.baseValue * 10, hero.value);
		Item item = (Item) hero.items.lastElement();
		// This is the same text, texts[54], that GameState.createItem(54, ...) would use.
		assertEquals("神剑", item.getName());
		assertEquals(3, item.getLevel());
		assertFalse(hero.pending || GameState.prompting);
	}

	@Test
	public void paidSlotTakesHeroLevel() {
		PaidSms.set(true);
		hero.level = 3;
		// The slot's level is copied from the hero's level of 3.
		assertTrue(SmsCommand.runSmsCommand((byte) 4));
		assertEquals(3, Midlet.instance.scene.slots[0].level);
	}

	@Test
	public void paidLastItemIsUpgraded() {
		PaidSms.set(true);
		// The item starts at level 3 with power 3 and cost 3. Command 5 renames it and changes it
		// to level 10, power 6 and cost 1, no longer sellable.
		hero.items.addElement(GameState.createItem(54, 3));
		assertTrue(SmsCommand.runSmsCommand((byte) 5));
		Item item = (Item) hero.items.lastElement();
		assertEquals("极品神剑", item.getName());
		assertEquals(10, item.getLevel());
		assertEquals(6, item.getPower());
		assertEquals(1, item.getCost());
		assertFalse(item.sellable);
	}
}
