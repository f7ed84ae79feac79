/*
 * Defines the shared codes and labels for checking caret-delimited upload files. It holds the
 * field separator, two-letter record type codes, and one-letter codes for the uploader, the file
 * kind and the contribution type. It also holds display names for record kinds, field label tables
 * for four record layouts, and numeric error codes grouped by series. It has no methods and no
 * state, so classes reach the names by implementing it or by qualifying them with the interface
 * name.
 */
package com.jalbenix.pao.fvu;

/**
 * Every field of an interface is implicitly public, static and final, so the label arrays below
 * are static even though they are not marked so.
 */
public interface FvuConstants {

	/**
	 * A single caret, the same text as ERR_SEP, so records and error lines split on the same
	 * character; String.split takes a regex, in which a bare caret is an anchor, so it must be
	 * quoted there.
	 */
	public static final String FIELD_SEPERATOR = "^";
	/**
	 * Holds a null reference rather than text, so it can be tested only with == or a null check;
	 * calling a method on it throws NullPointerException.
	 */
	public static final String FIELD_NULL = null;
	/**
	 * Two-letter record type codes; the DDO record code is DH, not DD.
	 */
	public static final String FH_REC = "FH";
	public static final String BH_REC = "BH";
	public static final String DDO_REC = "DH";
	public static final String SD_REC = "SD";
	/**
	 * Each uploader is one letter; PRAO uses the capital letter O.
	 */
	public static final String UPLOADED_BY_FC = "F";
	public static final String UPLOADED_BY_AO = "P";
	public static final String UPLOADED_BY_PRAO = "O";
	public static final String UPLOADED_BY_UOS = "U";
	public static final String UPLOADED_BY_KA = "K";
	public static final String UPLOADED_BY_CORP= "Z";
	/**
	 * These two one-letter codes tell an original file from a correction file, while REGULAR_FILE
	 * and CORRECTION_FILE below are readable words.
	 */
	public static final String REG_CONTRIBUTION_FILE = "R";
	public static final String CORR_CONTRIBUTION_FILE = "C";
	/**
	 * Shares the value C with CORR_CONTRIBUTION_FILE, so a bare C means something only once you
	 * know which field it was read from.
	 */
	public static final String CONTRIBUTION_TYPE_REGULAR = "C";
	public static final String CONTRIBUTION_TYPE_ARREAR = "A";
	/**
	 * This code is the digit zero, not the letter O used by UPLOADED_BY_PRAO.
	 */
	public static final String CONTRIBUTION_TYPE_ADHOC = "0";
	public static final String CONTRIBUTION_TYPE_UOS = "U";
	public static final String CONTRIBUTION_TYPE_TIER2 = "T";
	/**
	 * These four codes are three characters long, unlike the one-character contribution types
	 * above, so a check that assumes length one would reject them.
	 */
	public static final String CONTR_TYPE_TIER1_YRLY_UNFREEZE = "UT1";
	public static final String CONTR_TYPE_TIER2_YRLY_UNFREEZE = "UT2";
	public static final String CONTR_TYPE_MONTHLY1_UNFREEZE = "UM1";
	public static final String CONTR_TYPE_MONTHLY2_UNFREEZE = "UM2";
	/**
	 * This code is the digit one.
	 */
	public static final String CONTRIBUTION_TYPE_SWAVALAMBAN = "1";
	/**
	 * ERR_SEP_ALL is three separators with nothing between them, while BH_ERR_SEP has a 1 between
	 * its first and second separator.
	 */
	public static final String ERR_SEP_ALL = "^^^";
	public static final String BH_ERR_SEP = "^1^^";
	public static final String ERR_SEP = "^";
	/**
	 * Ends with the separator, so any text appended after it lands in the next caret-delimited
	 * field.
	 */
	public static final String HSHREC = "Hashing Error^";

