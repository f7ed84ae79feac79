package com.jalbenix.common.util;

/**
 * Field format checks of the contribution file validators.
 * Most checks answer true when the value is NOT valid.
 */
public class CommonValidation
{
	// true when s is null, empty or holds a character other than 0-9
	public static boolean isInt(String s)
	{
		return s == null || !s.matches("[0-9]+");
	}

	// true unless s is an amount: optional '-', digits, a point and two digits
	public static boolean isDecimalNumber(String s)
	{
		return s == null || !s.matches("-?[0-9]+\\.[0-9]{2}");
	}

	// true when s is null, empty or holds a character other than A-Z, a-z, 0-9
	public static boolean isAlphaNum(String s)
	{
		return s == null || !s.matches("[A-Za-z0-9]+");
	}

	// true unless s is a TAN: 4 letters, 5 digits, 1 letter
	public static boolean checkTan(String s)
	{
		return s == null || !s.matches("[A-Za-z]{4}[0-9]{5}[A-Za-z]");
	}

	// true when s holds a tab
	public static boolean checkTabSpaces(String s)
	{
		return s != null && s.indexOf('\t') != -1;
	}

	// s with all white space removed
	public static String trimInnerSpaces(String s)
	{
		return s == null ? null : s.replaceAll("\\s", "");
	}

	// true when s is exactly 7 digits
	public static boolean validateAIN(String s)
	{
		return s != null && s.matches("[0-9]{7}");
	}
}
