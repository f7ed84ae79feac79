/*
 * Checks the subscriber detail (SD) lines of a contribution file one line per call.
 * sdFieldValidator splits a '^'-delimited line into 16 positional fields and adds its amount and
 * type to running totals. It then validates each field under rules chosen by the upload mode held
 * on the shared SubContrFileFormatValidator, by the PAOFvu flags and by the utility level. Each
 * failed rule appends a PAOContrErrorFileVO carrying an error code, the DDO serial, SD serial,
 * PRAN and line number to the caller's list, and accepted tier-one amounts are copied into the
 * PAOSubDetailVO. The serial sequence, duplicate keys, per-type counts and sums live in instance
 * fields that this class never resets, so one instance must receive every SD line of a file in
 * order.
 */
package com.jalbenix.pao.fvu;

import com.jalbenix.common.util.CommonValidation;
import com.jalbenix.common.util.encrypt.Hash;
import com.jalbenix.common.util.encrypt.NCRMod11Algorithm;
import com.jalbenix.pao.vo.PAOContrErrorFileVO;
import com.jalbenix.pao.vo.PAOSubDetailVO;

import cra.standalone.paosubcontr.PAOFvu;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.StringTokenizer;

/**
 * Keep one instance per file. The serial-number sequence, the duplicate-key sets, the type
 * counters and the amount totals all live in instance fields, and every call both reads and
 * extends them.
 */
public class SubContrRecordValidator
{
  /**
   * Fields of the line being validated, overwritten from the tokens on each call. An empty field
   * is stored as the literal "^" token rather than null or "", which is why every check below
   * compares against "^" as well as FvuConstants.FIELD_NULL.
   */
  private String ddoSerialNumberInSD = null;
  private String subscriberPRAN = null;
  private String contributionType = null;
  private String contributionmonth = null;
  private String contributionYear = null;
  private String remarks = null;
  private String sdRecordHash = null;
  private String sdSerialNo = null;
  private String tierTwoSelfContributionOfSD = null;
  private String totalOfContributionsInSD = null;

  /**
   * Read only when objReadSD reports that this is the first SD line; any value other than 1 marks
   * the whole sequence invalid.
   */
  private int firstSDSrNo = 0;
  /**
   * Last SD serial number taken into the sequence. The next line must carry this value plus one.
   */
  private int previousSDSrNo = 0;
  /**
   * Set by any serial-number failure and never cleared in this class. While it is true, every
   * later line skips the previous-plus-one sequence check.
   */
  private boolean inValidfirstSerialNo = false;
  /**
   * Keys seen so far for type C lines in X, Y and A uploads, built from DDO id, PRAN, type, month
   * and year. A repeated key reports 204014.
   */
  private HashSet<String> ddoIdPranContribMonthYearType = new HashSet<String>();
  /**
   * Keys seen so far for U and T lines in U uploads, built from remarks, PRAN and type. A repeated
   * key reports 204024.
   */
  private HashSet<String> ackIdPranTierType = new HashSet<String>();
  private boolean invalidDecimalAtSD = false;
  /**
   * Set when a month check fails, and it suppresses the same-year future-month comparison in the
   * year checks. This class sets it but never clears it, so it carries over to later lines.
   */
  private boolean invalidMonth = false;
  /**
   * Running lists over all lines: types from field 11, totals from field 10 and PRANs from field
   * 6, one entry per line that reaches that field. They are handed to objReadSD after every call.
   */
  private ArrayList<String> contrTypeList = new ArrayList<String>();
  private ArrayList<String> totalContrAmt = new ArrayList<String>();
  private ArrayList<String> pransList = new ArrayList<String>();
  /**
   * Sums of the field-10 total for each contribution-type group, added when field 11 is read.
   * Types C, H and Q all feed the first sum.
   */
  BigDecimal totalContrAmtRegAmt = new BigDecimal(0);
  BigDecimal totalContrAmtArrAmt = new BigDecimal(0);
  BigDecimal totalContrAmtAdhocAmt = new BigDecimal(0);
  BigDecimal totalContrAmtGovtAmt = new BigDecimal(0);
  BigDecimal totalContrAmtSwavAmt = new BigDecimal(0);
  BigDecimal totalContrAmtAPYModAmt = new BigDecimal(0);
  ArrayList<String> warnings = new ArrayList<String>();
  /**
   * Field 10 and field 6 of the current line, kept so that the field-11 case can build its combo
   * entry and pick the amount to add to a type sum.
   */
  private String amt = null;
  private String pran = null;
  /**
   * One "PRAN^type" entry per line, in file order.
   */
  ArrayList<String> combo = new ArrayList<String>();
  /**
   * One "PRAN^month^year^lineNo^govtAmount" entry per type C line, built when field 13 is read.
   */
  ArrayList<String> pranMonth_year = new ArrayList<String>();
  int uniquePranCount = 0;
  /**
   * Line counts per type group, paired with the sums above. recordCountC counts C, H and Q
   * together, and each of the others counts one type: 0, A, 2, 1 or M.
   */
  int recordCountC = 0;
  int recordCount0 = 0; 
 
