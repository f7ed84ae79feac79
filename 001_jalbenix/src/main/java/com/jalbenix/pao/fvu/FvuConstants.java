/*
 * Constants for a caret-separated upload file: record-type tags, uploader, file and contribution
 * codes, error-text separators and labels, field-name tables per record type, and numeric error
 * codes. All fields are implicitly public static final, and implementing classes can use them
 * without qualification. The arrays themselves stay mutable and shared, so an element changed by
 * one user is seen by every other.
 */
package com.jalbenix.pao.fvu;

public interface FvuConstants
{
	/**
	 * Fields are split on "^". FIELD_NULL is a real null reference, not an empty string, so
	 * comparing with it needs a null check rather than equals.
	 */
	String	FIELD_SEPERATOR	= "^";
	String	FIELD_NULL	= null;
	String	FH_REC		= "FH";
	String	BH_REC		= "BH";
	/**
	 * The tag for this record type is "DH", so matching on the constant name's letters would miss
	 * it.
	 */
	String	DDO_REC		= "DH";
	String	SD_REC		= "SD";

	String	UPLOADED_BY_FC			= "F";
	String	UPLOADED_BY_AO			= "P";
	String	UPLOADED_BY_PRAO		= "O";
	String	UPLOADED_BY_UOS			= "U";
	String	UPLOADED_BY_CRALITE_PRAO  = "X";
	String	UPLOADED_BY_CRALITE_PAO  = "Y";
	

	/**
	 * File-level "C" means a correction file, while contribution-type "C" below means regular, so
	 * compare each value only against its own group.
	 */
	String	REG_CONTRIBUTION_FILE	= "R";
	String	CORR_CONTRIBUTION_FILE	= "C";

	String	CONTRIBUTION_TYPE_REGULAR		= "C";
	String	CONTRIBUTION_TYPE_ARREAR		= "A";
	String	CONTRIBUTION_TYPE_UOS			= "U";
	String	CONTRIBUTION_TYPE_TIER2			= "T";
	String	CONTRIBUTION_TYPE_CRALITE		= "L";
	String	CONTRIBUTION_TYPE_ADHOC			= "0";
	String	CONTRIBUTION_TYPE_SWAVALAMBAN	= "1";
	String	CONTRIBUTION_TYPE_GOVT_SCHEMES	= "2";

	/**
	 * These are built from the same caret as FIELD_SEPERATOR, so error text assembled with them
	 * splits into fields like a data line. ERR_SEP_ALL is three empty separators, and BH_ERR_SEP
	 * puts "1" in the second slot.
	 */
	String	ERR_SEP_ALL			= "^^^";
	String	BH_ERR_SEP			= "^1^^";
	String	ERR_SEP				= "^";
	String	HSHREC				= "Hashing Error^";
	String	RECTYPE_FHREC		= "File Header Record";
	String	RECTYPE_BHREC		= "Batch Header Record";
	String	RECTYPE_SDREC		= "Subscriber Detail Record";
	String	RECTYPE_DDOREC		= "NL-CC Header Record";
	String	RECTYPE_POPSPREC	= "POP-SP Header Record";
	String	RECTYPE_DTOREC		= "DTO Header Record";
	String	RECTYPE_PAOREC		= "NL-AO/NL-CC Header Record";
	/**
	 * These labels match the R and C file codes above by name, not by any mapping in code.
	 */
	String	REGULAR_FILE		= "Original";
	String	CORRECTION_FILE		= "Correction";
	String	TYPE_OF_REQUEST	    = "2";	
	/**
	 * Both Swavalamban amounts are fixed at zero as doubles.
	 */
	double	SUB_CONTR_SWAVALAMBAN	= 0;
	double	GOVT_CONTR_SWAVALAMBAN	= 0;

	

	// ---------------FILE STRUCTURES STARTS
	String	PAO_FH_FIELD[]	= {
			"",
			"Line Number(1)",
			"Record Type(2)",
			"Uploaded By(3)",
			"NL-AO Reg. No./FC ID(4)",
			"Number of Batches(5)",
			"FH Record Hash(6)",
			"FVU Version(7)",
			"FVU File Level Hash(8)",
			"Filler(9)",
			"PRN(10)",
			"SAM Version(11) ",
			"SAM File Level Hash(12)",
			"Uploading entity's Reg. No.(4)",
			"DTA Reg. No.(4)",
			"NL-OO/NL-AO Reg. No.(4)"};

