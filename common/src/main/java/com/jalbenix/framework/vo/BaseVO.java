/*
 * Serializable base for value objects; its text form is empty unless overridden.
 */
package com.jalbenix.framework.vo;

import java.io.Serializable;

public class BaseVO implements Serializable
{
	/**
	 * String.hashCode is fixed by the Java spec, so this ID stays stable.
	 */
	private static final long serialVersionUID = "com.jalbenix.framework.vo.BaseVO".hashCode(); 
	
	@Override
	public String toString()
	{
	    return "";
	}
}
