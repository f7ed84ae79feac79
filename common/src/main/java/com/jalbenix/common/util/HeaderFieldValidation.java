package com.jalbenix.common.util;

import com.jalbenix.pao.vo.PAOContrErrorFileVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Field checks of the header records (FH, BH, DH) that report their own error rows.
 * Codes: record code + 1 field empty, + 2 not in its format, + 5 longer than 10 characters.
 */
public class HeaderFieldValidation
{
	public static void addError(ArrayList<PAOContrErrorFileVO> listErrorVO, String label, int code, String recType,
			String ddoSerialNo, String line)
	{
		listErrorVO.add(new PAOContrErrorFileVO(label, code, recType, ddoSerialNo, "-", "-", line, "-"));
	}

	// a mandatory integer: its value, or null after reporting it empty (+1) or not digits (+2)
	public static Integer mandatoryInt(String value, String label, int recordCode, String recType, String ddoSerialNo,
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
	public static boolean mandatoryAmount(String value, String label, int recordCode, String recType, String ddoSerialNo,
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
	public static boolean regNo(String value, String label, int recordCode, String recType, String ddoSerialNo,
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

	// a real date in the form ddMMyyyy
	public static boolean isDate(String value)
	{
		if (!value.matches("[0-9]{8}"))
		{
			return false;
		}
		SimpleDateFormat format = new SimpleDateFormat("ddMMyyyy");
		format.setLenient(false);
		try
		{
			format.parse(value);
			return true;
		}
		catch (ParseException e)
		{
			return false;
		}
	}
}
