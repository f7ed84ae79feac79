/*
 * Holds the shared codes for a caret-delimited record file: record-type codes, uploader and
 * contribution-type codes, error-column separators, display names, and the accepted quarter and
 * half-year tokens. It also holds label arrays that turn a field position into a readable field
 * name, plus numeric exception codes. Field indexes into the label arrays and the codes compared
 * against parsed fields must come from the same record layout. The String and int values are
 * compile-time constants, so javac copies them into each class that uses them.
 */
package com.jalbenix.pao.fvu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Interface fields are implicitly public static final, so a class can implement this interface and
 * use every name unqualified. Because the String and int values are inlined, changing one means
 * recompiling every class that reads it.
 */
public interface FvuConstants {
	
	
	
	/**
	 * Passing this to String.split unchanged would make the regex engine read the caret as a
	 * start-of-input anchor, so a split on it needs an escape or Pattern.quote.
	 */
	public static final String FIELD_SEPERATOR = "^";
	/**
	 * This is a null reference, not an empty string, so calling equals on it throws
	 * NullPointerException; compare with == or Objects.equals instead.
	 */
	public static final String FIELD_NULL = null;
	public static final String FH_REC = "FH";
	public static final String BH_REC = "BH";
	/**
	 * The code is DH, not the letters in the constant's name, so match input against the constant
	 * rather than spelling out the code.
	 */
	public static final String DDO_REC= "DH";
	public static final String SD_REC= "SD";
	/**
	 * The seven uploader codes are distinct from each other, but A and U also appear among the
	 * contribution-type codes below, so always compare against the set for the field being read.
	 */
	public static final String UPLOADED_BY_FC = "F";
	public static final String UPLOADED_BY_AO = "P";
	public static final String UPLOADED_BY_PRAO = "O";
	public static final String UPLOADED_BY_UOS = "U";
	public static final String UPLOADED_BY_CRALITE_PRAO = "X";
	public static final String UPLOADED_BY_CRALITE_PAO = "Y";
	public static final String UPLOADED_BY_CRALITE_APY = "A";
	
	/**
	 * C here has the same value as CONTRIBUTION_TYPE_REGULAR, so a bare "C" cannot tell the two
	 * meanings apart without knowing which column it came from.
	 */
	public static final String REG_CONTRIBUTION_FILE = "R";
	public static final String CORR_CONTRIBUTION_FILE = "C";
	public static final String CONTRIBUTION_TYPE_REGULAR = "C";
	public static final String CONTRIBUTION_TYPE_REGULAR_QUARTERLY = "Q";
	public static final String CONTRIBUTION_TYPE_REGULAR_HALF_YEARLY = "H";
	public static final String CONTRIBUTION_TYPE_ARREAR = "A";
	public static final String CONTRIBUTION_TYPE_MODIFICATION = "M";
	public static final String CONTRIBUTION_TYPE_UOS = "U";
	public static final String CONTRIBUTION_TYPE_TIER2 = "T";
	public static final String CONTRIBUTION_TYPE_CRALITE= "L";
	/**
	 * These three codes are digit characters held as strings, so they must be compared with equals
	 * and never parsed into numbers.
	 */
	public static final String CONTRIBUTION_TYPE_ADHOC = "0";
	public static final String CONTRIBUTION_TYPE_SWAVALAMBAN = "1";
	public static final String CONTRIBUTION_TYPE_GOVT_SCHEMES = "2";
	
	
	/**
	 * Each caret opens one more empty column when appended to an error row; for example, "X" plus
	 * BH_ERR_SEP gives "X^1^^", which puts 1 in the next column and leaves the one after it empty.
	 */
	public static final String ERR_SEP_ALL="^"+"^"+"^";
	public static final String BH_ERR_SEP="^"+"1"+"^"+"^";
	public static final String ERR_SEP="^";
	
