/*
 * Exercises Status as a list of information, warning and error messages. It checks the has-flags
 * derived from that list, normalize, deprecate and merging with addStatus. It also checks the
 * string forms from StatusUtils and toString, and how CAFLogger writes a status as
 * java.util.logging records.
 */
package com.sap.caf.foundation.common.status;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.mls.logging.CAFLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

class StatusTest {

	@Test
	void statusCollectsMessagesAndIsLoggedBySeverity() {
		Status status = new Status();
		IllegalStateException cause = new IllegalStateException("disk full");
		status.addInformationMessage("loaded");
		status.addWarningMessage("old version");
		status.addErrorMessage("not saved", cause);
		// The same text with the same cause goes in twice; normalize is expected to drop the
		// duplicate, leaving 3 messages.
		status.addErrorMessage("not saved", cause);

		assertTrue(status.hasErrors() && status.hasWarnings() && status.hasInformation());
		status.normalize();
		assertEquals(3, status.getMessages().size());
		assertEquals(1, StatusUtils.filterMessages(status.getMessages(), StatusMessage.ERROR).size());
		assertEquals("loaded; old version; not saved", StatusUtils.getMessagesAsString(status.getMessages(), "; "));
		// toString puts each message on its own line and appends the cause's message after ": ",
		// while getMessagesAsString joins the texts only.
		assertEquals("loaded\nold version\nnot saved: disk full\n", status.toString());

		List<LogRecord> records = new ArrayList<LogRecord>();
		Logger julLogger = Logger.getLogger(StatusTest.class.getName());
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				records.add(record);
			}

			public void flush() {
			}

			public void close() {
			}
		};
		// The handler sits on the JUL logger named after this class, where
		// CAFLogger.createLogger(StatusTest.class) is expected to write; the finally detaches it
		// again.
		julLogger.addHandler(handler);
		try {
			CAFLogger.createLogger(StatusTest.class).logStatus(status);
		} finally {
			julLogger.removeHandler(handler);
		}
		// Expects one record per message, in order, with levels INFO, WARNING and SEVERE, and the
		// error record carries the very same cause object.
		assertEquals(3, records.size());
		assertEquals(Level.INFO, records.get(0).getLevel());
		assertEquals(Level.WARNING, records.get(1).getLevel());
		assertEquals(Level.SEVERE, records.get(2).getLevel());
		assertSame(cause, records.get(2).getThrown());
	}

	@Test
	void flagsFollowTheMessagesAfterEveryChange() {
		Status status = new Status();
		assertFalse(status.hasErrors());
		status.addErrorMessage("broken");
		assertTrue(status.hasErrors());
		// Removing from the list that getMessages returns clears hasErrors, so the flag follows
		// that list.
		status.getMessages().remove(0);
		assertFalse(status.hasErrors());

		status.addWarningMessage("first");
		// After deprecate, the next added message replaces the earlier set: only "second" remains
		// and the warning flag is off.
		status.deprecate();
		status.addErrorMessage("second");
		assertEquals(1, status.getMessages().size());
		assertFalse(status.hasWarnings());

		Status other = new Status();
		other.addWarningMessage("merged");
		// addStatus returns the receiver so calls chain; null is accepted, while merging a status
		// into itself throws IllegalStateException.
		status.addStatus(other).addStatus(null);
		assertTrue(status.hasWarnings());
		assertThrows(IllegalStateException.class, () -> status.addStatus(status));
	}

	@Test
	void messagesMergedAfterDeprecateStartTheNewSet() {
		Status status = new Status();
		status.addWarningMessage("old");
		status.deprecate();
		Status other = new Status();
		other.addErrorMessage("merged");

		status.addStatus(other);
		status.addInformationMessage("added");

		// The warning from before deprecate is gone; the merged error opens the new set and the
		// added message follows it.
		assertEquals("merged; added", StatusUtils.getMessagesAsString(status.getMessages(), "; "));
	}
}
