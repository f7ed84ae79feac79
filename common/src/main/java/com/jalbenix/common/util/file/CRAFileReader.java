package com.jalbenix.common.util.file;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads an input file line by line.
 */
public class CRAFileReader
{
	private final File file;

	public CRAFileReader(String fileName) throws FileNotFoundException
	{
		file = new File(fileName);
		if (!file.isFile())
		{
			throw new FileNotFoundException(fileName);
		}
	}

	// every line in order, without its line ending
	public ArrayList<String> getAllLinesInArrayList() throws IOException
	{
		ArrayList<String> lines = new ArrayList<String>();
		BufferedReader reader = new BufferedReader(new FileReader(file));
		try
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				lines.add(line);
			}
		}
		finally
		{
			reader.close();
		}
		return lines;
	}

	// the line's fields, empty trailing fields kept
	public static String[] getLineParsed(String line, String regex)
	{
		return line.split(regex, -1);
	}
}
