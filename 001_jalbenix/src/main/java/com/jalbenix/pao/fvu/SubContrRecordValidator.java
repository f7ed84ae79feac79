/*
 * Checks one caret-separated Subscriber Detail record per call of sdFieldValidator and reports
 * each broken rule as a PAOContrErrorFileVO carrying a numeric code. A record is first split into
 * up to 16 field slots, and while this happens PRANs, totals, per-type sums and per-type counts
 * are collected; the field checks run only when the record holds exactly 15 carets. The shared
 * SubContrFileFormatValidator object supplies header data such as the DDO serial, DDO id, sector
 * category and upload type, and after every call it receives the field labels, an amount-error
 * flag and the running lists and totals. Serial-number sequencing and the duplicate-key sets live
 * in this instance, so they depend on one instance seeing a file's records in order. Which values
 * are required, forbidden or range-checked depends on the upload type, the contribution type and
 * whether utilityLevel marks legacy data.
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
import java.util.HashSet;
import java.util.StringTokenizer;

/**
 * Subscriber Contribution Record Validator.
 * It validates the Subscriber Detail (SD) records of a contribution file.
 */

public class SubContrRecordValidator
{
   /**
    * Raw text of SD fields 4, 5, 6, 11, 12, 13, 14 and 16 for the record being processed. Each
    * call overwrites only the fields its record contains, so a short record leaves earlier
    * records' values in place. Such a record then fails the caret count check and is not
    * field-validated. An empty field is stored as the literal "^" token, which is why the checks
    * below compare against "^" as well as FvuConstants.FIELD_NULL.
    */
   private String ddoSerialNumberInSD= null ,subscriberPRAN= null , contributionType= null, contributionmonth= null, contributionYear= null ,
   remarks= null, sdRecordHash= null, sdSerialNo= null;
   /**
    * Raw text of SD fields 9 and 10; field 10 is also copied into amt and totalContrAmt while the
    * record is split.
    */
   private String tierTwoSelfContributionOfSD= null , totalOfContributionsInSD= null;
          
   /**
    * Serial number read from the SD record processed when objReadSD.totalNoOfSDRead is 1; it must
    * equal 1.
    */
   private int  firstSDSrNo =0;
   /**
    * Serial number of the last SD record seen; the next record must carry this value plus one. It
    * persists across calls. For serials 1, 2, 4, 5 the record with 4 is reported because 3 was
    * expected, then 4 becomes the new base, so 5 passes.
    */
   private int  previousSDSrNo= 0;
   
   /**
    * Set when any SD serial number fails a format or first-value check. This class never sets it
    * back to false, so from then on the serial-sequence comparison is skipped for every later
    * record handled by this instance.
    */
   private boolean inValidfirstSerialNo= false; 
   
   /**
    * Keys already seen for X and Y uploads of contribution type C, built from DDO id, PRAN, type,
    * month and year. The set lives as long as the instance, so a duplicate is found against every
    * earlier record passed to it, not only the previous one.
    */
   private HashSet<String> ddoIdPranContribMonthYearType= new HashSet<String>() ;
   /**
    * Keys already seen for U uploads of types U or T, built from the remarks (acknowledgement
    * number), PRAN and type concatenated.
    */
   private HashSet<String> ackIdPranTierType= new HashSet<String>() ;
   
   private boolean invalidDecimalAtSD= false;
   /**
    * Set by any month error in the current record. The year checks read it so that they compare a
    * same-year month against the current month only when the month itself passed. It is reset at
    * the start of each call.
    */
   private boolean invalidMonth= false;
   
   /**
    * File-wide accumulations filled while fields are split, before any validation: every
    * contribution type, every field-10 text and every PRAN, in record order, duplicates and
    * invalid values included.
    */
   private ArrayList<String> contrTypeList= new ArrayList<String>();
   private ArrayList<String> totalContrAmt= new ArrayList<String>();
   private ArrayList<String> pransList= new ArrayList<String>();
   
   /**
    * Running sums of field-10 amounts for contribution types C, A, 0 and 2, in that order. They
    * are built while fields are split and handed to objReadSD at the end of every call.
    */
   BigDecimal totalContrAmtRegAmt= new BigDecimal(0.00);
   BigDecimal totalContrAmtArrAmt= new BigDecimal(0.00);
   BigDecimal totalContrAmtAdhocAmt= new BigDecimal(0.00);
   BigDecimal totalContrAmtGovtAmt= new BigDecimal(0.00);
   
   /**
    * Handed to objReadSD.setWarnings after every call; this class adds nothing to it.
    */
   ArrayList<String> warnings= new ArrayList<String>();
   /**
    * Hold the field-10 total and the field-6 PRAN of the current record. The field-11 case comes
    * later in the token stream and pairs them with the contribution type.
    */
   private String amt=null;
   private String pran=null;
   /**
    * PRAN and contribution type joined by "^", one entry for each record that reached field 11,
    * across all records seen by this instance.
    */
   ArrayList<String> combo= new ArrayList<String>();
   int uniquePranCount=0;
   /**
    * Record counts for types C, 0, A and 2; each goes up together with the matching amount sum.
    */
   int recordCountC=0;
   int recordCount0=0;
   int recordCountA=0;
   int recordCount2=0;
   /**
    * Field-15 text of the current record; it is validated only for uploads marked X or Y.
    */
   String receiptNo= null;
      
