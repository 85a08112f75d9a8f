/*
 * Parses a comma-separated list of key:value pairs into a map that getValue reads by key. Each
 * entry splits at its first colon, and keys are trimmed but values are not, so "a: 1" stores " 1"
 * under "a". A later duplicate key overwrites an earlier one, and entries without a colon are only
 * logged.
 */
package com.a.a.util;

import android.util.Log;

import java.util.HashMap;

public class Configuration {
	private HashMap<String, String> values;
	
	public Configuration(String conf){
		values = new HashMap<String, String>();
		if(conf != null && conf.length() > 0){
			String[] confs = conf.split(",");
			for(int i=0; i<confs.length; i++){
				int index = confs[i].indexOf(":");
				if(index != -1){
					values.put(confs[i].substring(0, index).trim(), confs[i].substring(index+1));
					Log.d("Configuration", confs[i].substring(0, index).trim() + ":" + confs[i].substring(index+1));
				}else{
					Log.w("Configuration", "Unkown args for configuration." + confs[i]);
				}
			}
		}
	}
	
	public String getValue(String key){
		return values.get(key);
	}
	
	
}