  int recordCountA = 0;
  int recordCount2 = 0; 
  int recordCount1 = 0; 
  int recordCountM = 0;
  /**
   * Field 15 of the current line. It is checked only for A, X and Y uploads.
   */
  String receiptNo = null; 
  /**
   * Running sums of field 8 and field 7 over all lines. A value for which isDecimalNumber returns
   * true is not parsed and adds zero instead.
   */
  BigDecimal totalSDSelfContrAmt = new BigDecimal(0);
  BigDecimal totalSDGovtContrAmt = new BigDecimal(0);
  /**
   * Number of lines that reached field 6, counted before any validation.
   */
  long totalSDRecNum = 0;

/**
 * Tokenizes one SD line and stores its 16 fields, updating the running type totals as it goes.
 * Unless the delimiter count is wrong, it then checks each field, with rules chosen by
 * objReadSD.uploadBy, PAOFvu.FYFlag, PAOFvu.APYFlag and utilityLevel. lineCount is the value field
 * 1 must equal. Whatever the outcome, the running lists and totals are pushed to objReadSD at the
 * end.
 */
void sdFieldValidator(SubContrFileFormatValidator objReadSD, int lineCount, String sdRecord, ArrayList<PAOContrErrorFileVO> listErrorVO, PAOSubDetailVO objPaoSubDtlbean, int utilityLevel)
 {
    // Parser state. fieldFound says the current token fills a field, and carretFound says the
    // previous token was a delimiter. caretCounter counts the delimiters read, and
    // localFieldCountSD is the 1-based field about to be filled.
    boolean fieldFound = false;
    boolean carretFound = false;
    int caretCounter = 0;
    int localFieldCountSD = 1;
    // In APY mode the line must hold exactly 16 delimiters, that is 17 fields. This count scans
    // the whole line, unlike caretCounter, which stops rising once the tokenizer loop breaks.
    if(PAOFvu.APYFlag.equalsIgnoreCase("Y")) {
	    	int count = 0;
	    	for (int i = 0; i < sdRecord.length(); i++) {
	    	    char ch = sdRecord.charAt(i);
	    	    if (ch == '^') {
	    	        count++;
	    	    }
	    	}
	    	if(count != 16) {
	    		// Setting this flag makes the large validation block below skip this line. The
	    		// totals are still updated during tokenizing.
	    		objReadSD.invalidSdCaretCount = true;
	      	listErrorVO.add(new PAOContrErrorFileVO("-", 204000, "Subscriber Detail Record", 
	      			objReadSD.ddoSerialNo, "-", "-", objReadSD.lineNo + "", "-"));
	    	}    	
    }
    // Cleared so that a line whose first field is empty does not keep the previous line's line
    // number and record type.
    objReadSD.lineNo = "";
    objReadSD.recType = "";
    // Delimiters come back as tokens so that two in a row can be seen as an empty field, which
    // then takes the second "^" as its value. For "1^^x" the tokens are "1", "^", "^" and "x",
    // giving field 1 = "1", field 2 = "^" and field 3 = "x".
    StringTokenizer StrTokenizerSD = new StringTokenizer(sdRecord, "^", true);
    while (StrTokenizerSD.hasMoreTokens())
    {
      String value = StrTokenizerSD.nextToken();
      fieldFound = false;
      // A delimiter right after another delimiter marks an empty field. A blank token is also a
      // field, and its spaces are kept so the later trim checks can report them.
      if (((value.equals("^")) && (carretFound)) || (value.trim().length() == 0))
      {
        fieldFound = true;
      }
      if (value.equals("^"))
      {
        carretFound = true;
        // A delimiter as the very first token means field 1 is empty. lineNo stays "" and counting
        // moves on to field 2 without storing a value.
        if ((caretCounter == 0) && (localFieldCountSD == 1))
        {
          objReadSD.lineNo = "";
          localFieldCountSD++;
        }
        caretCounter++;
      }
      else
      {
        carretFound = false;
        fieldFound = true;
      }
      // Stops after 16 fields. If a 17th field follows, the delimiter before it has already raised
      // caretCounter to 16, so the later check for 15 catches the extra field.
      if (localFieldCountSD > 16)
      {
        break;
      }
      if (fieldFound) {
        // Positions map to the variables set below. Fields 1 to 3 go to objReadSD, fields 4 to 6
        // are the DDO serial, SD serial and PRAN, fields 7 to 10 hold amounts, 11 to 13 are type,
        // month and year, and 14 to 16 are remarks, receipt number and hash.
        switch (localFieldCountSD)
        {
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
          this.ddoSerialNumberInSD = value;
          break;
        case 5: 
          this.sdSerialNo = value;
          break;
        case 6: 
          this.subscriberPRAN = value;
          // Each PRAN is listed and counted before any check. totalSDRecNum and pransList
          // therefore include lines that later fail validation.
          pransList.add(subscriberPRAN);
          pran = subscriberPRAN; 
          totalSDRecNum++;            
          break;
        case 7: 
          objReadSD.tierOneGovtContribution = value;
          // A value for which isDecimalNumber returns true adds zero here. The raw text is still
          // validated later and reported there.
          BigDecimal govtAmount = CommonValidation.isDecimalNumber(value) ? new BigDecimal(0) : new BigDecimal(value);
          totalSDGovtContrAmt = totalSDGovtContrAmt.add(govtAmount);           
          break;
        case 8: 
          objReadSD.tierOneSelfContribution = value;
          // Same rule as field 7: the self amount adds zero to totalSDSelfContrAmt when
          // isDecimalNumber returns true.
          BigDecimal selfAmount = CommonValidation.isDecimalNumber(value) ? new BigDecimal(0) : new BigDecimal(value);
          totalSDSelfContrAmt = totalSDSelfContrAmt.add(selfAmount);          
          break;
        case 9: 
          this.tierTwoSelfContributionOfSD = value;
          break;
        case 10: 
          this.totalOfContributionsInSD = value;
          // amt keeps this total so that field 11, read next, knows how much to add to its type's
          // sum.
          totalContrAmt.add(totalOfContributionsInSD);
          amt = totalOfContributionsInSD;
          break;
        case 11: 
          this.contributionType = value;
          // Tokens arrive in field order, so pran and amt already hold this line's fields 6 and 10
          // at this point.
          combo.add(pran + "^" + contributionType);
          contrTypeList.add(contributionType);
          // Worked case: a total of "150.00" with type "h" adds 150.00 to the regular sum and
          // raises recordCountC, because the match ignores case and H shares C's group. Types
          // outside this chain, such as U, T or L, go into the lists but into no sum.
          BigDecimal amount = CommonValidation.isDecimalNumber(amt) ? new BigDecimal(0) : new BigDecimal(amt);
          if ((contributionType.equalsIgnoreCase("C")) || (contributionType.equalsIgnoreCase("H")) || (contributionType.equalsIgnoreCase("Q")))
          {
            totalContrAmtRegAmt = totalContrAmtRegAmt.add(amount);
            recordCountC++;
          }
          else if(contributionType.equalsIgnoreCase("A"))
          {
          	totalContrAmtArrAmt	= totalContrAmtArrAmt.add(amount);
          	recordCountA++;
          }
          else if(contributionType.equalsIgnoreCase("0"))
          {
          	totalContrAmtAdhocAmt = totalContrAmtAdhocAmt.add(amount);
          	recordCount0++;
          }
          else if(contributionType.equalsIgnoreCase("2"))
          {
          	totalContrAmtGovtAmt = totalContrAmtGovtAmt.add(amount);
          	recordCount2++;
          }
          else if(contributionType.equalsIgnoreCase("1"))
          {
          	totalContrAmtSwavAmt = totalContrAmtSwavAmt.add(amount);
          	recordCount1++;
          }
          else if(contributionType.equalsIgnoreCase("M"))
          {
            recordCountM++;	
      		totalContrAmtAPYModAmt = totalContrAmtAPYModAmt.add(amount);            	
      	  }
          break;
        case 12: 
          this.contributionmonth = value;
          break;
        case 13: 
          contributionYear = value;
          // Only type C lines feed pranMonth_year, using the type from field 11 and the month from
          // field 12 of this same line.
          if(contributionType.equalsIgnoreCase("C")) {
          pranMonth_year.add(pran+"^"+contributionmonth+"^"+contributionYear+"^"+objReadSD.lineNo+"^"+objReadSD.tierOneGovtContribution);
          }
          break;
        case 14: 
          this.remarks = value;
          break;
        case 15: 
          receiptNo = value;
          break;
        case 16: 
          this.sdRecordHash = value;
          break;
        default: 
          break;
        }
        localFieldCountSD++;
      }
    }
    // Chooses which FvuConstants labels name fields 4, 7, 8 and 12 to 17 in error entries,
    // according to the upload mode. Any mode not listed here leaves the labels as they were set on
    // an earlier call.
    if (objReadSD.uploadBy.equals("U"))
    {
      objReadSD.PAO_SD_FIELD_4 = FvuConstants.PAO_SD_FIELD[16];
      objReadSD.PAO_SD_FIELD_7 = FvuConstants.PAO_SD_FIELD[17];
      objReadSD.PAO_SD_FIELD_8 = FvuConstants.PAO_SD_FIELD[18];
      objReadSD.PAO_SD_FIELD_12 = FvuConstants.PAO_SD_FIELD[19];
      objReadSD.PAO_SD_FIELD_13 = FvuConstants.PAO_SD_FIELD[20];
      objReadSD.PAO_SD_FIELD_14 = FvuConstants.PAO_SD_FIELD[21];
    }
    else if (objReadSD.uploadBy.equals("P"))
    {
      objReadSD.PAO_SD_FIELD_4 = FvuConstants.PAO_SD_FIELD[4];
      objReadSD.PAO_SD_FIELD_7 = FvuConstants.PAO_SD_FIELD[7];
      objReadSD.PAO_SD_FIELD_8 = FvuConstants.PAO_SD_FIELD[8];
      objReadSD.PAO_SD_FIELD_12 = FvuConstants.PAO_SD_FIELD[12];
      objReadSD.PAO_SD_FIELD_13 = FvuConstants.PAO_SD_FIELD[13];
      objReadSD.PAO_SD_FIELD_14 = FvuConstants.PAO_SD_FIELD[14];
    }
    else if (objReadSD.uploadBy.equals("O")) {
      // O differs from P only in the label for field 4.
      objReadSD.PAO_SD_FIELD_4 = FvuConstants.PAO_SD_FIELD[22];
      objReadSD.PAO_SD_FIELD_7 = FvuConstants.PAO_SD_FIELD[7];
      objReadSD.PAO_SD_FIELD_8 = FvuConstants.PAO_SD_FIELD[8];
      objReadSD.PAO_SD_FIELD_12 = FvuConstants.PAO_SD_FIELD[12];
      objReadSD.PAO_SD_FIELD_13 = FvuConstants.PAO_SD_FIELD[13];
      objReadSD.PAO_SD_FIELD_14 = FvuConstants.PAO_SD_FIELD[14];
    }  
    else if(objReadSD.uploadBy.equals("X") || objReadSD.uploadBy.equals("Y")){
    	      // X and Y also set labels for fields 15 to 17, taken from indexes 21, 12 and 13. The
    	      // field-14 label comes from index 23.
    	      objReadSD.PAO_SD_FIELD_4 = FvuConstants.PAO_SD_FIELD[4];
    	      objReadSD.PAO_SD_FIELD_7 = FvuConstants.PAO_SD_FIELD[7];
    	      objReadSD.PAO_SD_FIELD_8 = FvuConstants.PAO_SD_FIELD[18];
    	      objReadSD.PAO_SD_FIELD_12 = FvuConstants.PAO_SD_FIELD[19];
    	      objReadSD.PAO_SD_FIELD_13 = FvuConstants.PAO_SD_FIELD[20];
    	      objReadSD.PAO_SD_FIELD_14 = FvuConstants.PAO_SD_FIELD[23];
    	      objReadSD.PAO_SD_FIELD_15 = FvuConstants.PAO_SD_FIELD[21];
    	      objReadSD.PAO_SD_FIELD_16 = FvuConstants.PAO_SD_FIELD[12];
    	      objReadSD.PAO_SD_FIELD_17 = FvuConstants.PAO_SD_FIELD[13];
    } else if(objReadSD.uploadBy.equals("A"))
    {
      // A uses the same index pattern as X and Y, but reads from the APY label table.
      objReadSD.PAO_SD_FIELD_4 = FvuConstants.PAO_SD_FIELD_APY[4];
      objReadSD.PAO_SD_FIELD_7 = FvuConstants.PAO_SD_FIELD_APY[7];
      objReadSD.PAO_SD_FIELD_8 = FvuConstants.PAO_SD_FIELD_APY[18];
      objReadSD.PAO_SD_FIELD_12 = FvuConstants.PAO_SD_FIELD_APY[19];
      objReadSD.PAO_SD_FIELD_13 = FvuConstants.PAO_SD_FIELD_APY[20];
      objReadSD.PAO_SD_FIELD_14 = FvuConstants.PAO_SD_FIELD_APY[23];
      objReadSD.PAO_SD_FIELD_15 = FvuConstants.PAO_SD_FIELD_APY[21];
      objReadSD.PAO_SD_FIELD_16 = FvuConstants.PAO_SD_FIELD_APY[12];
      objReadSD.PAO_SD_FIELD_17 = FvuConstants.PAO_SD_FIELD_APY[13];
    } 
    // Outside APY mode a complete line has 16 fields and therefore 15 delimiters. A line with
    // fewer fields, or with a 17th field, misses 15.
    if((!PAOFvu.APYFlag.equalsIgnoreCase("Y") && caretCounter != 15) ) {
    	objReadSD.invalidSdCaretCount = true;
    	listErrorVO.add(new PAOContrErrorFileVO("-", 204000, "Subscriber Detail Record", 
    			objReadSD.ddoSerialNo, "-", "-", objReadSD.lineNo + "", "-"));
    }
    // Every field check below runs only for a line whose delimiter count was accepted. This method
    // sets invalidSdCaretCount but never clears it.
    if (!objReadSD.invalidSdCaretCount)
    {
      // The line-number, batch and DDO serial checks follow one ladder. Missing gives 204001, more
      // than nine characters gives 204005, a true isInt result gives 204002, and embedded or
      // surrounding spaces give 204003. A field-specific value rule comes last.
      if ((!objReadSD.lineNo.equals(FvuConstants.FIELD_NULL)) && (!objReadSD.lineNo.equals("^")))
      {
        if ((objReadSD.lineNo.trim().length() <= 9) && (objReadSD.lineNo.length() <= 9))
        {
          if (objReadSD.lineNo.length() <= 9)
          {
            // If trimInnerSpaces changes the text, the field held embedded spaces and gets 204003.
            // parseInt is reached only after isInt returns false and the text is unchanged.
            String sdLineNum = CommonValidation.trimInnerSpaces(objReadSD.lineNo);
            // isInt returning true is treated as a failure here and on the other fields, and
            // parsing happens only on the false branch.
            if (CommonValidation.isInt(sdLineNum))
            {
              listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[1], 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
            }
            else if (!sdLineNum.equals(objReadSD.lineNo))
            {
              listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[1], 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
            }
            else if (Integer.parseInt(objReadSD.lineNo.trim()) != lineCount)
            {
              // Field 1 must equal lineCount as passed by the caller. On the third line of the
              // file, "3" passes and "4" gives 204004.
              listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[1], 204004, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
            }
          }
          else if (objReadSD.lineNo.trim().length() != objReadSD.lineNo.length())
          {
            listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[1], 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
        }
        else
        {
          listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[1], 204005, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
      }
      else
      {
        listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[1], 204001, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        // Later error entries for this line then show "-" as the line number.
        objReadSD.lineNo = "-";
      }
      if ((!objReadSD.recType.equals(FvuConstants.FIELD_NULL)) && (!objReadSD.recType.equals("^")))
      {
        // An exact, case-sensitive match is required, so "sd" gives 204006.
        if (!objReadSD.recType.equals("SD"))
        {
          listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[2], 204006, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
      }
      else {
        listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[2], 204001, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
      }
      if ((!objReadSD.batchNo.equals(FvuConstants.FIELD_NULL)) && (!objReadSD.batchNo.equals("^")))
      {
        if ((objReadSD.batchNo.trim().length() <= 9) && (objReadSD.batchNo.length() <= 9))
        {
          if (objReadSD.batchNo.length() <= 9)
          {
            String sdBatchNumber = CommonValidation.trimInnerSpaces(objReadSD.batchNo);
            if (CommonValidation.isInt(sdBatchNumber))
            {
              listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[3], 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
            }
            else if (!sdBatchNumber.equals(objReadSD.batchNo))
            {
              listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[3], 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
            }
            else if (Integer.parseInt(objReadSD.batchNo.trim()) != 1)
            {
              // The batch number in an SD line must be 1; for example "2" gives 204007.
              listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[3], 204007, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
            }
          }
          else if (objReadSD.batchNo.trim().length() != objReadSD.batchNo.length())
          {
            listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[3], 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
        }
        else
        {
          listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[3], 204005, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
      }
      else {
        listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[3], 204001, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
      }if (!objReadSD.inValidfirstDDOSerialNo)
      {
        // The DDO serial check is skipped when objReadSD already marks the DDO record's serial as
        // invalid.
        if ((!this.ddoSerialNumberInSD.equals(FvuConstants.FIELD_NULL)) && (!this.ddoSerialNumberInSD.equals("^")))
        {
          // More than nine characters gives 204005 but does not stop the checks below, so one
          // value can produce two entries.
          if ((this.ddoSerialNumberInSD.trim().length() > 9) || (this.ddoSerialNumberInSD.length() > 9))
          {
            listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4, 204005, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
        // Same embedded-space test as for the line number, applied to the DDO serial.
        String ddoSerialNumInSd = CommonValidation.trimInnerSpaces(this.ddoSerialNumberInSD);
        if (CommonValidation.isInt(ddoSerialNumInSd))
        {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else if (!ddoSerialNumInSd.equals(this.ddoSerialNumberInSD))
        {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else if (this.ddoSerialNumberInSD.trim().length() != this.ddoSerialNumberInSD.length())
        {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else if (!objReadSD.invalidDdoCaretCount) {
	   // The SD line's DDO serial must equal objReadSD.ddoSerialNo as integers, so "07" matches
	   // "7". The error code is built from objReadSD.sectorCategory together with 204018 and
	   // parsed as an int, so it depends on the sector category.
	   if(Integer.parseInt(ddoSerialNumInSd.trim()) != Integer.parseInt(objReadSD.ddoSerialNo.trim())) {
	    listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4, Integer.parseInt(objReadSD.sectorCategory + 204018 + ""), "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
   	 	}
         }
        }
        else {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4, 204001, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
      }
      // SD serial numbers must run 1, 2, 3 and so on through the file.
      if ((!this.sdSerialNo.equals(FvuConstants.FIELD_NULL)) && (!this.sdSerialNo.equals("^")))
      {
        if ((this.sdSerialNo.trim().length() <= 9) && (this.sdSerialNo.length() <= 9))
        {
          if (CommonValidation.isInt(this.sdSerialNo))
          {
            // A format failure marks the sequence invalid for the rest of the file. previousSDSrNo
            // still advances by one.
            this.inValidfirstSerialNo = true;
            listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5], 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
            this.previousSDSrNo += 1;
          }
          else if (sdSerialNo.trim().length() != sdSerialNo.length())
          {
            this.inValidfirstSerialNo = true;
            listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5], 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
            this.previousSDSrNo += 1;
          }
          else if (Integer.parseInt(this.sdSerialNo.trim()) < 1)
          {
            // Zero or a negative number gives 204008 and marks the sequence invalid.
            // previousSDSrNo is not advanced in this case.
            this.inValidfirstSerialNo = true;
            listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5], 204008, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
          else if (objReadSD.totalNoOfSDRead == 1)
          {
            // totalNoOfSDRead on objReadSD is read as the number of SD lines so far, this one
            // included. The first line must carry serial 1.
            this.firstSDSrNo = Integer.parseInt(this.sdSerialNo.trim());
            if (this.firstSDSrNo != 1)
            {
              this.inValidfirstSerialNo = true;
              listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5], 204008, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
            }
            else
            {
              this.previousSDSrNo = Integer.parseInt(this.sdSerialNo.trim());
            }
          }
          else if ((objReadSD.totalNoOfSDRead > 1) && (!this.inValidfirstSerialNo) && (!objReadSD.invalidSdCaretCount))
          {
            // Worked case: after 1, 2, 3, a line numbered 5 gives 204004 and becomes the new
            // previous value. A following 6 then passes, so the gap is reported once.
            if (Integer.parseInt(this.sdSerialNo.trim()) != this.previousSDSrNo + 1)
            {
              listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5], 204004, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
              this.previousSDSrNo = Integer.parseInt(this.sdSerialNo.trim());
            }
            else
            {
              this.previousSDSrNo = Integer.parseInt(this.sdSerialNo.trim());
            }
          }
        }
        else
        {
          // A serial longer than nine characters also marks the sequence invalid and advances
          // previousSDSrNo by one.
          this.inValidfirstSerialNo = true;
          listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5], 204005, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          this.previousSDSrNo += 1;
        }
      }
      else
      {
        // A missing serial is handled the same way: 204001, sequence marked invalid,
        // previousSDSrNo plus one.
        this.inValidfirstSerialNo = true;
        listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5], 204001, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        this.previousSDSrNo += 1;
      }
      // A PRAN must be exactly 12 characters without surrounding spaces, pass isInt, be nonzero
      // and pass NCRMod11Algorithm.isValidNumber. Every content failure shares code 204002.
      if ((!this.subscriberPRAN.equals(FvuConstants.FIELD_NULL)) && (!this.subscriberPRAN.equals("^")))
      {
        if ((this.subscriberPRAN.trim().length() == 12) && (this.subscriberPRAN.length() == 12))
        {
          if (CommonValidation.isInt(this.subscriberPRAN))
          {
            listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[6], 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
          else if (Long.parseLong(this.subscriberPRAN) == 0L)
          {
            // Parsed as a long because 12 digits exceed the int range. Twelve zeros are rejected.
            listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[6], 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
          else if (!NCRMod11Algorithm.isValidNumber(this.subscriberPRAN))
          {
            // The last PRAN test is the check-digit rule of NCRMod11Algorithm.
            listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[6], 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
        }
        else
        {
          // Any length other than 12, counting surrounding spaces, gives 204013.
          listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[6], 204013, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
      }
      else {
        listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[6], 204001, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
      }
      // Each failure of the two tier-one amount checks sets objReadSD.inValidContributionAmt,
      // which later stops the total-versus-sum comparison. This method sets that flag but never
      // clears it.
      if ((!objReadSD.tierOneGovtContribution.equals(FvuConstants.FIELD_NULL)) && (!objReadSD.tierOneGovtContribution.equals("^")))
      {
        if ((objReadSD.tierOneGovtContribution.trim().length() <= 21) && (objReadSD.tierOneGovtContribution.length() <= 21))
        {
          // Up to 21 characters are allowed. The tab check runs before isDecimalNumber, so a value
          // with a tab gives 204003 rather than 204002.
          if (CommonValidation.checkTabSpaces(objReadSD.tierOneGovtContribution))
          {
            objReadSD.inValidContributionAmt = true;
            listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
          else if (CommonValidation.isDecimalNumber(objReadSD.tierOneGovtContribution))
          {
            objReadSD.inValidContributionAmt = true;
            listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
          
          else if(objReadSD.tierOneGovtContribution.trim().length() != objReadSD.tierOneGovtContribution.length())
          {
        	  objReadSD.inValidContributionAmt = true;
              listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));        	  
          }
          
          
          else if ((utilityLevel != Hash.LEGACYDATA) && (!objReadSD.uploadBy.equals("U")) && (!objReadSD.uploadBy.equals("X")) && (!objReadSD.uploadBy.equals("A")) && (!objReadSD.uploadBy.equals("Y")) &&
            (Double.parseDouble(objReadSD.tierOneGovtContribution) == 0.0D))
          {
            // Outside legacy data, a zero government amount is refused for every mode except U, X,
            // A and Y, which have their own rules below. For example, "0.00" in a P upload gives
            // 202031.
            objReadSD.inValidContributionAmt = true;
            listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7, 202031, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
          
          else if ((objReadSD.uploadBy.equals("U")) && (this.contributionType.equals("T")) && 
            (Double.parseDouble(objReadSD.tierOneGovtContribution) != 0.0D))
          {
            // In U mode a type T line must carry zero government amount. "0.00" passes and "5"
            // gives 204025.
            objReadSD.inValidContributionAmt = true;
            listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7, 204025, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }	
          
          else if((utilityLevel != Hash.LEGACYDATA) && (objReadSD.uploadBy.equals("X") || objReadSD.uploadBy.equals("Y")) && (contributionType.equals("1") || contributionType.equals("2")) && 
        		  (Double.parseDouble(objReadSD.tierOneGovtContribution) <= 0.0D)) {
        	  // In X and Y uploads outside legacy data, types 1 and 2 need a positive government
        	  // amount. "0" or "-1" gives 204028.
        	  objReadSD.inValidContributionAmt = true;
            listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7, 204028, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
          
          
          else if((utilityLevel != Hash.LEGACYDATA) && (objReadSD.uploadBy.equals("X") || objReadSD.uploadBy.equals("Y") || objReadSD.uploadBy.equals("A")) &&
        		  (contributionType.equals("A") || contributionType.equals("0") || contributionType.equals("C")) &&
        		  (Double.parseDouble(objReadSD.tierOneGovtContribution) == 0) && (Double.parseDouble(objReadSD.tierOneSelfContribution) == 0))
          {
          	  // For X, Y and A uploads with types A, 0 and C, at least one of the two tier-one
          	  // amounts must be nonzero, or the line gets 204030.
          	  objReadSD.inValidContributionAmt = true;
              listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7, 204030, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          	
          } else
          {
            // Only a government amount that passes every rule reaches the bean, and it is trimmed
            // first.
            objPaoSubDtlbean.setTierOneGovtContribution(objReadSD.tierOneGovtContribution.trim());
          }
        }
        else
        {
          objReadSD.inValidContributionAmt = true;
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7, 204005, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
      }
      else {
        objReadSD.inValidContributionAmt = true;
        listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7, 204001, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
      }
      // The self amount follows the same ladder as the government amount and sets the same invalid
      // flag.
      if ((!objReadSD.tierOneSelfContribution.equals(FvuConstants.FIELD_NULL)) && (!objReadSD.tierOneSelfContribution.equals("^")))
      {
        if ((objReadSD.tierOneSelfContribution.trim().length() <= 21) && (objReadSD.tierOneSelfContribution.length() <= 21))
        {
          if (CommonValidation.checkTabSpaces(objReadSD.tierOneSelfContribution))
          {
            objReadSD.inValidContributionAmt = true;
            listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
          else if (CommonValidation.isDecimalNumber(objReadSD.tierOneSelfContribution))
          {
            objReadSD.inValidContributionAmt = true;
            listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
          
          else if(objReadSD.tierOneSelfContribution.trim().length() != objReadSD.tierOneSelfContribution.length())
          {
        	  objReadSD.inValidContributionAmt = true;
              listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));        	  
          }
          
          else if ((utilityLevel != Hash.LEGACYDATA) && (!objReadSD.uploadBy.equals("X")) && (!objReadSD.uploadBy.equals("A")) && (!objReadSD.uploadBy.equals("Y")) &&
            (Double.parseDouble(objReadSD.tierOneSelfContribution) == 0.0D))
          {
            // Unlike the government amount, a zero self amount is also refused in U mode outside
            // legacy data. Only X, A and Y are exempt.
            objReadSD.inValidContributionAmt = true;
            listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8, 202031, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
          
          
          else if ((utilityLevel != Hash.LEGACYDATA) && (((objReadSD.uploadBy.equals("X")) && (!objReadSD.uploadBy.equals("A"))) || (objReadSD.uploadBy.equals("Y"))) && (this.contributionType.equals("1")) && 
            (Double.parseDouble(objReadSD.tierOneSelfContribution) != 0.0D))
          {
            // For X and Y uploads, type 1 must carry zero self amount. "0.00" passes and "1.00"
            // gives 204027.
            objReadSD.inValidContributionAmt = true;
            listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8, 204027, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
          else if ((utilityLevel != Hash.LEGACYDATA) && (((objReadSD.uploadBy.equals("X")) && (!objReadSD.uploadBy.equals("A"))) || (objReadSD.uploadBy.equals("Y"))) && (this.contributionType.equals("2")) && 
            (Double.parseDouble(objReadSD.tierOneSelfContribution) < 0.0D))
          {
            // For X and Y type 2, only a negative self amount is refused, and zero is allowed.
            objReadSD.inValidContributionAmt = true;
            listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8, 204031, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          } else
          {
            objPaoSubDtlbean.setTierOneSelfContribution(objReadSD.tierOneSelfContribution.trim());
          }
        }
        else
        {
          objReadSD.inValidContributionAmt = true;
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8, 204005, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
      }
      else {
        objReadSD.inValidContributionAmt = true;
        listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8, 204001, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
      }
      // Field 9 must be empty: any value at all gives 204017.
      if ((!this.tierTwoSelfContributionOfSD.equals(FvuConstants.FIELD_NULL)) && (!this.tierTwoSelfContributionOfSD.equals("^")))
      {
        listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[9], 204017, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
      }
      

      // These stay null unless the total passes its own checks and both tier-one amounts were
      // accepted.
      BigDecimal tierOneSDAmountGovt = null;
      BigDecimal tierOneSDAmountSelf = null;
      BigDecimal totalAmountInSDRecord = null;
      
      
      if ((!this.totalOfContributionsInSD.equals(FvuConstants.FIELD_NULL)) && (!this.totalOfContributionsInSD.equals("^")))
      {
        // The total field uses the same 21-character limit and tab, isDecimalNumber and space
        // checks as the tier-one amounts.
        if ((this.totalOfContributionsInSD.trim().length() <= 21) && (this.totalOfContributionsInSD.length() <= 21))
        {
          if (CommonValidation.checkTabSpaces(this.totalOfContributionsInSD))
          {
            listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10], 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
          else if (CommonValidation.isDecimalNumber(this.totalOfContributionsInSD))
          {
            listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10], 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
          
          else if(this.totalOfContributionsInSD.trim().length() != this.totalOfContributionsInSD.length())
          {
              listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10], 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));        	  
          }
          
          
          else if (new BigDecimal(this.totalOfContributionsInSD).compareTo(new  BigDecimal(0))==0)
          {
        	  listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10], 202031, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));  
              
          }
          else {
            
            BigDecimal totalAmount = new BigDecimal(this.totalOfContributionsInSD);
            // Skipped when either tier-one amount failed, since those texts were not accepted as
            // numbers.
            if (!objReadSD.inValidContributionAmt)
            {
              tierOneSDAmountGovt = new BigDecimal(objReadSD.tierOneGovtContribution.trim());
              tierOneSDAmountSelf = new BigDecimal(objReadSD.tierOneSelfContribution.trim());
              totalAmountInSDRecord = tierOneSDAmountGovt.add(tierOneSDAmountSelf);
              // BigDecimal.equals also compares scale. A total of "100.00" equals "60.00" plus
              // "40.00", whose sum has scale 2, but "100" against the same amounts gives the
              // error, as does "100.0" against "60.00" and "40".
              if (!totalAmount.equals(totalAmountInSDRecord))
              {
                // The code is built from sectorCategory and 204016, like the DDO-serial mismatch.
                listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10], Integer.parseInt(objReadSD.sectorCategory + 204016 + ""), "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
              }
            }
        }
        }
        else
        {
          listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10], 204005, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
      }
      else {
        listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10], 204001, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
      }
      // Allowed types depend on FYFlag and the upload mode. The branches are tried in order and at
      // most one fires.
      if ((!this.contributionType.equals(FvuConstants.FIELD_NULL)) && (!this.contributionType.equals("^"))) {
          // With FYFlag not Y and a mode other than U, X, Y and A, only type A or C is allowed.
          if ((!PAOFvu.FYFlag.equalsIgnoreCase("Y")) && (!objReadSD.uploadBy.equals("U")) && (!objReadSD.uploadBy.equals("X")) && (!objReadSD.uploadBy.equals("Y")) && (!objReadSD.uploadBy.equals("A")) && (!this.contributionType.equals("A")) && (!this.contributionType.equals("C"))) {
              listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11], Integer.parseInt(objReadSD.sectorCategory + 204009 + ""), "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          } else if ((!PAOFvu.FYFlag.equalsIgnoreCase("Y")) && (objReadSD.uploadBy.equals("U")) && (!this.contributionType.equals("U")) && (!this.contributionType.equals("T"))) {
              // With FYFlag not Y and mode U, only type U or T is allowed.
              listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11], Integer.parseInt(objReadSD.sectorCategory + 204009 + ""), "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          } else if (!PAOFvu.FYFlag.equalsIgnoreCase("Y") && (PAOFvu.FYFlag.equalsIgnoreCase("N")) &&((objReadSD.uploadBy.equals("X")) || (objReadSD.uploadBy.equals("Y"))) && (!this.contributionType.equals("1")) && (!this.contributionType.equals("0")) && (!this.contributionType.equals("A")) && (!this.contributionType.equals("2")) && (!this.contributionType.equals("C"))) {
              // With FYFlag exactly N and mode X or Y, the allowed types are 1, 0, A, 2 and C.
              // When FYFlag is neither Y nor N, X and Y types are not checked here.
              listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11], Integer.parseInt(objReadSD.sectorCategory + 204009 + ""), "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          } else if (PAOFvu.FYFlag.equalsIgnoreCase("Y") &&((objReadSD.uploadBy.equals("X")) || (objReadSD.uploadBy.equals("Y")) || (objReadSD.uploadBy.equals("Y"))) && (!this.contributionType.equals("1")) && (!this.contributionType.equals("0"))) {
              // With FYFlag Y and mode X or Y, only types 1 and 0 are allowed, and the code is
              // built from 204033. With FYFlag Y, modes other than X, Y and A get no type check.
              listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11], Integer.parseInt(objReadSD.sectorCategory + 204033 + ""), "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
          
          else if (PAOFvu.APYFlag.equalsIgnoreCase("Y") && (objReadSD.uploadBy.equals("A")) && (!this.contributionType.equals("C")) && (!this.contributionType.equals("A")) && (!this.contributionType.equals("2")) && (!this.contributionType.equals("Q")) && (!this.contributionType.equals("H")) && (!this.contributionType.equals("M"))) {
              // With APYFlag Y and mode A, the allowed types are C, A, 2, Q, H and M, reported
              // with the fixed code 204039. No earlier branch matches mode A, so this runs
              // whatever FYFlag is.
              listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],204039, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
          
          
      }else
    {
        listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11], 204001, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
    }
      // Month rules start here. In U mode, types U and T must leave the month empty.
      if ((objReadSD.uploadBy.equals("U")) && (
        (this.contributionType.equals("U")) || (this.contributionType.equals("T"))) && 
        (!this.contributionmonth.equals(FvuConstants.FIELD_NULL)) && (!this.contributionmonth.equals("^")))
      {
        this.invalidMonth = true;
        listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204017, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
      }

	
	 // Outside U, X, A and Y, type C must carry a month.
	 if((!objReadSD.uploadBy.equals("U")) && (!objReadSD.uploadBy.equals("X")) && (!objReadSD.uploadBy.equals("A")) && (!objReadSD.uploadBy.equals("Y")) && (this.contributionType.equals("C")) && ((this.contributionmonth.equals(FvuConstants.FIELD_NULL)) || (this.contributionmonth.equals("^")))) 
	   {
	     this.invalidMonth = true;
	     listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204001, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-")); 
	   } 
	 if((!objReadSD.uploadBy.equals("U")) && (!objReadSD.uploadBy.equals("X")) && (!objReadSD.uploadBy.equals("A")) && (!objReadSD.uploadBy.equals("Y")) && (this.contributionType.equals("A")) && ((!this.contributionmonth.equals(FvuConstants.FIELD_NULL)) && (!this.contributionmonth.equals("^"))))
	 { 	
	   } 
	 // X or Y or not A holds for every mode other than A, so in those modes type L must leave the
	 // month empty.
	 if(((objReadSD.uploadBy.equals("X")) || (objReadSD.uploadBy.equals("Y")) || (!objReadSD.uploadBy.equals("A"))) && (this.contributionType.equals("L")) && (!this.contributionmonth.equals(FvuConstants.FIELD_NULL)) && (!this.contributionmonth.equals("^")))
	   {
	     this.invalidMonth = true;
	     listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204017, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
	   }
	 // In A mode, type M must leave the month empty.
	 if((objReadSD.uploadBy.equals("A")) && (this.contributionType.equals("M")) && (!this.contributionmonth.equals(FvuConstants.FIELD_NULL)) && (!this.contributionmonth.equals("^")))
	   {
	     this.invalidMonth = true;
	     listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204017, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
	   }
	
      
      // For X, Y and A with types 1, C, A, 0 and 2, a given month must be two characters from 01
      // to 12. " 4" gives 204003, "4" gives 204010, "13" gives 204019, and a true isInt result
      // gives 204050. A missing month is handled further down.
      if((objReadSD.uploadBy.equals("X")) || objReadSD.uploadBy.equals("Y") || (objReadSD.uploadBy.equals("A"))) {
	      if(((contributionType.equals("1")) 
	    		  || (contributionType.equals("C")) 
	    		  || (contributionType.equals("A"))  
	    		  || (contributionType.equals("0")) 
	    		  || (contributionType.equals("2"))
	    		  ) && (!contributionmonth.equals(FvuConstants.FIELD_NULL)) && !(contributionmonth.equals("^"))) {
	    	  
	    	if (contributionmonth.trim().length() != contributionmonth.length()) {
	     	this.invalidMonth = true;
	         listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));		
	     	
	      }else  if ((this.contributionmonth.trim().length() == 2) && (this.contributionmonth.length() == 2))
	       {
	        if (CommonValidation.isInt(this.contributionmonth))
	        {
	          this.invalidMonth = true;
	          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204050, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
	        }
	        else if ((Integer.parseInt(this.contributionmonth) < 1) || (Integer.parseInt(this.contributionmonth) > 12))
	        {
	          this.invalidMonth = true;
	          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204019, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
	        }
	      }
	      else
	      {
	        this.invalidMonth = true;
	        listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204010, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
	      }

	    }
      }	
      
      
      // In A mode, type Q takes a two-character quarter code that must appear in
      // FvuConstants.QUARTER, or else 204043.
      if(objReadSD.uploadBy.equals("A")) {
	      if(((contributionType.equals("Q"))) && (!contributionmonth.equals(FvuConstants.FIELD_NULL)) && !(contributionmonth.equals("^"))) {
	    	  
	    	if (contributionmonth.trim().length() != contributionmonth.length()) {
	     	this.invalidMonth = true;
	         listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));		
	     	
	      }else  if ((this.contributionmonth.trim().length() == 2) && (this.contributionmonth.length() == 2))
	       {
	        
	        	if(!FvuConstants.QUARTER.contains(contributionmonth.trim()))
	        	{
	      	  this.invalidMonth = true;
		          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204043, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
	        	  }
	      }
	      else
	      {
	        this.invalidMonth = true;
	        listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204010, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
	      }

	    }
      }
      // Type H likewise takes a two-character code from FvuConstants.HALF_YEARLY, or else 204044.
      if(objReadSD.uploadBy.equals("A")) {
      if(((contributionType.equals("H"))) && (!contributionmonth.equals(FvuConstants.FIELD_NULL)) && !(contributionmonth.equals("^"))) {
    	  
    	if (contributionmonth.trim().length() != contributionmonth.length()) {
     	this.invalidMonth = true;
         listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));		
     	
      }else  if ((this.contributionmonth.trim().length() == 2) && (this.contributionmonth.length() == 2))
       {
        
        	if(!FvuConstants.HALF_YEARLY.contains(contributionmonth.trim()))
        	{
      	  this.invalidMonth = true;
	          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204044, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        	  }
      }
      else
      {
        this.invalidMonth = true;
        listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204010, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
      }

    }
      }
      // For X, Y and A, types C, Q and H must carry a month. Each type has its own code: 204045
      // for Q, 204046 for H and 204032 for C.
      if ((objReadSD.uploadBy.equals("X")) || (objReadSD.uploadBy.equals("Y")) || (objReadSD.uploadBy.equals("A"))) {
    	    if (((this.contributionType.equals("C"))||(this.contributionType.equals("Q"))||(this.contributionType.equals("H"))) && ((this.contributionmonth.equals(FvuConstants.FIELD_NULL)) || (this.contributionmonth.equals("^")))) {
    	      this.invalidMonth = true;
    	      
    	           if(contributionType.equals("Q")) { listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204045, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-")); }
    	           if(contributionType.equals("H")) { listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204046, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-")); }
    	           if(contributionType.equals("C")) { listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204032, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));}
    	    }
       }
      
      
      // Modes other than U, X, A and Y apply the plain month rule to any type: a given month must
      // be two characters from 01 to 12.
      if (!objReadSD.uploadBy.equals("U") && !objReadSD.uploadBy.equals("X") && !objReadSD.uploadBy.equals("A") && !objReadSD.uploadBy.equals("Y"))
      {
        if ((!this.contributionmonth.equals(FvuConstants.FIELD_NULL)) && (!this.contributionmonth.equals("^")))
        {
          if (this.contributionmonth.trim().length() != this.contributionmonth.length())
          {
            this.invalidMonth = true;
            listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
          else if ((this.contributionmonth.trim().length() == 2) && (this.contributionmonth.length() == 2))
          {
            if (CommonValidation.isInt(this.contributionmonth))
            {
              this.invalidMonth = true;
              listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
            }
            else if ((Integer.parseInt(this.contributionmonth) < 1) || (Integer.parseInt(this.contributionmonth) > 12))
            {
              this.invalidMonth = true;
              listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204019, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
            }
          }
          else
          {
            this.invalidMonth = true;
            listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204010, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
        }
      }
      // Year rules start here. Outside U, X, A and Y, a type C line must carry a year.
      if ((!objReadSD.uploadBy.equals("U")) && (!objReadSD.uploadBy.equals("X")) && (!objReadSD.uploadBy.equals("A")) && (!objReadSD.uploadBy.equals("Y")) && (this.contributionType.equals("C")) && ((this.contributionYear.equals(FvuConstants.FIELD_NULL)) || (this.contributionYear.equals("^"))))
      {
        listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204001, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
      }
      if ((!objReadSD.uploadBy.equals("U")) && (!objReadSD.uploadBy.equals("X")) && (!objReadSD.uploadBy.equals("A")) && (!objReadSD.uploadBy.equals("Y")) && (this.contributionType.equals("A")) && (!this.contributionYear.equals(FvuConstants.FIELD_NULL)) && (!this.contributionYear.equals("^"))) {}
      // In U mode, types U and T must leave the year empty.
      if ((objReadSD.uploadBy.equals("U")) && (
        (this.contributionType.equals("U")) || (this.contributionType.equals("T"))) && 
        (!this.contributionYear.equals(FvuConstants.FIELD_NULL)) && (!this.contributionYear.equals("^")))
      {
        listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204017, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
      }
      // In X, Y and A, type L must leave the year empty.
      if(((objReadSD.uploadBy.equals("X")) || (objReadSD.uploadBy.equals("Y")) || (objReadSD.uploadBy.equals("A"))) && (this.contributionType.equals("L")) && 
			        (!this.contributionYear.equals(FvuConstants.FIELD_NULL)) && (!this.contributionYear.equals("^"))) {
			        listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204017, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
			      }
      // With FYFlag N, X, Y and A types 1, C, A, 0 and 2 take a four-character calendar year. The
      // branches from here on are exclusive.
      if( (PAOFvu.FYFlag.equalsIgnoreCase("N")) &&  ((objReadSD.uploadBy.equals("X")) || (objReadSD.uploadBy.equals("Y")) || (objReadSD.uploadBy.equals("A"))) && ((this.contributionType.equals("1")) 
    		  || (this.contributionType.equals("C")) 
    		  || (this.contributionType.equals("A"))  
    		  || (this.contributionType.equals("0")) 
    		  || (this.contributionType.equals("2"))
    		  ))
      {
        if ((!this.contributionYear.equals(FvuConstants.FIELD_NULL)) && (!this.contributionYear.equals("^")))
        {
          if (this.contributionYear.trim().length() != this.contributionYear.length())
          {
            listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
          else if ((this.contributionYear.trim().length() == 4) && (this.contributionYear.length() == 4))
          {
            if (CommonValidation.isInt(this.contributionYear))
            {
              listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
            }
            else
            {
              // cal.get(1) is the current year and cal.get(2) the zero-based current month, so
              // currentMonth + 1 is the month number. When the month number is 6, month "07" of
              // the current year gives 204022.
              Calendar cal = new GregorianCalendar();
              cal.setLenient(false);
              int currentYear = cal.get(1);
              int yearOfContribution = Integer.parseInt(this.contributionYear);
              int fourYearsBackFromCurrent = currentYear - 4;
              int currentMonth = cal.get(2);
              if ((yearOfContribution == currentYear) && (!this.invalidMonth) && (!this.contributionmonth.equals(FvuConstants.FIELD_NULL)) && (!this.contributionmonth.equals("^")))
              {
                int monthOfContribution = Integer.parseInt(this.contributionmonth);
                if (monthOfContribution > currentMonth + 1)
                {
                  listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204022, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
                }
              }
              else if (yearOfContribution > currentYear && !contributionType.equals("1"))
              {
                // A later year is refused for every type in this group except type 1, which may
                // name a future year.
                listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204020, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
              }
            }
          }
          else
          {
            // A year that is not exactly four characters gives 204011.
            listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204011, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
        }
      }
      else if(objReadSD.uploadBy.equals("A") && ((contributionType.equals("Q")) || (contributionType.equals("H")) || (contributionType.equals("M")))) {
	      // In A mode, types Q, H and M take a nine-character span whose first and last four
	      // characters pass isInt and whose end year is exactly one more than the start, as in
	      // "YYYY-YYYY".
	      if ((!this.contributionYear.equals(FvuConstants.FIELD_NULL)) && (!this.contributionYear.equals("^")))
	      {
	        if (this.contributionYear.trim().length() != this.contributionYear.length())
	        {
	          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
	        }
	        else if ((this.contributionYear.trim().length() == 9) && (this.contributionYear.length() == 9) && !CommonValidation.isInt(this.contributionYear.substring(0, 4) + this.contributionYear.substring(5, 9)))
	        {
	        		// A span whose years are not consecutive gives 204047.
	        		if(Integer.parseInt(this.contributionYear.trim().substring(5, 9)) -  Integer.parseInt(this.contributionYear.trim().substring(0, 4)) != 1) {
	        			listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204047, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));				
	        	}
	        }
	          else
	          {
		          // A value of the wrong length, or whose year digits fail isInt, gives 204034.
		          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204034, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
		        }
	        
	        // For Q and H the span may not lie after the current financial year, which turns over
	        // in April. In months 1 to 3 of year Y it is Y-1 to Y, and from month 4 on it is Y to
	        // Y+1.
	        if((contributionType.equals("Q")) || (contributionType.equals("H")))
		     {
	        	    //checking whether financial year is valid or not
		          int year = Calendar.getInstance().get(Calendar.YEAR);
		          int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

		          String currentFY = null; 
		          String currentFYWithoutDash = null;
		          if(month < 4)
		          {	        	  
		        	  currentFY = (year-1) +"-" + year;
		        	  currentFYWithoutDash = new StringBuilder().append((year-1)).append(year).toString();
		        	  currentFYWithoutDash = currentFYWithoutDash.trim();
		          }
		          else
		          { 
		            currentFY = year +"-" + (year+1);
		            currentFYWithoutDash = new StringBuilder().append(year).append((year+1)).toString();
		        	currentFYWithoutDash = currentFYWithoutDash.trim();
		          }	
		          // Both spans are compared as eight-digit numbers made by dropping the separator,
		          // start year first, so a later start year always gives the larger number. A
		          // larger value with '-' at position 4 gives 204049.
		          if( this.contributionYear.trim().length() == 9 && !CommonValidation.isInt(this.contributionYear.trim().substring(0, 4) + this.contributionYear.trim().substring(5, 9))) {
		        	 // Writes those eight digits to standard output for every Q or H line with a
		        	 // span of the right shape.
		        	 System.out.println("FY:"+(new StringBuilder().append( this.contributionYear.trim().substring(0, 4)).append(this.contributionYear.trim().substring(5, 9)).toString().trim()));
		          if(Integer.parseInt(new StringBuilder().append( this.contributionYear.trim().substring(0, 4)).append(this.contributionYear.trim().substring(5, 9)).toString().trim()) > Integer.parseInt(currentFYWithoutDash) ) {
	      				if (this.contributionYear.trim().length() > 0 && this.contributionYear.trim().charAt(4) == '-') {
	      					listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204049, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));				

		          }
		          }
		          }
		      }

	      }
	      else
	      {
	        // A missing year for A types Q, H and M gives 204047, the same code as a
	        // non-consecutive span.
	        listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204047, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
	      }
      }
      else if(PAOFvu.FYFlag.equalsIgnoreCase("Y") && ((objReadSD.uploadBy.equals("X")) || (objReadSD.uploadBy.equals("Y")) || (!objReadSD.uploadBy.equals("A"))) && ((this.contributionType.equals("1")) || (this.contributionType.equals("0")))) {
	      // With FYFlag Y, in every mode other than A, types 1 and 0 take a nine-character span,
	      // and only its first four characters are compared with today.
	      if ((!this.contributionYear.equals(FvuConstants.FIELD_NULL)) && (!this.contributionYear.equals("^")))
	      {
	        if (this.contributionYear.trim().length() != this.contributionYear.length())
	        {
	          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
	        }
	        else if ((this.contributionYear.trim().length() == 9) && (this.contributionYear.length() == 9) && !CommonValidation.isInt(this.contributionYear.substring(0, 4)))
	        {
	          Calendar cal = new GregorianCalendar();
	          cal.setLenient(false);
	          int currentYear = cal.get(1);
	          // Only the start year is parsed. The rest of the nine characters is not examined in
	          // this branch.
	          int exactYearOfContribution = Integer.parseInt(this.contributionYear.substring(0,4));
	          int fourYearsBackFromCurrent = currentYear - 4;
	          int currentMonth = cal.get(2);
	          if ((exactYearOfContribution == currentYear) && (!this.invalidMonth) && (!this.contributionmonth.equals(FvuConstants.FIELD_NULL)) && (!this.contributionmonth.equals("^")))
	          {
	            int monthOfContribution = Integer.parseInt(this.contributionmonth);
	            if (monthOfContribution > currentMonth + 1)
	            {
	              listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204022, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
	            }
	          }
	          else if (exactYearOfContribution > currentYear && !contributionType.equals("1"))
	          {
	            listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204020, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
	          }
	        }
	        else
	        {
	          // A span of the wrong length, or whose start year fails isInt, gives 204034.
	          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204034, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
	        }
	      }
	    }
     // In every mode other than A, type 1 must carry a year.
     if(((objReadSD.uploadBy.equals("X")) || (objReadSD.uploadBy.equals("Y")) || (!objReadSD.uploadBy.equals("A"))) && ((this.contributionType.equals("1"))) && ((this.contributionYear.equals(FvuConstants.FIELD_NULL)) || (this.contributionYear.equals("^")))) {
    	  listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204001, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
    }
    // In X, Y and A, type C must carry a year. The code 204032 is shared with the missing-month
    // case.
    if(((objReadSD.uploadBy.equals("X")) || (objReadSD.uploadBy.equals("Y")) || (objReadSD.uploadBy.equals("A"))) && ((this.contributionType.equals("C"))) && ((this.contributionYear.equals(FvuConstants.FIELD_NULL)) || (this.contributionYear.equals("^")))) {
    	  listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204032, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
    }
    
    // With FYFlag Y, types 0 and 1 outside A mode must carry a year. A type 1 line missing its
    // year therefore gets both 204001 and 204035.
    if((PAOFvu.FYFlag.equalsIgnoreCase("Y")) && ((objReadSD.uploadBy.equals("X")) || (!objReadSD.uploadBy.equals("A")) || (objReadSD.uploadBy.equals("Y"))) && 
    		((this.contributionType.equals("0")) || (this.contributionType.equals("1"))) && ((this.contributionYear.equals(FvuConstants.FIELD_NULL)) || (this.contributionYear.equals("^")))) {
	    listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204035, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
  }
     
     // Modes other than U, X, A and Y apply the plain year rule. A given year must be four
     // characters, not in the future, not before 2004, and not more than four years back.
     if (!objReadSD.uploadBy.equals("U") && !objReadSD.uploadBy.equals("X") && !objReadSD.uploadBy.equals("A") && !objReadSD.uploadBy.equals("Y")) if ((!this.contributionYear.equals(FvuConstants.FIELD_NULL)) && (!this.contributionYear.equals("^")))
      {
        if (this.contributionYear.trim().length() != this.contributionYear.length())
        {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else if ((this.contributionYear.trim().length() == 4) && (this.contributionYear.length() == 4))
        {
          if (CommonValidation.isInt(this.contributionYear))
          {
            listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
          }
          else
          {
            Calendar cal = new GregorianCalendar();
            cal.setLenient(false);
            int currentYear = cal.get(1);
            int yearOfContribution = Integer.parseInt(this.contributionYear);
            int fourYearsBackFromCurrent = currentYear - 4;
            int currentMonth = cal.get(2);
            // The current-year case is tested first, so the range checks only apply to other
            // years. With current year Y, Y-4 passes, Y-5 gives 204021 when it is not below 2004,
            // and Y+1 gives 204020.
            if ((yearOfContribution == currentYear) && (!this.invalidMonth) && (!this.contributionmonth.equals(FvuConstants.FIELD_NULL)) && (!this.contributionmonth.equals("^")))
            {
              int monthOfContribution = Integer.parseInt(this.contributionmonth);
              if (monthOfContribution > currentMonth + 1)
              {
                listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204022, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
              }
            }
            else if (yearOfContribution < 2004)
            {
              // The 2004 floor is tested before the four-year window, so a year under 2004 always
              // reports 204015.
              listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204015, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
            }
            else if (yearOfContribution < fourYearsBackFromCurrent)
            {
              listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204021, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
            }
            else if (yearOfContribution > currentYear)
            {
              listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204020, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
            }
          }
        }
        else
        {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13, 204011, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
      }
      
      // Remarks rules. For modes other than U, X, A and Y with type C or 0, remarks are optional,
      // but if given they must hold no tab, be at most 75 characters and not be blank.
      if (!objReadSD.uploadBy.equals("U") && !objReadSD.uploadBy.equals("X") && !objReadSD.uploadBy.equals("A") && !objReadSD.uploadBy.equals("Y") && ((this.contributionType.equals("C")) || (this.contributionType.equals("0"))))
      {
        if ((this.remarks.equals(FvuConstants.FIELD_NULL)) || (this.remarks.equals("^")))
        {
        }
        else if (CommonValidation.checkTabSpaces(this.remarks))
        {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else if ((this.remarks.trim().length() > 75) || (this.remarks.length() > 75))
        {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204005, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else if (this.remarks.trim().equals(""))
        {
          // A remarks field holding only spaces gives 204002.
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
      }
      else if ((!objReadSD.uploadBy.equals("U")) && (!objReadSD.uploadBy.equals("X")) && (objReadSD.uploadBy.equals("A")) && (!objReadSD.uploadBy.equals("Y")) && (this.contributionType.equals("A")))
      {
        // The conditions reduce to mode A with type A. Remarks are required, then the same tab,
        // length and blank checks apply.
        if ((this.remarks.equals(FvuConstants.FIELD_NULL)) || (this.remarks.equals("^")))
        {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204001, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else if (CommonValidation.checkTabSpaces(this.remarks))
        {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else if ((this.remarks.trim().length() > 75) || (this.remarks.length() > 75))
        {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204005, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else if (this.remarks.trim().equals(""))
        {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
      }
      else if ((objReadSD.uploadBy.equals("U")) && (
        (this.contributionType.equals("U")) || (this.contributionType.equals("T"))))
      {
        // In U mode, types U and T carry a required 17-character reference in the remarks field.
        // It must pass isInt and be nonzero.
        if ((this.remarks.equals(FvuConstants.FIELD_NULL)) || (this.remarks.equals("^")))
        {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204001, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else if (CommonValidation.checkTabSpaces(this.remarks))
        {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else if (this.remarks.trim().equals(""))
        {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else if (CommonValidation.isInt(this.remarks))
        {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else if ((this.remarks.trim().length() != 17) || (this.remarks.length() != 17))
        {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204023, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else if (Long.parseLong(this.remarks.trim()) == 0L)
        {
          // Parsed as a long because 17 digits exceed the int range, while a long holds up to 19.
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else if (!this.remarks.substring(0, 2).equals("12"))
        {
          // The reference must start with "12".
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else if ((!objReadSD.invalidDdoCaretCount) && (!objReadSD.invalidTAN) && (!this.remarks.substring(2, 9).equals(objReadSD.ddoId)))
        {
          // When the DDO record and its TAN were accepted, characters 2 to 8 of the reference,
          // seven in all, must equal objReadSD.ddoId.
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
      }
      
      else if (((objReadSD.uploadBy.equals("X")) || (!objReadSD.uploadBy.equals("A")) || (objReadSD.uploadBy.equals("Y"))) && 
        (this.contributionType.equals("L")))
      {
        // In every mode other than A, type L must leave remarks empty. This includes U and the
        // plain modes, since no earlier branch takes type L.
        if ((!this.remarks.equals(FvuConstants.FIELD_NULL)) && (!this.remarks.equals("^")))
        {
          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204017, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
      }
	   else if(((objReadSD.uploadBy.equals("X")) || (objReadSD.uploadBy.equals("Y")) || (objReadSD.uploadBy.equals("A"))) && ((this.contributionType.equals("1"))||(this.contributionType.equals("A"))||
	      (this.contributionType.equals("2")))) {
	    	   // X, Y and A with types 1, A and 2 need remarks, or else 204026. A mode with type A
	    	   // never reaches here, because the branch above takes it.
	    	   if (!(this.remarks.equals(FvuConstants.FIELD_NULL)) && !(this.remarks.equals("^"))) {
			        if (CommonValidation.checkTabSpaces(this.remarks))
			        {
			          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, 
			        		  this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
			        }
			        else if ((this.remarks.trim().length() > 75) || (this.remarks.length() > 75))
			        {
			          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204005, "Subscriber Detail Record", this.ddoSerialNumberInSD,
			        		  this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
			        }
	    	   
	    	   }
	    	   else
	    	   {
	    	     listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204026, "Subscriber Detail Record", this.ddoSerialNumberInSD,
	    	    		  this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
	    	   }
	    	   
	      }
	    	   else if(((objReadSD.uploadBy.equals("X")) || (objReadSD.uploadBy.equals("Y")) || (objReadSD.uploadBy.equals("A"))) && ((this.contributionType.equals("C")))) {
			        // For X, Y and A type C, remarks are only limited to 75 characters. An empty
			        // field is the single "^" token, so it passes.
			        if ((this.remarks.trim().length() > 75) || (this.remarks.length() > 75)) {
			          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204005, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
			        }
			      }
		else if(((objReadSD.uploadBy.equals("X")) || (objReadSD.uploadBy.equals("Y")) || (objReadSD.uploadBy.equals("A"))) && ((this.contributionType.equals("0")))) {
			        // Type 0 in X, Y and A has the same 75-character limit and nothing else.
			        if (((this.remarks.trim().length() > 75) || (this.remarks.length() > 75)))
			        {
			          listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14, 204005, "Subscriber Detail Record", this.ddoSerialNumberInSD,
			        		  this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
			        }
			      }
        	
      
    
      // Duplicate check for X, Y and A type C lines, skipped when the DDO record or its TAN was
      // invalid. The key joins DDO id and PRAN directly, then type, month and year with spaces, as
      // in "<ddoId><PRAN> C 04 <year>". Only the later line of a repeated pair gets 204014.
      if ((!objReadSD.uploadBy.equals("U")) && ((objReadSD.uploadBy.equals("X")) || (objReadSD.uploadBy.equals("Y")) || (objReadSD.uploadBy.equals("A"))) && (this.contributionType.equals("C")) && (!objReadSD.invalidDdoCaretCount) && (!objReadSD.invalidTAN))
      {
        String combineAll = objReadSD.ddoId + this.subscriberPRAN + " " + this.contributionType + " " + this.contributionmonth + " " + this.contributionYear;
        if (this.ddoIdPranContribMonthYearType.contains(combineAll))
        {
          listErrorVO.add(new PAOContrErrorFileVO("-", 204014, "Subscriber Detail Record",
            this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else
        {
          this.ddoIdPranContribMonthYearType.add(combineAll);
        }
      }
      
      
      // In U mode, types U and T may not repeat the same remarks, PRAN and type. The key joins
      // them without separators, and the first occurrence is kept.
      if ((objReadSD.uploadBy.equals("U")) && (
        (this.contributionType.equals("U")) || (this.contributionType.equals("T"))))
      {
        String combineAckIdPranTiertype = this.remarks + this.subscriberPRAN + this.contributionType;
        if (this.ackIdPranTierType.contains(combineAckIdPranTiertype))
        {
          listErrorVO.add(new PAOContrErrorFileVO("-", 204024, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
        }
        else
        {
          this.ackIdPranTierType.add(combineAckIdPranTiertype);
        }
        

      }
      

      // Field 15, the receipt number. In A mode it is optional, but if given it must hold no tab,
      // not be blank and be exactly 17 characters.
      if(objReadSD.uploadBy.equals("A"))
	    {
		          if ((!this.receiptNo.equals(FvuConstants.FIELD_NULL)) && (!this.receiptNo.equals("^")))
		          {
			            if (CommonValidation.checkTabSpaces(this.receiptNo))
			            {
				              listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_15, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "","-"));
			            }
			            else if (this.receiptNo.trim().equals(""))
			            {
				              listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_15, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
			            }
			            else   if ((this.receiptNo.trim().length() != 17) || (this.receiptNo.length() != 17))
		            {
			              listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_15, 204023, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
		            }
		          }
	    }
			        
	        else if((objReadSD.uploadBy.equals("X")) || (objReadSD.uploadBy.equals("Y")))	
			        {
			    
	        	
			          // In X and Y mode a given receipt number must also pass isAlphaNum, be 17
			          // characters and start with "2". A true result from isAlphaNum is treated as
			          // a failure with code 204002.
			          if ((!this.receiptNo.equals(FvuConstants.FIELD_NULL)) && (!this.receiptNo.equals("^")))
			          {

			            if (CommonValidation.checkTabSpaces(this.receiptNo))
			            {
				              listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_15, 204003, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "","-"));
			            }
			            else if (this.receiptNo.trim().equals(""))
			            {
				              listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_15, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
			            }
			            else if(CommonValidation.isAlphaNum(this.receiptNo)){
			            	  listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_15, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
			            	  
			            }
			            else   if ((this.receiptNo.trim().length() != 17) || (this.receiptNo.length() != 17))
		            {
			              listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_15, 204023, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
		            }
			            else if (!this.receiptNo.substring(0, 1).equals("2"))
			            {
				              listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_15, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
			            } 
			            else if (CommonValidation.checkTan(this.receiptNo.substring(1,11)))
			            {
			          	  // Characters 1 to 10 of the receipt number go to checkTan, and a true
			          	  // result is a failure with code 204002.
			          	  listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_15, 204002, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));
			          	  
			            }

		          }
		          }
	        
	        // In APY mode, type C may not carry the exact text "0.00" as its self amount. The
	        // comparison is on the string, so "0" or "0.0" do not trigger it.
	        if(PAOFvu.APYFlag.equalsIgnoreCase("Y") && (this.contributionType.equals("C")) && objReadSD.tierOneSelfContribution.equalsIgnoreCase("0.00")) {
	        	  listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8, 204031, "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo, this.subscriberPRAN, objReadSD.lineNo + "", "-"));

	        }
    
    }
    // Runs for every line, valid or not, so objReadSD always holds the totals and lists over all
    // lines read so far.
    objReadSD.setComboList(combo);
    objReadSD.setPransList(pransList);
    objReadSD.setWarnings(warnings);
    objReadSD.setTotalContrAmtReg(totalContrAmtRegAmt);
    objReadSD.setTotalContrAmtArr(totalContrAmtArrAmt);
    objReadSD.setTotalContrAmtAdhoc(totalContrAmtAdhocAmt);
    objReadSD.setTotalContrAmtGovt(totalContrAmtGovtAmt);
    objReadSD.setTotalContrAmtSwav(totalContrAmtSwavAmt);
    objReadSD.setTotalContrAmtAPYModAmt(totalContrAmtAPYModAmt);
    objReadSD.setRecord_C(recordCountC);
    objReadSD.setRecord_A(recordCountA);
    objReadSD.setRecord_0(recordCount0); 
    objReadSD.setRecord_G(recordCount2);
    objReadSD.setRecord_Sw(recordCount1); 
    objReadSD.setRecord_M(recordCountM);
    objReadSD.setPranMonth_year(pranMonth_year);
    objReadSD.setTotalSDGovtContrAmt(totalSDGovtContrAmt);
    objReadSD.setTotalSDSelfContrAmt(totalSDSelfContrAmt);  
    objReadSD.setTotalSDRecNum(totalSDRecNum);  
  }
}
