/* Stand-in for the phone's SMS billing: no billing answers here, so every purchase stays unpaid. */
package com.app.core.io;

import com.app.core.sms.SmsConnection;

import java.io.IOException;

public final class Connections {
	/** Set by tests alone to a connection whose send goes through. */
	static SmsConnection paid;

	public static Object open(String name) throws IOException {
		if (!name.startsWith("sms://"))
			throw new IOException("No connection for " + name);
		return paid != null ? paid : new SmsConnection(name.substring(6));
	}
}