	/**
	 * The trailing caret makes whatever text comes next start a new column, so "Hashing Error" and
	 * its detail land in separate fields.
	 */
	public static final String HSHREC="Hashing Error"+"^";
	/**
	 * These are the readable names for each record kind, used as text rather than matched against
	 * input codes.
	 */
	public static final String RECTYPE_FHREC = "File Header Record";
	public static final String RECTYPE_BHREC = "Batch Header Record";
	public static final String RECTYPE_SDREC = "Subscriber Detail Record";
	public static final String RECTYPE_DDOREC= "NL-CC Header Record";
	public static final String RECTYPE_POPSPREC= "POP-SP Header Record";
	public static final String RECTYPE_DTOREC= "DTO Header Record";
	public static final String RECTYPE_PAOREC= "NL-AO/NL-CC Header Record";
	
	/**
	 * Lookups with contains are exact, so "q3" matches but " Q3" or "Q5" do not. Declaring the
	 * list final fixes only the reference; the ArrayList itself still accepts add and remove, and
	 * any change would be seen by every reader of the constant.
	 */
	public static final List<String> QUARTER = new ArrayList<>(Arrays.asList(new String[]{"Q1","Q2","Q3","Q4","q1","q2","q3","q4"}));
	
	/**
	 * Works like QUARTER: only H1 and H2 in either case are accepted, and the list is mutable in
	 * the same way.
	 */
	public static final List<String> HALF_YEARLY = new ArrayList<>(Arrays.asList(new String[]{"H1","H2","h1","h2"}));
	
	
	
	public static final String REGULAR_FILE = "Original";
	public static final String CORRECTION_FILE = "Correction";
	public static final String TYPE_OF_REQUEST = "2";
	/**
	 * Both amounts are 0.0 doubles, so any sum built from them stays at zero.
	 */
	public static final double SUB_CONTR_SWAVALAMBAN = 0.0;
	public static final double GOVT_CONTR_SWAVALAMBAN = 0.0;
	
	/**
	 * Index 0 is empty so that index n holds the label for field n; indexes 1 to 12 follow that
	 * rule. Indexes 13 to 16 are alternative labels that reuse field numbers 4 and 3.
	 */
	public static final String PAO_FH_FIELD[] = { 
		"",
		"Line Number(1)","Record Type(2)","Uploaded By(3)","NL-AO Reg. No./FC ID(4)",
		"Number of Batches(5)","FH Record Hash(6)","FVU Version(7)","FVU File Level Hash(8)",
		"Filler(9)","PRN(10)","SAM Version(11) ","SAM File Level Hash(12)","Uploading entity's Reg. No.(4)",	
		"DTA Reg. No.(4)","NL-OO/NL-AO Reg. No.(4)","Uploaded For(3)"	};
		
