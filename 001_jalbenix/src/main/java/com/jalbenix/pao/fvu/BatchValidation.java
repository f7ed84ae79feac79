/*
 * Checks the fields of the batch header record, already split so that data[i] holds field i+1, and
 * adds an error row for each fault through HeaderFieldValidation under codes built on 202000. It
 * also records on the shared SubContrFileFormatValidator the raw text of each count and control
 * total that passed, or a flag for each one that failed.
 */
package com.jalbenix.pao.fvu;

import com.jalbenix.common.util.HeaderFieldValidation;
import com.jalbenix.pao.vo.PAOContrErrorFileVO;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Batch Header (BH) Record Validator.
 */
public class BatchValidation
{
	void bhFieldValidator(SubContrFileFormatValidator objReadBH, int lineCount, String[] data,
			ArrayList<PAOContrErrorFileVO> listErrorVO, int utilityLevel)
	{
		// The field labels are copied onto the validator before the caret-count check, so they are
		// set even when the record's fields are skipped.
		objReadBH.PAO_BH_FIELD_5 = FvuConstants.PAO_BH_FIELD[5];
		objReadBH.PAO_BH_FIELD_9 = FvuConstants.PAO_BH_FIELD[9];
		objReadBH.PAO_BH_FIELD_11 = FvuConstants.PAO_BH_FIELD[11];
		objReadBH.PAO_BH_FIELD_12 = FvuConstants.PAO_BH_FIELD[12];
		// When the validator's caret-count flag is set, data is not indexed at all, as it may hold
		// too few fields.
		if (objReadBH.inValidBhCaretCount)
		{
			return;
		}
		String rec = FvuConstants.RECTYPE_BHREC;
		String line = String.valueOf(lineCount);

		// field 1: line number 2
		Integer lineNo = HeaderFieldValidation.mandatoryInt(data[0], FvuConstants.PAO_BH_FIELD[1], 202000, rec, "-", line, listErrorVO);
		// mandatoryInt has already reported an empty or non-digit value and returned null, so only
		// a parsed number is compared: "3" gives 202004, while "x" gives only 202002.
		if (lineNo != null && lineNo.intValue() != 2)
		{
			HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_BH_FIELD[1], 202004, rec, "-", line);
		}
		// field 2: record type BH
		if (data[1].length() == 0)
		{
			HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_BH_FIELD[2], 202001, rec, "-", line);
		}
		else if (!data[1].equals(FvuConstants.BH_REC))
		{
			HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_BH_FIELD[2], 202006, rec, "-", line);
		}
		// field 3: batch number 1
		Integer batchNo = HeaderFieldValidation.mandatoryInt(data[2], FvuConstants.PAO_BH_FIELD[3], 202000, rec, "-", line, listErrorVO);
		if (batchNo != null && batchNo.intValue() != 1)
		{
			HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_BH_FIELD[3], 202006, rec, "-", line);
		}
		// field 4: contribution file type R or C
		if (data[3].length() == 0)
		{
			HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_BH_FIELD[4], 202001, rec, "-", line);
		}
		else if (!data[3].equals(FvuConstants.REG_CONTRIBUTION_FILE) && !data[3].equals(FvuConstants.CORR_CONTRIBUTION_FILE))
		{
			HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_BH_FIELD[4], 202006, rec, "-", line);
		}
		// field 5: reg. no.
		HeaderFieldValidation.regNo(data[4], objReadBH.PAO_BH_FIELD_5, 202000, rec, "-", line, listErrorVO);
		// field 6: file creation date ddMMyyyy
		if (data[5].length() == 0)
		{
			HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_BH_FIELD[6], 202001, rec, "-", line);
		}
		else if (!HeaderFieldValidation.isDate(data[5]))
		{
			HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_BH_FIELD[6], 202002, rec, "-", line);
		}
		// field 9: total number of NL-CC headers
		Integer ddoCount = HeaderFieldValidation.mandatoryInt(data[8], objReadBH.PAO_BH_FIELD_9, 202000, rec, "-", line, listErrorVO);
		// A count below 1 is reported as not allowed and then handled like an unparsable one. For
		// example, "0" yields 202006 and sets invalidDDOCount, while "4" stores the raw text "4"
		// in totalCountOfDDO.
		if (ddoCount != null && ddoCount.intValue() < 1)
		{
			HeaderFieldValidation.addError(listErrorVO, objReadBH.PAO_BH_FIELD_9, 202006, rec, "-", line);
			ddoCount = null;
		}
		if (ddoCount == null)
		{
			objReadBH.invalidDDOCount = true;
		}
		else
		{
			objReadBH.totalCountOfDDO = data[8];
		}
		// field 10: total count of subscriber records
		Integer sdCount = HeaderFieldValidation.mandatoryInt(data[9], FvuConstants.PAO_BH_FIELD[10], 202000, rec, "-", line, listErrorVO);
		// Same rule as the NL-CC count: a value under 1 becomes null, so the flag is set instead
		// of the count.
		if (sdCount != null && sdCount.intValue() < 1)
		{
			HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_BH_FIELD[10], 202006, rec, "-", line);
			sdCount = null;
		}
		if (sdCount == null)
		{
			objReadBH.invalidSubCount = true;
		}
		else
		{
			objReadBH.totalCountOfSubscribers = data[9];
		}
		// fields 11, 12: control totals; 14: grand total
		boolean govtValid = HeaderFieldValidation.mandatoryAmount(data[10], objReadBH.PAO_BH_FIELD_11, 202000, rec, "-", line, listErrorVO);
		boolean selfValid = HeaderFieldValidation.mandatoryAmount(data[11], objReadBH.PAO_BH_FIELD_12, 202000, rec, "-", line, listErrorVO);
		// Both amounts must pass for either to be stored; one bad amount sets the batch flag and
		// leaves both stored totals unchanged.
		if (govtValid && selfValid)
		{
			objReadBH.batchTotalGovtContrbutionOfDDO = data[10];
			objReadBH.batchTotalSelfContrbutionOfDDO = data[11];
		}
		else
		{
			objReadBH.invalidTotalContributionInBatch = true;
		}
		// The grand total is stored whenever it is a valid amount on its own, even when the parts
		// are not.
		if (HeaderFieldValidation.mandatoryAmount(data[13], FvuConstants.PAO_BH_FIELD[14], 202000, rec, "-", line, listErrorVO))
		{
			objReadBH.totalOfTierOneTierTwo = data[13];
			// This runs only when all three values passed the amount format, so every BigDecimal
			// parse succeeds. compareTo compares by value: 100.50 + 50.25 against 150.75 gives no
			// error, and against 150.70 gives 202026.
			if (govtValid && selfValid
					&& new BigDecimal(data[13]).compareTo(new BigDecimal(data[10]).add(new BigDecimal(data[11]))) != 0)
			{
				HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_BH_FIELD[14], 202026, rec, "-", line);
			}
		}
	}
}
