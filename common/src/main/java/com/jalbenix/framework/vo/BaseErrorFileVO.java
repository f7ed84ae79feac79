/*
 * Holds one error's field label, numeric code and record type, and looks up its text in an
 * error-code properties resource loaded once for all instances.
 */
package com.jalbenix.framework.vo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * An error found in an uploaded file; its description comes from FvuErrorCodes.properties.
 */
public class BaseErrorFileVO extends BaseVO
{
	/**
	 * String.hashCode is fixed by the language, so this value stays the same across builds.
	 */
	private static final long serialVersionUID = "com.jalbenix.framework.vo.BaseErrorFileVO".hashCode();
	private static Properties errorCodes;

	protected String tagName;
	protected int errorCode;
	protected String recordType;

	public BaseErrorFileVO(String tagName, int errorCode, String recordType)
	{
		this.tagName = tagName;
		this.errorCode = errorCode;
		this.recordType = recordType;
	}

	/**
	 * The lookup key is the code in decimal, so 202004 looks up "202004". A missing resource or
	 * key gives an empty description.
	 */
	public String getErrorDescription()
	{
		synchronized (BaseErrorFileVO.class)
		{
			if (errorCodes == null)
			{
				Properties loaded = new Properties();
				InputStream in = BaseErrorFileVO.class.getResourceAsStream("/FvuErrorCodes.properties");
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
					throw new IllegalStateException("FvuErrorCodes.properties can't be read", e);
				}
				errorCodes = loaded;
			}
		}
		return errorCodes.getProperty(String.valueOf(errorCode), "");
	}
}
