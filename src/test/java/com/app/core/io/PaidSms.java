/*
 * Sets Connections.paid, which Connections.open then returns. This connection's send returns
 * without throwing, so the purchase goes through.
 */
package com.app.core.io;

import com.app.core.sms.SmsConnection;
import com.app.core.sms.SmsText;

/** Test seam: makes the billing stand-in answer paid, or unpaid again. */
public class PaidSms {
	public static void set(boolean paid) {
		Connections.paid = paid ? new SmsConnection("110") {
			public void send(SmsText message) {
			}
		} : null;
	}
}