	/**
	 * Indexes 1 to 15 map directly to fields 1 to 15. Indexes 16 to 19 give the POP wording for
	 * fields 5, 9, 11 and 12, and indexes 20 and 21 give the DTA wording for fields 5 and 9.
	 */
	public static final String PAO_BH_FIELD[] = { 
		"",
		"Line Number(1)","Record Type(2)","Batch Number(3)","Contribution File Type(4)",
		"NL-OO/NL-AO Reg. No.(5)","File Creation Date(6)","Batch ID(7)","Transaction ID(8)",
		"Total No.of NL-AO/NL-CC Headers(9)","Total Count of Subscriber Records(10)","Control Total for Co-Contribution(11)",
		"Control Total for Subscriber's mandatory contribution(12)","Filler(13)",
		"Grand Total(14)","Batch Header Record Hash(15)",
		//POP Details
		"POP / POP-SP Reg. No.(5)","Total No. of POP-SP Headers(9)","Control Total for Co-Contribution(11)","Control Total for Subscriber's contribution(12)",
		//DTA Details
		"DTA Reg. No.(5)","Total No. of DTO Headers(9)"};
	
	
	/**
	 * This layout has 16 numbered fields: ODC flag at 13, grand total at 14, ODC comments at 15
	 * and hash at 16. Its POP labels therefore start at index 17 and its DTA labels at 21, one
	 * higher than in PAO_BH_FIELD, so an index must be used with the array of its own layout.
	 */
	public static final String PAO_BH_FIELD_APY[] = { 
		"",
		"Line Number(1)","Record Type(2)","Batch Number(3)","Contribution File Type(4)",
		"NL-OO/NL-AO Reg. No.(5)","File Creation Date(6)","Batch ID(7)","Transaction ID(8)",
		"Total No.of NL-AO/NL-CC Headers(9)","Total Count of Subscriber Records(10)","Control Total for Co-Contribution(11)",
		"Control Total for Subscriber's mandatory contribution(12)",
		"ODC Declaration Flag(13)",
		"Grand Total(14)",
		"ODC Comments(15)",
		"Batch Header Record Hash(16)",
		//POP Details
		"POP / POP-SP Reg. No.(5)",
		"Total No. of POP-SP Headers(9)",
		"Control Total for Co-Contribution(11)",
		"Control Total for Subscriber's contribution(12)",
		//DTA Details
		"DTA Reg. No.(5)",
		"Total No. of DTO Headers(9)"};
	
	/**
	 * Indexes 1 to 10 map directly to fields. Indexes 11 to 15 are the POP-SP wording for fields
	 * 4, 5, 7, 8 and 10, and indexes 16 to 18 are the DTO wording for fields 4, 5 and 10.
	 */
	public static final String PAO_DDO_FIELD[] = {
		"",
		"Line Number(1)","Record Type(2)","Batch Number(3)","NL-AO/NL-CC Serial Number(4)",
		"NL-AO/NL-CC Reg. No.(5)","Count of Subscriber Detail Records(6)","Control Total for Co-Contribution(7)",
		"Control Total for Subscriber's mandatory contribution(8)","Filler(9)",
		"NL-AO/NL-CC Record Hash(10)",
		//POP Details
		"POP-SP Serial Number(4)","POP-SP Reg. No.(5)","Control Total for Co-Contribution(7)","Control Total for Subscriber's contribution(8)",
		"POP-SP Header Record Hash(10)",
		//DTA Details
		"DTO Serial Number(4)","DTO Reg. No.(5)",
		"DTO Header Record Hash(10)"};
	
	/**
	 * Indexes 1 to 15 map directly to fields 1 to 15. Indexes 16 to 21 hold POP wording, for
	 * example index 21 is field 14 as a receipt number, and indexes 22 and 23 hold DTA wording for
	 * fields 4 and 14.
	 */
	public static final String PAO_SD_FIELD[] = {
		"",
		"Line Number(1)","Record Type(2)","Batch Number(3)","NL-AO/NL-CC Serial Number(4)",
		"Serial No.(5)","Subscriber PRAN(6)","Co-Contribution amount(7)",
		"Subscriber's mandatory contribution amount(8)","Filler(9)",
		"Total Contribution amount for the subscriber(10)","Type Of Contribution(11)",
		"Month Of Contibution(12)","Year Of Contribution(13)","Remarks(14)",
		"Subscriber Detail Record Hash(15)",
		//POP Details
		"POP-SP Serial Number(4)","Co-Contribution amount(7)","Subscriber's contribution amount(8)",
		"Filler(12)","Filler(13)","Receipt No.(14)",
		//DTA Details
		"DTO Serial Number(4)","Filler(14)"};
	
