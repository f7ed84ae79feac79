package com.jalbenix.common.util.encrypt;

/**
 * Check digit of a PRAN: 12 digits, the 12th a modulus 11 check digit over the first 11.
 */
public class NCRMod11Algorithm
{
	public static boolean isValidNumber(String pran)
	{
		if (pran == null || !pran.matches("[0-9]{12}"))
		{
			return false;
		}
		// weights 2, 3, ... 12 from the 11th digit back to the 1st
		int sum = 0;
		for (int i = 0; i < 11; i++)
		{
			sum += (pran.charAt(i) - '0') * (12 - i);
		}
		int checkDigit = (11 - sum % 11) % 11;
		return checkDigit != 10 && checkDigit == pran.charAt(11) - '0';
	}
}