	/**
	 * Seven readable record kind names, more than the four record type codes above; the POP-SP,
	 * DTO and CBO names have no code constant of their own.
	 */
	public static final String RECTYPE_FHREC = "File Header Record";
	public static final String RECTYPE_BHREC = "Batch Header Record";
	public static final String RECTYPE_SDREC = "Subscriber Detail Record";
	public static final String RECTYPE_DDOREC = "DDO Header Record";
	public static final String RECTYPE_POPSPREC = "POP-SP Header Record";
	public static final String RECTYPE_DTOREC = "DTO Header Record";
	public static final String RECTYPE_CBOREC = "CBO Header Record";

	public static final String REGULAR_FILE = "Original";
	public static final String CORRECTION_FILE = "Correction";
	
	public static final String TYPE_OF_REQUEST = "12";

	/**
	 * Index 0 is empty, so each base label sits at the index in its parentheses; for example,
	 * PAO_FH_FIELD[4] is the label for field 4. Entries from index 13 on relabel field 4 for other
	 * uploaders; for example, index 15 holds DTO Reg. No.(4). The label at index 11 ends with a
	 * space.
	 */
	public final String PAO_FH_FIELD[] = { "" , "Line Number(1)", "Record Type(2)", "Uploaded By(3)",
			"PAO Reg. No./FC ID(4)", "Number of Batches(5)",
			"FH Record Hash(6)", "FVU Version(7)",
			"FVU File Level Hash(8)", "Filler(9)",
			"PRN(10)", "SAM Version(11) ", "SAM File Level Hash(12)","Uploading entity's Reg. No.(4)",
			"DTA Reg. No.(4)","DTO Reg. No.(4)", "CHO / CBO Reg. No.(4)" };

	/**
	 * Indexes 1 to 15 match their field numbers. From index 16 on, the number in parentheses, not
	 * the index, gives the field; for example, index 20 holds DTA Reg. No.(5) and index 24 holds
	 * DTO Reg. No.(5).
	 */
	public final String PAO_BH_FIELD[] = { "" , "Line Number(1)", "Record Type(2)", "Batch Number(3)",
			"Contribution File Type(4)", "PAO Reg. No.(5)",
			"File Creation Date(6)", "Batch ID(7)",
			"Transaction ID(8)", "Total Count of DDO Records(9)","Total Count of Subscriber Records(10)",
			"Control Total for Government's Contribution(11)", "Control Total for Subscriber's mandatory contribution(12)",
			"Filler(13)", "Grand Total(14)", "Batch Header Record Hash(15)",
			"POP / POP-SP Reg. No.(5)", "Total No. of POP-SP Headers(9)","Control Total for Employer's Contribution(11)", "Control Total for Subscriber's contribution(12)",
			"DTA Reg. No.(5)","Total No. of DTO Headers(9)","CHO / CBO Reg. No.(5)","Total No. of CBO Headers(9)","DTO Reg. No.(5)" };

	/**
	 * Indexes 1 to 10 match their field numbers. Indexes 11 to 21 are alternate labels for fields
	 * 4, 5, 7, 8 and 10; for example, index 16 is DTO Serial Number(4) and index 19 is CBO Serial
	 * Number(4).
	 */
	public final String PAO_DDO_FIELD[] = { "" , "Line Number(1)", "Record Type(2)", "Batch Number(3)",
			"DDO Serial Number(4)", "DDO Reg. No.(5)",
			"Count of Subscriber Detail Records(6)", "Control Total for Government's Contribution(7)",
			"Control Total for Subscriber's mandatory contribution(8)", "Filler(9)",
			"DDO Record Hash(10)", "POP-SP Serial Number(4)", "POP-SP Reg. No.(5)",
			"Control Total for Employer's Contribution(7)", "Control Total for Subscriber's contribution(8)","POP-SP Header Record Hash(10)",
			"DTO Serial Number(4)","DTO Reg. No.(5)","DTO Header Record Hash(10)","CBO Serial Number(4)","CBO Reg. No.(5)","CBO Header Record Hash(10)"};

