/*
 * Launch activity. It registers itself with l before starting the game, because Midlet.startApp
 * reads texts and preferences through l.getActivity(). An IOException from startApp is rethrown
 * unchecked and aborts creation.
 */
package com.androidbox.zdsgzyjd;

import android.app.Activity;
import android.os.Bundle;

import java.io.IOException;

import me.gall.main.Midlet;

import org.meteoroid.core.l;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		l.setActivity(this);
		try {
			new Midlet().startApp();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
