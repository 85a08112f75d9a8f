/*
 * Game root, reached through the static instance. startApp loads the text table from the raw
 * resource texts, split at newlines. It then restores each flag from the activity's preferences
 * under keys flag0, flag1 and so on, and builds the menu and scene. saveState writes the flags
 * back under the same keys.
 */
package me.gall.main;

import android.content.SharedPreferences;

import com.a.a.game.GameState;
import com.a.a.util.ResourceUtils;

import java.io.IOException;

import org.meteoroid.core.l;

public class Midlet {
	public static Midlet instance;
	public Scene scene;
	public Menu menu;
	public String[] texts;

	public void startApp() throws IOException {
		instance = this;
		texts = ResourceUtils.readStream(l.getActivity().getResources().openRawResource(ResourceUtils.getRawId("texts")), "UTF-8").split("\n");
		SharedPreferences state = l.getActivity().getPreferences(0);
		for (int i = 0; i < GameState.flags.length; i++)
			GameState.flags[i] = state.getBoolean("flag" + i, false);
		// Flags must be loaded before the Scene is built, because Scene reads flags[0] when it
		// creates its actor.
		menu = new Menu();
		scene = new Scene();
	}

	public void saveState() {
		SharedPreferences.Editor state = l.getActivity().getPreferences(0).edit();
		for (int i = 0; i < GameState.flags.length; i++)
			state.putBoolean("flag" + i, GameState.flags[i]);
		state.commit();
	}
}
