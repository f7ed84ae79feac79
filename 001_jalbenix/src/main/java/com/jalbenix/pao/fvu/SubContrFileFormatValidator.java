package com.jalbenix.pao.fvu;

import com.jalbenix.common.util.CommonValidation;
import com.jalbenix.common.util.file.CRAFileReader;
import com.jalbenix.pao.vo.PAOContrErrorFileVO;
import com.jalbenix.pao.vo.PAOSubDetailVO;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

public class SubContrFileFormatValidator {


    /**
     * Set to the current DH's line number in the DH branch. When the previous DDO is reconciled,
     * it is overwritten with that earlier DH's line, which is the line its errors are reported
     * against.
     */
    private int lineCnt = 0;
    /**
     * 1-based number of the line being checked. readFile increments it and never resets it, so the
     * header branches keyed to 1 and 2 only line up on a fresh object.
     */
    private int lineCount = 0;

    /**
     * Batch-header totals converted to BigDecimal for the end-of-file comparison, then set back to
     * 0.0 right after it.
     */
    private BigDecimal govtContributionInBatch = null;
    private BigDecimal selfContributionInBatch = null;
    /**
     * First and second non-caret tokens of the current line, rewritten by the tokenizer loop for
     * every line.
     */
    public String 	lineNo 							= null;
    public String 	recType							= null;
    public String	uploaderId						= null;
    public String   typeOfUploadedFile				= null;
    /**
     * Expected DDO count, parsed with Integer.parseInt at the end. The DDO count check is skipped
     * while it is null.
     */
    public String 	totalCountOfDDO					= null;
    public String   uploadBy						= null;
    public String	batchNo							= null;
    public String   totalCountOfSD					= null;
    public String 	ddoSerialNo						= null;
    public String   totalCountOfSubscribers			= null;
    /**
     * Batch tier-one totals as text. They are converted only when the DH count matches and
     * invalidTotalContributionInBatch is false.
     */
    public String   batchTotalGovtContrbutionOfDDO	= null;
    public String   batchTotalSelfContrbutionOfDDO	= null;
    /**
     * Declared tier-one totals and SD count of the current DDO, read through the getDdo... and
     * getTotalSubscriberCount getters when a DDO is reconciled.
     */
    public String   totalGovtContributionInDDO		= null;
    public String 	totalSelfContributionInDDO		= null;
    public String	tierOneGovtContribution			= null;
    public String	tierOneSelfContribution			= null;
    public String   totalOfTierOneTierTwo			= null;
	/**
	 * The DDO's declared totals as BigDecimal, and the sums of accepted SD amounts. All four are
	 * reset to 0.0 each time a DH is processed.
	 */
	public BigDecimal govtContributionInDDO				= null;
	public BigDecimal selfContributionInDDO				= null;
    public BigDecimal subscriberGovtContribution		= null;
    public BigDecimal subscriberSelfContribution		= null;
	/**
	 * Batch-wide tier-one sums compared with the batch header totals. readFile reads them but
	 * never adds to them.
	 */
	public BigDecimal totalTierOneGovtAmt				= new BigDecimal(0);
	public BigDecimal totalTierOneSelfAmt				= new BigDecimal(0);
    /**
     * SD lines since the last DH (reset on each DH), and DH lines in the whole file.
     */
    public int 		  totalNoOfSDRead					= 0;
    public int 		  totalNoOfDDORead					= 0;
    public String 	ddoId								= null;    
    /**
     * Text put in front of error-code digits before Integer.parseInt, so a prefix of "1" turns
     * 203013 into 1203013. It must keep the result a valid int; the prefix "12345" gives
     * 12345203013, which throws NumberFormatException.
     */
    public String sectorCategory= "";
    public String 	RECTYPE_DDOREC 					= null;
    
    public String PAO_FH_FIELD_4  = null;
    
