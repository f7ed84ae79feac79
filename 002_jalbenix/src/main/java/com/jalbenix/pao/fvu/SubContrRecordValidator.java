/*
 * Validates the subscriber detail (SD) records of a contribution upload one line per call. Each
 * call splits a caret-delimited line into fifteen fields, picks rules from the upload mode in
 * objReadSD.uploadBy and the record's contribution type, and adds a PAOContrErrorFileVO to the
 * caller's list for each failed check. The serial-sequence, duplicate and per-PRAN type-conflict
 * checks span records, so they work only because one instance receives the records of a file in
 * order and keeps their state in its fields. After every call the running lists, per-type totals
 * and counts are copied onto the SubContrFileFormatValidator passed in, and tier 1 amounts that
 * pass their checks are stored trimmed on the PAOSubDetailVO.
 */
package com.jalbenix.pao.fvu;

import com.jalbenix.common.util.CommonValidation;
import com.jalbenix.common.util.encrypt.Hash;
import com.jalbenix.common.util.encrypt.NCRMod11Algorithm;
import com.jalbenix.pao.vo.PAOContrErrorFileVO;
import com.jalbenix.pao.vo.PAOSubDetailVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.StringTokenizer;

/**
 * Holds per-file state between calls and nothing in this class clears the sets, maps, totals or
 * flags, so records from two files checked with the same instance would be compared against each
 * other.
 */
public class SubContrRecordValidator {

	/**
	 * Raw text of SD fields 4, 5, 6, 9, 10, 11, 12, 13, 14 and 15 from the latest call; a field
	 * with nothing between its two carets holds the string "^", which is why the checks below test
	 * for "^" next to FIELD_NULL.
	 */
	private String ddoSerialNumberInSD=null;
	private String subscriberPRAN=null;
	private String contributionType=null;
	private String contributionmonth=null;
	private String contributionYear=null;
	private String remarks=null;
	private String sdRecordHash=null;
	private String sdSerialNo=null;
	private String tierTwoSelfContributionOfSD=null;
	private String totalOfContributionsInSD=null;
	/**
	 * Serial number parsed from the first SD record; it is read only right after being set, to
	 * require the value 1.
	 */
	private int firstSDSrNo=0;
	/**
	 * Serial number the next record is compared against, expecting this plus one. It moves up by
	 * one when a record's serial is absent or malformed and is reset to the record's own value
	 * after each sequence comparison, so one gap yields one error instead of an error on every
	 * later record.
	 */
	private int previousSDSrNo=0;

	/**
	 * Set when a serial number is absent, malformed or below 1, or when the first record's serial
	 * is not 1. This class never clears it, and while it is true the sequence check for later
	 * records is skipped.
	 */
	private boolean inValidfirstSerialNo=false;


	/**
	 * Keys built from DDO id, PRAN, type, month and year for type C records outside U uploads; a
	 * key seen a second time raises 204014.
	 */
	private HashSet<String>ddoIdPranContribMonthYearType=new HashSet<String>();
	/**
	 * Keys built from remarks, PRAN and type for U-upload records of type U or T; a key seen a
	 * second time raises 204024.
	 */
	private HashSet<String>ackIdPranTierType=new HashSet<String>();
	/**
	 * PRAN plus type keys for UT1, UT2, UM1 and UM2 in U uploads and for UT1 and UT2 in Z uploads;
	 * both checks share this one set and a repeat raises 204028.
	 */
	private HashSet<String>pranContrType=new HashSet<String>();
	
	
	
	/**
	 * PRAN-keyed maps used as sets of PRANs already accepted with one type: T1 for U, T2 for T,
	 * FreezeT1 for UT1, FreezeT2 for UT2, FreezeMon1 for UM1 and FreezeMon2 for UM2. Only
	 * containsKey is consulted, so the stored type string is not read back here. Z uploads also
	 * write FreezeT1 and FreezeT2.
	 */
	private HashMap<String, String>pranListT1=new HashMap<String,String>();
	private HashMap<String, String>pranListT2=new HashMap<String,String>();
	private HashMap<String, String>pranListFreezeT1=new HashMap<String,String>();
	private HashMap<String, String>pranListFreezeT2=new HashMap<String,String>();
	private HashMap<String, String>pranListFreezeMon1=new HashMap<String,String>();
	private HashMap<String, String>pranListFreezeMon2=new HashMap<String,String>();
	//PRANs seen per contribution type in Z uploads
	private HashMap<String, String>pranListReg=new HashMap<String,String>();
	/**
	 * With pranListReg, these hold PRANs accepted in Z uploads with type A (this map) and type 0
	 * (the next); a PRAN that later arrives as UT1 is checked against all three.
	 */
	private HashMap<String, String>pranListArr=new HashMap<String,String>();
	private HashMap<String, String>pranListAdhoc=new HashMap<String,String>();
	/**
	 * Filled during tokenising, one entry per record in file order: the contribution type, the raw
	 * total field and the raw PRAN field. Entries are added before any validation runs, so records
	 * that later fail still appear in them.
	 */
	private ArrayList<String> contrTypeList= new ArrayList<String>();
	private ArrayList<String> totalContrAmt= new ArrayList<String>();
	private ArrayList<String> pransList= new ArrayList<String>();

	private boolean invalidDecimalAtSD =false;
	/**
	 * Set when a present month fails a check; the year check then skips its future-month
	 * comparison. This method never clears it, so once set it stays set for every later record of
	 * the instance.
	 */
	private boolean invalidMonth=false;
	/**
	 * Rule switches chosen from the upload mode after tokenising; each one turns on a zero-amount
	 * rule, an allowed-type list, the month and year rules or the remarks rules. They are only
	 * ever set to true, so a flag switched on by one record stays on for every later record
	 * handled by this instance.
	 */
	private boolean totGovtContrFlag=false;
	private boolean tier1SelfContFlag=false;
	private boolean arrRegFlag=false;
	private boolean arrRegAdhFlag=false;
	private boolean arrRegAdhUT1UT2Flag=false;
	private boolean uosTier2Flag=false;
	private boolean monYearFlag=false;
	private boolean remarksFlag=false;
	int uniquePranCount=0;

	/**
	 * Running totals of field 10 per contribution type, in order C, A, 0, U, T, UM1, UM2, UT1 and
	 * UT2 across these fields, summed as BigDecimal so decimal amounts add without rounding; all
	 * are copied to objReadSD at the end of each call.
	 */
	BigDecimal totalContrAmtRegAmt= new BigDecimal(0);
	BigDecimal totalContrAmtArrAmt= new BigDecimal(0);
	BigDecimal totalContrAmtMiscAmt= new BigDecimal(0);
	BigDecimal totalContrAmtT1Amt= new BigDecimal(0);

	BigDecimal totalContrAmtT2Amt= new BigDecimal(0);

	BigDecimal totalContrAmtUM1Amt= new BigDecimal(0);