	/**
	 * Uses the same positions as PAO_SD_FIELD, but indexes 19 and 20 name the month or quarter and
	 * year columns without a field number, and index 23 labels field 14 as remarks.
	 */
	public static final String PAO_SD_FIELD_APY[] = {
		"",
		"Line Number(1)","Record Type(2)","Batch Number(3)","NL-AO/NL-CC Serial Number(4)",
		"Serial No.(5)","Subscriber PRAN(6)","Co-Contribution amount(7)",
		"Subscriber's mandatory contribution amount(8)","Filler(9)",
		"Total Contribution amount for the subscriber(10)","Type Of Contribution(11)",
		"Month Of Contibution(12)","Year Of Contribution(13)","Remarks(14)",
		"Subscriber Detail Record Hash(15)",
		//POP Details
		"POP-SP Serial Number(4)","Co-Contribution amount(7)","Subscriber's contribution amount(8)",
		"Month/Quarter/Half Year of contribution",
		"Year/Fianancial Year of contribution",
		"Receipt No.(14)",
		//DTA Details
		"DTO Serial Number(4)","Remarks(14)"};
	
	//Exception Code and Description
	public static final int PEF_1000 = 201000;
	/**
	 * Each code is 200000 plus the four digits in its name; for example, PEF_1007 is 201007. The
	 * thousands digit groups the codes into series 1 through 5.
	 */
	public static final int PEF_1001 = 201001;
	public static final int PEF_1002 = 201002;
	public static final int PEF_1003 = 201003;
	public static final int PEF_1004 = 201004;
	public static final int PEF_1005 = 201005;
	public static final int PEF_1006 = 201006;
	public static final int PEF_1007 = 201007;
	public static final int PEF_1008 = 201008;
	public static final int PEF_1009 = 201009;
	public static final int PEF_1010 = 201010;
	public static final int PEF_1011 = 201011;
	public static final int PEF_1012 = 201012;
	public static final int PEF_1013 = 201013;
	public static final int PEF_1014 = 201014;
	public static final int PEF_1015 = 201015;
	public static final int PEF_1016 = 201016;
	public static final int PEF_1017 = 201017;
	public static final int PEF_1018 = 201018;
	public static final int PEF_1019 = 201019;
	public static final int PEF_1020 = 201020;
	
	/**
	 * The 2000 series keeps the same rule, PEF_2014 being 202014, but it has no constants for
	 * 2033, 2034 or 2036.
	 */
	public static final int PEF_2000 = 202000;
	public static final int PEF_2001 = 202001;
	public static final int PEF_2002 = 202002;
	public static final int PEF_2003 = 202003;
	public static final int PEF_2004 = 202004;
	public static final int PEF_2005 = 202005;
	public static final int PEF_2006 = 202006;
	public static final int PEF_2007 = 202007;
	public static final int PEF_2008 = 202008;
	public static final int PEF_2009 = 202009;
	public static final int PEF_2010 = 202010;
	public static final int PEF_2011 = 202011;
	public static final int PEF_2012 = 202012;
	public static final int PEF_2013 = 202013;
	public static final int PEF_2014 = 202014;
	public static final int PEF_2015 = 202015;
	public static final int PEF_2016 = 202016;
	public static final int PEF_2017 = 202017;
	public static final int PEF_2018 = 202018;
	public static final int PEF_2019 = 202019;
	public static final int PEF_2020 = 202020;
	public static final int PEF_2021 = 202021;
	public static final int PEF_2022 = 202022;
	public static final int PEF_2023 = 202023;
	public static final int PEF_2024 = 202024;
	public static final int PEF_2025 = 202025;
	public static final int PEF_2026 = 202026;
	public static final int PEF_2027 = 202027;
	public static final int PEF_2028 = 202028;
	public static final int PEF_2029 = 202029;
	public static final int PEF_2030 = 202030;
	public static final int PEF_2031 = 202031;
	public static final int PEF_2032 = 202032;
	/**
	 * PEF_2035 and PEF_2037 keep the name-to-value rule even though the numbers between them are
	 * skipped.
	 */
	public static final int PEF_2035 = 202035;
	public static final int PEF_2037 = 202037;
	