	/**
	 * Indexes 1 to 15 match their field numbers. Indexes 16 to 23 relabel fields 4, 7, 8 and 12 to
	 * 14; for example, index 21 is Receipt No.(14) and index 23 is CBO Serial Number(4).
	 */
	public final String PAO_SD_FIELD[] = { "" , "Line Number(1)", "Record Type(2)", "Batch Number(3)",
			"DDO Serial Number(4)", "Serial No.(5)",
			"Subscriber PRAN(6)", "Government's Contribution amount(7)",
			"Subscriber's mandatory contribution amount(8)", "Filler(9)",
			"Total Contribution amount for the subscriber(10)", "Type Of Contribution(11)",
			"Month Of Contibution(12)", "Year Of Contribution(13)",
			"Remarks(14)", "Subscriber Detail Record Hash(15)",
			"POP-SP Serial Number(4)", "Employer's Contribution amount(7)","Subscriber's contribution amount(8)","Filler(12)","Filler(13)",
			"Receipt No.(14)","DTO Serial Number(4)","CBO Serial Number(4)" };

	/**
	 * Each code is its series number plus 200000; for example, PEF_1020 is 200000 + 1020 = 201020,
	 * so the last four digits always repeat the name.
	 */
	public final static int PEF_1000 = 201000;
	public final static int PEF_1001 = 201001;
	public final static int PEF_1002 = 201002;
	public final static int PEF_1003 = 201003;
	public final static int PEF_1004 = 201004;
	public final static int PEF_1005 = 201005;
	public final static int PEF_1006 = 201006;
	public final static int PEF_1007 = 201007;
	public final static int PEF_1008 = 201008;
	public final static int PEF_1009 = 201009;
	public final static int PEF_1010 = 201010;
	public final static int PEF_1011 = 201011;
	public final static int PEF_1012 = 201012;
	public final static int PEF_1013 = 201013;
	public final static int PEF_1014 = 201014;
	public final static int PEF_1015 = 201015;
	public final static int PEF_1016 = 201016;
	public final static int PEF_1017 = 201017;
	public final static int PEF_1018 = 201018;
	public final static int PEF_1019 = 201019;
	public final static int PEF_1020 = 201020;

	// Batch Header Record Error/Warning Messages
	public final static int PEF_2000 = 202000;
	public final static int PEF_2001 = 202001;
	public final static int PEF_2002 = 202002;
	public final static int PEF_2003 = 202003;
	public final static int PEF_2004 = 202004;
	public final static int PEF_2005 = 202005;
	public final static int PEF_2006 = 202006;
	public final static int PEF_2007 = 202007;
	public final static int PEF_2008 = 202008;
	public final static int PEF_2009 = 202009;
	public final static int PEF_2010 = 202010;
	public final static int PEF_2011 = 202011;
	public final static int PEF_2012 = 202012;
	public final static int PEF_2013 = 202013;
	public final static int PEF_2014 = 202014;
	public final static int PEF_2015 = 202015;
	public final static int PEF_2016 = 202016;
	public final static int PEF_2017 = 202017;
	public final static int PEF_2018 = 202018;
	public final static int PEF_2019 = 202019;
	public final static int PEF_2020 = 202020;
	public final static int PEF_2021 = 202021;
	public final static int PEF_2022 = 202022;
	public final static int PEF_2023 = 202023;
	public final static int PEF_2024 = 202024;
	public final static int PEF_2025 = 202025;
	public final static int PEF_2026 = 202026;
	public final static int PEF_2027 = 202027;
	public final static int PEF_2028 = 202028;
	public final static int PEF_2029 = 202029;
	public final static int PEF_2030 = 202030;
	public final static int PEF_2031 = 202031;
	public final static int PEF_2032 = 202032;

	// DDO Header Record Error/Warning Messages