	BigDecimal totalContrAmtUM2Amt= new BigDecimal(0);




	BigDecimal totalContrAmtUT1Amt= new BigDecimal(0);
	BigDecimal totalContrAmtUT2Amt= new BigDecimal(0);


	/**
	 * amt carries the field 10 text to the field 11 case of the same record, because an amount can
	 * only be added to a per-type total once the type is known; pran likewise carries field 6 into
	 * the combo key.
	 */
	private String amt=null;
	private String pran=null;


	/**
	 * One PRAN^type string per record, for instance a PRAN followed by "^C", handed to objReadSD
	 * through setComboList.
	 */
	ArrayList<String> combo=new ArrayList<String>();

	/**
	 * Record counts per contribution type, incremented alongside the matching totals and copied to
	 * objReadSD with them.
	 */
	int recordCountC=0;
	int recordCount0=0;
	int recordCountA=0;
	int recordCountT1=0;
	int recordCountT2=0;
	int recordCountUT1=0;
	int recordCountUT2=0;
	int recordCountUM1=0;
	int recordCountUM2=0;


	 /**
	  * Tokenises sdRecord into the member fields and objReadSD, sets field labels and rule flags
	  * from objReadSD.uploadBy, and then, only when the record has exactly 14 carets, runs the
	  * field checks in field order followed by the cross-record duplicate and conflict checks.
	  * lineCount is the physical line number that field 1 must equal. A utilityLevel equal to
	  * Hash.LEGACYDATA turns off the 202031 zero checks on both tier 1 amounts and the type 1
	  * non-zero check on tier 1 self. Totals and lists reach objReadSD whatever the outcome.
	  */
	 void sdFieldValidator(SubContrFileFormatValidator objReadSD, int lineCount, String sdRecord, ArrayList<PAOContrErrorFileVO> listErrorVO,
			PAOSubDetailVO objPaoSubDtlbean, int utilityLevel){

		// fieldFound marks a token to be stored in the current field; carretFound remembers that
		// the previous token was a caret, which is how an empty field between two carets is
		// detected.
		boolean fieldFound = false;
		boolean carretFound = false;
		int caretCounter = 0;

		// 1-based index of the next field to fill; it moves on after each stored token.
		int localFieldCountSD = 1;

		// Cleared first so that a line number or record type missing from this record does not
		// show the previous record's value.
		objReadSD.lineNo="";
		objReadSD.recType="";


		ArrayList<String> warnings= new ArrayList<String>();

		int duplicateCount=0;
		String value = null;

		// Returning the delimiters as tokens lets the loop count carets and see empty fields.
		// Example: "5^SD^^" gives the tokens 5, ^, SD, ^, ^; 5 and SD fill fields 1 and 2, and the
		// second caret in a row is stored as field 3 with the value "^".
		StringTokenizer StrTokenizerSD = new StringTokenizer(sdRecord,"^",true);
		while(StrTokenizerSD.hasMoreTokens()){

			value = StrTokenizerSD.nextToken();
			fieldFound = false;

			// A caret straight after another caret stands for an empty field, and a blank token is
			// kept as a field value too.
			if((value.equals("^") && carretFound) || value.trim().length() == 0){
				fieldFound = true;
			}

			if(value.equals("^")){
				carretFound=true;
				// A record that starts with a caret has an empty first field: lineNo stays empty
				// and filling moves on to field 2, so the caret total is still 14 for a full
				// record.
				if(caretCounter==0 && localFieldCountSD ==1){
					objReadSD.lineNo="";
					localFieldCountSD ++;
				}
				caretCounter = caretCounter + 1;
			}
			else{
				carretFound = false;
				fieldFound = true;
			}
			// The caret is counted before this break, so a sixteenth field or a trailing caret
			// after field 15 brings caretCounter to 15 and fails the 14-caret check below.
			if(localFieldCountSD > 15){
				break;
			}
			else if(fieldFound){
				switch(localFieldCountSD){

				case 1:
					objReadSD.lineNo = value;
					break;
				case 2:
					objReadSD.recType = value;
					break;
				case 3:
					objReadSD.batchNo = value;
					break;
				case 4:
					ddoSerialNumberInSD = value;
					break;
				case 5:
					sdSerialNo = value;
					break;


				// The PRAN is recorded in pransList and kept in pran before any PRAN validation
				// runs.
				case 6:subscriberPRAN = value;
				pransList.add(subscriberPRAN);

				pran=subscriberPRAN;

				break;

				case 7:objReadSD.tierOneGovtContribution = value;
				break;
				case 8:objReadSD.tierOneSelfContribution = value;
				break;
				case 9:tierTwoSelfContributionOfSD = value;
				break;
				// The raw total is stored now but added to a per-type total only when field 11 is
				// read.
				case 10:totalOfContributionsInSD = value;
				totalContrAmt.add(totalOfContributionsInSD);
				//For totalcontribution amount calculation
				amt = totalOfContributionsInSD;

				break;
				case 11:
					contributionType = value;

				//PRAN-Contribution Type combination
				combo.add((pran)+"^"+(contributionType));
				contrTypeList.add(contributionType);
				// A true result from isDecimalNumber is treated in this class as rejection, since
				// the amount checks below raise 204002 on it, so a total it rejects adds zero
				// while the record is still counted. Types are matched ignoring case here, unlike
				// the exact matches in the checks below.
				BigDecimal amount = CommonValidation.isDecimalNumber(amt) ? new BigDecimal(0) : new BigDecimal(amt);

				// A type outside these nine still goes into combo and contrTypeList but into no
				// total or count.
				if(contributionType.equalsIgnoreCase("C"))
				{
					totalContrAmtRegAmt = totalContrAmtRegAmt.add(amount);
					recordCountC++;
				}

				else if(contributionType.equalsIgnoreCase("A"))
				{
					totalContrAmtArrAmt = totalContrAmtArrAmt.add(amount);
					recordCountA++;
				}
				else if(contributionType.equalsIgnoreCase("0"))
				{
					totalContrAmtMiscAmt = totalContrAmtMiscAmt.add(amount);
					recordCount0++;
				}
				else if(contributionType.equalsIgnoreCase("U"))
				{
					totalContrAmtT1Amt = totalContrAmtT1Amt.add(amount);
					recordCountT1++;
				}
				else if(contributionType.equalsIgnoreCase("T"))
				{	
					totalContrAmtT2Amt = totalContrAmtT2Amt.add(amount);
					recordCountT2++;
				}
				else if(contributionType.equalsIgnoreCase("UM1"))
				{
					totalContrAmtUM1Amt = totalContrAmtUM1Amt.add(amount);
					recordCountUM1++;
				}
				else if(contributionType.equalsIgnoreCase("UM2"))
				{
					totalContrAmtUM2Amt = totalContrAmtUM2Amt.add(amount);
					recordCountUM2++;
				}
				else if(contributionType.equalsIgnoreCase("UT1"))
				{
					totalContrAmtUT1Amt = totalContrAmtUT1Amt.add(amount);
					recordCountUT1++;
				}
				else if(contributionType.equalsIgnoreCase("UT2"))
				{
					totalContrAmtUT2Amt = totalContrAmtUT2Amt.add(amount);
					recordCountUT2++;
				}
				break;
				case 12:
					contributionmonth = value;
				break;
				case 13:
					contributionYear = value;
				break;
				case 14:
					remarks = value;
				break;
				case 15:
					sdRecordHash = value;
				break;
				default:
					break;
				}
				localFieldCountSD ++;
			}
		}


		// Each branch picks the labels used in error entries for fields 4, 7, 8, 12, 13 and 14
		// from FvuConstants.PAO_SD_FIELD and turns on rule flags; an uploadBy matching none of the
		// five modes changes no label and sets no flag.
		if(objReadSD.uploadBy.equals("U"))
		{
			objReadSD.PAO_SD_FIELD_4=FvuConstants.PAO_SD_FIELD[16];
			objReadSD.PAO_SD_FIELD_8=FvuConstants.PAO_SD_FIELD[18];
			objReadSD.PAO_SD_FIELD_12=FvuConstants.PAO_SD_FIELD[19];


			objReadSD.PAO_SD_FIELD_13=FvuConstants.PAO_SD_FIELD[20];

			// In U uploads type 1 takes the same field 7 and 14 labels as the P, K and O modes and
			// also turns on the government-zero, month and year, and remarks rules; other types
			// get the U-specific labels.
			if("1".equals(contributionType))
			{
				objReadSD.PAO_SD_FIELD_7=FvuConstants.PAO_SD_FIELD[7];
				objReadSD.PAO_SD_FIELD_14=FvuConstants.PAO_SD_FIELD[14];
				totGovtContrFlag=true;
				monYearFlag=true;
				remarksFlag=true;
			}
			else 
			{
				objReadSD.PAO_SD_FIELD_7=FvuConstants.PAO_SD_FIELD[17];
				objReadSD.PAO_SD_FIELD_14=FvuConstants.PAO_SD_FIELD[21];
			}
			// Every U record turns on the tier 1 self rules and the U allowed-type list, whatever
			// its type.
			tier1SelfContFlag=true;
			uosTier2Flag=true;
		}
		else if(objReadSD.uploadBy.equals("P"))
		{
			objReadSD.PAO_SD_FIELD_4=FvuConstants.PAO_SD_FIELD[4];

			objReadSD.PAO_SD_FIELD_7=FvuConstants.PAO_SD_FIELD[7];
			objReadSD.PAO_SD_FIELD_8=FvuConstants.PAO_SD_FIELD[8];


			objReadSD.PAO_SD_FIELD_12=FvuConstants.PAO_SD_FIELD[12];
			objReadSD.PAO_SD_FIELD_13=FvuConstants.PAO_SD_FIELD[13];

			objReadSD.PAO_SD_FIELD_14=FvuConstants.PAO_SD_FIELD[14];

			totGovtContrFlag=true;
			tier1SelfContFlag=true;
			arrRegFlag=true;
			monYearFlag=true;
			remarksFlag=true;
		}
		else if(objReadSD.uploadBy.equals("K"))
		{
			// K uploads take the P labels but do not set totGovtContrFlag or tier1SelfContFlag;
			// instead their two tier 1 amounts fall under the equality rule further down.
			objReadSD.PAO_SD_FIELD_4=FvuConstants.PAO_SD_FIELD[4];

			objReadSD.PAO_SD_FIELD_7=FvuConstants.PAO_SD_FIELD[7];

			objReadSD.PAO_SD_FIELD_8=FvuConstants.PAO_SD_FIELD[8];


			objReadSD.PAO_SD_FIELD_12=FvuConstants.PAO_SD_FIELD[12];
			objReadSD.PAO_SD_FIELD_13=FvuConstants.PAO_SD_FIELD[13];
			objReadSD.PAO_SD_FIELD_14=FvuConstants.PAO_SD_FIELD[14];


			arrRegFlag=true;
			monYearFlag=true;
			remarksFlag=true;
		}
		else if(objReadSD.uploadBy.equals("O"))
		{
			objReadSD.PAO_SD_FIELD_4=FvuConstants.PAO_SD_FIELD[22];
			objReadSD.PAO_SD_FIELD_7=FvuConstants.PAO_SD_FIELD[7];
			objReadSD.PAO_SD_FIELD_8=FvuConstants.PAO_SD_FIELD[8];

			objReadSD.PAO_SD_FIELD_12=FvuConstants.PAO_SD_FIELD[12];
			objReadSD.PAO_SD_FIELD_13=FvuConstants.PAO_SD_FIELD[13];

			objReadSD.PAO_SD_FIELD_14=FvuConstants.PAO_SD_FIELD[14];

			totGovtContrFlag=true;
			tier1SelfContFlag=true;
			arrRegFlag=true;
			monYearFlag=true;
			remarksFlag=true;
		}
		else if(objReadSD.uploadBy.equals("Z"))
		{

			// Z uploads turn on the wider allowed-type list (A, C, 0, UT1, UT2) and take the field
			// 7 and 8 labels that U uploads use.
			objReadSD.PAO_SD_FIELD_4=FvuConstants.PAO_SD_FIELD[23];
			objReadSD.PAO_SD_FIELD_7=FvuConstants.PAO_SD_FIELD[17];
			objReadSD.PAO_SD_FIELD_8=FvuConstants.PAO_SD_FIELD[18];
			objReadSD.PAO_SD_FIELD_12=FvuConstants.PAO_SD_FIELD[12];
			objReadSD.PAO_SD_FIELD_13=FvuConstants.PAO_SD_FIELD[13];

			objReadSD.PAO_SD_FIELD_14=FvuConstants.PAO_SD_FIELD[14];

			arrRegAdhUT1UT2Flag=true;
			monYearFlag=true;
			remarksFlag=true;
		}


		// Fifteen fields need exactly 14 separators. Otherwise one 204000 entry is added and every
		// field check below is skipped, while the totals gathered during tokenising still reach
		// objReadSD.
		if(caretCounter!=14){
			objReadSD.invalidSdCaretCount = true;

			listErrorVO.add(new PAOContrErrorFileVO("-",204000,"Subscriber Detail Record",objReadSD.ddoSerialNo,"-","-",objReadSD.lineNo+"","-"));
		}

		if(!objReadSD.invalidSdCaretCount){


			//PAO_SD_LINE_NO

			if(objReadSD.lineNo.equals(FvuConstants.FIELD_NULL) || objReadSD.lineNo.equals("^")){

					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[1],204001,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));

				// Entries added after this point for the record show "-" as their line number.
				objReadSD.lineNo ="-";
			}

