/*
 * Building the activity runs onCreate, which registers it with l and runs Midlet.startApp. With no
 * saved unlock the single actor has status 1, and the menu list holds only its initial entry.
 */
package com.androidbox.zdsgzyjd;

import static org.junit.Assert.*;

import me.gall.main.Midlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.meteoroid.core.l;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher does and shows the game is up. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startsTheGame() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertSame(activity, l.getActivity());
		assertEquals("神剑", Midlet.instance.texts[54]);
		assertEquals(1, Midlet.instance.scene.actors[0].status);
		assertEquals(1, Midlet.instance.menu.page.list.entries.size());
	}
}