    /**
     * Field labels attached to the batch DDO-count mismatch (9) and to the govt and self total
     * mismatches (11, 12).
     */
    public String PAO_BH_FIELD_5  = null;
    public String PAO_BH_FIELD_9  = null;
    public String PAO_BH_FIELD_11 = null;
    public String PAO_BH_FIELD_12 = null;
    
    /**
     * Fields 7 and 8 label the DDO govt and self amount mismatches.
     */
    public String PAO_DDO_FIELD_4 = null;
    public String PAO_DDO_FIELD_5 = null;
    public String PAO_DDO_FIELD_7 = null;
    public String PAO_DDO_FIELD_8 = null;
    public String PAO_DDO_FIELD_10 = null;
    
    public String PAO_SD_FIELD_4 = null;
    public String PAO_SD_FIELD_7 = null;
    public String PAO_SD_FIELD_8 = null;
    public String PAO_SD_FIELD_12 = null;
    public String PAO_SD_FIELD_13 = null;
    public String PAO_SD_FIELD_14 = null;
    public String PAO_SD_FIELD_15 = null;
	
	public boolean invalidTotalContributionInBatch = false;
	

	/**
	 * Error flags shared with the record validators. readFile sets invalidRecord, both header
	 * caret flags and invalidCaretPos itself, and reads the rest to skip reconciliation or final
	 * checks.
	 */
	public boolean inValidFhCaretCount = false;
	public boolean inValidBhCaretCount = false;
	public boolean invalidRecord = false;
	public boolean invalidDdoCaretCount = false;
	public boolean invalidSdCaretCount = false;
	public boolean inValidContributionAmt = false;
	public boolean invalidTotalContributionInDDO = false;
	public boolean invalidAIN = false;
	public boolean invalidTAN = false;
	public boolean invalidSubCount = false;
	public boolean invalidDDOCount = false;
	public boolean inValidfirstDDOSerialNo = false;
	public boolean invalidCaretPos = false;
	
	
	/**
	 * Each value is appended followed by a caret, in this order: amount totals, duplicate notice,
	 * distinct PRAN count, line count.
	 */
	public StringBuffer controlSheetBuffer = new StringBuffer();
	
	/**
	 * One bean reused for every SD line. sdFieldValidator fills it, and readFile reads its
	 * tier-one amounts right away, before the next SD line overwrites them.
	 */
	PAOSubDetailVO objPaoSubDetailBean = new PAOSubDetailVO();
	
	public ArrayList<PAOSubDetailVO> pranListArr = new ArrayList<PAOSubDetailVO>();
	
	public HashMap<String,String> pranList = new HashMap<String,String>();
	
	private BigDecimal totalContrAmtReg = new BigDecimal(0);
	
	private BigDecimal totalContrAmtArr = new BigDecimal(0);
	
	private BigDecimal totalContrAmtAdhoc = new BigDecimal(0);
	
	private BigDecimal totalContrAmtGovt = new BigDecimal(0);
	
	/**
	 * PRANs of repeated comboList entries, one per repeat, filled after the scan.
	 */
	public ArrayList<String> warnings = new ArrayList<String>();
	
	private int DuplicateCount = 0;

	/**
	 * After the scan, comboList is searched for repeats and the distinct values in pransList are
	 * counted; readFile only reads these two lists.
	 */
	ArrayList<String> comboList = new ArrayList<String>();
	ArrayList<String> pransList = new ArrayList<String>();

	int uniquePranCount = 0;

