/*
 * Checks one NL-CC header line. It splits the line on carets, requires ten fields and checks each
 * field with HeaderFieldValidation under codes built on 203000, tagging every error with the
 * record's serial. Valid values or failure flags are written onto the shared
 * SubContrFileFormatValidator, and valid amounts are added into running totals there. The serial
 * check keeps state in this object between calls, so one instance has to see the file's DH records
 * in order.
 */
package com.jalbenix.pao.fvu;

import com.jalbenix.common.util.HeaderFieldValidation;
import com.jalbenix.common.util.file.CRAFileReader;
import com.jalbenix.pao.vo.PAOContrErrorFileVO;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * NL-CC Header (DH) Record Validator.
 */
public class DDORecordValidation
{
	/**
	 * Last serial seen; it is 0 before any record, so the first record must carry serial 1.
	 */
	private int previousDDOSerialNo = 0;

	void ddoFieldValidator(SubContrFileFormatValidator objReadDDO, int lineCount, String record,
			ArrayList<PAOContrErrorFileVO> listErrorVO, int utilityLevel)
	{
		objReadDDO.RECTYPE_DDOREC = FvuConstants.RECTYPE_DDOREC;
		objReadDDO.PAO_DDO_FIELD_4 = FvuConstants.PAO_DDO_FIELD[4];
		objReadDDO.PAO_DDO_FIELD_5 = FvuConstants.PAO_DDO_FIELD[5];
		objReadDDO.PAO_DDO_FIELD_7 = FvuConstants.PAO_DDO_FIELD[7];
		objReadDDO.PAO_DDO_FIELD_8 = FvuConstants.PAO_DDO_FIELD[8];
		objReadDDO.PAO_DDO_FIELD_10 = FvuConstants.PAO_DDO_FIELD[10];
		String rec = objReadDDO.RECTYPE_DDOREC;
		String line = String.valueOf(lineCount);

		// A limit of -1 keeps trailing empty fields, so "a^b^" counts three fields. Any count
		// other than ten is reported once and ends the checks, since indexes up to 8 are read
		// below.
		String[] data = CRAFileReader.getLineParsed(record, "\\^");
		if (data.length != 10)
		{
			objReadDDO.invalidDdoCaretCount = true;
			HeaderFieldValidation.addError(listErrorVO, "-", 203000, rec, "-", line);
			return;
		}
		// Error rows carry the serial as given, or "-" when it is empty.
		String serial = data[3].length() == 0 ? "-" : data[3];

		// field 1: line number of the record
		Integer lineNo = HeaderFieldValidation.mandatoryInt(data[0], FvuConstants.PAO_DDO_FIELD[1], 203000, rec, serial, line, listErrorVO);
		// Unlike the file and batch headers, the line number must match the physical line passed
		// in.
		if (lineNo != null && lineNo.intValue() != lineCount)
		{
			HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_DDO_FIELD[1], 203004, rec, serial, line);
		}
		// field 3: batch number 1
		Integer batchNo = HeaderFieldValidation.mandatoryInt(data[2], FvuConstants.PAO_DDO_FIELD[3], 203000, rec, serial, line, listErrorVO);
		if (batchNo != null && batchNo.intValue() != 1)
		{
			HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_DDO_FIELD[3], 203006, rec, serial, line);
		}
		// field 4: serial number, 1 and then the previous one + 1
		objReadDDO.ddoSerialNo = data[3];
		// On a missing serial the counter still moves to the expected value, and on a wrong one it
		// follows the given number, so each fault is reported once. Serials 1, 3, 4 give a single
		// 203004, on 3.
		int expected = previousDDOSerialNo + 1;
		Integer serialNo = HeaderFieldValidation.mandatoryInt(data[3], objReadDDO.PAO_DDO_FIELD_4, 203000, rec, serial, line, listErrorVO);
		if (serialNo == null)
		{
			objReadDDO.inValidfirstDDOSerialNo = true;
			previousDDOSerialNo = expected;
		}
		else
		{
			if (serialNo.intValue() != expected)
			{
				objReadDDO.inValidfirstDDOSerialNo = true;
				HeaderFieldValidation.addError(listErrorVO, objReadDDO.PAO_DDO_FIELD_4, 203004, rec, serial, line);
			}
			previousDDOSerialNo = serialNo.intValue();
		}
		// field 5: reg. no.
		if (HeaderFieldValidation.regNo(data[4], objReadDDO.PAO_DDO_FIELD_5, 203000, rec, serial, line, listErrorVO))
		{
			objReadDDO.ddoId = data[4];
		}
		else
		{
			objReadDDO.invalidTAN = true;
		}
		// field 6: count of subscriber records
		Integer sdCount = HeaderFieldValidation.mandatoryInt(data[5], FvuConstants.PAO_DDO_FIELD[6], 203000, rec, serial, line, listErrorVO);
		// A count under 1 is reported and then treated as missing, setting invalidSubCount.
		if (sdCount != null && sdCount.intValue() < 1)
		{
			HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_DDO_FIELD[6], 203006, rec, serial, line);
			sdCount = null;
		}
		if (sdCount == null)
		{
			objReadDDO.invalidSubCount = true;
		}
		else
		{
			objReadDDO.setTotalSubscriberCount(data[5]);
		}
		// fields 7, 8: control totals
		boolean govtValid = HeaderFieldValidation.mandatoryAmount(data[6], objReadDDO.PAO_DDO_FIELD_7, 203000, rec, serial, line, listErrorVO);
		boolean selfValid = HeaderFieldValidation.mandatoryAmount(data[7], objReadDDO.PAO_DDO_FIELD_8, 203000, rec, serial, line, listErrorVO);
		// Only when both amounts pass are they stored and added into the validator's running
		// totals across records. Otherwise invalidTotalContributionInDDO is set and neither amount
		// is added.
		if (govtValid && selfValid)
		{
			objReadDDO.setDdoTierOneGovtContribution(data[6]);
			objReadDDO.setDdoTierOneSelfContribution(data[7]);
			objReadDDO.totalTierOneGovtAmt = objReadDDO.totalTierOneGovtAmt.add(new BigDecimal(data[6]));
			objReadDDO.totalTierOneSelfAmt = objReadDDO.totalTierOneSelfAmt.add(new BigDecimal(data[7]));
		}
		else
		{
			objReadDDO.invalidTotalContributionInDDO = true;
		}
		// field 9: filler, left empty
		if (data[8].length() != 0)
		{
			// Any text in the filler is reported as 203017.
			HeaderFieldValidation.addError(listErrorVO, FvuConstants.PAO_DDO_FIELD[9], 203017, rec, serial, line);
		}
	}
}
