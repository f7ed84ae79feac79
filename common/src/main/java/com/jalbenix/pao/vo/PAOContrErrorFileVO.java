/*
 * Carries one validation error for a record and renders it as a single HTML table row. The
 * constructor passes tag name, error code and record type to BaseErrorFileVO and stores the serial
 * numbers, PRAN, line number and response type. toHtml fills a nine-cell row template with
 * MessageFormat, taking recordType, tagName, errorCode and getErrorDescription from the base
 * class. errorCodeStr is extra text appended to the description; it is empty after construction
 * until set.
 */
package com.jalbenix.pao.vo;

import com.jalbenix.common.util.CRALog;
import com.jalbenix.framework.vo.BaseErrorFileVO;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

public class PAOContrErrorFileVO extends BaseErrorFileVO {

	protected Logger log = CRALog.paoLog;
	/**
	 * The dash defaults are always overwritten by the constructor, so a null argument replaces the
	 * dash and MessageFormat then prints the text null.
	 */
	private String serialNumberInDDO = "-";
	private String serialNumber = "-";
	private String pran = "-";
	private String lineNumber = "-";
	private String responseType = "-";
	private String errorCodeStr = "-";

	/**
	 * Cells run: line number, record type, tag name, serial in DDO, serial number, PRAN, error
	 * code, description, response type. MessageFormat treats a single quote in the pattern as
	 * quoting, so an apostrophe added here would hide the placeholders after it.
	 */
	private final String errorEntrySkeleton = "<TR class=tabledetails>"
			+ "<TD ALIGN=RIGHT WIDTH=70>{0}</TD>"
			+ "<TD ALIGN=LEFT WIDTH=85>{1}</TD>"
			+ "<TD ALIGN=LEFT WIDTH=50>{2}</TD>"
			+ "<TD ALIGN=LEFT WIDTH=85>{3}</TD>"
			+ "<TD ALIGN=LEFT WIDTH=85>{4}</TD>"
			+ "<TD ALIGN=LEFT WIDTH=85>{5}</TD>"
			+ "<TD ALIGN=LEFT WIDTH=130>{6}</TD>"
			+ "<TD ALIGN=LEFT WIDTH=450>{7}</TD>"
			+ "<TD ALIGN=LEFT WIDTH=130>{8}</TD>" + "</TR>";

	public PAOContrErrorFileVO(String tagName, int errorCode,
			String recordType, String serialNumberInDDO, String serialNumber,
			String pran, String lineNumber, String responseType) {
		super(tagName, errorCode, recordType);
		// Field initializers have already run after super, so this logs the initial dash, before
		// the reset below.
		log.debug("errorCodeStr = " + errorCodeStr);
		this.serialNumberInDDO = serialNumberInDDO;
		this.serialNumber = serialNumber;
		this.pran = pran;
		this.lineNumber = lineNumber;
		this.responseType = responseType;
		// Replaces the dash with an empty string, so toHtml appends nothing to the description
		// until setErrorCodeStr is called.
		this.errorCodeStr="";
	}

	public String toHtml() {
		log.debug("errorCodeStr toHtml() = " + errorCodeStr);
		// The error code is turned into a String first, so MessageFormat prints it as plain
		// digits; if passed as a number, it would get locale grouping, e.g. 204001 shown as
		// 204,001.
		return MessageFormat.format(
				errorEntrySkeleton, lineNumber, recordType, tagName,
				serialNumberInDDO, serialNumber, pran,
				"" + errorCode, getErrorDescription()+errorCodeStr, responseType);
	}

	/**
	 * @return the serialNumber
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * @param serialNumber
	 *            the serialNumber to set
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * @return the serialNumberInDDO
	 */
	public String getSerialNumberInDDO() {
		return serialNumberInDDO;
	}

	/**
	 * @param serialNumberInDDO
	 *            the serialNumberInDDO to set
	 */
	public void setSerialNumberInDDO(String serialNumberInDDO) {
		this.serialNumberInDDO = serialNumberInDDO;
	}

	/**
	 * @return the lineNumber
	 */
	public String getLineNumber() {
		return lineNumber;
	}

	/**
	 * @param lineNumber
	 *            the lineNumber to set
	 */
	public void setLineNumber(String lineNumber) {
		this.lineNumber = lineNumber;
	}

	/**
	 * @return the responseType
	 */
	public String getResponseType() {
		return responseType;
	}

	/**
	 * @param responseType
	 *            the responseType to set
	 */
	public void setResponseType(String responseType) {
		this.responseType = responseType;
	}

	public String getPran() {
		return pran;
	}

	public void setPran(String pran) {
		this.pran = pran;
	}

	public String getErrorCodeStr() {
		return errorCodeStr;
	}

	/**
	 * @param errorCodeStr
	 *            the errorCodeStr to set
	 */
	public void setErrorCodeStr(String errorCodeStr) {
		this.errorCodeStr = errorCodeStr;
	}

}