	/**
	 * The 3000 series runs without gaps from 203000 to 203017.
	 */
	public static final int PEF_3000 = 203000;
	public static final int PEF_3001 = 203001;
	public static final int PEF_3002 = 203002;
	public static final int PEF_3003 = 203003;
	public static final int PEF_3004 = 203004;
	public static final int PEF_3005 = 203005;
	public static final int PEF_3006 = 203006;
	public static final int PEF_3007 = 203007;
	public static final int PEF_3008 = 203008;
	public static final int PEF_3009 = 203009;
	public static final int PEF_3010 = 203010;
	public static final int PEF_3011 = 203011;
	public static final int PEF_3012 = 203012;
	public static final int PEF_3013 = 203013;
	public static final int PEF_3014 = 203014;
	public static final int PEF_3015 = 203015;
	public static final int PEF_3016 = 203016;
	public static final int PEF_3017 = 203017;
	
	/**
	 * The 4000 series runs without gaps from 204000 to 204050.
	 */
	public static final int PEF_4000 = 204000;
	public static final int PEF_4001 = 204001;
	public static final int PEF_4002 = 204002;
	public static final int PEF_4003 = 204003;
	public static final int PEF_4004 = 204004;
	public static final int PEF_4005 = 204005;
	public static final int PEF_4006 = 204006;
	public static final int PEF_4007 = 204007;
	public static final int PEF_4008 = 204008;
	public static final int PEF_4009 = 204009;
	public static final int PEF_4010 = 204010;
	public static final int PEF_4011 = 204011;
	public static final int PEF_4012 = 204012;
	public static final int PEF_4013 = 204013;
	public static final int PEF_4014 = 204014;
	public static final int PEF_4015 = 204015;
	public static final int PEF_4016 = 204016;
	public static final int PEF_4017 = 204017;
	public static final int PEF_4018 = 204018;
	public static final int PEF_4019 = 204019;
	public static final int PEF_4020 = 204020;
	public static final int PEF_4021 = 204021;
	public static final int PEF_4022 = 204022;
	public static final int PEF_4023 = 204023;
	public static final int PEF_4024 = 204024;
	public static final int PEF_4025 = 204025;
	public static final int PEF_4026 = 204026;
	public static final int PEF_4027 = 204027;
	public static final int PEF_4028 = 204028;
	public static final int PEF_4029 = 204029;
	public static final int PEF_4030 = 204030;
	public static final int PEF_4031 = 204031;
	public static final int PEF_4032 = 204032;
	public static final int PEF_4033 = 204033;
	public static final int PEF_4034 = 204034;
	public static final int PEF_4035 = 204035;
	public static final int PEF_4036 = 204036;
	public static final int PEF_4037 = 204037;
	public static final int PEF_4038 = 204038;
	public static final int PEF_4039 = 204039;
	public static final int PEF_4040 = 204040;
	public static final int PEF_4041 = 204041;
	public static final int PEF_4042 = 204042;
	public static final int PEF_4043 = 204043;
	public static final int PEF_4044 = 204044;
	public static final int PEF_4045 = 204045;
	public static final int PEF_4046 = 204046;
	public static final int PEF_4047 = 204047;
	public static final int PEF_4048 = 204048;
	public static final int PEF_4049 = 204049;
	public static final int PEF_4050 = 204050;
	
	/**
	 * This series begins at 205001; there is no PEF_5000.
	 */
	public static final int PEF_5001 = 205001;
	public static final int PEF_5002 = 205002;
	public static final int PEF_5003 = 205003;
	public static final int PEF_5004 = 205004;
	public static final int PEF_5005 = 205005;
	public static final int PEF_5006 = 205006;
	public static final int PEF_5007 = 205007;
	public static final int PEF_5008 = 205008;
	public static final int PEF_5009 = 205009;
	
   /**
    * The value 15 equals the highest numbered field in the subscriber detail label arrays, the
    * record hash at field 15.
    */
   public static final int SD_REC_LENGTH = 15;
	
	
}
