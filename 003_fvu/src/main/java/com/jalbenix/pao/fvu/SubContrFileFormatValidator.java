/*
 * Validates a caret-delimited contribution upload file line by line and builds a caret-separated
 * control sheet row. readFile loads every line, takes the line number and record type from each,
 * checks caret counts and record order (file header, batch header, then DH groups each followed by
 * SD lines), and hands each record to the matching field validator together with this object,
 * which holds the shared header values, running totals and error flags. Errors go into the
 * caller's list as PAOContrErrorFileVO entries, and many structural errors stop reading at once.
 * After the loop, DDO, subscriber and batch totals are compared with header values and the control
 * sheet is appended.
 */
package com.jalbenix.pao.fvu;

import com.jalbenix.common.util.CommonValidation;
import com.jalbenix.common.util.file.CRAFileReader;
import com.jalbenix.pao.vo.PAOContrErrorFileVO;
import com.jalbenix.pao.vo.PAOSubDetailVO;

import cra.standalone.paosubcontr.PAOFvu;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

public class SubContrFileFormatValidator 
{
	/**
	 * Line number of the most recent DH record. readFile sets it on each DH and reports DDO total
	 * errors against it.
	 */
	private int lineCnt=0;
	/**
	 * 1-based number of the line being processed. It decides which checks apply (1 is the file
	 * header, 2 the batch header) and is appended to the control sheet at the end.
	 */
	private int lineCount = 0;
	/**
	 * Batch header amounts parsed only for the final comparison and set back to 0.0 after it.
	 */
	private BigDecimal govtContributionInBatch = null;
	private BigDecimal selfContributionInBatch  = null;
	/**
	 * First and second caret-separated fields of the current line, set by the tokenizer in
	 * readFile.
	 */
	public String lineNo = null;
	public String recType = null;
	public String uploaderId = null;
	public String typeOfUploadedFile = null;
	/**
	 * Header values kept as text. readFile parses them with Integer.parseInt or new BigDecimal
	 * only at comparison time, so a null or non-numeric value fails there.
	 */
	public String totalCountOfDDO = null;
	public String uploadBy = null;
	public String batchNo = null;
	public String totalCountOfSD = null;
	public String ddoSerialNo = null;
	public String totalCountOfSubscribers = null;
	public String batchTotalGovtContrbutionOfDDO = null;
	public String batchTotalSelfContrbutionOfDDO = null;
	public String totalGovtContributionInDDO = null;
	public String totalSelfContributionInDDO = null;
	public String tierOneGovtContribution = null;
	public String tierOneSelfContribution = null;
	public String totalOfTierOneTierTwo = null;

	public BigDecimal govtContributionInDDO = null;
	public BigDecimal selfContributionInDDO = null;
	public BigDecimal subscriberGovtContribution = null;
	public BigDecimal subscriberSelfContribution = null;
	public BigDecimal totalTierOneGovtAmt = new BigDecimal(0);
	public BigDecimal totalTierOneSelfAmt = new BigDecimal(0);
	/**
	 * SD records read since the last DH, and DH records read in the whole file.
	 */
	public int totalNoOfSDRead = 0;
	public int totalNoOfDDORead = 0;

	public String ddoId = null;
	/**
	 * Text prefix joined in front of some error codes before Integer.parseInt. When it is empty, a
	 * code such as 205005 stays as it is.
	 */
	public String sectorCategory = "";

	// Field names used in the CRA error file
	//---------------------------------------
	public String RECTYPE_DDOREC = null;
	/**
	 * Nothing in this class assigns these labels. readFile only passes them into error entries, so
	 * any that stay null go in as null.
	 */
	public String PAO_FH_FIELD_4 = null;
	public String PAO_BH_FIELD_5 = null;
	public String PAO_BH_FIELD_9 = null;
	public String PAO_BH_FIELD_11 = null;
	public String PAO_BH_FIELD_12 = null;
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
	public String PAO_SD_FIELD_16 = null;
	public String PAO_SD_FIELD_17 = null;

	/**
	 * Error flags kept as public fields. readFile reads several of them to skip total checks whose
	 * inputs are already marked bad.
	 */
	public boolean invalidTotalContributionInBatch = false;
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
	public boolean invalidCaretPos =false;


	/**
	 * Caret-separated control sheet row built in readFile: optional five placeholders, six
	 * contribution amounts, the duplicate-PRAN message, the unique PRAN count and, when its guards
	 * pass, the line count.
	 */
	public StringBuffer controlSheetBuffer = new StringBuffer();    

