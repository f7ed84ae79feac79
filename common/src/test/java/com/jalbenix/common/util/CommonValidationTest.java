/*
 * Checks the field format helpers and the PRAN check digit against fixed inputs. Most
 * CommonValidation checks return true for a value that is not valid, so assertTrue marks a
 * rejected value and assertFalse an accepted one. validateAIN is the exception: it returns true
 * for a valid value.
 */
package com.jalbenix.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalbenix.common.util.encrypt.NCRMod11Algorithm;

import org.junit.jupiter.api.Test;

class CommonValidationTest
{
	@Test
	void integersAndAmounts()
	{
		assertFalse(CommonValidation.isInt("0123"));
		assertTrue(CommonValidation.isInt(""));
		assertTrue(CommonValidation.isInt(null));
		assertTrue(CommonValidation.isInt("12a"));
		// A sign is not a digit, so a negative number is rejected.
		assertTrue(CommonValidation.isInt("-1"));

		assertFalse(CommonValidation.isDecimalNumber("100.00"));
		assertFalse(CommonValidation.isDecimalNumber("-5.50"));
		assertTrue(CommonValidation.isDecimalNumber("100"));
		// The amount needs exactly two digits after the point, so one or three digits are
		// rejected, as is a grouping comma.
		assertTrue(CommonValidation.isDecimalNumber("100.0"));
		assertTrue(CommonValidation.isDecimalNumber("100.000"));
		assertTrue(CommonValidation.isDecimalNumber("1,00.00"));
	}

	@Test
	void registrationNumbersTansAndAins()
	{
		assertFalse(CommonValidation.isAlphaNum("NLCC01"));
		assertTrue(CommonValidation.isAlphaNum("NL-CC"));
		assertTrue(CommonValidation.isAlphaNum(""));

		assertFalse(CommonValidation.checkTan("ABCD12345E"));
		assertTrue(CommonValidation.checkTan("ABC123456E"));
		assertTrue(CommonValidation.checkTan("ABCD12345"));

		assertTrue(CommonValidation.validateAIN("1234567"));
		assertFalse(CommonValidation.validateAIN("123456"));
		assertFalse(CommonValidation.validateAIN("12345A7"));
	}

	@Test
	void spacesAndTabs()
	{
		assertTrue(CommonValidation.checkTabSpaces("10\t0.00"));
		assertFalse(CommonValidation.checkTabSpaces("100.00"));
		assertEquals("12", CommonValidation.trimInnerSpaces(" 1 2\t"));
	}

	@Test
	void pranCheckDigit()
	{
		// Weights 12 down to 2 over the first 11 digits give 12 + 11 + 2 = 25; 25 % 11 = 3, and 11
		// - 3 = 8, which is the last digit.
		assertTrue(NCRMod11Algorithm.isValidNumber("110000000018"));
		// Here the 5 at weight 2 adds 10, so the sum is 33; 33 % 11 = 0, and (11 - 0) % 11 = 0
		// matches the final 0.
		assertTrue(NCRMod11Algorithm.isValidNumber("110000000050"));
		assertFalse(NCRMod11Algorithm.isValidNumber("110000000019"));
		// 11000000000 gives check digit 10: no number is valid
		for (int d = 0; d <= 9; d++)
		{
			assertFalse(NCRMod11Algorithm.isValidNumber("11000000000" + d));
		}
		// Eleven digits, or a letter in place of a digit, fail the twelve-digit pattern before any
		// sum is taken.
		assertFalse(NCRMod11Algorithm.isValidNumber("11000000001"));
		assertFalse(NCRMod11Algorithm.isValidNumber("11000000001X"));
	}
}
