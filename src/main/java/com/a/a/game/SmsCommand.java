/*
 * Sends a fixed text message picked by a command number and, only once the send succeeds, applies
 * that command's in-game effect to shared game state, then refreshes the scene. The command is
 * stored in GameState.command before sending, and it indexes smsCodes from one, so command 1 sends
 * the first entry. An IOException while opening or sending skips every effect and leaves the
 * result false.
 */
package com.a.a.game;

import com.app.core.data.Entry;
import com.app.core.data.Item;
import com.app.core.io.Connections;
import com.app.core.sms.SmsConnection;
import com.app.core.sms.SmsText;

import java.io.IOException;

import me.gall.main.Midlet;

public class SmsCommand {
	/**
	 * Indexed by command minus one, so only commands 1 to 5 have an entry here.
	 */
	public static String[] smsCodes = {
		"true:::false:::001","true:::true:::004","true:::true:::005","true:::true:::006","true:::true:::007"
	};

	public static boolean runSmsCommand(byte smsCommand) {
		boolean result = false;
		try {
			GameState.command = smsCommand;
			
			SmsConnection connection;
			SmsText message;

			// The SMS is sent first; if it fails nothing below is applied.
			connection = (SmsConnection) Connections.open("sms://110");
			message = (SmsText) connection.createMessage("text");
			message.setText(smsCodes[GameState.command - 1]);
			connection.send(message);
			connection.close();
			
			switch(GameState.command){
				case 1:
						// Sets the first flag and saves before resetting every actor whose status
						// is 1 back to 0, but only when a scene with actors exists.
						GameState.flags[0] = true;
						Midlet.instance.saveState();
						if(Midlet.instance.scene != null && Midlet.instance.scene.actors != null){
							for(int i = 0; i < Midlet.instance.scene.actors.length; i++){
								if(Midlet.instance.scene.actors[i].status == 1){
									Midlet.instance.scene.actors[i].status = 0;
								}
							}
						}
					break;
				case 2:
					((Entry) Midlet.instance.menu.page.list.entries.elementAt(Midlet.instance.menu.page.list.index)).activate();
					break;
				case 3:
						// Sets the selected hero's value to ten times its base value, for example
						// base 25 gives 250. It then adds item 54 at the hero's level and clears
						// both pending prompts.
						Midlet.instance.scene.heroes[GameState.heroIndex].setValue(Midlet.instance.scene.heroes[GameState.heroIndex].baseValue * 10);
						Midlet.instance.scene.heroes[GameState.heroIndex].items.addElement(GameState.createItem(54, Midlet.instance.scene.heroes[GameState.heroIndex].getLevel()));
						Midlet.instance.scene.heroes[GameState.heroIndex].pending = false;
						GameState.prompting = false;
					break;
				case 4:
						Midlet.instance.scene.slots[GameState.slotIndex].setLevel(Midlet.instance.scene.heroes[GameState.heroIndex].getLevel());
					break;
				case 5:
						// Changes the hero's most recently added item. Its name gets text 24 as a
						// prefix, its level becomes 10, its power doubles and its cost halves by
						// integer division (cost 7 becomes 3), and it can no longer be sold.
						Item unGood = ((Item)Midlet.instance.scene.heroes[GameState.heroIndex].items.lastElement());
						String goodName = unGood.getName();
						unGood.setName(Midlet.instance.texts[24] + goodName);
						unGood.setLevel(10);
						unGood.setPower(unGood.getPower() * 2);
						unGood.setCost(unGood.getCost() / 2);
						unGood.sellable = false;
				break;
				default:
					break;
			}
			if(Midlet.instance.scene != null){
				Midlet.instance.scene.refresh();
			}
			// Reached only when the send and the effect both finish without an exception.
			result = true;
		} catch (IOException e) {
			
		}
		return result;
		
	}

}
