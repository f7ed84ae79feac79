package com.jalbenix.pao.fvu;

import com.jalbenix.common.util.HeaderFieldValidation;
import com.jalbenix.pao.vo.PAOContrErrorFileVO;

import java.util.ArrayList;

/**
 * File Header (FH) Record Validator.
 * Codes: record code + 1 field empty, + 2 not in its format, + 4 line number wrong,
 * + 5 longer than 10 characters, + 6 value not allowed.
 */
public class FileHeaderValidation
{
	void fhFieldValidator(SubContrFileFormatValidator objReadFH, int lineCount, String[] data,
			ArrayList<PAOContrErrorFileVO> listErrorVO, int utilityLevel)
	{
		if (data.length > 2)
		{
			objReadFH.uploadBy = data[2];
		}
		objReadFH.PAO_FH_FIELD_4 = FvuConstants.PAO_FH_FIELD[4];
		if (objReadFH.inValidFhCaretCount)
		{
			return;
		}
		String rec = FvuConstants.RECTYPE_FHREC;
		String line = String.valueOf(lineCount);

		// field 1: line number 1
		Integer lineNo = HeaderFieldValidation.mandatoryInt(data[0], FvuConstants.PAO_FH_FIELD[1], 201000, rec, "-", line, listErrorVO);
		if (lineNo != null && lineNo.intValue() != 1)
		{
			HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_FH_FIELD[1], 201004, rec, "-", line);
		}
		// field 2: record type FH
		if (data[1].length() == 0)
		{
			HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_FH_FIELD[2], 201001, rec, "-", line);
		}
		else if (!data[1].equals(FvuConstants.FH_REC))
		{
			HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_FH_FIELD[2], 201006, rec, "-", line);
		}
		// field 4: reg. no.
		HeaderFieldValidation.regNo(data[3], objReadFH.PAO_FH_FIELD_4, 201000, rec, "-", line, listErrorVO);
		// field 5: number of batches, 1
		Integer batches = HeaderFieldValidation.mandatoryInt(data[4], FvuConstants.PAO_FH_FIELD[5], 201000, rec, "-", line, listErrorVO);
		if (batches != null && batches.intValue() != 1)
		{
			HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_FH_FIELD[5], 201006, rec, "-", line);
		}
	}
}