   /**
    * Splits one SD record into fields, then appends one PAOContrErrorFileVO to listErrorVO for
    * each rule broken; it returns nothing. objReadSD brings header data in (DDO serial and id,
    * sector category, upload type, DDO caret and TAN flags) and takes flags, labels and running
    * totals out. lineCount is the value field 1 must equal. objPaoSubDtlbean receives each
    * tier-one amount only when that amount passes every check. utilityLevel equal to
    * Hash.LEGACYDATA turns off the zero and sign rules on those amounts.
    */
   void sdFieldValidator( SubContrFileFormatValidator objReadSD,int lineCount,String sdRecord, ArrayList<PAOContrErrorFileVO>	listErrorVO,
		   PAOSubDetailVO objPaoSubDtlbean, int utilityLevel)
   {
      // Tokenizer state. fieldFound marks a token that fills a field slot, and carretFound records
      // whether the previous token was a delimiter. caretCounter counts all delimiters seen, and
      // localFieldCountSD is the 1-based slot the next value goes into, matching SD fields 1 to
      // 16.
      boolean  fieldFound= false;
      boolean carretFound = false ;
      int caretCounter=0;
      int localFieldCountSD = 1;      
      // month validity is tracked per record
      invalidMonth= false;
      // Cleared so that a record without a readable field 1 or 2 does not report the previous
      // record's line number or record type.
      objReadSD.lineNo= "";
      objReadSD.recType="";
		
      //separate fields by delimitter ^
      StringTokenizer StrTokenizerSD = new StringTokenizer(sdRecord,"^", true);   
     
      // The StringTokenizer is created with returnDelims true, so delimiters come back as tokens
      // too. Because of this, two adjacent carets can be told apart from a caret that follows a
      // value, and that is how an empty field is detected.
      while (StrTokenizerSD.hasMoreTokens())
      {
         String value = StrTokenizerSD.nextToken();
         fieldFound = false;
         // A caret right after another caret means the field between them is empty, and that
         // second caret becomes the field's value; this is why empty fields appear as "^". A
         // whitespace-only token also counts as a field value and is stored as is.
         if ( ( value.equals("^") && carretFound) || ( value.trim().length() == 0) )
         {
            fieldFound = true;
         }
         if (value.equals("^"))
         {
            carretFound = true;
            // A record that starts with a caret has no field 1. Field 1 stays empty and the slot
            // moves to field 2, so later values still land in their proper slots. For example,
            // "^SD^1" puts "SD" in field 2 and "1" in field 3.
            if (( caretCounter == 0 ) && ( localFieldCountSD == 1 ))
            {
               objReadSD.lineNo = "";
               localFieldCountSD++;
            }
            // Every delimiter is counted, including one that marks an empty field, so a complete
            // 16-field record gives exactly 15. The count is taken before the field-limit check
            // that follows. A record with a 17th field therefore stops the loop with caretCounter
            // at 16 and fails the 15-caret test below.
            caretCounter++;
         }
         else
         {
            // A non-caret token is always a field value, and the caret after it is only a
            // separator.
            carretFound = false;
            fieldFound = true;
         }         
         //not to read extra fields from SD
         if(localFieldCountSD > 16) 
             break;
         // A value is stored in the slot given by localFieldCountSD, and the slot then advances.
         // For "1^SD^1" the tokens "1", "^", "SD", "^", "1" fill fields 1, 2 and 3; the two carets
         // only separate.
         if ( fieldFound )
         {
            //goto SD Field-1, 2,3 etc            
            switch (localFieldCountSD)
            {
               case 1:
                  // Fields 1 to 3, 7 and 8 go straight onto the shared reader object so other
                  // parts of the reader can see them; the rest stay in this class's fields.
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
               case 6:
                  subscriberPRAN = value;
                  // Every record reaching field 6 adds its PRAN here, before validation. Records
                  // that later fail their checks are therefore included.
                  pransList.add(subscriberPRAN);
                  pran= subscriberPRAN;
                  break;
               case 7:
                  objReadSD.tierOneGovtContribution= value;
                  break;
               case 8:
                  objReadSD.tierOneSelfContribution= value;
                  break;
               case 9:
                  tierTwoSelfContributionOfSD= value;
                  break;
               case 10:
                  totalOfContributionsInSD= value;
                 // Storing Total Contribution Amount inside ArrayList
                  totalContrAmt.add(totalOfContributionsInSD);
                  // Kept for the field-11 case, which adds this record's total to the sum for its
                  // contribution type.
                  amt= totalOfContributionsInSD;
                  break;
               case 11:
                  contributionType= value; 
                  // Uses pran from field 6 of the same record, because field 6 is always filled
                  // before field 11 in the token loop.
                  combo.add(pran+"^"+contributionType);
                  //Storing Contribution Type inside ArrayList
                  contrTypeList.add(contributionType);
                     
                  // A true result from isDecimalNumber makes the code count zero instead of
                  // parsing the text, so the BigDecimal constructor only sees text for which the
                  // helper returned false. Example: a type C record whose total "1500.00" gets a
                  // false result adds 1500.00 to the regular sum.
                  BigDecimal amount = CommonValidation.isDecimalNumber(amt) ? new BigDecimal(0) : new BigDecimal(amt);
                  
                  // Type matching here ignores case and covers only C, A, 0 and 2; any other type,
                  // such as U, T, 1 or L, is neither summed nor counted. These sums are taken
                  // before the caret count and field checks, so they include records that fail
                  // them.
                  if(contributionType.equalsIgnoreCase("C"))
                  {
                	  totalContrAmtRegAmt= totalContrAmtRegAmt.add(amount);
                	  recordCountC++;
                  }
                  else if (contributionType.equalsIgnoreCase("A"))
                  {
                	  totalContrAmtArrAmt= totalContrAmtArrAmt.add(amount);
                	  recordCountA++;
                  }
                  else if (contributionType.equalsIgnoreCase("0"))
                  {
                	  totalContrAmtAdhocAmt= totalContrAmtAdhocAmt.add(amount);
                	  recordCount0++;
                  }
                  else if (contributionType.equalsIgnoreCase("2"))
                  {
                	  totalContrAmtGovtAmt= totalContrAmtGovtAmt.add(amount);
                	  recordCount2++;
                  }
                 
                  break;
               case 12:
                  contributionmonth= value;
                  break;
               case 13:
                  contributionYear= value;
                  break;
               case 14:
                  remarks= value;
                  break;
               case 15:
            	  // Field 15 is kept only in receiptNo and checked near the end, for X and Y
            	  // uploads.
            	  receiptNo= value;
            	  break;
               case 16:
                  sdRecordHash= value;
                  break;
            }
            localFieldCountSD++;
         }
      }    
      
      // Picks from FvuConstants.PAO_SD_FIELD the column labels that error entries use for fields
      // 4, 7, 8, 12, 13 and 14, according to the upload type. X and Y also set the field-15 label.
      // For any other upload type the labels keep whatever values objReadSD already held.
      if(objReadSD.uploadBy.equals("U")){
    	  objReadSD.PAO_SD_FIELD_4=FvuConstants.PAO_SD_FIELD[16];
    	  objReadSD.PAO_SD_FIELD_7=FvuConstants.PAO_SD_FIELD[17];
    	  objReadSD.PAO_SD_FIELD_8=FvuConstants.PAO_SD_FIELD[18];
    	  objReadSD.PAO_SD_FIELD_12=FvuConstants.PAO_SD_FIELD[19];
    	  objReadSD.PAO_SD_FIELD_13=FvuConstants.PAO_SD_FIELD[20];
    	  objReadSD.PAO_SD_FIELD_14=FvuConstants.PAO_SD_FIELD[21];
      }else if(objReadSD.uploadBy.equals("P")){
    	  objReadSD.PAO_SD_FIELD_4=FvuConstants.PAO_SD_FIELD[4];
    	  objReadSD.PAO_SD_FIELD_7=FvuConstants.PAO_SD_FIELD[7];
    	  objReadSD.PAO_SD_FIELD_8=FvuConstants.PAO_SD_FIELD[8];
    	  objReadSD.PAO_SD_FIELD_12=FvuConstants.PAO_SD_FIELD[12];
    	  objReadSD.PAO_SD_FIELD_13=FvuConstants.PAO_SD_FIELD[13];
    	  objReadSD.PAO_SD_FIELD_14=FvuConstants.PAO_SD_FIELD[14];
      }else if(objReadSD.uploadBy.equals("O")){
    	  objReadSD.PAO_SD_FIELD_4=FvuConstants.PAO_SD_FIELD[22];
    	  objReadSD.PAO_SD_FIELD_7=FvuConstants.PAO_SD_FIELD[7];
    	  objReadSD.PAO_SD_FIELD_8=FvuConstants.PAO_SD_FIELD[8];
    	  objReadSD.PAO_SD_FIELD_12=FvuConstants.PAO_SD_FIELD[12];
    	  objReadSD.PAO_SD_FIELD_13=FvuConstants.PAO_SD_FIELD[13];
    	  objReadSD.PAO_SD_FIELD_14=FvuConstants.PAO_SD_FIELD[14];
      }
      else if((objReadSD.uploadBy.equals("X")) || (objReadSD.uploadBy.equals("Y"))){
    	  objReadSD.PAO_SD_FIELD_4=FvuConstants.PAO_SD_FIELD[4];
    	  objReadSD.PAO_SD_FIELD_7=FvuConstants.PAO_SD_FIELD[7];
    	  objReadSD.PAO_SD_FIELD_8=FvuConstants.PAO_SD_FIELD[18];
    	  objReadSD.PAO_SD_FIELD_12=FvuConstants.PAO_SD_FIELD[19];
    	  objReadSD.PAO_SD_FIELD_13=FvuConstants.PAO_SD_FIELD[20];
    	  objReadSD.PAO_SD_FIELD_14=FvuConstants.PAO_SD_FIELD[23];
    	  objReadSD.PAO_SD_FIELD_15=FvuConstants.PAO_SD_FIELD[21];
      }

      
      // A complete record has 16 fields and therefore 15 carets. Any other count is reported once,
      // and the flag then suppresses every field check below, because the values may sit in the
      // wrong slots.
      if ( caretCounter != 15)
      {
         //incomplete SD record: reported with "-" as field name
         objReadSD.invalidSdCaretCount = true;  
         // The entry uses "-" for the column, SD serial and PRAN, and objReadSD.ddoSerialNo for
         // the DDO column. The line number is the one parsed from field 1, which may be empty.
         listErrorVO.add( new PAOContrErrorFileVO("-",204000,
        		 "Subscriber Detail Record", objReadSD.ddoSerialNo,"-","-" ,objReadSD.lineNo+"", "-")  );         
      }
      
      // All remaining checks, through field 15 and both duplicate checks, run only for a record
      // with the right caret count. The per-type sums above and the hand-over to objReadSD at the
      // end run either way.
      if ( ! ( objReadSD.invalidSdCaretCount) )
      {
         /*Subscriber Detail record validations */
      
         /* check SD field 1 (lineNo) */         
         if (objReadSD.lineNo.equals( FvuConstants.FIELD_NULL) || objReadSD.lineNo.equals( "^"))
         {
            //204001= Missing mandatory data            
            listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[1],
            		204001, "Subscriber Detail Record",
            		this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
            // Replaces the line number so every later error for this record shows "-" in the line
            // column.
            objReadSD.lineNo = "-";         
         }
         else
         {
            //line number longer than 9 characters
            if ( ( objReadSD.lineNo.trim().length() > 9 ) || ( objReadSD.lineNo.length() > 9 ) )
            {
               //204005= Field length exceed          
               listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[1],
            		   204005,"Subscriber Detail Record",
            		   this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
            }
            else
            {
               if ( objReadSD.lineNo.length() <= 9)
               {
                  // Inner spaces are removed and the result is compared with the original. A value
                  // the helper changes is reported as 204003 instead of being parsed.
                  String sdLineNum= CommonValidation.trimInnerSpaces( objReadSD.lineNo );
                  
                  // A true result from isInt is reported as 204002; only the false branch goes on
                  // to compare and parse the value.
                  if ( CommonValidation.isInt(sdLineNum) )
                  {
                     //204002= Invalid Integer Format
                     listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[1],
                    		 204002,"Subscriber Detail Record",
                    		 this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
                  }
                  else
                  {
                     // Only a value that passed the isInt test and has no inner spaces reaches the
                     // line-number comparison below.
                     if ( ! sdLineNum.equals(objReadSD.lineNo) )
                     {
                        //204003= valid string format without any spaces                 
                        listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[1],
                        		204003,"Subscriber Detail Record",
                        		this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                        
                     }
                     else                     
                     {
                    	 //204004= Invalid Serial No. in the file                    
                        if ( ! (Integer.parseInt( objReadSD.lineNo.trim() ) == lineCount) )
                        {                           
                           // Reached when the parsed line number differs from lineCount, the
                           // position the caller passes for this record. For example, with
                           // lineCount 5 a field 1 of "6" is reported here as 204004.
                           listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[1],
                        		   204004,"Subscriber Detail Record",
                        		   this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );
                        }
                     }                     
                  }                     
               }
               else
               {
                  if ( ( objReadSD.lineNo.trim().length() != objReadSD.lineNo.length() ) )
                  {
                     //204003= valid string format without any spaces                 
                     listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[1],
                    		 204003,"Subscriber Detail Record", 
                    		 this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
                  }
               }
            }                  
         }
      
         /* check SD field 2 (recType) */         
         if (objReadSD.recType.equals( FvuConstants.FIELD_NULL) || objReadSD.recType.equals( "^"))
         {
            //204001 = Missing mandatory data
            listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[2],
            		204001,"Subscriber Detail Record", 
            		this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
         }
         else if (! objReadSD.recType.equals("SD"))
         {
           //204006 = Invalid field value
           listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[2],
        		   204006,"Subscriber Detail Record", 
        		   this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                        
         }
      
         /* check SD field 3 (batchNo) */
         if (objReadSD.batchNo.equals( FvuConstants.FIELD_NULL) || objReadSD.batchNo.equals( "^"))
         {
             //204001 = Missing mandatory data
            listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[3],
            		204001,"Subscriber Detail Record", 
            		this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
         }
         else
         {
            //batch number longer than 9 characters
            if ( ( objReadSD.batchNo.trim().length() > 9 ) || ( objReadSD.batchNo.length() > 9 ) )
            {
               //204005= Field length exceed
               listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[3],
            		   204005,"Subscriber Detail Record", 
            		   this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
            }                        
            else
            {
               // Field 3 follows the same order as field 1: missing, then longer than nine
               // characters, then the isInt test, then inner spaces, and only then the parsed
               // value.
               if ( objReadSD.batchNo.length() <= 9)
               {
                  String sdBatchNumber = CommonValidation.trimInnerSpaces( objReadSD.batchNo );
                  
                  if ( CommonValidation.isInt(sdBatchNumber) )
                  {
                	  //204002= Invalid Integer Format
                     listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[3],
                    		 204002,"Subscriber Detail Record", 
                    		 this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
                  }
                  else
                  {
                     // Only a value without inner spaces is parsed; its value must be exactly 1,
                     // so a batch of "2" yields 204007.
                     if ( ! sdBatchNumber.equals(objReadSD.batchNo) )
                     {
                    	 //204003= valid string format without any spaces
                        listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[3],
                        		204003,"Subscriber Detail Record", 
                        		this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                        
                     }
                     else
                     {
                        // Batch Number must be 1
                        if ( ! (Integer.parseInt( objReadSD.batchNo.trim() ) == 1) )
                        {
                            //204007 = Batch Number mismatch
                           listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[3],
                        		   204007,"Subscriber Detail Record", 
                        		   this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );
                        }
                     }                     
                  }                     
               }
               else
               {
                  if ( ! ( objReadSD.batchNo.trim().length() == objReadSD.batchNo.length() ) )
                  {
                	//204003= valid string format without any spaces                 
                     listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[3],
                    		 204003,"Subscriber Detail Record", 
                    		 this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
                  }
               }
            }
         }
      