	PAOSubDetailVO objPaoSubDetailBean = new PAOSubDetailVO();
	public  ArrayList<PAOSubDetailVO> pranListArr = new ArrayList<PAOSubDetailVO>();
	public HashMap<String,String> pranList = new HashMap<String,String>();

	/**
	 * Amounts written to the control sheet in the order Reg, Arr, Adhoc, Govt, Swav, then
	 * APYModAmt. readFile only reads them.
	 */
	private BigDecimal totalContrAmtReg = new BigDecimal(0);
	private BigDecimal totalContrAmtArr = new BigDecimal(0);
	private BigDecimal totalContrAmtAdhoc = new BigDecimal(0);
	private BigDecimal totalContrAmtGovt = new BigDecimal(0);
	private BigDecimal totalContrAmtSwav = new BigDecimal(0);
	
	private BigDecimal totalContrAmtAPYModAmt = new BigDecimal(0);

	
	/**
	 * Last of the six amounts readFile appends to the control sheet.
	 */
	public BigDecimal getTotalContrAmtAPYModAmt()
	{
		return totalContrAmtAPYModAmt;
	}
	public void setTotalContrAmtAPYModAmt(BigDecimal totalContrAmtAPYModAmt) 
	{
		this.totalContrAmtAPYModAmt = totalContrAmtAPYModAmt;
	}
	
	

	/**
	 * First 12 characters of comboList entries seen more than once. readFile fills this list and
	 * then removes repeats from it.
	 */
	public ArrayList<String> warnings =new ArrayList<String>();
	private int DuplicateCount=0;
	/**
	 * comboList is scanned for exact repeats, and pransList gives the unique PRAN count. readFile
	 * reads both but never adds to them.
	 */
	ArrayList<String> comboList =new ArrayList<String>();
	ArrayList<String> pransList =new ArrayList<String>();
	ArrayList<String> pranMonth_year =new ArrayList<String>();	
	/**
	 * Counters exposed through getters and setters. readFile does not use them.
	 */
	int uniquePranCount =0;
	int record_C=0;
	int record_A=0;
	int record_0 =0;
	int record_G=0;
	int record_Sw=0;
	int record_M=0;
	/** stopFlag is used for file corruption flag **/
	public boolean stopFlag =false;
	
	// Total subscriber contribution of the file.
	BigDecimal totalSDSelfContrAmt = new BigDecimal(0);
	/**
	 * File-wide subscriber totals and SD record count. readFile compares them with the batch
	 * header after the loop but never adds to them.
	 */
	BigDecimal totalSDGovtContrAmt = new BigDecimal(0);
	long totalSDRecNum = 0; 


