/*
 * Runs SubContrFileFormatValidator end to end. Each test copies the good resource file
 * nps_lite_x.txt into a temporary directory, with chosen lines replaced, and runs readFile on the
 * copy. It then compares the reported errors, as line, label and code strings in the order they
 * were added, with a fixed list. Labels are taken from FvuConstants, so the expectations follow
 * any change of wording there. The validator from the latest validate call stays in a field, so a
 * test can read its control sheet afterwards.
 */
package com.jalbenix.pao.fvu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.jalbenix.common.util.encrypt.Hash;
import com.jalbenix.pao.vo.PAOContrErrorFileVO;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SubContrFileFormatValidatorTest
{
	@TempDir
	File dir;

	private SubContrFileFormatValidator validator;

	// the good file with line n (1-based) replaced by each pair of arguments
	private List<String> validate(Object... changes) throws Exception
	{
		// A fresh list of lines is read on each call, so a change made in one call does not carry
		// over into the next.
		List<String> lines = new ArrayList<String>(Files.readAllLines(Paths.get(getClass().getResource("/nps_lite_x.txt").toURI())));
		for (int i = 0; i < changes.length; i += 2)
		{
			// Arguments come in (Integer, String) pairs with 1-based line numbers. An odd count or
			// a wrong type throws here instead of failing an assertion.
			lines.set((Integer) changes[i] - 1, (String) changes[i + 1]);
		}
		// The file name carries the argument count, so calls with the same number of changes
		// overwrite the same file.
		File file = new File(dir, "contr" + changes.length + ".txt");
		Files.write(file.toPath(), lines);
		// A new validator is needed for each call because readFile keeps line numbers, counts and
		// totals in instance fields.
		validator = new SubContrFileFormatValidator();
		ArrayList<PAOContrErrorFileVO> errors = new ArrayList<PAOContrErrorFileVO>();
		validator.readFile(file.getPath(), errors, Hash.FVU);
		return rows(errors);
	}

	// "line|label|code" of each error row; every row has a description
	static List<String> rows(List<PAOContrErrorFileVO> errors)
	{
		List<String> rows = new ArrayList<String>();
		for (PAOContrErrorFileVO error : errors)
		{
			// The lazy group stops at the first closing tag, so each match yields one cell. An
			// error rendered with fewer than eight cells makes cells.get(7) throw.
			Matcher m = Pattern.compile("<TD[^>]*>(.*?)</TD>").matcher(error.toHtml());
			List<String> cells = new ArrayList<String>();
			while (m.find())
			{
				cells.add(m.group(1));
			}
			assertFalse(cells.get(7).isEmpty(), "no description for " + cells.get(6));
			rows.add(cells.get(0) + "|" + cells.get(2) + "|" + cells.get(6));
		}
		return rows;
	}

	@Test
	void goodFileHasNoErrorsAndAControlSheet() throws Exception
	{
		assertEquals(Arrays.asList(), validate());
		// The control sheet belongs to the validator that the validate call above left in the
		// field.
		assertEquals("150.00^150.00^200.00^500.00^-^5^9^", validator.getControlSheetBuffer().toString());
	}

	@Test
	void headerFieldRules() throws Exception
	{
		assertEquals(Arrays.asList(
				"1|" + FvuConstants.PAO_FH_FIELD[4] + "|201005",
				"1|" + FvuConstants.PAO_FH_FIELD[5] + "|201006",
				"2|" + FvuConstants.PAO_BH_FIELD[6] + "|202002",
				"7|" + FvuConstants.PAO_DDO_FIELD[4] + "|203004"),
				validate(1, "1^FH^X^NLAO00100001^2^^^^^^^",
						2, "2^BH^1^R^NLAO001^31022025^^^2^5^1600.00^400.00^^2000.00^",
						7, "7^DH^1^3^NLCC002^2^1500.00^0.00^^"));
		assertEquals(Arrays.asList("1|" + FvuConstants.PAO_FH_FIELD[3] + "|201007"),
				validate(1, "1^FH^Q^NLAO001^1^^^^^^^"));
	}

	@Test
	void nlccHeaderCountAndTotalsMustMatchTheirRecords() throws Exception
	{
		assertEquals(Arrays.asList(
				"3|" + FvuConstants.PAO_DDO_FIELD[6] + "|203014",
				"7|" + FvuConstants.PAO_DDO_FIELD[8] + "|203016"),
				validate(2, "2^BH^1^R^NLAO001^01042025^^^2^5^1600.00^401.00^^2001.00^",
						3, "3^DH^1^1^NLCC001^2^100.00^400.00^^",
						7, "7^DH^1^2^NLCC002^2^1500.00^1.00^^"));
		assertEquals(Arrays.asList("3|" + FvuConstants.PAO_DDO_FIELD[6] + "|203013"),
				validate(3, "3^DH^1^1^NLCC001^4^100.00^400.00^^"));
		// The DH error is added at end of file before the batch sum 100.00 + 1500.10 = 1600.10 is
		// compared with 1600.00, which fixes the order of the two rows.
		assertEquals(Arrays.asList("7|" + FvuConstants.PAO_DDO_FIELD[7] + "|203015",
				"2|" + FvuConstants.PAO_BH_FIELD[11] + "|202022"),
				validate(7, "7^DH^1^2^NLCC002^2^1500.10^0.00^^"));
	}

	@Test
	void batchCountAndTotalsMustMatchItsHeaders() throws Exception
	{
		// Field 9 says 3 DH records but 2 are read (202020), and then it says 1 (202021). A self
		// total of 399.00 with a grand total of 1999.00 keeps 1600.00 + 399.00 = 1999.00, so only
		// 202023 is reported. A grand total of 2001.00 alone gives 202026.
		assertEquals(Arrays.asList("2|" + FvuConstants.PAO_BH_FIELD[9] + "|202020"),
				validate(2, "2^BH^1^R^NLAO001^01042025^^^3^5^1600.00^400.00^^2000.00^"));
		assertEquals(Arrays.asList("2|" + FvuConstants.PAO_BH_FIELD[9] + "|202021"),
				validate(2, "2^BH^1^R^NLAO001^01042025^^^1^5^1600.00^400.00^^2000.00^"));
		assertEquals(Arrays.asList("2|" + FvuConstants.PAO_BH_FIELD[12] + "|202023"),
				validate(2, "2^BH^1^R^NLAO001^01042025^^^2^5^1600.00^399.00^^1999.00^"));
		assertEquals(Arrays.asList("2|" + FvuConstants.PAO_BH_FIELD[14] + "|202026"),
				validate(2, "2^BH^1^R^NLAO001^01042025^^^2^5^1600.00^400.00^^2001.00^"));
	}

	@Test
	void missingEmptyOrMalformedInputIsReported() throws Exception
	{
		ArrayList<PAOContrErrorFileVO> errors = new ArrayList<PAOContrErrorFileVO>();
		// A missing file gives a single 205000 row with dashes for line and label.
		new SubContrFileFormatValidator().readFile(new File(dir, "missing.txt").getPath(), errors, Hash.FVU);
		assertEquals(Arrays.asList("-|-|205000"), rows(errors));
		File empty = new File(dir, "empty.txt");
		Files.write(empty.toPath(), new byte[0]);
		errors.clear();
		new SubContrFileFormatValidator().readFile(empty.getPath(), errors, Hash.FVU);
		assertEquals(Arrays.asList("-|-|205006"), rows(errors));

		// An SD line whose field 10 is empty is reported against that field with 204001.
		assertEquals(Arrays.asList("4|" + FvuConstants.PAO_SD_FIELD[10] + "|204001"),
				validate(4, "4^SD^1^1^1^110000000018^50.00^100.00^^^C^04^2025^^^"));
		// a line without a record type is not taken for the record before it
		assertEquals(Arrays.asList("4|" + FvuConstants.PAO_SD_FIELD[2] + "|205003"),
				validate(4, "4^^^^^^^^^^^^^^^"));
	}

	@Test
	void subscriberPranCheckDigitAndDuplicates() throws Exception
	{
		assertEquals(Arrays.asList("6|" + FvuConstants.PAO_SD_FIELD[6] + "|204002"),
				validate(5, "5^SD^1^1^2^110000000018^50.00^100.00^^150.00^C^03^2025^^^",
						6, "6^SD^1^1^3^110000000035^0.00^200.00^^200.00^0^04^2025^^^"));
		// The only duplicate is twelve characters long, so the singular wording is used. After it
		// come the count of distinct PRANs and the file's line count.
		assertEquals("300.00^0^200.00^500.00^PRAN 110000000018 has appeared more than once with same Contribution type in the file^4^9^",
				validator.getControlSheetBuffer().toString());
	}
}
