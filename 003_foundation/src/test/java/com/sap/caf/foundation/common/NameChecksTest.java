/*
 * Checks the name validators on keywords, dashes, device-style names and framework-reserved
 * operation names. It checks the exact texts of their error messages and the edge cases of the
 * application-name and identifier rules. Each test calls the static Validators methods or the
 * OperationsValidationHelper singleton and reads the returned Status. It either asks hasErrors or
 * picks the first error text through firstError.
 */
package com.sap.caf.foundation.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.status.StatusMessage;
import com.sap.caf.foundation.mfw.validation.OperationsValidationHelper;

import org.junit.jupiter.api.Test;

class NameChecksTest {

	/**
	 * Walks the messages in order and returns the text of the first one whose type is ERROR.
	 * Warnings and other types are skipped, and the result is null when no error exists, so
	 * callers can guard before calling contains.
	 */
	private static String firstError(Status status) {
		for (StatusMessage m : status.getMessages()) {
			if (m.getType() == StatusMessage.ERROR) {
				return m.getText();
			}
		}
		return null;
	}

	@Test
	void nameChecksRefuseKeywordDashAndDeviceNameAndPassAGoodName() {
		// Each case trips a different rule: a Java keyword as identifier, a dash in an application
		// name, a device-style last segment, and a name the framework keeps for its own
		// operations.
		assertTrue(Validators.validateCAFIdentifier("class", true).hasErrors());
		assertTrue(Validators.isValidApplicationName("my-app").hasErrors());
		assertTrue(Validators.isValidApplicationName("com.acme/aux").hasErrors());
		assertTrue(OperationsValidationHelper.getInstance().operationNameBeingFrameworkReserved("findAll").hasErrors());

		assertFalse(Validators.isValidApplicationName("com.acme/orders").hasErrors());
		assertFalse(Validators.validateCAFIdentifier("customerName", true).hasErrors());
		assertFalse(OperationsValidationHelper.getInstance().operationNameBeingFrameworkReserved("approveOrder").hasErrors());
	}

	@Test
	void everyRefusalSaysWhatIsWrong() {
		// The texts are compared exactly, so any change to the message wording breaks this test.
		assertEquals("The name class is reserved Java keyword", firstError(Validators.validateNotJavaKeyword("class")));
		assertEquals("Application name can contain only letters, digits and the characters . and /",
				firstError(Validators.isValidApplicationName("my-app")));
		// Only the presence of the offending name is checked, not the full wording. The null guard
		// turns a missing error into an assertion failure instead of a NullPointerException.
		String device = firstError(Validators.validateNotMSWindowsDevicePattern("lpt1"));
		assertTrue(device != null && device.contains("lpt1"), "device name error: " + device);
		device = firstError(Validators.isValidApplicationName("com.acme/con"));
		assertTrue(device != null && device.contains("con"), "device name error: " + device);
	}

	@Test
	void applicationNameRulesEachRefuseTheirCase() {
		// Each input exercises one case: null, empty, doubled dot, dot before slash, leading
		// digit, trailing dot, a segment starting with a digit, and a keyword segment.
		assertTrue(Validators.isValidApplicationName(null).hasErrors());
		assertTrue(Validators.isValidApplicationName("").hasErrors());
		assertTrue(Validators.isValidApplicationName("a..b").hasErrors());
		assertTrue(Validators.isValidApplicationName("com./acme").hasErrors());
		assertTrue(Validators.isValidApplicationName("1abc").hasErrors());
		assertTrue(Validators.isValidApplicationName("abc.").hasErrors());
		assertTrue(Validators.isValidApplicationName("com/1st").hasErrors());
		assertTrue(Validators.isValidApplicationName("com.acme/import").hasErrors());
	}

	@Test
	void identifierRulesTellKeywordsInAnyCaseAndNonCafCharacters() {
		// With the flag true, "Class" yields exactly one message, reported as a reserved CAF word
		// rather than a Java keyword. With the flag false, the same name passes.
		Status upperCaseKeyword = Validators.validateCAFIdentifier("Class", true);
		assertEquals(1, upperCaseKeyword.getMessages().size());
		assertEquals("The name Class is reserved CAF word", firstError(upperCaseKeyword));
		assertFalse(Validators.validateCAFIdentifier("Class", false).hasErrors());
		assertTrue(Validators.validateCAFIdentifier("a$b", true).hasErrors());
		assertTrue(Validators.validateCAFIdentifier("null", true).hasErrors());
		assertTrue(Validators.validateNotAttributeReservedWord("class").hasErrors());

		// Both the leading digit and the dash come out as underscores, and a keyword gets an
		// underscore in front.
		assertEquals("_a_b", Validators.getValidJavaIdentifier("1a-b"));
		assertEquals("_class", Validators.getValidJavaIdentifier("class"));
		// Upper case, digits and underscore pass as a database object name, while lower case is
		// refused.
		assertFalse(Validators.validateStringForDBObjectName("ORDERS_1").hasErrors());
		assertTrue(Validators.validateStringForDBObjectName("orders").hasErrors());
	}

	@Test
	void objectMethodsAreReservedForEveryOperationButFrameworkNamesOnlyForNewOnes() {
		OperationsValidationHelper helper = OperationsValidationHelper.getInstance();
		// toString is refused by the general reserved-word check, while findAll passes it because
		// it is caught only by the framework check. A null name yields no error.
		assertTrue(helper.operationNameBeingReservedWord("toString").hasErrors());
		assertFalse(helper.operationNameBeingReservedWord("findAll").hasErrors());
		assertFalse(helper.operationNameBeingReservedWord(null).hasErrors());
	}
}