	/**
	 * In each table, index 0 is empty so that index n holds the label for field n. For
	 * PAO_BH_FIELD, indices 16 to 21 are alternate labels that reuse field numbers 5, 9, 11, 12, 5
	 * and 9.
	 */
	String	PAO_BH_FIELD[]	= {
			"",
			"Line Number(1)",
			"Record Type(2)",
			"Batch Number(3)",
			"Contribution File Type(4)",
			"NL-OO/NL-AO Reg. No.(5)",
			"File Creation Date(6)",
			"Batch ID(7)",
			"Transaction ID(8)",
			"Total No.of NL-AO/NL-CC Headers(9)",
			"Total Count of Subscriber Records(10)",
			"Control Total for Co-Contribution(11)",
			"Control Total for Subscriber's mandatory contribution(12)",
			"Filler(13)",
			"Grand Total(14)",
			"Batch Header Record Hash(15)",
			"POP / POP-SP Reg. No.(5)",
			"Total No. of POP-SP Headers(9)",
			"Control Total for Co-Contribution(11)",
			"Control Total for Subscriber's contribution(12)",
			"DTA Reg. No.(5)",
			"Total No. of DTO Headers(9)"};

	/**
	 * Indices 1 to 10 are the primary labels, and 11 to 18 are alternates for fields 4, 5, 7, 8,
	 * 10, 4, 5 and 10.
	 */
	String	PAO_DDO_FIELD[]	= {
			"",
			"Line Number(1)",
			"Record Type(2)",
			"Batch Number(3)",
			"NL-AO/NL-CC Serial Number(4)",
			"NL-AO/NL-CC Reg. No.(5)",
			"Count of Subscriber Detail Records(6)",
			"Control Total for Co-Contribution(7)",
			"Control Total for Subscriber's mandatory contribution(8)",
			"Filler(9)",
			"NL-AO/NL-CC Record Hash(10)",
			"POP-SP Serial Number(4)",
			"POP-SP Reg. No.(5)",
			"Control Total for Co-Contribution(7)",
			"Control Total for Subscriber's contribution(8)",
			"POP-SP Header Record Hash(10)",
			"DTO Serial Number(4)",
			"DTO Reg. No.(5)",
			"DTO Header Record Hash(10)"};

	/**
	 * Primary labels run from index 1 to 15, and indices 16 to 23 reuse field numbers 4, 7, 8, 12,
	 * 13, 14, 4 and 14.
	 */
	String	PAO_SD_FIELD[]	= {
			"",
			"Line Number(1)",
			"Record Type(2)",
			"Batch Number(3)",
			"NL-AO/NL-CC Serial Number(4)",
			"Serial No.(5)",                       
			"Subscriber PRAN(6)",
			"Co-Contribution amount(7)",
			"Subscriber's mandatory contribution amount(8)",
			"Filler(9)",
			"Total Contribution amount for the subscriber(10)",
			"Type Of Contribution(11)",
			"Month Of Contibution(12)",        
			"Year Of Contribution(13)",
			"Remarks(14)",
			"Subscriber Detail Record Hash(15)",
			"POP-SP Serial Number(4)",
			"Co-Contribution amount(7)",
			"Subscriber's contribution amount(8)",
			"Filler(12)",
			"Filler(13)",
			"Receipt No.(14)",
			"DTO Serial Number(4)",
			"Filler(14)"};

	// ---------------FILE STRUCTURE ENDS
	int	PEF_1000	= 201000;
	/**
	 * Each code is 200000 plus the name's four digits, for example PEF_1015 = 200000 + 1015 =
	 * 201015, so the leading digit of the name sets the thousands block.
	 */
	int	PEF_1001	= 201001;
	int	PEF_1002	= 201002;
	int	PEF_1003	= 201003;
	int	PEF_1004	= 201004;
	int	PEF_1005	= 201005;
	int	PEF_1006	= 201006;
	int	PEF_1007	= 201007;
	int	PEF_1008	= 201008;
	int	PEF_1009	= 201009;
	int	PEF_1010	= 201010;
	int	PEF_1011	= 201011;
	int	PEF_1012	= 201012;
	int	PEF_1013	= 201013;
	int	PEF_1014	= 201014;
	int	PEF_1015	= 201015;
	int	PEF_1016	= 201016;
	int	PEF_1017	= 201017;
	int	PEF_1018	= 201018;
	int	PEF_1019	= 201019;
	int	PEF_1020	= 201020;