	int record_C = 0;
	int record_A = 0;
	int record_0 = 0;
	int record_G = 0;
	
  
	/**
	 * Appends every problem in inputFileName to listErrorVO and passes utilityLevel unchanged to
	 * each record validator. Structural errors end the scan with break, while count and amount
	 * mismatches are only recorded and the scan goes on. Read failures become error 205000 instead
	 * of being thrown.
	 */
	public void readFile(String inputFileName, ArrayList<PAOContrErrorFileVO> listErrorVO,int utilityLevel) {
		FileHeaderValidation objFHVal = new FileHeaderValidation();

		BatchValidation   objBHVal = new BatchValidation();
		DDORecordValidation objDDOVal = new DDORecordValidation();
		SubContrRecordValidator objSDVal = new SubContrRecordValidator();

		// These two flags record whether the last record was a DH or an SD. The DDO before a new
		// DH is reconciled only when it ended with at least one SD, so two DH lines in a row skip
		// it.
		boolean ddoRecordFound = false;
		boolean sdRecordFound = false;
		int  totalSubscriberCount = 0;
		// Batch-wide count of SD lines whose amounts were summed, compared with
		// totalCountOfSubscribers at the end.
		int sdCount = 0;
		try {
			
			 CRAFileReader objCraFileReader = new CRAFileReader(inputFileName);

			 ArrayList<String> fileData = objCraFileReader.getAllLinesInArrayList();
			 String values = null;
			 String[] data = null;
			 String token = null;
			 int localFieldCount = 0;
			 // An empty file is flagged, the loop then does nothing, and the after-loop steps
			 // still append to the control sheet.
			 if (fileData.isEmpty()) {
			    this.invalidRecord = true;
			    listErrorVO.add(new PAOContrErrorFileVO("-", 205006, "-", "-", "-", "-", "-","-"));
			 }
			 for (int i = 0; i < fileData.size() ; i++) {
			    values = fileData.get(i);
			  
			    this.lineCount += 1;
			   
			    // Decided by the file size alone, so a file of one to three lines fails on its
			    // first line.
			    if (fileData.size() < 4) {
			    	this.invalidRecord = true;
			    	listErrorVO.add(new PAOContrErrorFileVO("-", 205006, "-", "-", "-", "-", "-","-"));
					break;
			    }
			    if(values.trim().length() == 0) {	    	
			    	this.invalidRecord = true;
			    	 listErrorVO.add(new PAOContrErrorFileVO("-", 205004, "-", "-", "-", "-", "-","-"));
					 break;
			    }
			    // Count the carets of the line and pick out the line number and record type
			    localFieldCount = 1;
			    recType = "";
			    int recordCaretCount = 0;
			    // With returnDelims true, each caret comes back as its own token, so carets are
			    // counted and empty fields are skipped rather than numbered. For "1^^DH", lineNo
			    // is 1, recType is DH and the caret count is 2.
			    StringTokenizer objTokenizer = new StringTokenizer(values, "^", true);
			    while (objTokenizer.hasMoreTokens()) {
			    	token = objTokenizer.nextToken();
			    	if (token.equals("^")) {
			    		// A caret before any field means the line starts with a caret.
			    		if (localFieldCount == 1) 
			    			this.invalidCaretPos = true;
			    		recordCaretCount++;
			    		continue;
			    	}
			      switch (localFieldCount) {
			      case 1:
			    	  lineNo = token;
			    	  break;
			      case 2:
			    	  recType = token;
			    	  
			      }
			      
			      localFieldCount++;
			    }
			    if (CommonValidation.isInt(lineNo)) {	    	
			    	 this.invalidRecord = true;
			    	 listErrorVO.add(new PAOContrErrorFileVO("-", 205006, "-", "-", "-", "-", "-","-"));
			    	 break;
			    }
			    
			    
			    // The file header needs exactly 11 carets (12 fields). On failure, five "-"
			    // placeholders go to the control sheet.
			    if ((!invalidRecord) && (lineCount == 1)) {
				    	if (recordCaretCount != 11) {
					    	 this.inValidFhCaretCount = true;
					    	 listErrorVO.add(new PAOContrErrorFileVO("-", 201000, "File Header Record", "-", "-", "-", String.valueOf(lineCount), "-"));
					    	 this.controlSheetBuffer.append("-^-^-^-^-^");
					     }
				     }
				  
			    else if ((!invalidRecord) && (lineCount == 2 )) {	
				    // The batch header needs exactly 14 carets (15 fields).
				    if (recordCaretCount != 14) {
				    	 this.inValidBhCaretCount = true;
				    	 listErrorVO.add(new PAOContrErrorFileVO("-", 202000, "Batch Header Record", "-", "-", "-", String.valueOf(lineCount), "-"));
				     }
			     }
			    
				// The branch order matters: header lines first, then misplaced FH or BH records,
				// the upload-type gate, line-number and record-type checks, and finally DH and SD
				// handling. The first matching branch decides the line.
				if (this.lineCount == 1) {
					// Header lines are split into an array, whereas DH and SD validators receive
					// the raw line text.
					data = CRAFileReader.getLineParsed(values, "\\^");
					 objFHVal.fhFieldValidator(this,this.lineCount, data, listErrorVO,utilityLevel);
				} 
				else if (!this.inValidFhCaretCount && this.lineCount != 1
						&& this.recType.equals("FH")) {
					 this.invalidRecord = true;
				     listErrorVO.add(new PAOContrErrorFileVO("-", 205001, "-", "-", "-", "-", String.valueOf(lineCount),"-"));
				     break;
				}
				 else if((uploadBy == null) || ((!uploadBy.equals("X")) && (!uploadBy.equals("Y")))){
					 this.invalidRecord = true;
					 listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_FH_FIELD[3], 201007, "File Header Record", "-", "-", "-", "1", "-"));
					 break;
				 } 
				 else if (this.lineCount == 2) {
					data = CRAFileReader.getLineParsed(values, "\\^");
					objBHVal.bhFieldValidator(this,this.lineCount, data, listErrorVO,utilityLevel);
				} else if ((!this.inValidBhCaretCount) && (this.lineCount != 2) && (this.recType.equals("BH"))) {
					this.invalidRecord = true;
					listErrorVO.add(new PAOContrErrorFileVO("-", 205002, "-", "-", "-", "-", String.valueOf(lineCount), "-"));
					break;
				    
				} else if (lineNo == FvuConstants.FIELD_NULL) {	    	
				    this.invalidRecord = true;
				    listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[1], 203001, "-", "-", "-", "-", "-","-"));
				    break;
				} else if (CommonValidation.isInt(lineNo)) {	    	
				    this.invalidRecord = true;
				    listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[1], 203002, "-", "-", "-", "-", "-","-"));
				    break;
				} else if (this.invalidCaretPos) {	    	
				    this.invalidRecord = true;
				    listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[1], 203002, "-", "-", "-", "-", "-","-"));
				    break;
				} else if (recType == FvuConstants.FIELD_NULL) {
				    this.invalidRecord = true;
				    listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[2], 205003, "-", "-", "-", "-", String.valueOf(lineCount), "-"));
				    break;
				} else if (((this.lineCount - 1) == 2) && !(this.recType.equals("DH"))) {
					this.invalidRecord = true;
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[2], Integer.parseInt(sectorCategory+205005), "-", "-", "-", "-", String.valueOf(lineCount), "-"));
					break;
				} else if (!(this.recType.equals("DH")) && !(this.recType.equals("SD"))) {
					this.invalidRecord = true;
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[2], 205003, "-", "-", "-", "-", String.valueOf(lineCount), "-"));
					break;
				} else if (this.recType.equals("DH")) {
					// If the previous DDO ended in SD lines and no flag is set, its declared
					// totals and count are checked against the summed SD values before this DH
					// resets them.
					this.lineCnt = lineCount;
					if ((!this.inValidContributionAmt) && (!ddoRecordFound) && (sdRecordFound) && (!this.invalidTotalContributionInDDO)
						    && (!this.invalidSubCount) && (!this.invalidDdoCaretCount)) {
						this.govtContributionInDDO = new BigDecimal(getDdoTierOneGovtContribution());
						this.selfContributionInDDO = new BigDecimal(getDdoTierOneSelfContribution());
						totalSubscriberCount = Integer.parseInt(getTotalSubscriberCount());
						
						lineCnt = lineCount - this.totalNoOfSDRead - 1;
						
						if (this.totalNoOfSDRead > totalSubscriberCount) {
							listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[6], Integer.parseInt(sectorCategory+203014) , RECTYPE_DDOREC, "-", "-", "-", String.valueOf(lineCnt), "-"));
						}
						else if (this.totalNoOfSDRead < totalSubscriberCount) {
							listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[6], Integer.parseInt(sectorCategory+203013) , RECTYPE_DDOREC, "-", "-", "-", String.valueOf(lineCnt), "-"));
						}
						else {
							// BigDecimal.equals compares scale as well as value, so a declared
							// 100.0 against a summed 100.00 is reported.
							if (!this.govtContributionInDDO.equals(this.subscriberGovtContribution)) {
								listErrorVO.add(new PAOContrErrorFileVO(PAO_DDO_FIELD_7, Integer.parseInt(sectorCategory+203015), RECTYPE_DDOREC, "-", "-", "-", String.valueOf(lineCnt), "-"));
							}
							if (!this.selfContributionInDDO.equals(this.subscriberSelfContribution)) {
								listErrorVO.add(new PAOContrErrorFileVO(PAO_DDO_FIELD_8, Integer.parseInt(sectorCategory+203016), RECTYPE_DDOREC, "-", "-", "-", String.valueOf(lineCnt), "-"));
							}
						}  
					} 
					ddoRecordFound = true;
					sdRecordFound = false;
					this.totalNoOfDDORead += 1;
					
					System.out.println("Calling DDOHeaderValidation");					
					 objDDOVal.ddoFieldValidator(this,this.lineCount, values, listErrorVO, utilityLevel);
					 
					 System.out.println("Completed DDOHeaderValidation");
					// Per-DDO counters and sums restart after the validator call, ready for this
					// DDO's SD lines.
					this.totalNoOfSDRead = 0;
					this.govtContributionInDDO = new BigDecimal("0.0");
					this.selfContributionInDDO = new BigDecimal("0.0");
					this.subscriberGovtContribution = new BigDecimal("0.0");
					this.subscriberSelfContribution = new BigDecimal("0.0");

		        } else { if ((this.lineCnt == this.lineCount - 1)
					    && (!this.recType.equals("SD"))) {
					  listErrorVO.add(new PAOContrErrorFileVO("-", 205003, "-", "-", "-", "-", String.valueOf(lineCount),"-"));
					  break;
				} else if (this.recType.equals("SD")) {
					// Each SD line counts toward the current DDO and marks SD as the last record.
					this.totalNoOfSDRead += 1;
					sdRecordFound = true;
					ddoRecordFound = false;
					System.out.println("Calling Subscriber Details Validation");
					objSDVal.sdFieldValidator(this,this.lineCount, values, listErrorVO, objPaoSubDetailBean, utilityLevel);
					System.out.println("Completed Subscriber Details Validation");
					// Amounts are summed and the line counted batch-wide only while neither flag
					// is set. new BigDecimal needs the bean's amounts as plain decimal text.
					if ((!invalidSdCaretCount) && (!inValidContributionAmt)){
						 this.subscriberGovtContribution = this.subscriberGovtContribution.add(new BigDecimal(objPaoSubDetailBean.getTierOneGovtContribution()));
						 this.subscriberSelfContribution = this.subscriberSelfContribution.add(new BigDecimal(objPaoSubDetailBean.getTierOneSelfContribution()));

						 	sdCount = sdCount + 1;
						 
					}

				}
			      }
			    }
			 
			    
			    // HashSet.add returns false for a value already seen, so each repeat after the
			    // first adds one PRAN; a combo listed three times gives two warnings. The PRAN is
			    // taken as the first 12 characters, so every combo must be at least 12 long.
			    Set<String> uniqueCombos = new HashSet<String>();
			    
			    for (String str : this.getComboList()) {
			    	if (!uniqueCombos.add(str)) { //If it cant add it to the SET its a duplicate
			    		String pran =  str.substring(0,12);
			    		warnings.add(pran);
			        }
			    }
			    
			    // Four totals, each ending in a caret, in the order Reg, Arr, Adhoc, Govt.
			    controlSheetBuffer.append(getTotalContrAmtReg()+"^");
			    System.out.println("getTotalContrAmtReg ::::"+getTotalContrAmtReg());
			    controlSheetBuffer.append(getTotalContrAmtArr()+"^");
			    System.out.println("getTotalContrAmtArr ::::"+getTotalContrAmtArr());
			    controlSheetBuffer.append(getTotalContrAmtAdhoc()+"^");
			    System.out.println("getTotalContrAmtself ::::"+getTotalContrAmtAdhoc());
			    controlSheetBuffer.append(getTotalContrAmtGovt()+"^");
			    System.out.println("getTotalContrAmtGovt ::::"+getTotalContrAmtGovt());
			    
			    
			    //If Duplicate record found, populate the prans separated by spaces in the controlFile
			    String dupPrans = null;
			    // The first PRAN goes in as is and each later one is wrapped in spaces, so [P1,
			    // P2, P3] becomes "P1 P2  P3 ".
			    if(!this.warnings.isEmpty())
			    {
			    	dupPrans = this.warnings.get(0);
			    	for(int i = 1 ; i < this.warnings.size() ; i++) 
			    	{
			    		dupPrans += " "+this.warnings.get(i)+" ";
			    	}
			    }
			    
			    if(dupPrans != null)
			    {
			    	// Every PRAN here is 12 characters, so a length above 12 means at least two
			    	// PRANs and the plural text.
			    	if(dupPrans.length() > 12) {
			    		controlSheetBuffer.append("PRANs "+dupPrans+" have appeared more than once with same Contribution type in the file"+"^");
			    	}
			    	else {
			    		controlSheetBuffer.append("PRAN "+dupPrans+" has appeared more than once with same Contribution type in the file"+"^");
			    	}
			    }
			    else
			    {
			    	controlSheetBuffer.append("-"+"^");	
			    }
			   
			    // Distinct PRAN count for the control sheet.
			    Set<String> uniquePrans = new HashSet<String>(this.getPransList());
			    controlSheetBuffer.append(uniquePrans.size()+"^");
		
		
			    // Final checks run only when none of these flags is set, and the control sheet's
			    // line count is written only inside them.
			    if ((!invalidRecord) && (!invalidSubCount) && (!invalidDDOCount) && (!invalidTotalContributionInDDO)
					    && (!inValidContributionAmt)) {

					if ((!invalidDdoCaretCount) && (totalGovtContributionInDDO != null)
							&& (totalSelfContributionInDDO != null) && (totalCountOfSD != null)) {
			
							this.govtContributionInDDO = new BigDecimal(totalGovtContributionInDDO);
							this.selfContributionInDDO = new BigDecimal(totalSelfContributionInDDO);
							totalSubscriberCount = Integer.parseInt(getTotalSubscriberCount());
							if (this.totalNoOfSDRead > totalSubscriberCount) {
								listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[6], Integer.parseInt(sectorCategory+203014) , RECTYPE_DDOREC, "-", "-", "-", String.valueOf(lineCount - this.totalNoOfSDRead), "-"));
							}
							else if (this.totalNoOfSDRead < totalSubscriberCount) {
								listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[6], Integer.parseInt(sectorCategory+203013)  , RECTYPE_DDOREC, "-", "-", "-", String.valueOf(lineCount - this.totalNoOfSDRead), "-"));
							}
							else {
								if (!this.govtContributionInDDO.equals(this.subscriberGovtContribution)) {
									listErrorVO.add(new PAOContrErrorFileVO(PAO_DDO_FIELD_7, Integer.parseInt(sectorCategory+203015) , RECTYPE_DDOREC, "-", "-", "-", String.valueOf(lineCount - this.totalNoOfSDRead), "-"));
								}
								if (!this.selfContributionInDDO.equals(this.subscriberSelfContribution)) {
									listErrorVO.add(new PAOContrErrorFileVO(PAO_DDO_FIELD_8,  Integer.parseInt(sectorCategory+203016), RECTYPE_DDOREC, "-", "-", "-", String.valueOf(lineCount - this.totalNoOfSDRead), "-"));
								}
							    }    
							}
			
							// Tier-one totals are compared only when the DH count equals the
							// declared DDO count.
							if ((!this.inValidFhCaretCount) && (!this.inValidBhCaretCount) && (!invalidDdoCaretCount)
								    && (this.totalCountOfDDO != null)) {
							    if (this.totalNoOfDDORead < Integer.parseInt(this.totalCountOfDDO)) { 
							    	listErrorVO.add(new PAOContrErrorFileVO(PAO_BH_FIELD_9, Integer.parseInt(sectorCategory+202020) , "Batch Header Record", "-", "-", "-", "2", "-"));
							    }
							    else if(this.totalNoOfDDORead > Integer.parseInt(this.totalCountOfDDO)){
							    	listErrorVO.add(new PAOContrErrorFileVO(PAO_BH_FIELD_9, Integer.parseInt(sectorCategory+202021) , "Batch Header Record", "-", "-", "-", "2", "-"));
							    } 
							    else if (!this.invalidTotalContributionInBatch) {
							    	this.govtContributionInBatch = new BigDecimal(this.batchTotalGovtContrbutionOfDDO);
							    	this.selfContributionInBatch = new BigDecimal(this.batchTotalSelfContrbutionOfDDO);
							      if (!this.totalTierOneGovtAmt.equals(this.govtContributionInBatch)) {
							    	  listErrorVO.add(new PAOContrErrorFileVO(PAO_BH_FIELD_11, Integer.parseInt(sectorCategory+202022), "Batch Header Record", "-", "-", "-", "2", "-"));
							      }
							      if (!this.totalTierOneSelfAmt.equals(this.selfContributionInBatch)) {
							    	  listErrorVO.add(new PAOContrErrorFileVO(PAO_BH_FIELD_12, Integer.parseInt(sectorCategory+202023), "Batch Header Record", "-", "-", "-", "2", "-"));
							      }
									
							     } 
							     this.govtContributionInBatch = new BigDecimal("0.0");
							     this.selfContributionInBatch = new BigDecimal("0.0"); 
							    
							    // SD lines skipped because of the caret or amount flag are not in
							    // sdCount.
							    if (sdCount < Integer.parseInt(this.totalCountOfSubscribers)) {
							    	listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_BH_FIELD[10], 202025, "Batch Header Record", "-", "-", "-", "2", "-"));
							      }
							      else if (sdCount > Integer.parseInt(this.totalCountOfSubscribers)) {
							    	  listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_BH_FIELD[10], 202030, "Batch Header Record", "-", "-", "-", "2", "-"));
							      }
							    controlSheetBuffer.append(lineCount+"^"); //Total lines in uploaded file
							    
							  }
					}
		  System.out.println("Completed SubContrFileFormatValidator");
	}
    catch (FileNotFoundException fex)
    {
    	System.out.println("File not found exception in readFile method in SubContrFileFormatValidator");
    	listErrorVO.add(new PAOContrErrorFileVO("-", 205000, "-", "-", "-", "-", "-","-"));
    }
    catch (IOException ioex)
    {
    	System.out.println("IOException in readFile method in SubContrFileFormatValidator");
    	listErrorVO.add(new PAOContrErrorFileVO("-", 205000, "-", "-", "-", "-", "-","-"));
    }
}


	public StringBuffer getControlSheetBuffer() {
		return controlSheetBuffer;
	}

	/**
	 * readFile appends to whichever buffer is set at the time it runs.
	 */
	public void setControlSheetBuffer(StringBuffer controlSheetBuffer) {
		this.controlSheetBuffer = controlSheetBuffer;
	}

	/**
	 * readFile turns these totals into BigDecimal, so they must be plain decimal strings whenever
	 * a DDO is reconciled.
	 */
	public String getDdoTierOneGovtContribution() {
		return totalGovtContributionInDDO;
	}

	public String getDdoTierOneSelfContribution() {
		return totalSelfContributionInDDO;
	}

	/**
	 * readFile parses this with Integer.parseInt during reconciliation, so it must then hold an
	 * int-sized number.
	 */
	public String getTotalSubscriberCount() {
		return totalCountOfSD;
	}

	public void setDdoTierOneGovtContribution(String ddoTierOneGovtAmt) {
		this.totalGovtContributionInDDO = ddoTierOneGovtAmt;
	}

	public void setDdoTierOneSelfContribution(String ddoTierOneSelfAmt) {
		this.totalSelfContributionInDDO = ddoTierOneSelfAmt;
	}

	public void setTotalSubscriberCount(String totalSubCount) {
		this.totalCountOfSD = totalSubCount;
	}

	public BigDecimal getTotalContrAmtArr() {
		return totalContrAmtArr;
	}

	public void setTotalContrAmtArr(BigDecimal totalContrAmtArr) {
		this.totalContrAmtArr = totalContrAmtArr;
	}

	public BigDecimal getTotalContrAmtReg() {
		return totalContrAmtReg;
	}

	public void setTotalContrAmtReg(BigDecimal totalContrAmtReg) {
		this.totalContrAmtReg = totalContrAmtReg;
	}

	public BigDecimal getTotalContrAmtGovt() {
		return totalContrAmtGovt;
	}

	public void setTotalContrAmtGovt(BigDecimal totalContrAmtGovt) {
		this.totalContrAmtGovt = totalContrAmtGovt;
	}


	public BigDecimal getTotalContrAmtAdhoc() {
		return totalContrAmtAdhoc;
	}

	public void setTotalContrAmtAdhoc(BigDecimal totalContrAmtAdhoc) {
		this.totalContrAmtAdhoc = totalContrAmtAdhoc;
	}

	/**
	 * readFile appends duplicate PRANs here without clearing the list, so repeated calls
	 * accumulate entries.
	 */
	public ArrayList<String> getWarnings() {
		return warnings;
	}

	public void setWarnings(ArrayList<String> warnings) {
		this.warnings = warnings;
	}


	public int getUniquePranCount() {
		return uniquePranCount;
	}

	public void setUniquePranCount(int uniquePranCount) {
		this.uniquePranCount = uniquePranCount;
	}

	public int getRecord_C() {
		return record_C;
	}

	public void setRecord_C(int record_C) {
		this.record_C = record_C;
	}

	public int getRecord_A() {
		return record_A;
	}

	public void setRecord_A(int record_A) {
		this.record_A = record_A;
	}

	public int getRecord_0() {
		return record_0;
	}

	public void setRecord_0(int record_0) {
		this.record_0 = record_0;
	}

	public int getRecord_G() {
		return record_G;
	}

	public void setRecord_G(int record_G) {
		this.record_G = record_G;
	}

	/**
	 * readFile takes each entry's first 12 characters as the PRAN when it reports repeats.
	 */
	public ArrayList<String> getComboList() {
		return comboList;
	}

	public void setComboList(ArrayList<String> comboList) {
		this.comboList = comboList;
	}

	/**
	 * readFile counts the distinct values in this list for the control sheet.
	 */
	public ArrayList<String> getPransList() {
		return pransList;
	}

	public void setPransList(ArrayList<String> pransList) {
		this.pransList = pransList;
	}

}