	public final static int PEF_3000 = 203000;
	public final static int PEF_3001 = 203001;
	public final static int PEF_3002 = 203002;
	public final static int PEF_3003 = 203003;
	public final static int PEF_3004 = 203004;
	public final static int PEF_3005 = 203005;
	public final static int PEF_3006 = 203006;
	public final static int PEF_3007 = 203007;
	public final static int PEF_3008 = 203008;
	public final static int PEF_3009 = 203009;
	public final static int PEF_3010 = 203010;
	public final static int PEF_3011 = 203011;
	public final static int PEF_3012 = 203012;
	public final static int PEF_3013 = 203013;
	public final static int PEF_3014 = 203014;
	public final static int PEF_3015 = 203015;
	public final static int PEF_3016 = 203016;
	public final static int PEF_3017 = 203017;

	// Subscriber Detail Record Error/Warning Messages

	public final static int PEF_4000 = 204000;
	public final static int PEF_4001 = 204001;
	public final static int PEF_4002 = 204002;
	public final static int PEF_4003 = 204003;
	public final static int PEF_4004 = 204004;
	public final static int PEF_4005 = 204005;
	public final static int PEF_4006 = 204006;
	public final static int PEF_4007 = 204007;
	public final static int PEF_4008 = 204008;
	public final static int PEF_4009 = 204009;
	public final static int PEF_4010 = 204010;
	public final static int PEF_4011 = 204011;
	public final static int PEF_4012 = 204012;
	public final static int PEF_4013 = 204013;
	public final static int PEF_4014 = 204014;
	public final static int PEF_4015 = 204015;
	public final static int PEF_4016 = 204016;
	public final static int PEF_4017 = 204017;
	public final static int PEF_4018 = 204018;
	public final static int PEF_4019 = 204019;
	public final static int PEF_4020 = 204020;
	public final static int PEF_4021 = 204021;
	public final static int PEF_4022 = 204022;
	public final static int PEF_4023 = 204023;
	public final static int PEF_4024 = 204024;
	public final static int PEF_4025 = 204025;
	public final static int PEF_4026 = 204026;
	public final static int PEF_4027 = 204027;
	public final static int PEF_4028 = 204028;
	public final static int PEF_4029 = 204029;
	public final static int PEF_4030 = 204030;
	public final static int PEF_4031 = 204031;
	public final static int PEF_4032 = 204032;
	public final static int PEF_4033 = 204033;
	public final static int PEF_4034 = 204034;
	public final static int PEF_4035 = 204035;
	public final static int PEF_4036 = 204036;
	public final static int PEF_4037 = 204037;
	public final static int PEF_4038 = 204038;
	public final static int PEF_4039 = 204039;
	public final static int PEF_4040 = 204040;
	public final static int PEF_4041 = 204041;
	public final static int PEF_4042 = 204042;
	public final static int PEF_4043 = 204043;
	public final static int PEF_4044 = 204044;
	public final static int PEF_4045 = 204045;
	public final static int PEF_4046 = 204046;
	public final static int PEF_4047 = 204047;
	public final static int PEF_4048 = 204048;
	public final static int PEF_4049 = 204049;
	public final static int PEF_4050 = 204050;
	/**
	 * Values past 204050 are not consecutive (204061, 204062, 204064, then 204066 to 204068), so
	 * refer to codes by name rather than computing them from a range.
	 */
	public final static int PEF_4061 = 204061;
	public final static int PEF_4062 = 204062;
	public final static int PEF_4064 = 204064;
	public final static int PEF_4066 = 204066;
	public final static int PEF_4067 = 204067;
	public final static int PEF_4068 = 204068;

	// 5000 series is file level error.

	public final static int PEF_5001 = 205001;
	public final static int PEF_5002 = 205002;
	public final static int PEF_5003 = 205003;
	public final static int PEF_5004 = 205004;
	public final static int PEF_5005 = 205005;
	public final static int PEF_5006 = 205006;
	public final static int PEF_5007 = 205007;

}
