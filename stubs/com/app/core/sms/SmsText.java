/* Stand-in for the phone's SMS billing: a text message to send. */
package com.app.core.sms;

public class SmsText {
	String text;

	public void setText(String text) {
		this.text = text;
	}
}
