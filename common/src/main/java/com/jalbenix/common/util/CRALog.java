package com.jalbenix.common.util;

import org.apache.log4j.Logger;

/**
 * The log of the contribution file validation.
 */
public class CRALog
{
	public static Logger paoLog = Logger.getLogger("com.jalbenix.pao");
}