	/*
	 * Reads all the records of the file and calls the validators for File Header Record, Batch Header Record,
	 * DDO Record and Subscriber Detail Record.
	 * Errors are collected as VO objects in listErrorVO; an invalid record structure sets invalidRecord
	 * and stops the processing.
	 * Finally the totals are checked against the header values and the control sheet is built.
	 */
	public void readFile(String inputFileName ,ArrayList<PAOContrErrorFileVO> listErrorVO,int utilityLevel)
	{

		// One validator per record type. Each call receives this object, so it can reach the
		// shared fields.
		FileHeaderValidation objFHVal = new FileHeaderValidation();
		BatchValidation objBHVal = new BatchValidation();
		DDORecordValidation objDDOVal = new DDORecordValidation();
		SubContrRecordValidator objSDVal = new SubContrRecordValidator();
		// These track whether the last record was DH or SD, so a DH closes the previous DDO group
		// only if SD lines came after it.
		boolean ddoRecordFound = false;
		boolean sdRecordFound = false;
		// sdCount counts only SD lines accepted into the sums, which can be fewer than the SD
		// lines read.
		int totalSubscriberCount=0;
		int sdCount = 0;
		try
		{
			CRAFileReader objCraFileReader = new CRAFileReader(inputFileName);	
			// The whole file is loaded before any checks run. An empty file skips the loop and
			// goes straight to the closing checks.
			ArrayList<String> fileData = objCraFileReader.getAllLinesInArrayList();
			String values = null;
			String[] data = null;
			String token = null;

			for(int i=0;i<fileData.size();i++)
			{
				values = fileData.get(i);
				lineCount++;

				// A file with fewer than four lines is rejected with 205006 on the first pass,
				// before any record is checked.
				if(fileData.size() < 4)
				{
					invalidRecord=true;
					listErrorVO.add(new PAOContrErrorFileVO("-",205006,"-","-","-","-","-","-"));
					break;
				}

				// A blank or whitespace-only line stops processing.
				if(values.trim().length() == 0)
				{
					invalidRecord=true;
					listErrorVO.add(new PAOContrErrorFileVO("-",205004,"-","-","-","-","-","-"));
					break;
				}

				int localFieldCount=1;
				int recordCaretCount=0;
				recType="";
				// With returnDelims set, each caret comes back as its own token. Consecutive
				// carets yield no empty token, so in "1^^DH" the record type is still DH.
				StringTokenizer objTokenizer = new StringTokenizer(values,"^",true);

				while (objTokenizer.hasMoreTokens())
				{
					token=objTokenizer.nextToken();

					if(token.equals("^"))
					{
						// A caret before any field means the line starts with "^". The later check
						// on invalidCaretPos stops processing for it.
						if(localFieldCount == 1)
						{
							invalidCaretPos = true;
						}
						recordCaretCount++;
						continue;
					}

					// Only the first two fields are captured here. The full line, or its split
					// array, goes to the validators.
					switch(localFieldCount)
					{
					case 1:
						lineNo=token;
						break;

					case 2:
						recType=token;
						break;
					}
					localFieldCount++;
				}
				/*
				* If the line number of the record is invalid then the loop is terminated
				* and invalidRecord is set to true
				*/
				if(CommonValidation.isInt(lineNo))
				{
					invalidRecord = true;
					listErrorVO.add(new PAOContrErrorFileVO("-",205006,"-","-","-","-","-","-"));
					break;
				}

				/*
				 * If the current record number is 1 but does not have 
				 * Carets count = 11, then set the inValidFhCaretCount flag to true
				 *------------------------------------------------------------
				 */
				if(!invalidRecord  && lineCount == 1 && recordCaretCount != 11)
				{
					inValidFhCaretCount = true;
					listErrorVO.add(new PAOContrErrorFileVO("-",201000,"File Header Record","-","-","-",lineCount+"","-"));
					// Five placeholder fields take the header's place in the control sheet, and
					// processing goes on.
					controlSheetBuffer.append("-^-^-^-^-^");
				}

				/*
				 * If the current record number is 2 but does not have 
				 * Carets count = 15, then set the inValidBhCaretCount flag to true
				 * and stop the processing
				 *------------------------------------------------------------
				 */
				else if(!invalidRecord && lineCount == 2 && recordCaretCount != 15)
				{
					inValidBhCaretCount = true;
					listErrorVO.add(new PAOContrErrorFileVO("-",202000,"Batch Header Record","-","-","-",lineCount+"","-"));
					// Returning here skips the closing checks and the control sheet amounts
					// entirely.
					return;
				}

				/*
				 * Record 1 is validated as the File Header. An FH record at any other
				 * position, or an invalid upload type, stops the processing.
				 * The remaining records are passed to the record type specific validation method.
				 *-------------------------------------------------------------------------------------
				 */

				if(lineCount == 1)
				{
					data = CRAFileReader.getLineParsed (values, "\\^");
					try{
					objFHVal.fhFieldValidator(this ,lineCount,data,listErrorVO,utilityLevel);
					}
					catch(Exception e)
					{
						// A validator exception is recorded as 204042 and sets stopFlag, but
						// reading continues.
						listErrorVO.add(new PAOContrErrorFileVO("-",204042,"File Header Record","-","-","-","1","-"));
						stopFlag = true;
					}
				}

				else if(!inValidFhCaretCount && lineCount!=1 && recType.equals("FH"))
				{
					invalidRecord =true;
					listErrorVO.add(new PAOContrErrorFileVO("-",205001,"-","-","-","-",lineCount+"","-"));
					break;

				}

				else if(uploadBy == null || (!uploadBy.equals("X") && !uploadBy.equals("Y") && !uploadBy.equals("A")))
				{
					if(PAOFvu.APYFlag.equalsIgnoreCase("Y"))
					{
						invalidRecord =true;
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_FH_FIELD[16],204038,"File Header Record","-","-","-","1","-"));
						break;
					}
					else
					{
						invalidRecord =true;
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_FH_FIELD[3],201007,"File Header Record","-","-","-","1","-"));
						break;
					}
				}
				else if(uploadBy!=null && PAOFvu.APYFlag.equalsIgnoreCase("Y") && !uploadBy.equals("A"))
				{
					// In APY mode only A is accepted.
					invalidRecord =true;
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_FH_FIELD[16],204038,"File Header Record","-","-","-","1","-"));
					break;
				}

				else if(lineCount  == 2)
				{
					data = CRAFileReader.getLineParsed (values, "\\^");
					try {
					objBHVal.bhFieldValidator(this ,lineCount,data,listErrorVO,utilityLevel);
					}
					catch (Exception e) 
					{
						listErrorVO.add(new PAOContrErrorFileVO("-",204042,"Batch Header Record","-","-","-",lineNo,"-"));
						stopFlag = true;
					}
				}
				else 
				{
					if(!inValidBhCaretCount && lineCount!=2 && recType.equals("BH"))
					{
						invalidRecord =true;
						listErrorVO.add(new PAOContrErrorFileVO("-",205002,"-","-","-","-",lineCount+"","-"));
						break;
					}

					//lineno 1st field validation

					else if(lineNo == FvuConstants.FIELD_NULL)
					{
						invalidRecord =true;
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[1],203001,"-","-","-","-","-","-"));
						break;
					}
					else if(CommonValidation.isInt(lineNo))
					{
						invalidRecord = true;
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[1],203002,"-","-","-","-","-","-"));
						break;
					}
					
					else if(invalidCaretPos)
                    {
                        // A line that began with a caret stops processing here.
                        invalidRecord = true;
                        listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[1],203002,"-","-","-","-","-","-"));
                        break;
                    }

					/* recordtype 2nd field validation 
					 *---------------------------------
					 */
					if(recType == FvuConstants.FIELD_NULL )
					{
						invalidRecord =true;
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[2],205003,"-","-","-","-",lineCount+"","-"));
						break;
					}

					if(lineCount-1 == 2 && !recType.equals("DH"))
					{
						invalidRecord =true;
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[2],Integer.parseInt(sectorCategory+205005),"-","-","-","-",lineCount+"","-"));
						break;
					}

					if(!recType.equals("DH") && !recType.equals("SD"))
					{
						invalidRecord = true;
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_SD_FIELD[2],205003,"-","-","-","-",lineCount+"","-"));
						break;
					}

					if(recType.equals("DH"))
					{
						// This DH's own line, until it is replaced below with the line of the
						// previous DH.
						lineCnt=lineCount;

						// A DH that follows SD lines closes the previous DDO. Its declared count
						// and amounts, still held from that DH, are compared with what its SD
						// lines added up to. This runs before ddoFieldValidator is handed the new
						// DH.
						if(!inValidContributionAmt && !ddoRecordFound && sdRecordFound && !invalidTotalContributionInDDO && !invalidSubCount && !invalidDdoCaretCount)
						{
							govtContributionInDDO = new BigDecimal(getDdoTierOneGovtContribution());
							selfContributionInDDO = new BigDecimal(getDdoTierOneSelfContribution());
							totalSubscriberCount=Integer.parseInt(getTotalSubscriberCount());
							// Line of the previous DH. For a DH at 3, SD lines at 4 and 5 and the
							// next DH at 6, this gives 6 - 2 - 1 = 3.
							lineCnt=lineCount-totalNoOfSDRead-1;
							
							// 203014 is raised when more SD lines were read than declared, and
							// 203013 when fewer. Amounts are compared only when the counts match.
							if(totalNoOfSDRead > totalSubscriberCount)
							{
								listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[6],Integer.parseInt(sectorCategory+203014),RECTYPE_DDOREC,"-","-","-",""+lineCnt,"-"));	
							}
							else if(totalNoOfSDRead < totalSubscriberCount)
							{	
								listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[6],Integer.parseInt(sectorCategory+203013),RECTYPE_DDOREC,"-","-","-",""+lineCnt,"-"));
							}
							else
							{
								//If Flag is 'Y' then give Error 204040,204041
								//If flag is 'N' then give Error 203015,203016

								if(!PAOFvu.APYFlag.equalsIgnoreCase("Y"))
								{
									// BigDecimal.equals also compares scale, so 100.0 and 100.00
									// count as different.
									if(!govtContributionInDDO.equals(subscriberGovtContribution))
									{
										listErrorVO.add(new PAOContrErrorFileVO(PAO_DDO_FIELD_7,Integer.parseInt(sectorCategory+203015),RECTYPE_DDOREC,"-","-","-",""+lineCnt,"-"));
									}

									if(!selfContributionInDDO.equals(subscriberSelfContribution))
									{
										listErrorVO.add(new PAOContrErrorFileVO(PAO_DDO_FIELD_8,Integer.parseInt(sectorCategory+203016),RECTYPE_DDOREC,"-","-","-",""+lineCnt,"-"));
									}
								}
								else if(!invalidSdCaretCount)
								{
									if(!govtContributionInDDO.equals(subscriberGovtContribution))
									{
										listErrorVO.add(new PAOContrErrorFileVO(PAO_DDO_FIELD_7,204040,RECTYPE_DDOREC,"-","-","-",""+lineCnt,"-"));
									}

									if(!selfContributionInDDO.equals(subscriberSelfContribution))
									{
										listErrorVO.add(new PAOContrErrorFileVO(PAO_DDO_FIELD_8,204041,RECTYPE_DDOREC,"-","-","-",""+lineCnt,"-"));
									}	
								}
							}
						}

						// Starts a new DDO group. Counters and sums are reset after the validator
						// call, so the next SD lines add onto 0.0.
						ddoRecordFound = true;
						sdRecordFound = false;
						totalNoOfDDORead++;
						try{
						objDDOVal.ddoFieldValidator(this,lineCount,values,listErrorVO,utilityLevel);
						}
						catch(Exception e)
						{
							listErrorVO.add(new PAOContrErrorFileVO("-",204042,"NL-CC Header Record","-","-","-",lineNo,"-"));
							stopFlag = true;
						}
						totalNoOfSDRead   = 0;
						govtContributionInDDO = new BigDecimal("0.0");
						selfContributionInDDO = new BigDecimal("0.0");
						subscriberGovtContribution = new BigDecimal("0.0");
						subscriberSelfContribution = new BigDecimal("0.0");
					}
					else if(lineCnt == lineCount-1 && !recType.equals("SD"))
					{
						listErrorVO.add(new PAOContrErrorFileVO("-",205003,"-","-","-","-",lineCount+"","-"));
						break;
					}
					else if(recType.equals("SD"))
					{
						// Every SD line counts toward totalNoOfSDRead. Only lines read while the
						// caret and amount flags are clear add to the sums and to sdCount.
						totalNoOfSDRead ++;
						sdRecordFound = true;
						ddoRecordFound = false;
						try{
						objSDVal.sdFieldValidator(this,lineCount,values,listErrorVO,objPaoSubDetailBean,utilityLevel);
				
						if(!invalidSdCaretCount && !inValidContributionAmt )
						{
							// new BigDecimal throws on a null or non-numeric amount, and the catch
							// below records that as 204042.
							subscriberGovtContribution =subscriberGovtContribution.add(new BigDecimal(objPaoSubDetailBean.getTierOneGovtContribution()));
							subscriberSelfContribution =subscriberSelfContribution.add(new BigDecimal(objPaoSubDetailBean.getTierOneSelfContribution()));
							sdCount++;
						}	
						}
						catch(Exception e)
						{
							listErrorVO.add(new PAOContrErrorFileVO("-",204042,"Subscriber Detail Record","-","-","-",lineNo,"-"));
							stopFlag = true;
						}
					}

				}
			}

			try
			{
				// Batch header totals are compared as text with BigDecimal.toString, so 100.5 and
				// 100.50 do not match.
				if(!getTotalSDGovtContrAmt().toString().equals(batchTotalGovtContrbutionOfDDO))
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_BH_FIELD[11],205009,"Batch Header Record","-","-","-","2","-"));
			
				if(!getTotalSDSelfContrAmt().toString().equals(batchTotalSelfContrbutionOfDDO))
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_BH_FIELD[12],205008,"Batch Header Record","-","-","-","2","-"));

				// The header's combined total must equal govt plus self.
				if(!getTotalSDGovtContrAmt().add(getTotalSDSelfContrAmt()).toString().equals(totalOfTierOneTierTwo))	
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_BH_FIELD[14],202026,"Batch Header Record","-","-","-","2","-"));
		
				// Integer.parseInt throws on a null or non-numeric count. Any exception in this
				// block is recorded as 204042 against the last line number.
				if(totalSDRecNum != Integer.parseInt(totalCountOfSubscribers))
					listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_BH_FIELD[10],205007,"Batch Header Record","-","-","-","2","-"));
			}	
			catch(Exception e)
			{
				System.out.println("SD validation:"+lineNo);
				listErrorVO.add(new PAOContrErrorFileVO("-",204042,"Subscriber Detail Record","-","-","-",lineNo,"-"));

			}

			//Collect the PRANs that appear more than once with the same contribution type
			//-------------------------------------------
			if(PAOFvu.APYFlag.equalsIgnoreCase("Y"))
			{
				//No need to do the validations
			}
			else
			{
				try
				{
					// HashSet.add returns false on a repeat, so every second or later occurrence
					// adds its first 12 characters to warnings. An entry shorter than 12
					// characters throws and is recorded as 204042.
					Set<String> uniqueCombos = new HashSet<String>();
					
					for (String combo : getComboList()) 
					{
						if (!uniqueCombos.add(combo)) 
						{
							warnings.add(combo.substring(0,12));
						}
					}
				}
				catch (StringIndexOutOfBoundsException e) 
				{
					System.out.println("SD validation:"+lineNo);
					listErrorVO.add(new PAOContrErrorFileVO("-",204042,"Subscriber Detail Record","-","-","-",lineNo,"-"));	
					stopFlag = true;
				}
			}

			// Removes repeated PRANs from warnings. The resulting order is not defined.
			Set<String> set = new HashSet<String>();
			set.addAll(warnings);
			warnings = new ArrayList<String>(set);


			// The six amounts follow any placeholders already in the buffer, each ending in a
			// caret.
			controlSheetBuffer.append(this.getTotalContrAmtReg()+"^");
			System.out.println("getTotalContrAmtReg ::::"+this.getTotalContrAmtReg());

			controlSheetBuffer.append(this.getTotalContrAmtArr()+"^");
			System.out.println("getTotalContrAmtArr ::::"+this.getTotalContrAmtArr());

			controlSheetBuffer.append(this.getTotalContrAmtAdhoc()+"^");
			System.out.println("getTotalContrAmtself ::::"+this.getTotalContrAmtAdhoc());


			controlSheetBuffer.append(this.getTotalContrAmtGovt()+"^");
			System.out.println("getTotalContrAmtGovt ::::"+this.getTotalContrAmtGovt());


			controlSheetBuffer.append(this.getTotalContrAmtSwav()+"^");
			System.out.println("getTotalContrAmtSwav ::::"+this.getTotalContrAmtSwav());
			
			controlSheetBuffer.append(this.getTotalContrAmtAPYModAmt()+"^");

			
			
			String dupPrans=null;
			// Joins the PRANs with spaces. The length test below tells a single 12-character PRAN
			// (singular text) from two or more (plural text).
			if (!warnings.isEmpty())
			{
				dupPrans = warnings.get(0);
				for(int i=1; i<warnings.size(); i++)
				{
					dupPrans = dupPrans + " " + warnings.get(i) + " ";
				}
			}

			if (dupPrans!=null)
			{
				if(dupPrans.length()>12)
					controlSheetBuffer.append( "PRANs "+dupPrans+" have appeared more than once with same Contribution type in the file" +"^");
				else
					controlSheetBuffer.append( "PRAN "+dupPrans+" has appeared more than once with same Contribution type in the file" +"^");
			}
			else
				controlSheetBuffer.append("-^");

			// Unique PRAN count
			Set<String> uniquePrans = new HashSet<String>(this.getPransList());
			// Count of distinct values in pransList.
			controlSheetBuffer.append(uniquePrans.size()+"^");

			// The closing checks run only if no earlier error flag marks the totals as unreliable.
			if(!invalidRecord && !invalidSubCount && !invalidDDOCount && !invalidTotalContributionInDDO && !inValidContributionAmt) 
			{
				//Used to verify the amount contained in the header and sum of amount contained in detail

				if(!invalidDdoCaretCount  && totalGovtContributionInDDO != null && totalSelfContributionInDDO !=null && totalCountOfSD !=null)
				{
					// The last DDO group has no following DH to close it, so its count and amounts
					// are checked here. Its DH line is lineCount minus the SD lines read: a DH at
					// 6 with SD lines at 7 and 8 gives 8 - 2 = 6.
					govtContributionInDDO = new BigDecimal(totalGovtContributionInDDO);
					selfContributionInDDO = new BigDecimal(totalSelfContributionInDDO);
					totalSubscriberCount=Integer.parseInt(getTotalSubscriberCount());

					if(totalNoOfSDRead > totalSubscriberCount)
					{
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[6],Integer.parseInt(sectorCategory+203014),RECTYPE_DDOREC,"-","-","-",""+(lineCount-totalNoOfSDRead),"-"));	
					}
					else if(totalNoOfSDRead < totalSubscriberCount)
					{	
						listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_DDO_FIELD[6],Integer.parseInt(sectorCategory+203013),RECTYPE_DDOREC,"-","-","-",""+(lineCount-totalNoOfSDRead),"-"));
					}
					else
					{
						//If flag is 'Y' then give Error 204040,204041
						//If flag is 'N' then give Error 203015,203016

						if(!PAOFvu.APYFlag.equalsIgnoreCase("Y"))
						{
							if(!govtContributionInDDO.equals(subscriberGovtContribution))
							{
								listErrorVO.add(new PAOContrErrorFileVO(PAO_DDO_FIELD_7,Integer.parseInt(sectorCategory+203015),RECTYPE_DDOREC,"-","-","-",""+(lineCount-totalNoOfSDRead),"-"));
							}

							if(!selfContributionInDDO.equals(subscriberSelfContribution))
							{
								listErrorVO.add(new PAOContrErrorFileVO(PAO_DDO_FIELD_8,Integer.parseInt(sectorCategory+203016),RECTYPE_DDOREC,"-","-","-",""+(lineCount-totalNoOfSDRead),"-"));
							}
						}
						else if(!invalidSdCaretCount && !stopFlag)
						{
							if(!govtContributionInDDO.equals(subscriberGovtContribution))
							{
								listErrorVO.add(new PAOContrErrorFileVO(PAO_DDO_FIELD_7,204040,RECTYPE_DDOREC,"-","-","-",""+(lineCount-totalNoOfSDRead),"-"));
							}

							if(!selfContributionInDDO.equals(subscriberSelfContribution))
							{
								listErrorVO.add(new PAOContrErrorFileVO(PAO_DDO_FIELD_8,204041,RECTYPE_DDOREC,"-","-","-",""+(lineCount-totalNoOfSDRead),"-"));
							}	
						}
					}
				}

				//Used to check the batch total govt contribution amt and self contribution amt.

				if(!inValidFhCaretCount && !inValidBhCaretCount && !invalidDdoCaretCount &&  totalCountOfDDO != null)
				{
					// The declared DDO count is compared with the DH lines read: 202020 when fewer
					// were read, 202021 when more. Batch amounts are compared only when the counts
					// match.
					if(totalNoOfDDORead < Integer.parseInt(totalCountOfDDO))
					{
						listErrorVO.add(new PAOContrErrorFileVO(PAO_BH_FIELD_9,Integer.parseInt(sectorCategory+202020),"Batch Header Record","-","-","-","2","-"));	
					}
					else if(totalNoOfDDORead > Integer.parseInt(totalCountOfDDO))
					{	
						listErrorVO.add(new PAOContrErrorFileVO(PAO_BH_FIELD_9,Integer.parseInt(sectorCategory+202021),"Batch Header Record","-","-","-","2","-"));
					}
					else if(!invalidTotalContributionInBatch)
					{
						govtContributionInBatch = new BigDecimal(batchTotalGovtContrbutionOfDDO);
						selfContributionInBatch = new BigDecimal(batchTotalSelfContrbutionOfDDO);

						// Compared with BigDecimal.equals, so the scale must match as well as the
						// value.
						if(!totalTierOneGovtAmt.equals(govtContributionInBatch))
							listErrorVO.add(new PAOContrErrorFileVO(PAO_BH_FIELD_11,Integer.parseInt(sectorCategory+202022),"Batch Header Record","-","-","-","2","-"));

						if(!totalTierOneSelfAmt.equals(selfContributionInBatch))
							listErrorVO.add(new PAOContrErrorFileVO(PAO_BH_FIELD_12,Integer.parseInt(sectorCategory+202023),"Batch Header Record","-","-","-","2","-"));
					}

					govtContributionInBatch = new BigDecimal("0.0");
					selfContributionInBatch = new BigDecimal("0.0");	
				

					// sdCount holds only SD lines whose amounts were summed: 202025 is raised when
					// it is below the batch header count, and 202030 when above.
					if(!invalidSdCaretCount && !stopFlag)
					{
						if(sdCount < Integer.parseInt(totalCountOfSubscribers))
							listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_BH_FIELD[10],202025,"Batch Header Record","-","-","-","2","-"));
						else if(sdCount > Integer.parseInt(totalCountOfSubscribers))
							listErrorVO.add(new PAOContrErrorFileVO(FvuConstants.PAO_BH_FIELD[10],202030,"Batch Header Record","-","-","-","2","-"));
					}
					
					
					// The line count closes the control sheet only when this block runs.
					controlSheetBuffer.append(lineCount+"^");
				}
			}
		}
		catch(FileNotFoundException fex)
		{
			// FileNotFoundException must be caught before IOException, its superclass. Both are
			// recorded as 205000.
			System.out.println("File not found exception in readFile method in SubContrFileFormatValidator");
			listErrorVO.add(new PAOContrErrorFileVO("-",205000,"-","-","-","-","-","-"));
		}
		catch(IOException ioex)
		{
			System.out.println("IOException in readFile method in SubContrFileFormatValidator");
			listErrorVO.add(new PAOContrErrorFileVO("-",205000,"-","-","-","-","-","-"));
		}
	}

	

	public StringBuffer getControlSheetBuffer() {
		return controlSheetBuffer;
	}

	public void setControlSheetBuffer(StringBuffer controlSheetBuffer) {
		this.controlSheetBuffer = controlSheetBuffer;
	}


	/**
	 * readFile parses these DDO header strings with new BigDecimal and Integer.parseInt when
	 * closing a DDO group.
	 */
	public String getDdoTierOneGovtContribution()
	{
		return totalGovtContributionInDDO;
	}


	public String getDdoTierOneSelfContribution()
	{
		return totalSelfContributionInDDO;

	}


	public String getTotalSubscriberCount()
	{
		return totalCountOfSD;
	}


	/**
	 * Setters for the same three DDO header values that readFile compares against.
	 */
	public void setDdoTierOneGovtContribution(String ddoTierOneGovtAmt) {
		this.totalGovtContributionInDDO = ddoTierOneGovtAmt;
	}


	public void setDdoTierOneSelfContribution(String ddoTierOneSelfAmt) {
		this.totalSelfContributionInDDO = ddoTierOneSelfAmt;
	}


	public void setTotalSubscriberCount(String totalSubCount) {
		this.totalCountOfSD = totalSubCount;
	}



	/**
	 * readFile reads these amounts only through the getters, when building the control sheet.
	 */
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

	public BigDecimal getTotalContrAmtSwav() {
		return totalContrAmtSwav;
	}

	public void setTotalContrAmtSwav(BigDecimal totalContrAmtSwav) {
		this.totalContrAmtSwav = totalContrAmtSwav;
	}

	/**
	 * readFile reads totalTierOneSelfAmt directly rather than through this getter.
	 */
	public BigDecimal getTotalTierOneSelfAmt() {
		return totalTierOneSelfAmt;
	}

	public void setTotalTierOneSelfAmt(BigDecimal totalTierOneSelfAmt) {
		this.totalTierOneSelfAmt = totalTierOneSelfAmt;
	}

	/**
	 * readFile replaces the list object while removing repeats, so a reference taken before the
	 * call is not the final list.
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

	public int getRecord_Sw() {
		return record_Sw;
	}

	public void setRecord_Sw(int record_Sw) {
		this.record_Sw = record_Sw;
	}

	public int getRecord_M() {
		return record_M;
	}

	public void setRecord_M(int record_M) {
		this.record_M = record_M;
	}

	/**
	 * readFile scans this list for repeated entries, and each entry needs at least 12 characters.
	 */
	public ArrayList<String> getComboList() {
		return comboList;
	}

	public void setComboList(ArrayList<String> comboList) {
		this.comboList = comboList;
	}



	/**
	 * Source of the unique PRAN count appended to the control sheet.
	 */
	public ArrayList<String> getPransList() {
		return pransList;
	}



	public void setPransList(ArrayList<String> pransList) {
		this.pransList = pransList;
	}



	/**
	 * Not used by readFile.
	 */
	public ArrayList<String> getPranMonth_year() {
		return pranMonth_year;
	}



	public void setPranMonth_year(ArrayList<String> pranMonth_year) {
		this.pranMonth_year = pranMonth_year;
	}



	/**
	 * readFile compares these totals with the batch header text after reading all lines.
	 */
	public BigDecimal getTotalSDSelfContrAmt() {
		return totalSDSelfContrAmt;
	}



	public void setTotalSDSelfContrAmt(BigDecimal totalSDSelfContrAmt) {
		this.totalSDSelfContrAmt = totalSDSelfContrAmt;
	}



	public BigDecimal getTotalSDGovtContrAmt() {
		return totalSDGovtContrAmt;
	}



	public void setTotalSDGovtContrAmt(BigDecimal totalSDGovtContrAmt) {
		this.totalSDGovtContrAmt = totalSDGovtContrAmt;
	}



	/**
	 * Compared with the batch header subscriber count after the loop.
	 */
	public long getTotalSDRecNum() {
		return totalSDRecNum;
	}



	public void setTotalSDRecNum(long totalSDRecNum) {
		this.totalSDRecNum = totalSDRecNum;
	}

}