			else{


				// The line number must be at most 9 characters, contain no inner spaces, pass the
				// integer check and equal lineCount, giving 204005, 204003, 204002 or 204004 in
				// that order of testing.
				if(objReadSD.lineNo.trim().length()>9 || objReadSD.lineNo.length()>9)
				{

					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[1],204005,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else if(objReadSD.lineNo.length()<=9){
				// The inner-space-trimmed copy is compared with the original to detect spaces
				// inside the number; a difference gives 204003.
				String sdLineNum=CommonValidation.trimInnerSpaces(objReadSD.lineNo);
				if(CommonValidation.isInt(sdLineNum)){

					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[1],204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else if(!sdLineNum.equals(objReadSD.lineNo)){

					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[1],204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));

				}

				else{

					// Compared with the caller's physical line count; for example, with lineCount
					// 7 a field of 8 gives 204004.
					if(Integer.parseInt(objReadSD.lineNo.trim())!=lineCount){

						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[1],204004,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));


					}

				}

			}

			}


			//PAO_SD_RECORD_TYPE
			if(objReadSD.recType.equals(FvuConstants.FIELD_NULL) || objReadSD.recType.equals("^")){

				listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[2],204001,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
			}

			else{
				// The record type must be exactly SD, with no case folding or trimming.
				if(!objReadSD.recType.equals("SD")){

					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[2],204006,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));

				}
			}

			//Batch no
			if(objReadSD.batchNo.equals(FvuConstants.FIELD_NULL) || objReadSD.batchNo.equals("^")){
				listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[3],204001,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
			}

			else{


				if(objReadSD.batchNo.trim().length()>9 || objReadSD.batchNo.length()>9)
				{

					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[3],204005,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else if(objReadSD.batchNo.length()<=9){

				String sdBatchNumber=CommonValidation.trimInnerSpaces(objReadSD.batchNo);
				if(CommonValidation.isInt(sdBatchNumber)){

					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[3],204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else if(!sdBatchNumber.equals(objReadSD.batchNo)){

					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[3],204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}

				else{


					// Batch number must parse to 1 on every SD record; any other value gives
					// 204007.
					if(Integer.parseInt(objReadSD.batchNo.trim())!=1){

						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[3],204007,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));

					}

				}

			}

			}

			//PAO_SD_DDO_SERIAL_NO
			if(!objReadSD.inValidfirstDDOSerialNo)
			{

			// The whole DDO serial check is skipped while objReadSD.inValidfirstDDOSerialNo is
			// set.
			if(ddoSerialNumberInSD.equals(FvuConstants.FIELD_NULL) || ddoSerialNumberInSD.equals("^")){
				listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4,204001,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
			}


			 if(!(ddoSerialNumberInSD.equals(FvuConstants.FIELD_NULL) || ddoSerialNumberInSD.equals("^")))
				{

				// An over-long value is reported but still goes through the checks below, so it
				// can collect more than one entry.
				if(ddoSerialNumberInSD.trim().length()>9 || ddoSerialNumberInSD.length()>9)
					{
						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4,204005,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}

		String ddoSerialNumInSd=CommonValidation.trimInnerSpaces(ddoSerialNumberInSD);
		if(CommonValidation.isInt(ddoSerialNumInSd)){
		listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4,204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
		}
		else if(!ddoSerialNumInSd.equals(ddoSerialNumberInSD)){
		listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4,204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
		}

	else
	{
		// Leading or trailing spaces give 204003 even when the digits are correct.
		if((ddoSerialNumberInSD.trim().length()!=ddoSerialNumberInSD.length()))
			{
				listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4,204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));


					}



			else if(!objReadSD.invalidDdoCaretCount)
			{
		// Compared as integers with the serial number of the enclosing DDO record, and only when
		// that record's caret count was valid. The error code is formed by putting sectorCategory
		// in front of 204018 and parsing, so a sectorCategory of 2 gives 2204018.
		if(Integer.parseInt(ddoSerialNumInSd.trim())!=Integer.parseInt(objReadSD.ddoSerialNo.trim()))
		{
					listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4,Integer.parseInt(objReadSD.sectorCategory+"204018"+""),"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
		}
			}

			}
				}
			}


			//PAO_SD_SERIAL_NO

			if(sdSerialNo.equals(FvuConstants.FIELD_NULL) || sdSerialNo.equals("^")){
				// An absent or malformed serial both switches off later sequence checks and moves
				// previousSDSrNo up by one, to the number this record would have had.
				inValidfirstSerialNo=true;
				listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5],204001,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				previousSDSrNo=previousSDSrNo+1;
			}

			else{


				if(sdSerialNo.trim().length()>9 || sdSerialNo.length()>9)
				{
					inValidfirstSerialNo=true;
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5],204005,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					previousSDSrNo=previousSDSrNo+1;
				}
				else if(CommonValidation.isInt(sdSerialNo)){
					inValidfirstSerialNo=true;
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5],204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					previousSDSrNo=previousSDSrNo+1;
				}


				else if(!(sdSerialNo.trim().length()==sdSerialNo.length())){
					inValidfirstSerialNo=true;
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5],204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					previousSDSrNo=previousSDSrNo+1;
				}

				else if(Integer.parseInt(sdSerialNo.trim())<1){
					inValidfirstSerialNo=true;
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5],204008,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));


				}

				else if(objReadSD.totalNoOfSDRead==1){  //the first SD record must have serial number 1

					// Only the first SD record, as counted on objReadSD, seeds previousSDSrNo, and
					// only when its serial is 1.
					firstSDSrNo=Integer.parseInt(sdSerialNo.trim());
					if(firstSDSrNo!=1){
						inValidfirstSerialNo=true;
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5],204008,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}

					else{
						previousSDSrNo=Integer.parseInt(sdSerialNo.trim());
					}

				}

				else if((objReadSD.totalNoOfSDRead>1)){

					// Once any serial has been invalid, sequence checking is off for all later
					// records of this instance.
					if(inValidfirstSerialNo || objReadSD.invalidSdCaretCount){
					}
					else{
						// Example: previous 3 and current 5 give 204004 and previous becomes 5, so
						// a following 6 passes.
						if(Integer.parseInt(sdSerialNo.trim())!=previousSDSrNo+1){
							listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5],204004,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
							previousSDSrNo=Integer.parseInt(sdSerialNo.trim());
						}
						else{
							previousSDSrNo=Integer.parseInt(sdSerialNo.trim());
						}
					}

				}

			}

			//Subscribers PRAN
			if(subscriberPRAN.equals(FvuConstants.FIELD_NULL) || subscriberPRAN.equals("^")){
				listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[6],204001,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
			}

			else{

				// A PRAN must be exactly 12 characters with no surrounding spaces; it must then
				// pass the integer check, be non-zero and satisfy NCRMod11Algorithm.isValidNumber,
				// each failure giving 204002, while any other length gives 204013.
				if(subscriberPRAN.trim().length()==12 && subscriberPRAN.length()==12)
				{
				if(CommonValidation.isInt(subscriberPRAN)){
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[6],204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else if(Long.parseLong(subscriberPRAN)==0){
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[6],204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else if(!(NCRMod11Algorithm.isValidNumber(subscriberPRAN))){
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[6],204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
			}
				else
				{
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[6],204013,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
			}

			//Tier 1 government Contribution

			if(objReadSD.tierOneGovtContribution.equals(FvuConstants.FIELD_NULL) || objReadSD.tierOneGovtContribution.equals("^"))
			{
				// inValidContributionAmt on objReadSD marks a failed tier 1 amount, which later
				// stops the total-versus-sum comparison from parsing it.
				objReadSD.inValidContributionAmt=true;
				listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,204001,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
			}
			else
			{
				// Amounts are limited to 21 characters, and tabs are tested before the number
				// format so that they are reported as 204003.
				if( objReadSD.tierOneGovtContribution.trim().length()>21 || objReadSD.tierOneGovtContribution.length()>21)
				{
					objReadSD.inValidContributionAmt=true;
					listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,204005,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else
				{
					if(CommonValidation.checkTabSpaces(objReadSD.tierOneGovtContribution))
					{
						objReadSD.inValidContributionAmt=true;
						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(CommonValidation.isDecimalNumber(objReadSD.tierOneGovtContribution))
					{
						objReadSD.inValidContributionAmt=true;
						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(objReadSD.tierOneGovtContribution.trim().length()!=objReadSD.tierOneGovtContribution.length())
					{
						objReadSD.inValidContributionAmt=true;
						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}

					else
					{

						// With non-legacy data and the government-zero rule on, a zero amount
						// gives 202031. The U branch's second zero test can therefore fire only
						// for legacy data, where it reports 204025 instead.
						if( (utilityLevel!=Hash.LEGACYDATA && totGovtContrFlag && Double.parseDouble(objReadSD.tierOneGovtContribution)==0) )
						{
							objReadSD.inValidContributionAmt=true;
							listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,202031,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
						}

						else if(objReadSD.uploadBy.equals("U"))
						{
							// In U uploads a type T record must carry zero government
							// contribution.
							if(contributionType.equals("T") && Double.parseDouble(objReadSD.tierOneGovtContribution)!=0)
							{
								objReadSD.inValidContributionAmt=true;
								listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,204025,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
							}

							else if(totGovtContrFlag && Double.parseDouble(objReadSD.tierOneGovtContribution)==0)
							{	
								objReadSD.inValidContributionAmt=true;
								listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,204025,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
							}
							else
								objPaoSubDtlbean.setTierOneGovtContribution(objReadSD.tierOneGovtContribution.trim());

						}
						else
							objPaoSubDtlbean.setTierOneGovtContribution(objReadSD.tierOneGovtContribution.trim());
					}
				}
			}




			if(objReadSD.tierOneSelfContribution.equals(FvuConstants.FIELD_NULL) || objReadSD.tierOneSelfContribution.equals("^"))
			{
				objReadSD.inValidContributionAmt=true;
				listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8,204001,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
			}
			else
			{
				if( objReadSD.tierOneSelfContribution.trim().length()>21 || objReadSD.tierOneSelfContribution.length()>21)
				{
					objReadSD.inValidContributionAmt=true;
				listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8,204005,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else
				{
					if(CommonValidation.checkTabSpaces(objReadSD.tierOneSelfContribution))
					{
						objReadSD.inValidContributionAmt=true;
					listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8,204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
					else if(CommonValidation.isDecimalNumber(objReadSD.tierOneSelfContribution))
					{
						objReadSD.inValidContributionAmt=true;
				listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8,204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
			}
					else if(objReadSD.tierOneSelfContribution.trim().length()!=objReadSD.tierOneSelfContribution.length())
				{
						objReadSD.inValidContributionAmt=true;
					listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8,204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}

				else
				{
					// For non-legacy data with the self rule on, type 1 must carry zero self
					// contribution (205007) and every other type a non-zero one (202031). Example:
					// type U with 0 gives 202031, type 1 with 250 gives 205007. Only a value
					// passing all checks is stored on the bean.
					if(((utilityLevel!=Hash.LEGACYDATA && tier1SelfContFlag && !contributionType.equals("1")) && Double.parseDouble(objReadSD.tierOneSelfContribution)==0))
				{
					objReadSD.inValidContributionAmt=true;
						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8,202031,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}

					else if((utilityLevel!=Hash.LEGACYDATA && tier1SelfContFlag && contributionType.equals("1")) && Double.parseDouble(objReadSD.tierOneSelfContribution)!=0)
				{
						objReadSD.inValidContributionAmt=true;
					listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8,205007,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}

				else
							objPaoSubDtlbean.setTierOneSelfContribution(objReadSD.tierOneSelfContribution.trim());
					}
				}
			}


			// In K uploads, when both tier 1 amounts read as numbers above zero they must be
			// equal: 500 and 500 pass, 500 and 400 give 204026 against the field 7 label, and a
			// zero on either side skips the rule. Short-circuiting keeps parseDouble away from
			// values isDecimalNumber rejected.
			if(objReadSD.uploadBy.equals("K") && !CommonValidation.isDecimalNumber(objReadSD.tierOneGovtContribution) && !CommonValidation.isDecimalNumber(objReadSD.tierOneSelfContribution)
					&& Double.parseDouble(objReadSD.tierOneGovtContribution) > 0.0 && Double.parseDouble(objReadSD.tierOneSelfContribution) > 0.0
					&& Double.parseDouble(objReadSD.tierOneGovtContribution)!=Double.parseDouble(objReadSD.tierOneSelfContribution))
			{
				objReadSD.inValidContributionAmt=true;
				listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,204026,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
			}

			//Tier 2 self contribution in subscriber detail record
			if(!objReadSD.uploadBy.equals("Z"))
			{
				// Outside Z uploads field 9 must be empty; any value gives 204017.
				if(!(tierTwoSelfContributionOfSD.equals(FvuConstants.FIELD_NULL) || tierTwoSelfContributionOfSD.equals("^")))
				{
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[9],204017,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
			}
			else if(objReadSD.uploadBy.equals("Z"))
			{
				//For Z uploads this field, when given, must be a 17 digit number starting with 12 and carrying a valid AIN
				if(!(tierTwoSelfContributionOfSD.equals(FvuConstants.FIELD_NULL) || tierTwoSelfContributionOfSD.equals("^")))
				{
					// Errors here use the PAO_SD_FIELD[21] label, not the field 9 label. For a
					// 17-character value, substring(2, 9) passes the seven characters after the
					// leading 12 to validateAIN, and the last eight characters get no further
					// check here; any other length gives 204023.
					if(CommonValidation.checkTabSpaces(tierTwoSelfContributionOfSD))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[21],204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if((tierTwoSelfContributionOfSD.trim()).equals(""))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[21],204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(CommonValidation.isInt(tierTwoSelfContributionOfSD))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[21],204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(tierTwoSelfContributionOfSD.trim().length()==17 && tierTwoSelfContributionOfSD.length()==17)
					{
						if(Long.parseLong(tierTwoSelfContributionOfSD.trim())==0)
						{
							listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[21],204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
						}
						else if(!(tierTwoSelfContributionOfSD.substring(0, 2)).equals("12"))
						{
							listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[21],204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
						}
						else if(!CommonValidation.validateAIN(tierTwoSelfContributionOfSD.substring(2, 9)))
						{
							listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[21],204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
						}
					}
					else
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[21],204023,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
				}
			}

			// These stay null unless both tier 1 amounts were valid and the total passed its own
			// checks.
			BigDecimal tierOneSDAmountGovt=null;
			BigDecimal tierOneSDAmountSelf=null;
			BigDecimal totalAmountInSDRecord=null;

			//Total Of Contribution in subscriber detail record
			if(totalOfContributionsInSD.equals(FvuConstants.FIELD_NULL) || totalOfContributionsInSD.equals("^")){
				listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10],204001,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
			}
			else{
				if(totalOfContributionsInSD.trim().length()>21 || totalOfContributionsInSD.length()>21)
				{
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10],204005,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}

				else if(CommonValidation.checkTabSpaces(totalOfContributionsInSD))
				{
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10],204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}

				else if(CommonValidation.isDecimalNumber(totalOfContributionsInSD))
				{
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10],204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}

				else if(totalOfContributionsInSD.trim().length()!=totalOfContributionsInSD.length()){
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10],204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}

				else if(new BigDecimal(totalOfContributionsInSD).compareTo(new BigDecimal(0))==0)
				{
					// compareTo ignores scale, so 0, 0.0 and 0.00 all count as zero and give
					// 202031.
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10],202031,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else{
					BigDecimal totalAmount=new BigDecimal(totalOfContributionsInSD);
					// The sum check runs only when both tier 1 amounts passed. BigDecimal.equals
					// also compares scale, so the total must carry the same number of decimals as
					// the sum: 60.00 plus 40.00 gives 100.00, which matches a total of 100.00 but
					// not 100. The error code is 204016 prefixed with sectorCategory.
					if(!objReadSD.inValidContributionAmt)
					{
						tierOneSDAmountGovt =new BigDecimal(objReadSD.tierOneGovtContribution.trim());
						tierOneSDAmountSelf=new BigDecimal(objReadSD.tierOneSelfContribution.trim());
						totalAmountInSDRecord=tierOneSDAmountGovt.add(tierOneSDAmountSelf);

						if(!totalAmount.equals(totalAmountInSDRecord)){
							listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10],Integer.parseInt(objReadSD.sectorCategory+"204016"+""),"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
						}
					}
				}
			}
			//Contribution Type
			if(contributionType.equals(FvuConstants.FIELD_NULL) || contributionType.equals("^")){
				listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204001,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
			}
			else
			{
				// Only the first switched-on flag in this chain is applied: P, K and O allow A or
				// C; Z allows A, C, 0, UT1 or UT2; U allows U, T, 1, UT1, UT2, UM1 or UM2.
				// Matching is exact, so a lower-case c fails here though it was tallied as C.
				if(arrRegFlag && !(contributionType.equals("A") || contributionType.equals("C")))
				{
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],Integer.parseInt(objReadSD.sectorCategory+"204009"+""),"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else if(arrRegAdhUT1UT2Flag && !(contributionType.equals("A") || contributionType.equals("C") || contributionType.equals("0") || contributionType.equals("UT1") || contributionType.equals("UT2")))
				{
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],Integer.parseInt(objReadSD.sectorCategory+"204009"+""),"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else if(uosTier2Flag && !(contributionType.equals("U") || contributionType.equals("T") || contributionType.equals("1") || contributionType.equals("UT1") || 
							contributionType.equals("UT2") || contributionType.equals("UM1") || contributionType.equals("UM2") ))
				{
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],Integer.parseInt(objReadSD.sectorCategory+"204009"+""),"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
			}

			if(contributionType.equals(FvuConstants.FIELD_NULL) || contributionType.equals("^"))
			{
				listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204001,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
			}

			// In U uploads types UT1, UT2, UM1 and UM2 must carry zero government contribution;
			// the entry uses the PAO_SD_FIELD[17] label and 204027 prefixed with sectorCategory.
			if((objReadSD.uploadBy.equals("U") && (contributionType.equals("UT1") ||
					contributionType.equals("UT2") || contributionType.equals("UM1") || contributionType.equals("UM2"))) && !CommonValidation.isDecimalNumber(objReadSD.tierOneGovtContribution) && (Double.parseDouble(objReadSD.tierOneGovtContribution)!=0))
			{
				objReadSD.inValidContributionAmt=true;
				listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[17],Integer.parseInt(objReadSD.sectorCategory+"204027"+""),"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));

			}


			//Contribution Month
			if(monYearFlag && contributionType.equals("C") && (contributionmonth.equals(FvuConstants.FIELD_NULL) || contributionmonth.equals("^"))){
				// Type C needs a month when the month and year rules are on, while types A and 1
				// may leave it empty.
				invalidMonth=true;
				listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12,204001,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
			}
			if(monYearFlag && (contributionType.equals("A") || contributionType.equals("1")) && !contributionmonth.equals(FvuConstants.FIELD_NULL))
			{
				contributionmonth.equals("^");
			}

			// U uploads with type U or T must leave month, and below year, empty; any value gives
			// 204017.
			if((objReadSD.uploadBy.equals("U") && (contributionType.equals("U") || contributionType.equals("T"))) && (!(contributionmonth.equals(FvuConstants.FIELD_NULL) || contributionmonth.equals("^"))))
			{
				invalidMonth=true;
				listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12,204017,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
			}


			// A present month must be exactly two characters without spaces and between 01 and 12:
			// 5 gives 204010 and 13 gives 204019.
			if(monYearFlag && (!(contributionmonth.equals(FvuConstants.FIELD_NULL) || contributionmonth.equals("^"))))
			{
				if(contributionmonth.trim().length()!=contributionmonth.length())
				{
					invalidMonth=true;
					listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12,204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else if(contributionmonth.trim().length()==2 && contributionmonth.length()==2){
					if(CommonValidation.isInt(contributionmonth)){
						invalidMonth=true;
						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12,204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}

					else if(!(Integer.parseInt(contributionmonth)>=1 && Integer.parseInt(contributionmonth)<=12))
					{
						invalidMonth=true;

						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12,204019,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
				}
				else
				{
					invalidMonth=true;
					listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12,204010,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
			}


			//Contribution Year

			if(monYearFlag && (contributionType.equals("C") || contributionType.equals("1")) && (contributionYear.equals(FvuConstants.FIELD_NULL) || contributionYear.equals("^"))){
				// Types C and 1 need a year when the month and year rules are on.
				listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,204001,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
			}
			if(monYearFlag && contributionType.equals("A") && (!(contributionYear.equals(FvuConstants.FIELD_NULL))))
			{
				contributionYear.equals("^");
			}
			if((objReadSD.uploadBy.equals("U") && (contributionType.equals("U") || contributionType.equals("T"))) && (!(contributionYear.equals(FvuConstants.FIELD_NULL) || contributionYear.equals("^"))))
			{
				listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,204017,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
			}

			// A present year must be four characters without spaces and pass the integer check,
			// else 204003, 204011 or 204002.
			if(monYearFlag && (!(contributionYear.equals(FvuConstants.FIELD_NULL) || contributionYear.equals("^"))))
			{
				if(contributionYear.trim().length()!=contributionYear.length())
				{

					listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else if(contributionYear.trim().length()==4 && contributionYear.length()==4){
					if(CommonValidation.isInt(contributionYear)){

						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));

					}
					else{


						// Current year and month come from the system clock at check time;
						// Calendar.MONTH counts from 0, hence the +1 below.
						Calendar cal = new GregorianCalendar();
						cal.setLenient(false);

						int currentYear = cal.get(Calendar.YEAR);
						int yearOfContribution = Integer.parseInt(contributionYear);
						int currentMonth = cal.get(Calendar.MONTH);
						// For a current-year contribution with a valid month, a later month than
						// the current one gives 204022 against the month label; for example, when
						// the clock is in June, 07 fails and 06 passes.
						if(yearOfContribution==currentYear && !invalidMonth && !(contributionmonth.equals(FvuConstants.FIELD_NULL) || contributionmonth.equals("^"))){
							int monthOfContribution = Integer.parseInt(contributionmonth);
							if(monthOfContribution>currentMonth+1){
								listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12,204022,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
							}
						}

						else if(yearOfContribution < (currentYear-10)){


							// Years more than ten before the current one give 204015, with the
							// earliest accepted year appended as errorCodeStr; a year exactly ten
							// back is accepted, and any year after the current one gives 204020.
							PAOContrErrorFileVO paoContrErrorVO = new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,204015,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-");
							paoContrErrorVO.setErrorCodeStr(" "+(currentYear-10));
							listErrorVO.add(paoContrErrorVO);
						}
						else if(yearOfContribution > (currentYear))
						{

							listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,204020,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
						}

					}
				}
				else
				{

				listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,204011,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
			}


			//Remarks

			if(remarksFlag && contributionType.equals("C"))
			{
				// For type C the remarks field is optional; when given it must have no tabs, be at
				// most 75 characters and not be blank.
				if(remarks.equals(FvuConstants.FIELD_NULL) || remarks.equals("^")){

				}
				else
				{
					if(CommonValidation.checkTabSpaces(remarks))
					{

						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(remarks.trim().length()>75 || remarks.length()>75)
					{

						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204005,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else
						if(remarks.trim().equals("")){

					listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}

				}
			}

			else if(remarksFlag && (contributionType.equals("A") || contributionType.equals("1")))
			{
				// For types A and 1 remarks are required, with the same tab, length and blank
				// rules as for type C.
				if(remarks.equals(FvuConstants.FIELD_NULL) || remarks.equals("^"))
				{

					listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204001,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else
				{
					if(CommonValidation.checkTabSpaces(remarks))
					{

						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(remarks.trim().length()>75 || remarks.length()>75)
					{

						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204005,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else
						if(remarks.trim().equals("")){

					listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));

					}

				}
			}

			else if(objReadSD.uploadBy.equals("Z") && contributionType.equals("0"))
			{
				// Z uploads with type 0 also require remarks; remarksFlag is on for Z, so this
				// branch is reached for types other than C, A and 1.
				if(remarks.equals(FvuConstants.FIELD_NULL) || remarks.equals("^"))
				{

					listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204001,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else
				{
					if(CommonValidation.checkTabSpaces(remarks))
					{

						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(remarks.trim().length()>75 || remarks.length()>75)
					{

						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204005,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else
						if(remarks.trim().equals(""))
						{

						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));

					}

				}
			}

			else if(objReadSD.uploadBy.equals("U") && (contributionType.equals("U") || contributionType.equals("T")))
			{
				// U uploads with type U or T need a 17-character numeric remark starting with 12
				// whose characters at positions 2 to 8 equal the DDO record's ddoId; that
				// comparison is skipped when the DDO record had a caret-count or TAN problem, and
				// other lengths give 204023.
				if(remarks.equals(FvuConstants.FIELD_NULL) || remarks.equals("^"))
				{
					listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204001,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else
				{
					if(CommonValidation.checkTabSpaces(remarks))
					{

						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204003,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(remarks.trim().equals(""))
					{

						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}

					else if(CommonValidation.isInt(remarks))
					{

						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}					


					else if((remarks.trim().length()==17 && remarks.length()==17))
					{
						if(Long.parseLong(remarks.trim())==0)
						{
							listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
						}
						else if(!(remarks.substring(0, 2).equals("12")))
						{
							listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
						}
						else if((!objReadSD.invalidDdoCaretCount && !objReadSD.invalidTAN) && !(remarks.substring(2, 9).equals(objReadSD.ddoId)))
						{
							listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204002,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
						}		
					}

					else
					{
						
						listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204023,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}					
				}
			}

			//duplicate DDO id, PRAN, type, month and year combination
			if(((!objReadSD.uploadBy.equals("U") )  && contributionType.equals("C") && !objReadSD.invalidDdoCaretCount && !objReadSD.invalidTAN)){
				// ddoId and PRAN are joined without a separator, then type, month and year follow
				// with spaces. The first record with a key is accepted and each later one gets
				// 204014.
				String combineAll=objReadSD.ddoId+""+subscriberPRAN+" "+contributionType+" "+contributionmonth+" "+contributionYear;
				if(ddoIdPranContribMonthYearType.contains(combineAll)){
					listErrorVO.add(new PAOContrErrorFileVO("-",204014,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else{
					ddoIdPranContribMonthYearType.add(combineAll);
				}
			}

			//for ack id and PRAN  validation for duplicate record
			if((objReadSD.uploadBy.equals("U") && (contributionType.equals("U") || contributionType.equals("T"))))
			{
				// Remarks, PRAN and type are joined without separators, so a second U or T record
				// with the same remark and PRAN gets 204024.
				String combineAckIdPranTiertype=remarks+subscriberPRAN+contributionType;
				if(ackIdPranTierType.contains(combineAckIdPranTiertype))
				{
					listErrorVO.add(new PAOContrErrorFileVO("-",204024,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else
				{
					ackIdPranTierType.add(combineAckIdPranTiertype);
				}
			}
			if((objReadSD.uploadBy.equals("U") && (contributionType.equals("UT1")||contributionType.equals("UT2")||contributionType.equals("UM1")||contributionType.equals("UM2") )))
			{
				// Each PRAN may appear once per type among UT1, UT2, UM1 and UM2; a repeat gives
				// 204028 against the type field.
				String combinePranContrType=subscriberPRAN+contributionType;
				if(pranContrType.contains(combinePranContrType))
				{
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204028,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
				}
				else
				{
					pranContrType.add(combinePranContrType);
				}
			}
			
			if((objReadSD.uploadBy.equals("Z") && (contributionType.equals("UT1")||contributionType.equals("UT2")) ))
				{
					// Z uploads use the same set for UT1 and UT2, so their repeats are caught the
					// same way.
					String combinePranContrType=subscriberPRAN+contributionType;
					if(pranContrType.contains(combinePranContrType))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204028,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else
					{
						pranContrType.add(combinePranContrType);
					}
				}
			// conflicting contribution types for the same PRAN in U uploads
			if(objReadSD.uploadBy.equals("U"))
			{

				// Order decides the code: the first conflicting earlier type wins and only its
				// error is added. A conflicting record is not recorded, so later records are
				// tested only against accepted ones; for example a PRAN accepted as UT1 and then
				// seen as U gets 204029 and is not added to pranListT1.
				if(contributionType.equals("U")){
					
					// U is refused for a PRAN already accepted as UT1 or UM1.
					if(pranListFreezeT1.containsKey(subscriberPRAN)){
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204029,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(pranListFreezeMon1.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204030,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					
					else
					{
						pranListT1.put(subscriberPRAN,"U");
					}

				}else if(contributionType.equals("T")){
					
					// T is refused for a PRAN already accepted as UT1, UM1, UM2 or UT2, each with
					// its own code.
					if(pranListFreezeT1.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204031,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(pranListFreezeMon1.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204032,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(pranListFreezeMon2.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204040,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}

					else if(pranListFreezeT2.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204033,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}

					else{
						pranListT2.put(subscriberPRAN,"T");
					}

				}

				else if(contributionType.equals("UT1")){
					
					// UT1 is refused for a PRAN already accepted as U, T, UM1 or UM2.
					if(pranListT1.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204034,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(pranListT2.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204035,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(pranListFreezeMon1.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204036,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(pranListFreezeMon2.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204041,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else
					{	
						pranListFreezeT1.put(subscriberPRAN,"UT1");

					}
				}

				else if(contributionType.equals("UT2")){
					
					// UT2 is refused after T, UM1 or UM2; unlike UT1 it is not tested against U.
					if(pranListT2.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204037,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(pranListFreezeMon1.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204038,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(pranListFreezeMon2.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204042,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else{
						pranListFreezeT2.put(subscriberPRAN,"UT2");
					}
				}
				else if(contributionType.equals("UM1")){
					
					// UM1 conflicts with U, T, UT1, UT2 and UM2 for the same PRAN.
					if(pranListT1.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204044,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else	if(pranListT2.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204045,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(pranListFreezeT1.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204046,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(pranListFreezeT2.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204047,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(pranListFreezeMon2.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204043,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else{
						pranListFreezeMon1.put(subscriberPRAN,"UM1");
					}
				}

				else if(contributionType.equals("UM2")){
					
					// UM2 conflicts with T, UT1, UT2 and UM1, but not with U.
					if(pranListT2.containsKey(subscriberPRAN)) 
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204048,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else	if(pranListFreezeT1.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204049,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(pranListFreezeT2.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204050,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else if(pranListFreezeMon1.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204043,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else{
						pranListFreezeMon2.put(subscriberPRAN,"UM2");
					}
				}
			}

			// conflicting contribution types for the same PRAN in Z uploads
			if(objReadSD.uploadBy.equals("Z"))
			{
				// C, A and 0 are refused for a PRAN already accepted as UT1, and UT1 is refused
				// for a PRAN already accepted as C, A or 0, so the conflict is caught whichever
				// record comes first.
				if(contributionType.equals("C"))
				{
					if(pranListFreezeT1.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204061,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else
					{
						pranListReg.put(subscriberPRAN,"C");
					}
				}
				else if(contributionType.equals("A"))
				{
					if(pranListFreezeT1.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204062,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else
					{
						pranListArr.put(subscriberPRAN,"A");
					}
				}
				else if(contributionType.equals("0"))
				{
					if(pranListFreezeT1.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204064,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else
					{
						pranListAdhoc.put(subscriberPRAN,"0");
					}
				}
				else if(contributionType.equals("UT1"))
				{
					
					
					if(pranListReg.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204066,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else 
					
						if(pranListArr.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204067,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else 
						if(pranListAdhoc.containsKey(subscriberPRAN))
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204068,"Subscriber Detail Record",ddoSerialNumberInSD,sdSerialNo,subscriberPRAN,objReadSD.lineNo+"","-"));
					}
					else
						
						
					{
						pranListFreezeT1.put(subscriberPRAN,"UT1");
					}
				}
				else if(contributionType.equals("UT2"))
				{
					// UT2 is recorded here without any conflict test.
					pranListFreezeT2.put(subscriberPRAN,"UT2");
				}

			}
		
		}
		// Runs even when the caret count failed, so after every call objReadSD holds the running
		// lists, totals and counts for all records seen so far.
		objReadSD.setComboList(combo);
		objReadSD.setPransList(pransList);
		objReadSD.setTotalContrAmtReg(totalContrAmtRegAmt);

		objReadSD.setTotalContrAmtArr(totalContrAmtArrAmt);

		objReadSD.setTotalContrAmtMisc(totalContrAmtMiscAmt);

		objReadSD.setTotalContrAmtT1(totalContrAmtT1Amt);

		objReadSD.setTotalContrAmtT2(totalContrAmtT2Amt);

		objReadSD.setTotalContrAmtUM1(totalContrAmtUM1Amt);

		objReadSD.setTotalContrAmtUM2(totalContrAmtUM2Amt);


		objReadSD.setTotalContrAmtUT1(totalContrAmtUT1Amt);

		objReadSD.setTotalContrAmtUT2(totalContrAmtUT2Amt);



		objReadSD.setDuplicateCount(duplicateCount);
		objReadSD.setWarnings(warnings);
		// The count setters use short names: T1 and T2 receive the U and T counts, and M1 and M2
		// the UM1 and UM2 counts, matching setTotalContrAmtT1 and T2 above.
		objReadSD.setRecord_C(recordCountC);
		objReadSD.setRecord_A(recordCountA);
		objReadSD.setRecord_0(recordCount0);
		objReadSD.setRecord_T1(recordCountT1);
		objReadSD.setRecord_T2(recordCountT2);
		objReadSD.setRecord_UT1(recordCountUT1);
		objReadSD.setRecord_UT2(recordCountUT2);
		objReadSD.setRecord_M1(recordCountUM1);
		objReadSD.setRecord_M2(recordCountUM2);

	}
}
