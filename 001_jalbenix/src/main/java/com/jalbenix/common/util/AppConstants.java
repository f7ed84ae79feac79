/*
 * Single-letter codes for scheme preference types and for the status of scheme and switch
 * requests, with readable labels for the preference types. The interface also inherits everything
 * from CRAConstants, so implementors see both sets of names unqualified.
 */
package com.jalbenix.common.util;

/**
 * Application constants.
 */
public interface AppConstants extends CRAConstants
{
	//SCHEME PREFERENCE CONSTANTS
	String	SCH_PREF_TYP_ACTIVE	= "V";
	String	SCH_PREF_TYP_AUTO	= "A";
	String	SCH_PREF_TYP_STD	= "S";

	/**
	 * Each label pairs with the code above that has the same name stem, for example "A" with AUTO
	 * CHOICE.
	 */
	String	SCH_PREF_TYP_ACTIVE_DESC	= "ACTIVE CHOICE";
	String	SCH_PREF_TYP_AUTO_DESC		= "AUTO CHOICE";
	String	SCH_PREF_TYP_STD_DESC		= "DEFAULT SCHEME SET-UP";


	//SCHEME SWITCH STATUS CONSTANS
	String    SCH_CANCEL_NPSCAN_FLAG			=  "3";    
	String    SCH_IN_PROCESS_NPSCAN_FLAG		=  "I";    
	String    SCH_AUTHORIZED_NPSCAN_FLAG		=  "0";    
	String    SCH_AUTHORIZED_CRA_FLAG			=  "A";    
	String    SCH_CANCEL_CRA_FLAG				=  "X";    
	String    SCH_PENDING_NPSCAN_FLAG			=  "P";    
	String    SCH_REJECTED_NPSCAN_FLAG			=  "R";

	/**
	 * The SWITCH_ NPSCAN codes repeat the SCH_ NPSCAN values exactly, and "I" and "R" also appear
	 * as CRA codes, so a stored flag alone does not show which side or which family set it.
	 */
	String    SWITCH_CANCEL_NPSCAN_FLAG			=  "3";    
	String    SWITCH_IN_PROCESS_NPSCAN_FLAG		=  "I";    
	String    SWITCH_AUTHORIZED_NPSCAN_FLAG		=  "0";    
	String    SWITCH_PENDING_NPSCAN_FLAG		=  "P";    
	String    SWITCH_REJECTED_NPSCAN_FLAG		=  "R";
	// in case changing status for cra

	String    SWITCH_CANCEL_CRA_FLAG			= "X";
	String    SWITCH_IN_PROCESS_CRA_FLAG		= "I";    
	String    SWITCH_AUTHORIZED_CRA_FLAG		= "A";
	String    SWITCH_COMPLETED_CRA_FLAG			= "C";    
	String    SWITCH_REJECTED_CRA_FLAG			= "R";
}
