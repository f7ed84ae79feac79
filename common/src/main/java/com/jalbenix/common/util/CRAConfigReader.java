/*
 * Loads the configuration properties resource once, on the first lookup, and answers each key from
 * it.
 */
package com.jalbenix.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the settings of CRAConfig.properties on the class path, loaded once.
 */
public class CRAConfigReader
{
	private static Properties config;

	/**
	 * Synchronized so the load runs once. A missing resource leaves an empty set, so every key
	 * returns null, while a read failure throws and leaves config null, so the next call tries
	 * again.
	 */
	public static synchronized String getConfigVal(String key)
	{
		if (config == null)
		{
			Properties loaded = new Properties();
			InputStream in = CRAConfigReader.class.getResourceAsStream("/CRAConfig.properties");
			try
			{
				if (in != null)
				{
					loaded.load(in);
					in.close();
				}
			}
			catch (IOException e)
			{
				throw new IllegalStateException("CRAConfig.properties can't be read", e);
			}
			config = loaded;
		}
		return config.getProperty(key);
	}
}
