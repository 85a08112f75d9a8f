/* Stand-in for the phone's SMS billing: send never goes through, so the purchase is unpaid. */
package com.app.core.sms;

import java.io.IOException;

public class SmsConnection {
	private final String number;

	public SmsConnection(String number) {
		this.number = number;
	}

	public Object createMessage(String type) {
		return new SmsText();
	}

	public void send(SmsText message) throws IOException {
		throw new IOException("No SMS billing answers " + number + ": unpaid");
	}

	public void close() {
	}
}
