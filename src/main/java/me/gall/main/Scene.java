/*
 * Holds one actor, hero and slot. The actor's status is 0 when flags[0] is set and 1 otherwise,
 * and it is chosen only when the Scene is constructed.
 */
package me.gall.main;

import com.a.a.game.GameState;

import java.util.Vector;

import org.meteoroid.core.l;

public class Scene {
	public Actor[] actors = { new Actor(GameState.flags[0] ? 0 : 1) };
	public Hero[] heroes = { new Hero() };
	public Slot[] slots = { new Slot() };

	public void refresh() {
		// Invalidates the activity's decor view so the window redraws.
		l.getActivity().getWindow().getDecorView().invalidate();
	}

	public static class Actor {
		public int status;

		public Actor(int status) {
			this.status = status;
		}
	}

	public static class Hero {
		public int level = 1;
		public int baseValue = 12;
		/**
		 * The field initializers run in order, so value copies baseValue as 12. A later change to
		 * baseValue does not move value.
		 */
		public int value = baseValue;
		public Vector items = new Vector();
		public boolean pending;

		public void setValue(int value) {
			this.value = value;
		}

		public int getLevel() {
			return level;
		}
	}

	public static class Slot {
		public int level;

		public void setLevel(int level) {
			this.level = level;
		}
	}
}
