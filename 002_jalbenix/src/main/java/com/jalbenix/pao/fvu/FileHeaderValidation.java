package com.jalbenix.pao.fvu;

import com.jalbenix.common.util.CommonValidation;
import com.jalbenix.pao.vo.PAOContrErrorFileVO;

import java.util.ArrayList;

/**
 * File Header (FH) Record Validator of the files uploaded by P, K, O, U and Z.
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
		// the reg. no. label of the uploading entity: PAO / DDO, POP-SP, DTO or CBO
		int regNoLabel = 4;
		if (FvuConstants.UPLOADED_BY_UOS.equals(objReadFH.uploadBy))
		{
			regNoLabel = 13;
		}
		else if (FvuConstants.UPLOADED_BY_PRAO.equals(objReadFH.uploadBy))
		{
			regNoLabel = 14;
		}
		else if (FvuConstants.UPLOADED_BY_CORP.equals(objReadFH.uploadBy))
		{
			regNoLabel = 16;
		}
		objReadFH.PAO_FH_FIELD_4 = FvuConstants.PAO_FH_FIELD[regNoLabel];
		if (objReadFH.inValidFhCaretCount)
		{
			return;
		}
		String rec = FvuConstants.RECTYPE_FHREC;
		String line = String.valueOf(lineCount);

		// field 1: line number 1
		Integer lineNo = mandatoryInt(data[0], FvuConstants.PAO_FH_FIELD[1], 201000, rec, "-", line, listErrorVO);
		if (lineNo != null && lineNo.intValue() != 1)
		{
			addError(listErrorVO, FvuConstants.PAO_FH_FIELD[1], 201004, rec, "-", line);
		}
		// field 2: record type FH
		if (data[1].length() == 0)
		{
			addError(listErrorVO, FvuConstants.PAO_FH_FIELD[2], 201001, rec, "-", line);
		}
		else if (!data[1].equals(FvuConstants.FH_REC))
		{
			addError(listErrorVO, FvuConstants.PAO_FH_FIELD[2], 201006, rec, "-", line);
		}
		// field 4: reg. no.
		regNo(data[3], objReadFH.PAO_FH_FIELD_4, 201000, rec, "-", line, listErrorVO);
		// field 5: number of batches, 1
		Integer batches = mandatoryInt(data[4], FvuConstants.PAO_FH_FIELD[5], 201000, rec, "-", line, listErrorVO);
		if (batches != null && batches.intValue() != 1)
		{
			addError(listErrorVO, FvuConstants.PAO_FH_FIELD[5], 201006, rec, "-", line);
		}
	}

	static void addError(ArrayList<PAOContrErrorFileVO> listErrorVO, String label, int code, String recType,
			String ddoSerialNo, String line)
	{
		listErrorVO.add(new PAOContrErrorFileVO(label, code, recType, ddoSerialNo, "-", "-", line, "-"));
	}

	// a mandatory integer: its value, or null after reporting it empty (+1) or not digits (+2)
	static Integer mandatoryInt(String value, String label, int recordCode, String recType, String ddoSerialNo,
			String line, ArrayList<PAOContrErrorFileVO> listErrorVO)
	{
		if (value.length() == 0)
		{
			addError(listErrorVO, label, recordCode + 1, recType, ddoSerialNo, line);
			return null;
		}
		if (CommonValidation.isInt(value) || value.length() > 9)
		{
			addError(listErrorVO, label, recordCode + 2, recType, ddoSerialNo, line);
			return null;
		}
		return Integer.valueOf(value);
	}

	// a mandatory amount: true when valid, else reported empty (+1) or not an amount (+2)
	static boolean mandatoryAmount(String value, String label, int recordCode, String recType, String ddoSerialNo,
			String line, ArrayList<PAOContrErrorFileVO> listErrorVO)
	{
		if (value.length() == 0)
		{
			addError(listErrorVO, label, recordCode + 1, recType, ddoSerialNo, line);
			return false;
		}
		if (CommonValidation.isDecimalNumber(value))
		{
			addError(listErrorVO, label, recordCode + 2, recType, ddoSerialNo, line);
			return false;
		}
		return true;
	}

	// a mandatory reg. no.: true when valid, else reported empty (+1), too long (+5) or not alphanumeric (+2)
	static boolean regNo(String value, String label, int recordCode, String recType, String ddoSerialNo,
			String line, ArrayList<PAOContrErrorFileVO> listErrorVO)
	{
		if (value.length() == 0)
		{
			addError(listErrorVO, label, recordCode + 1, recType, ddoSerialNo, line);
			return false;
		}
		if (value.length() > 10)
		{
			addError(listErrorVO, label, recordCode + 5, recType, ddoSerialNo, line);
			return false;
		}
		if (CommonValidation.isAlphaNum(value))
		{
			addError(listErrorVO, label, recordCode + 2, recType, ddoSerialNo, line);
			return false;
		}
		return true;
	}
}