	int	PEF_2000	= 202000;
	int	PEF_2001	= 202001;
	int	PEF_2002	= 202002;
	int	PEF_2003	= 202003;
	int	PEF_2004	= 202004;
	int	PEF_2005	= 202005;
	int	PEF_2006	= 202006;
	int	PEF_2007	= 202007;
	int	PEF_2008	= 202008;
	int	PEF_2009	= 202009;
	int	PEF_2010	= 202010;
	int	PEF_2011	= 202011;
	int	PEF_2012	= 202012;
	int	PEF_2013	= 202013;
	int	PEF_2014	= 202014;
	int	PEF_2015	= 202015;
	int	PEF_2016	= 202016;
	int	PEF_2017	= 202017;
	int	PEF_2018	= 202018;
	int	PEF_2019	= 202019;
	int	PEF_2020	= 202020;
	int	PEF_2021	= 202021;
	int	PEF_2022	= 202022;
	int	PEF_2023	= 202023;
	int	PEF_2024	= 202024;
	int	PEF_2025	= 202025;
	int	PEF_2026	= 202026;
	int	PEF_2027	= 202027;
	int	PEF_2028	= 202028;
	int	PEF_2029	= 202029;
	int	PEF_2030	= 202030;
	int	PEF_2031	= 202031;
	int	PEF_2032	= 202032;
	/**
	 * Numbers 2033, 2034 and 2036 have no constant here.
	 */
	int	PEF_2035	= 202035;
	int	PEF_2037	= 202037;

	int	PEF_3000	= 203000;
	int	PEF_3001	= 203001;
	int	PEF_3002	= 203002;
	int	PEF_3003	= 203003;
	int	PEF_3004	= 203004;
	int	PEF_3005	= 203005;
	int	PEF_3006	= 203006;
	int	PEF_3007	= 203007;
	int	PEF_3008	= 203008;
	int	PEF_3009	= 203009;
	int	PEF_3010	= 203010;
	int	PEF_3011	= 203011;
	int	PEF_3012	= 203012;
	int	PEF_3013	= 203013;
	int	PEF_3014	= 203014;
	int	PEF_3015	= 203015;
	int	PEF_3016	= 203016;
	int	PEF_3017	= 203017;
	/**
	 * The 4000 block follows the 3000 block directly.
	 */
	int	PEF_4000	= 204000;
	int	PEF_4001	= 204001;
	int	PEF_4002	= 204002;
	int	PEF_4003	= 204003;
	int	PEF_4004	= 204004;
	int	PEF_4005	= 204005;
	int	PEF_4006	= 204006;
	int	PEF_4007	= 204007;
	int	PEF_4008	= 204008;
	int	PEF_4009	= 204009;
	int	PEF_4010	= 204010;
	int	PEF_4011	= 204011;
	int	PEF_4012	= 204012;
	int	PEF_4013	= 204013;
	int	PEF_4014	= 204014;
	int	PEF_4015	= 204015;
	int	PEF_4016	= 204016;
	int	PEF_4017	= 204017;
	int	PEF_4018	= 204018;
	int	PEF_4019	= 204019;
	int	PEF_4020	= 204020;
	int	PEF_4021	= 204021;
	int	PEF_4022	= 204022;
	int	PEF_4023	= 204023;
	int	PEF_4024	= 204024;
	int	PEF_4025	= 204025;
	int	PEF_4026	= 204026;
	int	PEF_4027	= 204027;
	int	PEF_4028	= 204028;
	int	PEF_4029	= 204029;
	int	PEF_4030	= 204030;
	int	PEF_4031	= 204031;
	int	PEF_4032	= 204032;
	/**
	 * The 5000 block starts at 5001, and no PEF_5000 exists.
	 */
	int	PEF_5001	= 205001;
	int	PEF_5002	= 205002;
	int	PEF_5003	= 205003;
	int	PEF_5004	= 205004;
	int	PEF_5005	= 205005;
	int	PEF_5006	= 205006;
	/**
	 * The value 15 equals the highest primary field number in PAO_SD_FIELD, the Subscriber Detail
	 * Record Hash.
	 */
	int SD_REC_LENGTH	= 15;
}
