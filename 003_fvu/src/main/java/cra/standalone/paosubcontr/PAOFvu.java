/*
 * Command-line entry that takes input, error and upload paths plus two optional Y/N flags. It runs
 * SubContrFileFormatValidator over the input and, only when no error is reported, hands the input
 * to Hash to write the upload file. Any validation error or non-zero hash code leads to an HTML
 * error file instead.
 */
package cra.standalone.paosubcontr;

import com.jalbenix.common.util.encrypt.Hash;
import com.jalbenix.pao.fvu.FvuConstants;
import com.jalbenix.pao.fvu.SubContrFileFormatValidator;
import com.jalbenix.pao.vo.PAOContrErrorFileVO;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * The File Validation Utility program: validates a contribution file and, when it is clean,
 * writes the hashed upload file; otherwise writes the error file.
 * Other programs call main in-process and then look for the upload or the error file.
 */
public class PAOFvu
{
	/**
	 * These fields are public and static, so every caller in the JVM shares them; each main call
	 * resets them, to "Y" only for a case-insensitive y argument.
	 */
	public static String APYFlag = "N";
	public static String FYFlag = "N";

	public static void main(String[] args)
	{
		if (args.length < 3)
		{
			System.out.println("Usage: PAOFvu <input file> <error file> <upload file> [APY flag Y/N] [FY flag Y/N]");
			return;
		}
		String inputFile = args[0];
		String errorFile = args[1];
		String uploadFile = args[2];
		APYFlag = args.length > 3 && args[3].equalsIgnoreCase("Y") ? "Y" : "N";
		FYFlag = args.length > 4 && args[4].equalsIgnoreCase("Y") ? "Y" : "N";

		// Outputs of an earlier run are removed first, so a file a caller finds came from this
		// run; a missing input then leaves neither file.
		new File(errorFile).delete();
		new File(uploadFile).delete();
		if (!new File(inputFile).isFile())
		{
			System.out.println("Input file not found: " + inputFile);
			return;
		}

		ArrayList<PAOContrErrorFileVO> listErrorVO = new ArrayList<PAOContrErrorFileVO>();
		SubContrFileFormatValidator validator = new SubContrFileFormatValidator();
		validator.readFile(inputFile, listErrorVO, Hash.FVU);
		if (listErrorVO.isEmpty())
		{
			Hash hash = new Hash();
			// A return of 0 means the upload file was written. Any other code becomes an error row
			// whose line number is the record Hash stopped at.
			int code = hash.startProcessing(inputFile, uploadFile, Hash.FVU, 5);
			if (code == 0)
			{
				System.out.println("Control sheet: " + validator.getControlSheetBuffer());
				System.out.println("Upload file written: " + uploadFile);
				return;
			}
			listErrorVO.add(new PAOContrErrorFileVO("-", code, FvuConstants.HSHREC.replace(FvuConstants.ERR_SEP, ""),
					"-", "-", "-", String.valueOf(hash.getRecordNumber()), "-"));
		}
		writeErrorFile(errorFile, listErrorVO);
		System.out.println(listErrorVO.size() + " error(s) found, listed in " + errorFile);
	}

	/**
	 * Writes an HTML table with one row per error, built by toHtml. Only a failure to open the
	 * file reaches the catch, since PrintWriter does not throw on writes; the message is printed
	 * and main still reports the count.
	 */
	private static void writeErrorFile(String errorFile, ArrayList<PAOContrErrorFileVO> listErrorVO)
	{
		PrintWriter out = null;
		try
		{
			out = new PrintWriter(new FileWriter(errorFile));
			out.println("<HTML><BODY><TABLE BORDER=1>");
			out.println("<TR class=tableheader><TH>Line Number</TH><TH>Record Type</TH><TH>Field Name</TH>"
					+ "<TH>NL-CC Serial Number</TH><TH>Serial No.</TH><TH>PRAN</TH><TH>Error Code</TH>"
					+ "<TH>Error Description</TH><TH>Response Type</TH></TR>");
			for (PAOContrErrorFileVO error : listErrorVO)
			{
				out.println(error.toHtml());
			}
			out.println("</TABLE></BODY></HTML>");
		}
		catch (IOException e)
		{
			System.out.println("The error file can't be written: " + errorFile);
		}
		finally
		{
			if (out != null)
			{
				out.close();
			}
		}
	}
}
