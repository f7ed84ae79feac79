package com.jalbenix.common.util;

/**
 * Splits a string on a delimiter, returning empty fields as "" and null once all are returned.
 */
public class CRAStringTokenizer
{
	private final String str;
	private final String delim;
	private int position = 0;

	public CRAStringTokenizer(String str, String delim)
	{
		this.str = str;
		this.delim = delim;
	}

	public String nextToken()
	{
		if (str == null || position > str.length())
		{
			return null;
		}
		int end = str.indexOf(delim, position);
		if (end == -1)
		{
			end = str.length();
		}
		String token = str.substring(position, end);
		position = end + delim.length();
		if (end == str.length())
		{
			position = str.length() + 1;
		}
		return token;
	}
}