         /* check SD field 4 (ddoSerialNumberInSD) */        
         if ( ! (objReadSD.inValidfirstDDOSerialNo) ) 
         {
            // The whole field-4 check is skipped when objReadSD.inValidfirstDDOSerialNo is set.
            // Unlike fields 1 and 3, a length error here does not stop the checks that follow, so
            // an over-long value can also collect a format error.
            if ( ddoSerialNumberInSD.equals( FvuConstants.FIELD_NULL) || ddoSerialNumberInSD.equals( "^"))
            {
               //204001 = Missing mandatory data
               listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4,
            		   204001,"Subscriber Detail Record", 
            		   this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
            }
            else
            {
               // Both the trimmed and raw lengths are tested, so leading or trailing spaces count
               // toward the nine-character limit.
               if ( (ddoSerialNumberInSD.trim().length() > 9 ) || ddoSerialNumberInSD.length() > 9 )
               {
                  //204005= Field length exceed
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4,
                		  204005,"Subscriber Detail Record", 
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
               }              
        
            // Inner spaces are removed before the isInt test, and the cleaned value is compared
            // with the raw one to detect embedded spaces.
            String ddoSerialNumInSd= CommonValidation.trimInnerSpaces( ddoSerialNumberInSD );
          
            // A true result from isInt is reported as 204002 and ends the field-4 checks for this
            // record.
            if ( CommonValidation.isInt(ddoSerialNumInSd) )
            {
               //204002= Invalid Integer Format
               listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4,
             		  204002,"Subscriber Detail Record",
             		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
            }
            else
            {
               // A value the inner-space helper changed is reported as 204003 and is not compared
               // with the DDO serial.
               if ( ! ddoSerialNumInSd.equals(ddoSerialNumberInSD ) )
               {
                  //204003= valid string format without any spaces                 
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4,
                 		 204003,"Subscriber Detail Record", 
                 		 this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
               }  
               else
               {
                  // Leading or trailing spaces are tested separately here, after the inner-space
                  // test.
                  if ( !(ddoSerialNumberInSD.trim().length() == ddoSerialNumberInSD.length() ) )
                  {
                 	 //204003= valid string format without any spaces
                     listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4,
                     		204003,"Subscriber Detail Record",
                     		this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
                  }
                  else
                  {
                     // Compares the number with the DDO serial held in objReadSD, unless the DDO
                     // record had a wrong caret count. The error code is built by writing
                     // objReadSD.sectorCategory in front of 204018, so a category of "1" gives
                     // 1204018. The combined digits must fit in an int, otherwise parseInt throws
                     // NumberFormatException.
                     if ( ( !objReadSD.invalidDdoCaretCount ) && ( ! (Integer.parseInt( ddoSerialNumInSd.trim() ) == Integer.parseInt( objReadSD.ddoSerialNo.trim() ) ) ) )                    
                     {
                     	//204018 = DDO Serial Number is invalid 
                        listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_4, Integer.parseInt(
                           objReadSD.sectorCategory + "204018"),"Subscriber Detail Record",
                           this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );
                     }                   
                  }     
               }
            }          
            }
         }

      
         /* check SD field 5 (SD SR No) */
         if (sdSerialNo.equals( FvuConstants.FIELD_NULL) || sdSerialNo.equals( "^"))
         {
        	//204001 = Missing mandatory data 
            inValidfirstSerialNo= true;
            
            // Every failure of field 5 marks the sequence as broken for the rest of the instance
            // and also advances previousSDSrNo by one.
            listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5],
            		204001,"Subscriber Detail Record", 
            		this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
            previousSDSrNo ++;
         }
         else
         {           
            // Both trimmed and raw lengths count, so padded values can exceed nine characters.
            if ( ( sdSerialNo.trim().length() > 9 ) || ( sdSerialNo.length() > 9 ) )
            {
               //204005= Field length exceed
               inValidfirstSerialNo= true;
               
               listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5],
            		   204005,"Subscriber Detail Record", 
            		   this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
               previousSDSrNo++;
            }
            else
            {
               // A true result from isInt is reported as 204002, like the other failures here.
               if ( CommonValidation.isInt(sdSerialNo) )
               {
            	  //204002= Invalid Integer Format
                  inValidfirstSerialNo= true;  
                  
                  listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5],
                		  204002,"Subscriber Detail Record", 
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );
                  previousSDSrNo++;
               }
               else
               {
                  // Surrounding spaces are reported as 204003, so the parse below only sees values
                  // without them.
                  if ( !(sdSerialNo.trim().length() == sdSerialNo.length() ) )
                  {
                     //204003= valid string format without any spaces
                     inValidfirstSerialNo= true;
                     
                     listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5],
                    		 204003,"Subscriber Detail Record", 
                    		 this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );
                     previousSDSrNo++;
                  }
                  else
                  {
                     //204008 = SD Sr No. mismatch
                     if ( Integer.parseInt( sdSerialNo.trim() )  < 1 )
                     {
                        // A serial below 1 is reported as 204008 and also breaks the sequence. In
                        // this branch previousSDSrNo is left unchanged.
                        inValidfirstSerialNo= true;  
                   
                        listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5],
                                204008,"Subscriber Detail Record", 
                                this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );
                     }                     
                     else
                     {
                     // For the first SD record read, counted by objReadSD, the serial must be
                     // exactly 1. That value then seeds previousSDSrNo for the next record.
                     if( objReadSD.totalNoOfSDRead == 1  )
                     {
                         firstSDSrNo = Integer.parseInt( sdSerialNo.trim() );
                         if ( firstSDSrNo != 1 )
                         {
                             inValidfirstSerialNo= true;  
                             
                             // A first serial of, for example, 2 is reported as 204008 and
                             // disables the sequence check for every later record.
                             listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5],
                                     204008,"Subscriber Detail Record", 
                                     this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );
                         }
                         else
                         {
                             previousSDSrNo = Integer.parseInt( sdSerialNo.trim() );
                         }                         
                     }
                     else
                     {
                        // Later records are compared with previousSDSrNo + 1 only while no earlier
                        // serial was invalid. The value read always becomes the new base, so one
                        // gap is reported once and not again for every record that follows it.
                        if ( (objReadSD.totalNoOfSDRead > 1) && ( !(inValidfirstSerialNo) ) && (!(objReadSD.invalidSdCaretCount) )  )
                        {
                           if ( ( Integer.parseInt( sdSerialNo.trim() ) != previousSDSrNo +1) )
                           {
                              // The gap uses code 204004, the same code field 1 uses for a
                              // line-number mismatch.
                              listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[5],
                            		  204004,"Subscriber Detail Record",
                            		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );
                              previousSDSrNo = Integer.parseInt( sdSerialNo.trim() );
                           }
                           else
                           {
                               previousSDSrNo = Integer.parseInt( sdSerialNo.trim() );
                           }                       
                        }
                     }
                  }
               }          
            }
         }
      }
      
         /* check SD field 6 (subscriberPRAN) */
         if (subscriberPRAN.equals( FvuConstants.FIELD_NULL) || subscriberPRAN.equals( "^"))
         {
      	    //204001 = Missing mandatory data
            listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[6],
            		204001,"Subscriber Detail Record", 
            		this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
         }
         else
         {
            // The PRAN must be exactly 12 characters with no padding; both the trimmed and the raw
            // length must be 12. A value made of a leading space and 11 digits has raw length 12
            // but trimmed length 11, so it fails with 204013.
            if ( subscriberPRAN.trim().length() != 12
                    || subscriberPRAN.length() != 12 )
            {
               //204013 = PRAN is invalid
               listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[6],
            		   204013,"Subscriber Detail Record", 
            		   this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
            }
            else if ( CommonValidation.isInt(subscriberPRAN) )
            {
               //204002 = Invalid Integer Format
               listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[6],
            		   204002,"Subscriber Detail Record",
            		   this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-"));
            } 
            else if(Long.parseLong(subscriberPRAN) == 0)
            {
            	// An all-zero PRAN passes the length and isInt tests but is rejected here with
            	// 204002, before the check-digit test.
            	listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[6],
            			204002,"Subscriber Detail Record",
            			this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-"));
            }            
            else
            {
               //PRAN check digit
               boolean validNumber = NCRMod11Algorithm.isValidNumber( subscriberPRAN );
               
               // A PRAN that fails NCRMod11Algorithm.isValidNumber is reported with the same
               // 204002 code as a format error, so the code alone does not tell the two apart.
               if ( ! (validNumber ) )
               {
                  listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[6],
                		  204002,"Subscriber Detail Record", 
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
               }
            }         
         }

         /* check SD field 7 (objReadSD.tierOneGovtContribution) */         
         if (objReadSD.tierOneGovtContribution.equals( FvuConstants.FIELD_NULL) || objReadSD.tierOneGovtContribution.equals( "^"))
         {
            // Every failure of field 7 or 8 sets inValidContributionAmt on objReadSD. That flag
            // makes the field-10 check skip comparing the total with the sum of these two amounts.
            objReadSD.inValidContributionAmt = true;                     
            //204001 = Missing mandatory data
            listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,
            		204001,"Subscriber Detail Record", 
            		this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
         }
         else
         {
            // Both trimmed and raw lengths are tested, so surrounding spaces count toward the
            // 21-character limit.
            if ( (objReadSD.tierOneGovtContribution.trim().length() > 21 ) || ( objReadSD.tierOneGovtContribution.length() > 21 ) )
            {
               //204005= Field length exceed
               objReadSD.inValidContributionAmt = true;
               
               listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,
            		   204005,"Subscriber Detail Record", 
            		   this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
            }                
            else
            {
               // These tests run in order and stop at the first failure: checkTabSpaces reporting
               // true (204003), isDecimalNumber reporting true (204002), surrounding spaces
               // (204003), then the upload-type and contribution-type value rules. Only an amount
               // that passes all of them is copied to the bean.
               if ( CommonValidation.checkTabSpaces( objReadSD.tierOneGovtContribution ) )
               {
            	   //204003= valid string format without any spaces                 
                  objReadSD.inValidContributionAmt = true;             
                 
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,
                		  204003,"Subscriber Detail Record", 
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
               }
               else if ( CommonValidation.isDecimalNumber(objReadSD.tierOneGovtContribution) )
               {
            	   //204002 = Invalid Integer Format
                  objReadSD.inValidContributionAmt = true;
                 
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,
                		  204002,"Subscriber Detail Record",
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
               }
               else if ( ! ( objReadSD.tierOneGovtContribution.trim().length() == objReadSD.tierOneGovtContribution.length() ) )
               {
            	   //204003= valid string format without any spaces
                  objReadSD.inValidContributionAmt = true;
                  
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,
                		  204003,"Subscriber Detail Record", 
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
               }
               else if (utilityLevel != Hash.LEGACYDATA && !objReadSD.uploadBy.equals( "U") && ! ( objReadSD.uploadBy.equals("X" )) && ! ( objReadSD.uploadBy.equals("Y" )) &&
                  ( Double.parseDouble(objReadSD.tierOneGovtContribution ) == 0.0 ) )
               {                     
                  // Outside legacy data, uploads other than U, X and Y may not carry a zero
                  // government amount. For example, "0.00" parses to 0.0 and is reported as
                  // 202031.
                  objReadSD.inValidContributionAmt = true;
                                            
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,
                		  202031,"Subscriber Detail Record", 
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                        
               }
               else if (objReadSD.uploadBy.equals("U") && contributionType.equals("T") && (( Double.parseDouble( objReadSD.tierOneGovtContribution) ) != 0.0) )
               {                     
                  // For U uploads a type T record must carry zero here, and any non-zero value
                  // gives 204025. This rule also applies to legacy data.
                  objReadSD.inValidContributionAmt = true;
                                            
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,
                		  204025,"Subscriber Detail Record", 
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                        
               }
               else if (utilityLevel != Hash.LEGACYDATA && (objReadSD.uploadBy.equals("Y") || objReadSD.uploadBy.equals("X")) && 
                  (contributionType.equals("1") || contributionType.equals("2") ) && 
                  (Double.parseDouble(objReadSD.tierOneGovtContribution)) <= 0.0 )
               {                     
                  // For X and Y uploads outside legacy data, types 1 and 2 need a government
                  // amount above zero; 0 or a negative value gives 204028.
                  objReadSD.inValidContributionAmt = true;
                                            
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,
                		  204028, "Subscriber Detail Record", 
                		  this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                        
               }
               else if (utilityLevel != Hash.LEGACYDATA && (objReadSD.uploadBy.equals("Y") || objReadSD.uploadBy.equals("X")) && 
                  (contributionType.equals("A") || contributionType.equals("0") || contributionType.equals("C")) && 
                  (( Double.parseDouble(objReadSD.tierOneGovtContribution)) == 0.0 ) && (( Double.parseDouble(objReadSD.tierOneSelfContribution)) == 0.0 )
                   )
               {                     
                  // For X and Y uploads with types A, 0 or C, the record is rejected with 204030
                  // only when both tier-one amounts are zero. Either amount alone may be zero.
                  objReadSD.inValidContributionAmt = true;
                                            
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_7,
                		  204030,"Subscriber Detail Record", 
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                        
               }
               else               
               {
                  // Stored trimmed, and only when the amount passed every rule above. A failing
                  // amount leaves the bean's value as it was.
                  objPaoSubDtlbean.setTierOneGovtContribution( objReadSD.tierOneGovtContribution.trim() );
               }            
            }         
         }
         
         /* check SD field 8 (objReadSD.tierOneSelfContribution) */
         if (objReadSD.tierOneSelfContribution.equals( FvuConstants.FIELD_NULL) || objReadSD.tierOneSelfContribution.equals( "^"))
         {
            // Same flag as for field 7, so a failure in either amount is enough to skip the total
            // comparison.
            objReadSD.inValidContributionAmt = true;
            
            //204001 = Missing mandatory data         
            listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8,
            		204001,"Subscriber Detail Record", 
            		this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
         }
         else
         {
            // Raw and trimmed lengths are both tested against 21, as for field 7.
            if ( (objReadSD.tierOneSelfContribution.trim().length() > 21 ) || ( objReadSD.tierOneSelfContribution.length() > 21 ) )
            {
            	//204005= Field length exceed
               objReadSD.inValidContributionAmt = true;
                                           
               listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8,
            		   204005,"Subscriber Detail Record", 
            		   this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
            }                
            else
            {
               // The same order of format tests as field 7, followed by value rules for self
               // contributions.
               if ( CommonValidation.checkTabSpaces( objReadSD.tierOneSelfContribution ) )
               {
            	   //204003= valid string format without any spaces                 
                  objReadSD.inValidContributionAmt = true;             
                 
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8,
                		  204003,"Subscriber Detail Record",
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
               }
               else if ( CommonValidation.isDecimalNumber(objReadSD.tierOneSelfContribution) )
               {
            	   //204002 = Invalid Integer Format
                  objReadSD.inValidContributionAmt = true;
                 
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8,
                		  204002,"Subscriber Detail Record",
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
               }
               else if ( ! ( objReadSD.tierOneSelfContribution.trim().length() == objReadSD.tierOneSelfContribution.length() ) )
               {
                  //204003= valid string format without any spaces
                  objReadSD.inValidContributionAmt = true;
                  
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8,
                		  204003,"Subscriber Detail Record", 
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
               }
               else if (utilityLevel != Hash.LEGACYDATA && !objReadSD.uploadBy.equals( "X" ) && ! ( objReadSD.uploadBy.equals("Y" )) &&
                  ( Double.parseDouble(objReadSD.tierOneSelfContribution ) == 0.0 ) )
               {                     
                  // Outside legacy data, a zero self contribution is rejected for every upload
                  // type except X and Y. Unlike the field-7 rule, U uploads are included here.
                  objReadSD.inValidContributionAmt = true;
                                            
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8,
                		  202031,"Subscriber Detail Record", 
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                        
               }
               else if (utilityLevel != Hash.LEGACYDATA && (objReadSD.uploadBy.equals("X") || objReadSD.uploadBy.equals("Y")) && 
                  (contributionType.equals("1")) && 
                  (( Double.parseDouble(objReadSD.tierOneSelfContribution)) != 0.0 ))
               {                     
                  // X and Y uploads of type 1 must carry a zero self contribution. Government
                  // 500.00 with self 0 passes fields 7 and 8, while self 10.00 gives 204027.
                  objReadSD.inValidContributionAmt = true;
                                            
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8,
                		  204027, "Subscriber Detail Record",
                		  this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                        
               }
               else if (utilityLevel != Hash.LEGACYDATA && (objReadSD.uploadBy.equals("X") || objReadSD.uploadBy.equals("Y")) && 
                      (contributionType.equals("2")) && 
                      (( Double.parseDouble(objReadSD.tierOneSelfContribution)) < 0.0 )
                   )
               {                     
                  // X and Y type 2 records allow a zero self amount but not a negative one, which
                  // gives 204031.
                  objReadSD.inValidContributionAmt = true;
                                            
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_8,
                		  204031, "Subscriber Detail Record", 
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                        
               }
               else
               {
                  // Stored trimmed only when every rule above passed.
                  objPaoSubDtlbean.setTierOneSelfContribution( objReadSD.tierOneSelfContribution.trim() );
               }            
            }      
         }
       
         
         /*SD Field 9 tierTwoSelfContributionOfSD*/        
         if (!tierTwoSelfContributionOfSD.equals( FvuConstants.FIELD_NULL) && !tierTwoSelfContributionOfSD.equals( "^") )
         {
            //field must be left empty
            listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[9],
            		204017,"Subscriber Detail Record", 
            		this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
         }

         
         /*check SD field 10(totalOfContributionsInSD)*/
         BigDecimal tierOneSDAmountGovt= null;
         // Filled only when both tier-one amounts passed their checks, and used only for the
         // comparison with the total below.
         BigDecimal tierOneSDAmountSelf= null;
         BigDecimal totalAmountInSDRecord= null;     
         
         // Field 10 goes through the same order of format checks as the amounts above. None of its
         // failures sets inValidContributionAmt.
         if (totalOfContributionsInSD.equals( FvuConstants.FIELD_NULL) || totalOfContributionsInSD.equals( "^"))
         {
            //204001 = Missing mandatory data         
            listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10],
            		204001,"Subscriber Detail Record", 
            		this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
         }
         else
         {
            // Surrounding spaces count toward the 21-character limit because the raw length is
            // also tested.
            if ( (totalOfContributionsInSD.trim().length() > 21 ) || ( totalOfContributionsInSD.length() > 21 ) )
            {
            	//204005= Field length exceed
               listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10],
            		   204005,"Subscriber Detail Record", 
            		   this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
            }                
            else
            {
               // A true result from checkTabSpaces is reported as 204003 before any numeric test.
               if ( CommonValidation.checkTabSpaces( totalOfContributionsInSD ) )
               {
            	   //204003= valid string format without any spaces                 
                  listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10],
                		  204003,"Subscriber Detail Record", 
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
               }
               else if ( CommonValidation.isDecimalNumber(totalOfContributionsInSD) )
               {
            	  //204002 = Invalid Integer Format
                  listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10],
                		  204002,"Subscriber Detail Record", 
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
               }
               else if ( ! ( totalOfContributionsInSD.trim().length() == totalOfContributionsInSD.length() ) )
               {
            	   //204003= valid string format without any spaces
                  listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10],
                		  204003,"Subscriber Detail Record",
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
               }
               else if ( new BigDecimal(totalOfContributionsInSD).compareTo(new BigDecimal(0.0))==0 )
               {                     
                  // compareTo ignores scale, so "0", "0.0" and "0.00" are all treated as zero and
                  // reported as 202031.
                  listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10],
                		  202031,"Subscriber Detail Record", 
                		  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                        
               }               
               else
               {   
                  BigDecimal totalAmount= new BigDecimal(totalOfContributionsInSD);                  
                  
                  // Code to check inValidContributionAmt
                  if ( ! (objReadSD.inValidContributionAmt ) )
                  {                      
                     // The two amounts are parsed as BigDecimal so their sum is exact in decimal,
                     // with the scale of the more precise operand.
                     tierOneSDAmountGovt= new BigDecimal(objReadSD.tierOneGovtContribution.trim()); 
                     tierOneSDAmountSelf= new BigDecimal(objReadSD.tierOneSelfContribution.trim());                      
                     totalAmountInSDRecord= tierOneSDAmountGovt.add(tierOneSDAmountSelf);
                     
                     // BigDecimal.equals compares scale as well as value. A total of "100.00"
                     // matches 60.00 + 40.00, but "100" against those amounts is reported because
                     // the sum has scale 2. The code is the sector category followed by 204016.
                     if ( ! ( totalAmount.equals(totalAmountInSDRecord)  ) )
                     {                      
                        listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[10],
                        		Integer.parseInt(objReadSD.sectorCategory + "204016" ),"Subscriber Detail Record", 
                        		this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                           
                     }              
                  }
               }            
            }      
         }
         
         /*check SD field 11 (contributionType) */         
         if (contributionType.equals( FvuConstants.FIELD_NULL) || contributionType.equals( "^"))
         {
            //204001 = Missing mandatory data
            listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11],
            		204001,"Subscriber Detail Record", 
            		this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                     
         }
         else
         {
            // Accepted types depend on the upload type: U accepts U or T, X and Y accept 1, 0, A,
            // 2 or C, and any other upload type accepts only A or C. All three rejections use the
            // sector category followed by 204009.
            if ((!objReadSD.uploadBy.equals( "U")) && ! (objReadSD.uploadBy.equals("X" )) && ! (objReadSD.uploadBy.equals("Y" )) && 
                  ( ! contributionType.equals( "A") &&
                  ! contributionType.equals( "C") ) )
            {
               //Accepted Contribution Type: C or A
               listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11], Integer.parseInt(
                 objReadSD.sectorCategory + "204009" ),"Subscriber Detail Record", 
                this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                                  
            }
            else if ((objReadSD.uploadBy.equals( "U")) && ( ! contributionType.equals( "U") &&
                  ! contributionType.equals( "T" )  )
               )
            {  
              
               listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11], Integer.parseInt(
                 objReadSD.sectorCategory + "204009" ),"Subscriber Detail Record", 
                this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
            }
            else if (( (objReadSD.uploadBy.equals("X")) || objReadSD.uploadBy.equals("Y") ) && ( ! contributionType.equals( "1") &&
                      ! contributionType.equals( "0" ) && ! contributionType.equals( "A" ) && ! contributionType.equals( "2")
                  && ! contributionType.equals( "C") ))
               {  
                 
                  listErrorVO.add( new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[11], Integer.parseInt(
                    objReadSD.sectorCategory + "204009" ),"Subscriber Detail Record", 
                   this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
               }
         }

         
         /*check SD field 12 (contributionmonth) */

            if (! (objReadSD.uploadBy.equals( "U")) && ! (objReadSD.uploadBy.equals("X" )) && 
                  ! (objReadSD.uploadBy.equals("Y")) && 
                  contributionType.equals("C") &&
                  ( ( contributionmonth.equals( FvuConstants.FIELD_NULL)) || ( contributionmonth.equals( "^") ) )
                )
            {
               //204001 = Missing mandatory data
               invalidMonth= true;
                  
               // For uploads other than U, X and Y, a type C record must give a month.
               listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12,
                    204001,"Subscriber Detail Record", 
                    this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                         
            }
           
               
            if (! (objReadSD.uploadBy.equals( "U")) && ! (objReadSD.uploadBy.equals("X" )) && 
                  ! (objReadSD.uploadBy.equals("Y")) && 
                  contributionType.equals( "A" ) &&
                  ( ! ( contributionmonth.equals( FvuConstants.FIELD_NULL) ) ) && 
                  ( ! ( contributionmonth.equals( "^") ) )
                )
            {                  
               // arrear month: any value accepted here
            }                             
                  
            if ( objReadSD.uploadBy.equals(  "U" ) && ( contributionType.equals( "U") ||
                  contributionType.equals( "T" )) )
            {
                  // For U uploads of type U or T the month must be empty. Any value, even a valid
                  // month, gives 204017.
                  if ( ( ! contributionmonth.equals( FvuConstants.FIELD_NULL)) &&
                     ( ! contributionmonth.equals( "^" ) ) )
                  {
                    
                     invalidMonth= true;
                     
                     listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12,
                           204017,"Subscriber Detail Record", 
                           this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                        
                  }               
               }
            
            if (( objReadSD.uploadBy.equals("X") || objReadSD.uploadBy.equals("Y") ) && 
                  contributionType.equals( "L" ))
               {
                  // For X and Y uploads, type L must leave the month empty.
                  if (  ( ! contributionmonth.equals( FvuConstants.FIELD_NULL)) && ( ! contributionmonth.equals( "^" ) ) )
                  {
                     invalidMonth= true;
                    
                     listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12,
                           204017,"Subscriber Detail Record", 
                           this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                        
                  }
               }
            
               if ( ( objReadSD.uploadBy.equals("X") || objReadSD.uploadBy.equals("Y" )
                ) && ( contributionType.equals( "1") || contributionType.equals( "C") || contributionType.equals( "A") ||
                  contributionType.equals( "0") || contributionType.equals( "2" ) )
               )
                  {

                  // For X and Y with these types, a present month must have no surrounding spaces,
                  // be exactly two characters, pass the isInt test and lie in 1 to 12. "07"
                  // passes, "7" gives 204010 and "13" gives 204019. An absent month is an error
                  // only for type C, which gives 204032.
                  if (  ( ! ( contributionmonth.equals( FvuConstants.FIELD_NULL) ) ) && ( ! ( contributionmonth.equals( "^") ) ) )
                  {
                     if ( ! ( contributionmonth.trim().length() == contributionmonth.length() ) )
                     {
                      
                        invalidMonth= true;
                        
                        listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12,
                              204003,"Subscriber Detail Record", 
                              this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );
                     }
                     else
                     {
                        if ( ( contributionmonth.trim().length() == 2 ) && ( contributionmonth.length() == 2 ) )
                        {
                           // A true result from isInt gives 204002, and the range test below
                           // parses only values with a false result.
                           if ( CommonValidation.isInt( contributionmonth) )
                           {
                     
                              invalidMonth= true;
                              
                              listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12,
                                    204002,"Subscriber Detail Record", 
                                    this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );
                           }
                           else
                           {

                              // The range is 1 to 12 inclusive; "00" parses to 0 and is reported
                              // as 204019.
                              if ( ( Integer.parseInt( contributionmonth ) < 1 ) ||
                                  ( Integer.parseInt( contributionmonth ) > 12 ) )
                                 
                              {
                        
                                 invalidMonth= true;
                                 
                                 listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204019,
                                    "Subscriber Detail Record", 
                                    this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                                          
                              }
                           }
                        }
                        else
                        {
                    
                           invalidMonth= true;                                  
                           listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204010,
                             "Subscriber Detail Record", this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
                        }                  
                     }
                  }
                  else if( ( contributionType.equals( "C") ) && ( contributionmonth.equals( FvuConstants.FIELD_NULL) || 
                        contributionmonth.equals( "^") ) )
                        {
                           invalidMonth= true;                  
                           // Missing month for X and Y type C uses its own code 204032 rather than
                           // the general 204001.
                           listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204032, 
                                 "Subscriber Detail Record", this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                                       
                        }               
               
               }

               // For uploads other than U, X and Y, a present month is checked the same way
               // whatever the type, including type A, whose block above takes no action.
               if (! (objReadSD.uploadBy.equals("U")) && ! (objReadSD.uploadBy.equals("X")) && ! (objReadSD.uploadBy.equals("Y")) &&
                  ( ! ( contributionmonth.equals( FvuConstants.FIELD_NULL) ) ) && ( ! ( contributionmonth.equals( "^") ) ) )
               {
                  if ( ! ( contributionmonth.trim().length() == contributionmonth.length() ) )
                  {
                     invalidMonth= true;
                     
                     listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12,
                           204003,"Subscriber Detail Record", 
                           this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );
                  }
                  else
                  {
                     // Exactly two characters are required, so a single-digit month needs a
                     // leading zero.
                     if ( ( contributionmonth.trim().length() == 2 ) && ( contributionmonth.length() == 2 ) )
                     {
                        if ( CommonValidation.isInt( contributionmonth) )
                        {
                           invalidMonth= true;
                           
                           listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12,
                                 204002,"Subscriber Detail Record", 
                                 this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );
                        }
                        else
                        {
                           // Same 1 to 12 range as the X and Y branch.
                           if ( ( Integer.parseInt( contributionmonth ) < 1 ) ||
                               ( Integer.parseInt( contributionmonth ) > 12 ) )
                           {
                              invalidMonth= true;
                              
                              listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204019,
                                 "Subscriber Detail Record", 
                                 this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                                          
                           }
                        }
                     }
                     else
                     {
                        invalidMonth= true;                                  
                        listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12, 204010,
                          "Subscriber Detail Record", this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
                     }                  
                  }
               }

         /*check SD field 13 (contributionYear) */
                              
            if (! (objReadSD.uploadBy.equals( "U") ) && ! (objReadSD.uploadBy.equals("X") ) && ! objReadSD.uploadBy.equals("Y") &&
                  contributionType.equals( "C" ) &&
                  ( contributionYear.equals( FvuConstants.FIELD_NULL) || contributionYear.equals( "^") ) )        
            {
               //204001 = Missing mandatory data
      
               listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,
                  204001,"Subscriber Detail Record", 
                  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                                 
            }
        
            
            if ( ( ! (objReadSD.uploadBy.equals("U")) && ! (objReadSD.uploadBy.equals("X")) && ! (objReadSD.uploadBy.equals("Y" )) ) && ( contributionType.equals( "A" ) ) && 
               ( ! ( contributionYear.equals( FvuConstants.FIELD_NULL ) ) ) && ( ! ( contributionYear.equals( "^" ) ) ) )
            {                
               // arrear year: any value accepted here
            }
            // For U uploads of type U or T the year must be empty; any value gives 204017.
            if ( objReadSD.uploadBy.equals("U") && ( contributionType.equals( "U") ||
                  contributionType.equals( "T") ) )
               {
                  if ( ( ! contributionYear.equals( FvuConstants.FIELD_NULL)) &&(( ! contributionYear.equals( "^")) )
                     )
                     {
                  
                        listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,
                              204017,"Subscriber Detail Record", 
                              this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                        
                     }                  
               }            
               
                
               // X and Y type L must also leave the year empty.
               if ( ( objReadSD.uploadBy.equals("X" )|| objReadSD.uploadBy.equals("Y" )) && ( contributionType.equals( "L" ) ))
               {
                  if ( ( ! contributionYear.equals( FvuConstants.FIELD_NULL)) && (( ! contributionYear.equals( "^" ) ) )
                     )
                     {
                 
                        listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,
                              204017,"Subscriber Detail Record", 
                              this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                        
                     }
               }
               // Present years for these X and Y types must have no surrounding spaces (204003),
               // be exactly four characters (204011) and pass the isInt test (204002). They are
               // then compared with the current year of the system clock.
               if (( objReadSD.uploadBy.equals("X" )|| objReadSD.uploadBy.equals("Y" )) && ( contributionType.equals( "1") ||
                  contributionType.equals( "C") || contributionType.equals( "A") ||
                  contributionType.equals( "0") || contributionType.equals( "2") ))
               {
                  if (  ( ! contributionYear.equals( FvuConstants.FIELD_NULL)) && ( ! contributionYear.equals( "^") ) )
                  {
          
                     if ( ! ( contributionYear.trim().length() == contributionYear.length()  ) )
                     {
                      
                        listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,
                              204003,"Subscriber Detail Record", 
                              this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );
                     }
                     else
                    {
                        
                       if (  ( contributionYear.trim().length() == 4 ) && ( contributionYear.length() == 4 ) )
                        {
                           
                            if ( CommonValidation.isInt( contributionYear) )
                            {
                                listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,204002,
                                        "Subscriber Detail Record", 
                                        this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );
                            }
                            else
                            {
                                // The Calendar holds the current date and time of the running
                                // system; only its year and month are read.
                                Calendar cal = new GregorianCalendar();            
                                cal.setLenient(false);

                                int currentYear = cal.get(Calendar.YEAR); 
                                int yearOfContribution = Integer.parseInt(contributionYear);  
                                int fourYearsBackFromCurrent = currentYear - 4;
                                int monthOfContribution = 0;
                                // Calendar.MONTH counts from 0, so currentMonth + 1 is the month
                                // number from 1 to 12 used in the comparison.
                                int currentMonth = cal.get(Calendar.MONTH);
                                
                                // For the current year the month may not be later than the current
                                // month. A run in March (MONTH 2) rejects "04" with 204022,
                                // reported against field 12, but accepts "03". The test is skipped
                                // when the month already failed or is absent.
                                if(yearOfContribution == currentYear && invalidMonth != true ){
                                    
                                    if(contributionmonth.equals( FvuConstants.FIELD_NULL ) || 
                                            contributionmonth.equals( "^" ))
                                    {
                                        
                                    }else{
                                        monthOfContribution = Integer.parseInt(contributionmonth);
                                        if(monthOfContribution > (currentMonth+ 1)){
                                            
                                            listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12,204022,
                                                    "Subscriber Detail Record", 
                                                    this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-"));
                                        }
                                    }                                   
                                }
                                else if(yearOfContribution > currentYear) {
                                    // A future year is rejected with 204020 except for type 1
                                    // records. For X and Y uploads there is no lower bound on the
                                    // year.
                                    if(!contributionType.equals("1")){
                                        listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,204020,
                                                "Subscriber Detail Record", 
                                                this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-"));
                                    }
                                }                                 
                            }  
                        }
                        
                        else
                        {
                     
                           // Any length other than four, for example "24", gives 204011.
                           listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,204011,
                                 "Subscriber Detail Record", 
                                 this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
                        }
                  
                     }
                    
                  }
               }
               if (( objReadSD.uploadBy.equals("X") ||  objReadSD.uploadBy.equals("Y") ) && ( contributionType.equals( "1") ) ) 
               {                  
                  // X and Y type 1 records must give a year (204001); type C reports the same case
                  // with 204032 below.
                  if (  contributionYear.equals( FvuConstants.FIELD_NULL ) || contributionYear.equals( "^" ) ) 
                  {
                  
                     listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,
                           204001,"Subscriber Detail Record", 
                           this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                           
                  }
               }
               if ((  objReadSD.uploadBy.equals("X") || objReadSD.uploadBy.equals("Y") )
                && ( contributionType.equals( "C")  ) )
               {                  
                  if (   contributionYear.equals( FvuConstants.FIELD_NULL ) || contributionYear.equals( "^" ) ) 
                  {
                     listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,
                           204032,"Subscriber Detail Record", 
                           this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                           
                  }               
               }

             
               // For other upload types the year gets the same format checks and then three range
               // rules in order: below 2004 gives 204015, more than four years before the current
               // year gives 204021, and after the current year gives 204020. Because the 2004 test
               // comes first, a year below 2004 reports only 204015.
               if (! (objReadSD.uploadBy.equals("U")) && ! (objReadSD.uploadBy.equals("X")) && ! (objReadSD.uploadBy.equals("Y" ) ) && 
                  ( ! ( contributionYear.equals( FvuConstants.FIELD_NULL ) ) ) && ( ! ( contributionYear.equals( "^") ) ) )
               {                  
                 
                  if ( ! ( contributionYear.trim().length() == contributionYear.length() ) )
                  {
                   
                     listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,
                           204003,"Subscriber Detail Record", 
                           this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                        
                  }
                  else
                  {
                     if ( ( contributionYear.trim().length() == 4 ) && ( contributionYear.length() == 4 ) )
                     {
                        if ( CommonValidation.isInt( contributionYear) )
                        {
                          
                           listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,
                                 204002,"Subscriber Detail Record", 
                                 this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                           
                        }
                        else
                        {
                            Calendar cal = new GregorianCalendar();            
                            cal.setLenient(false);

                            int currentYear = cal.get(Calendar.YEAR); 
                            int yearOfContribution = Integer.parseInt(contributionYear);  
                            // With current year Y, years from Y-4 to Y pass the range tests. Y-5
                            // is reported as 204021 unless it is also below 2004.
                            int fourYearsBackFromCurrent = currentYear - 4;
                            int monthOfContribution = 0;
                            int currentMonth = cal.get(Calendar.MONTH);
                            
                            // When the year equals the current year but the month failed, this
                            // branch is skipped, none of the range tests below match, and the year
                            // passes without a further check.
                            if(yearOfContribution == currentYear && invalidMonth != true ){
                                
                                if(contributionmonth.equals( FvuConstants.FIELD_NULL ) || 
                                        contributionmonth.equals( "^" ))
                                {
                                    
                                }else{
                                    monthOfContribution = Integer.parseInt(contributionmonth);
                                    if(monthOfContribution > (currentMonth+ 1)){
                                        
                                        listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_12,204022,
                                                "Subscriber Detail Record", 
                                                this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-"));
                                    }
                                }
                            }
                            else if(yearOfContribution < 2004) {
                                
                                listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,204015,
                                        "Subscriber Detail Record", 
                                        this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")); 
                            }
                            else if(yearOfContribution < fourYearsBackFromCurrent) {
                                
                                listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,204021,
                                        "Subscriber Detail Record", 
                                        this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")); 
                            }
                            else if(yearOfContribution > currentYear) {
                                listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,204020,
                                        "Subscriber Detail Record", 
                                        this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-"));
                            }                                 
                        }
                     }  
                     
                     else
                     {
                       
                        listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_13,
                              204011,"Subscriber Detail Record",
                              this.ddoSerialNumberInSD, this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
                     }                    
                  }
              
               }
               

         /*check SD field 14 (remarks)  */
         if (! (objReadSD.uploadBy.equals("U")) && ! (objReadSD.uploadBy.equals("X")) && ! objReadSD.uploadBy.equals("Y" ) &&
            ( (contributionType.equals( "C")) || 
              (contributionType.equals( "0") )
            ) )
         {
            /* Field will be considered for validation only if contributionType is “C” or “0”(ZERO). */           
            if ( ( ! remarks.equals( FvuConstants.FIELD_NULL ) ) && ( ! remarks.equals( "^" ) ) )
            {
               // For other upload types with type C or 0, remarks are optional. A present value is
               // checked for tab or space content, a 75-character limit and being blank after
               // trimming.
               if ( CommonValidation.checkTabSpaces( remarks ) )
               {
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,
                        204003,"Subscriber Detail Record", 
                        this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
               }
               else
               {                  
                  // The raw length counts too, so padding spaces can push a value past 75.
                  if ( ( remarks.trim().length() > 75 ) || ( remarks.length() > 75 ) )
                  {
                      //204005= Field length exceed
                     listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,
                           204005,"Subscriber Detail Record", 
                           this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
                  }
                  else
                  {
                     // A value of only spaces passes the checkTabSpaces and length tests and is
                     // reported here as 204002.
                     if ( ( remarks.trim().equals( "" ) ) )
                     {
                        listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,
                              204002,"Subscriber Detail Record", 
                              this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
                     }
                  }
               }
            }
         }         
         else if ( ! (objReadSD.uploadBy.equals("U")) && ! (objReadSD.uploadBy.equals("X")) && ! objReadSD.uploadBy.equals("Y" )  &&
            ( contributionType.equals( "A") ) )
         {
            /* Field will be considered for validation only if contributionType is  “A”.            
            */
           
            if ( ( ! remarks.equals( FvuConstants.FIELD_NULL ) ) && ( ! remarks.equals( "^" ) ) )
            {
               // Type A for other upload types uses the same three checks but makes remarks
               // mandatory (204001 below).
               if ( CommonValidation.checkTabSpaces( remarks ) )
               {
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,
                        204003,"Subscriber Detail Record", 
                        this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
               }
               else
               {                  
                  if ( ( remarks.trim().length() > 75 ) || ( remarks.length() > 75 ) )
                  {
                      //204005= Field length exceed
                     listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,
                           204005,"Subscriber Detail Record", 
                           this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
                  }
                  else
                  {
                     if ( ( remarks.trim().equals( "" ) ) )
                     {
                        listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,
                              204002,"Subscriber Detail Record", 
                              this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
                     }
                  }
               }
            }
            else
            {
               listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204001,
                     "Subscriber Detail Record", 
                     this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                  
            }
         }
         else  if ( (objReadSD.uploadBy.equals("U")) && 
               ( contributionType.equals( "U") || contributionType.equals( "T" ) )
         )
         {
            /* Field will be considered for validation only if contributionType is  “U” or "T".            
            */
            if ( ( ! remarks.equals( FvuConstants.FIELD_NULL ) ) && ( ! remarks.equals( "^" ) ) )
            {
               // For U uploads of type U or T, remarks carry an acknowledgement number and are
               // mandatory. The checks run in order: tab or space content, blank, isInt reporting
               // true, and then length exactly 17 with no padding; any other length gives 204023.
               if ( CommonValidation.checkTabSpaces( remarks ) )
               {
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204003,
                        "Subscriber Detail Record", 
                        this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
               }              
               else
               {                                    
                  if ( ( remarks.trim().equals( "" ) ) )
                  {
                     listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204002,
                           "Subscriber Detail Record", 
                           this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
                  }
                  else if ( CommonValidation.isInt( remarks) )
                  {
                     listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204002,
                           "Subscriber Detail Record", 
                           this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                           
                  }
                  else if( (remarks.trim().length()== 17   )&&( remarks.length() == 17 ))
                  {    // acknowledgement number of 17 digits
               	   // A 17-digit value is within long range, which holds up to 19 digits. An
               	   // all-zero value is rejected with 204002.
               	   if (Long.parseLong(remarks.trim()) == 0)
               	   { 					 // all-zero acknowledgement number is invalid
                          listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204002,
                                "Subscriber Detail Record", 
                                this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );
               	   }               		  
                	 else  if (!remarks.substring(0, 1).equals("2"))
            		  {
                  		// The first character must be "2"; otherwise the value gets 204002.
                  		listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204002,
                        		  			"Subscriber Detail Record", this.ddoSerialNumberInSD,
                        		  			this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-"));
              		}
            		  else if (  !objReadSD.invalidDdoCaretCount  && !objReadSD.invalidTAN)            	        		
            		  {
            			  // When the DDO record's caret count and TAN were valid, substring(2, 9),
            			  // the seven characters at positions 2 to 8, must equal objReadSD.ddoId.
            			  // Position 1 and the last eight characters are not compared.
            			  if(!remarks.substring(2, 9).equals(objReadSD.ddoId))
            			  {            		      
            				listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,
            						204002,"Subscriber Detail Record",
            						this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-"));
            		      }
            		  }   	    
                  }
                  else
                  {                     
                    // Receipt acknowledgement number incorrect                  
                    listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,
                        204023,"Subscriber Detail Record", 
                        this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
                  }
               }
            }
            else
            {
               // Missing remarks for U or T records are reported as 204001.
               listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,
                  204001,"Subscriber Detail Record", 
                  this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                  
            }
         }          
         else if ( ( objReadSD.uploadBy.equals("X")||  objReadSD.uploadBy.equals("Y"))
            && ( contributionType.equals( "L") ) )
         {
            /* Field will be considered for validation only if contributionType is  “L”.            
            */           
            if ( ( ! remarks.equals( FvuConstants.FIELD_NULL ) ) && ( ! remarks.equals( "^" ) ) )
            {
               // X and Y type L must leave remarks empty; any value gives 204017.
               listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204017,
                     "Subscriber Detail Record", 
                     this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
            }
         }
         else if (( objReadSD.uploadBy.equals("X")||  objReadSD.uploadBy.equals("Y"))
               && ( contributionType.equals( "1") ||
               contributionType.equals( "A" )  || contributionType.equals( "2") ) )
         {
            // X and Y types 1, A and 2 require remarks, giving 204026 when missing, and check tab
            // or space content and the 75-character limit.
            if ( ( ! remarks.equals( FvuConstants.FIELD_NULL ) ) && ( ! remarks.equals( "^" ) ) )
            {
               if ( CommonValidation.checkTabSpaces( remarks ) )
               {
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204003,
                        "Subscriber Detail Record", 
                        this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
               }
               else
               {                  
                  if ( ( remarks.trim().length() > 75 ) || ( remarks.length() > 75 ) )
                  {                      
                     listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204005,
                           "Subscriber Detail Record", 
                           this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
                  }
               }
            }
            else
            {
               listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204026,
                     "Subscriber Detail Record", 
                     this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );
            }
         }
         else if (( objReadSD.uploadBy.equals("X")||  objReadSD.uploadBy.equals("Y"))
                && ( contributionType.equals( "C" ) ))
         {
               // For X and Y type C, and type 0 below, only the 75-character limit applies. An
               // empty field is read as "^", which has length 1 and passes.
               if ( ( remarks.trim().length() > 75 ) || ( remarks.length() > 75 ) )
               {
                  //204005= Field length exceed
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204005,
                        "Subscriber Detail Record", 
                        this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
               }
         }
         else if (( objReadSD.uploadBy.equals("X")||  objReadSD.uploadBy.equals("Y")) &&
               contributionType.equals( "0"))
         {
        	// Field will be considered for validation only if contributionType is  “0”(ZERO).            
               if ( ( remarks.trim().length() > 75 ) || ( remarks.length() > 75 ) )
               {
            	   //204005= Field length exceed
                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_14,204005,
                        "Subscriber Detail Record", 
                        this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
               }
         }
         
         // duplicate check on DDO id + PRAN + contribution type, month and year
         if ( !objReadSD.uploadBy.equals("U")  && ( objReadSD.uploadBy.equals("X")||  objReadSD.uploadBy.equals("Y"))
               && contributionType.equals( "C" ) )
         {
        	 // The DDO id is part of the key, so this check runs only when the DDO record's caret
        	 // count and TAN were valid. Two type C records for the same PRAN, month and year
        	 // under one DDO id give the same key, and the second is reported as 204014 with "-"
        	 // as the field.
        	 if ( ! objReadSD.invalidDdoCaretCount &&  ! objReadSD.invalidTAN )
		     {              
        		 
        		 // DDO id and PRAN are joined directly, while type, month and year are separated
        		 // by spaces. Empty month or year fields take part as their "^" or null-marker
        		 // text.
        		 String combineAll= objReadSD.ddoId+subscriberPRAN+" "+contributionType+" "+contributionmonth+" "+contributionYear;
		         
        		 if ( ddoIdPranContribMonthYearType.contains(combineAll ))
		         {
		            //204014= Possible duplicate record
		            listErrorVO.add( new PAOContrErrorFileVO("-",204014,
		                  "Subscriber Detail Record", this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );		            
		         }
		         else        
		         {
		            // Only the first occurrence is stored; later repeats are reported and leave
		            // the set unchanged.
		            ddoIdPranContribMonthYearType.add( combineAll);
		         }
		      }		      
         }
         
         // duplicate check on ack id + PRAN + tier type
         if ( objReadSD.uploadBy.equals("U") && ( contributionType.equals( "U") ||
               contributionType.equals( "T") ))
         {
           
            // The key is remarks, PRAN and type joined without separators. The same
            // acknowledgement number for one PRAN and type repeated in the file gives 204024. This
            // runs even when the remarks failed their own checks above.
            String combineAckIdPranTiertype = remarks + subscriberPRAN + contributionType;            
             if ( ackIdPranTierType.contains(combineAckIdPranTiertype ))
             {
                //204024= Possible duplicate record
                listErrorVO.add( new PAOContrErrorFileVO("-",204024,
                      "Subscriber Detail Record", this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                  
             }
             else
             {
                ackIdPranTierType.add( combineAckIdPranTiertype);
             } 
         }
         
         
         /*check SD field 15 (receiptNo)  */
        		 if( objReadSD.uploadBy.equals("X")||  objReadSD.uploadBy.equals("Y")) {
                    // Prints each receipt number to standard output for X and Y uploads, whether
                    // or not it is present.
                    System.out.println("Inside Receipt Number Check:"+receiptNo);        			  
        			 // Field 15 is optional. A present value goes through the checkTabSpaces,
        			 // blank, isAlphaNum and length tests, and a true result from isAlphaNum is
        			 // reported as 204002.
        			 if ( ( ! receiptNo.equals( FvuConstants.FIELD_NULL ) ) && ( ! receiptNo.equals( "^" ) ) )
        	            {
        				 System.out.println("Inside Not null receipt no:"+receiptNo);   
        	               if ( CommonValidation.checkTabSpaces( receiptNo ) )
        	               {
        	                  listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_15,204003,
        	                        "Subscriber Detail Record", 
        	                        this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
        	               }              
        	               else
        	               {                                    
        	                  if ( ( receiptNo.trim().equals( "" ) ) )
        	                  {
        	                     listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_15,204002,
        	                           "Subscriber Detail Record", 
        	                           this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
        	                  }
        	                  else if ( CommonValidation.isAlphaNum( receiptNo) )
        	                  {
        	                     listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_15,204002,
        	                           "Subscriber Detail Record", 
        	                           this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                           
        	                  }
        	                  else if( (receiptNo.trim().length()== 17   )&&( receiptNo.length() == 17 ))
        	                  {    // receipt number of 17 characters: "2" followed by a TAN
 
        	                 	 // A 17-character receipt number must start with "2"; any other
        	                 	 // length gets 204023 below.
        	                 	 if (  !receiptNo.substring(0, 1).equals("2"))
        	              		  {
        	                    		listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_15,204002,
        	                          		  			"Subscriber Detail Record", this.ddoSerialNumberInSD,
        	                          		  			this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-"));
        	                		}
        	              		  else if ( CommonValidation.checkTan(receiptNo.substring(1, 11)) )
        	              		  {            		      
        	              			    // substring(1, 11), the ten characters after the leading
        	              			    // "2", is passed to CommonValidation.checkTan, and a true
        	              			    // result is reported as 204002. The last six characters
        	              			    // are not examined.
        	              			    listErrorVO.add(new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_15,
        	              						204002,"Subscriber Detail Record",
        	              						this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-"));
        	              		  }
        	                }
        	                else
        	                {                     
        	                    // Receipt acknowledgement number incorrect                  
        	                    listErrorVO.add( new PAOContrErrorFileVO(objReadSD.PAO_SD_FIELD_15,
        	                        204023,"Subscriber Detail Record", 
        	                        this.ddoSerialNumberInSD,this.sdSerialNo,this.subscriberPRAN,objReadSD.lineNo+"", "-")  );                              
        	                }
        	            }
        			 }
        		 }
         
      }
      
      // Handed to objReadSD after every record, valid or not, including records that failed the
      // caret count. After the last call objReadSD therefore holds the file-wide lists, per-type
      // totals and counts.
      objReadSD.setComboList(combo);
      objReadSD.setPransList(pransList);
      objReadSD.setWarnings(warnings);
      
      // The sums are handed over as they stand after this record, so the values on objReadSD grow
      // with each call.
      objReadSD.setTotalContrAmtReg(totalContrAmtRegAmt);
      objReadSD.setTotalContrAmtArr(totalContrAmtArrAmt);
      objReadSD.setTotalContrAmtAdhoc(totalContrAmtAdhocAmt);
      objReadSD.setTotalContrAmtGovt(totalContrAmtGovtAmt);
      
      objReadSD.setRecord_C(recordCountC);
      objReadSD.setRecord_A(recordCountA);
      objReadSD.setRecord_0(recordCount0);
      // recordCount2, the count paired with the type 2 sum, is handed over through setRecord_G.
      objReadSD.setRecord_G(recordCount2);
   }
   
}
