/*
 * Runs the subscriber contribution file validator over sample upload files kept as classpath
 * resources, each with chosen lines replaced, and checks the errors it reports. validate writes
 * the edited copy into the JUnit temporary directory, runs readFile on a fresh validator and turns
 * every reported error into one string through rows. The validator stays in a field, so a test can
 * read its control sheet buffer after validate returns. Expected rows are built from the
 * FvuConstants record types and field labels rather than from literal text.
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
	/**
	 * JUnit creates this directory for each test and removes it afterwards, so the edited copies
	 * never touch the resources.
	 */
	@TempDir
	File dir;

	/**
	 * Set by each validate call, so it holds the validator of the most recent run for the control
	 * sheet assertions.
	 */
	private SubContrFileFormatValidator validator;

	// "line|record type|label|code" of each error of a sample file with line n (1-based) replaced by each pair of changes
	private List<String> validate(String sample, Object... changes) throws Exception
	{
		// Copied into an ArrayList because the changes are applied with set; the sample is looked
		// up at the root of the classpath.
		List<String> lines = new ArrayList<String>(Files.readAllLines(Paths.get(getClass().getResource("/" + sample).toURI())));
		for (int i = 0; i < changes.length; i += 2)
		{
			// changes alternate a 1-based line number and its new text, so (4, "4^SD^...")
			// replaces list index 3. An odd-length array fails at changes[i + 1], and a line
			// number past the end throws.
			lines.set((Integer) changes[i] - 1, (String) changes[i + 1]);
		}
		// The name starts with the length of changes, so one pair writes "2pao_p.txt" and no
		// changes writes "0pao_p.txt". A later call with the same count overwrites that copy,
		// which is harmless because each copy is read straight away.
		File file = new File(dir, changes.length + sample);
		Files.write(file.toPath(), lines);
		// A new validator for each call, so nothing held on a validator from an earlier file
		// carries into the next one.
		validator = new SubContrFileFormatValidator();
		ArrayList<PAOContrErrorFileVO> errors = new ArrayList<PAOContrErrorFileVO>();
		validator.readFile(file.getPath(), errors, Hash.FVU);
		return rows(errors);
	}

	static List<String> rows(List<PAOContrErrorFileVO> errors)
	{
		List<String> rows = new ArrayList<String>();
		for (PAOContrErrorFileVO error : errors)
		{
			// Each error is rendered as HTML and its TD cells are read back in order; as the
			// expected strings show, cell 0 is the line, 1 the record type, 2 the field label and
			// 6 the error code.
			Matcher m = Pattern.compile("<TD[^>]*>(.*?)</TD>").matcher(error.toHtml());
			List<String> cells = new ArrayList<String>();
			while (m.find())
			{
				cells.add(m.group(1));
			}
			// Cell 7 holds the description, so a code that has no text fails here instead of
			// passing unnoticed.
			assertFalse(cells.get(7).isEmpty(), "no description for " + cells.get(6));
			rows.add(cells.get(0) + "|" + cells.get(1) + "|" + cells.get(2) + "|" + cells.get(6));
		}
		return rows;
	}

	@Test
	void goodPaoFileHasNoErrorsAndAControlSheet() throws Exception
	{
		assertEquals(Arrays.asList(), validate("pao_p.txt"));
		// The whole caret-separated control sheet is compared as one string, so any change in
		// value order or formatting fails.
		assertEquals("400.00^400.00^0^0^0^0^0^0^0^-^4^8^", validator.getControlSheetBuffer().toString());
	}

	@Test
	void goodPopSpAndCorporateFiles() throws Exception
	{
		assertEquals(Arrays.asList(), validate("popsp_u.txt"));
		assertEquals("0^0^0^100.00^200.00^0^0^300.00^0^-^3^6^", validator.getControlSheetBuffer().toString());
		assertEquals(Arrays.asList(), validate("corporate_z.txt"));
		assertEquals("200.00^0^300.00^0^0^0^0^0^300.00^-^3^6^", validator.getControlSheetBuffer().toString());
	}

	@Test
	void ddoHeaderAndBatchTotalsMustMatch() throws Exception
	{
		String ddo = "|" + FvuConstants.RECTYPE_DDOREC + "|";
		String batch = "2|" + FvuConstants.RECTYPE_BHREC + "|";
		// Each change to a DH record is reported on that DH line. Changing only the first control
		// total to 200.50 is reported on DH field 7 and also on batch header field 11 (202022), so
		// the DH sums feed the batch check.
		assertEquals(Arrays.asList("3" + ddo + FvuConstants.PAO_DDO_FIELD[6] + "|203013"),
				validate("pao_p.txt", 3, "3^DH^1^1^DDO0001^3^200.00^200.00^^"));
		assertEquals(Arrays.asList("6" + ddo + FvuConstants.PAO_DDO_FIELD[7] + "|203015",
				batch + FvuConstants.PAO_BH_FIELD[11] + "|202022"),
				validate("pao_p.txt", 6, "6^DH^1^2^DDO0002^2^200.50^200.00^^"));
		// Here the batch header's own sum holds, 400.00 + 300.00 = 700.00, so the grand-total rule
		// stays quiet and only field 12 is reported, with 202023.
		assertEquals(Arrays.asList(batch + FvuConstants.PAO_BH_FIELD[12] + "|202023"),
				validate("pao_p.txt", 2, "2^BH^1^R^PAO0001^01042025^^^2^4^400.00^300.00^^700.00^"));
	}

	@Test
	void subscriberPranTypesAndUnfreezeConflicts() throws Exception
	{
		String sd = "|" + FvuConstants.RECTYPE_SDREC + "|";
		// Two lines changed in one call give their errors in line order, each under its own field
		// label.
		assertEquals(Arrays.asList("4" + sd + FvuConstants.PAO_SD_FIELD[6] + "|204002",
				"7" + sd + FvuConstants.PAO_SD_FIELD[11] + "|204009"),
				validate("pao_p.txt", 4, "4^SD^1^1^1^110000000019^100.00^100.00^^200.00^C^04^2025^^",
						7, "7^SD^1^2^1^110000000034^100.00^100.00^^200.00^0^04^2025^^"));
		// The same SD record gives 204034 in a POP-SP (U) file and 204066 in a corporate (Z) file,
		// so the field 11 code depends on the uploader.
		assertEquals(Arrays.asList("6" + sd + FvuConstants.PAO_SD_FIELD[11] + "|204034"),
				validate("popsp_u.txt", 6, "6^SD^1^1^3^110000000018^0.00^300.00^^300.00^UT1^^^^"));
		assertEquals(Arrays.asList("6" + sd + FvuConstants.PAO_SD_FIELD[11] + "|204066"),
				validate("corporate_z.txt", 6, "6^SD^1^1^3^110000000018^0.00^300.00^^300.00^UT1^^^^"));
		// the employer's contribution must be zero for the unfreeze types of POP-SP (U) uploads only
		assertEquals(Arrays.asList(),
				validate("corporate_z.txt", 2, "2^BH^1^R^CBO0001^01042025^^^1^3^300.00^500.00^^800.00^",
						3, "3^DH^1^1^CBO0001^3^300.00^500.00^^",
						6, "6^SD^1^1^3^110000000034^100.00^200.00^^300.00^UT2^^^^"));
	}

	@Test
	void missingAmountsAndShortRecordsAreReported() throws Exception
	{
		String sd = "|" + FvuConstants.RECTYPE_SDREC + "|";
		assertEquals(Arrays.asList("4" + sd + FvuConstants.PAO_SD_FIELD[10] + "|204001"),
				validate("pao_p.txt", 4, "4^SD^1^1^1^110000000018^100.00^100.00^^^C^04^2025^^"));
		// The file header is also swapped to uploader K, and the empty seventh value is then
		// reported under label 7 with the empty-field code 204001.
		assertEquals(Arrays.asList("4" + sd + FvuConstants.PAO_SD_FIELD[7] + "|204001"),
				validate("pao_p.txt", 1, "1^FH^K^PAO0001^1^^^^^^^", 4, "4^SD^1^1^1^110000000018^^100.00^^200.00^C^04^2025^^"));
		// In the POP-SP sample the same empty seventh value is reported under label 17, so the
		// label set depends on the uploader.
		assertEquals(Arrays.asList("6" + sd + FvuConstants.PAO_SD_FIELD[17] + "|204001"),
				validate("popsp_u.txt", 6, "6^SD^1^1^3^110000000034^^300.00^^300.00^UT1^^^^"));
		// A record cut off after its tenth value gives 204000 with label "-". Only the first row
		// is checked because a short record can bring further errors.
		assertEquals("4" + sd + "-|204000", validate("popsp_u.txt", 4, "4^SD^1^1^1^110000000018^0.00^100.00^^100.00").get(0));
		// An all-empty SD line still splits into 15 values and reaches the field checks. The
		// record-type cell shows "-", and the first error is on field 2 with 205003.
		assertEquals(Arrays.asList("4|-|" + FvuConstants.PAO_SD_FIELD[2] + "|205003"), validate("pao_p.txt", 4, "4^^^^^^^^^^^^^^"));

		ArrayList<PAOContrErrorFileVO> errors = new ArrayList<PAOContrErrorFileVO>();
		new SubContrFileFormatValidator().readFile(new File(dir, "missing.txt").getPath(), errors, Hash.FVU);
		// A path that does not exist gives one 205000 row with no line, record type or label.
		assertEquals(Arrays.asList("-|-|-|205000"), rows(errors));
		File empty = new File(dir, "empty.txt");
		Files.write(empty.toPath(), new byte[0]);
		errors.clear();
		new SubContrFileFormatValidator().readFile(empty.getPath(), errors, Hash.FVU);
		// A zero-byte file gives 205006 instead.
		assertEquals(Arrays.asList("-|-|-|205006"), rows(errors));
	}

	@Test
	void headerRulesWithEachUploadersLabels() throws Exception
	{
		assertEquals(Arrays.asList("2|" + FvuConstants.RECTYPE_BHREC + "|" + FvuConstants.PAO_BH_FIELD[6] + "|202002",
				"6|" + FvuConstants.RECTYPE_DDOREC + "|" + FvuConstants.PAO_DDO_FIELD[4] + "|203004"),
				validate("pao_p.txt", 2, "2^BH^1^R^PAO0001^31022025^^^2^4^400.00^400.00^^800.00^",
						6, "6^DH^1^3^DDO0002^2^200.00^200.00^^"));
		// In POP-SP files, DH errors carry RECTYPE_POPSPREC and DDO label 11 rather than the DH
		// type and label 4.
		assertEquals(Arrays.asList("3|" + FvuConstants.RECTYPE_POPSPREC + "|" + FvuConstants.PAO_DDO_FIELD[11] + "|203004"),
				validate("popsp_u.txt", 3, "3^DH^1^2^5000001^3^0.00^600.00^^"));
		// The 14-character corporate registration number in the file header gives 201005, the code
		// for more than 10 characters, under FH label 16.
		assertEquals(Arrays.asList("1|" + FvuConstants.RECTYPE_FHREC + "|" + FvuConstants.PAO_FH_FIELD[16] + "|201005",
				"2|" + FvuConstants.RECTYPE_BHREC + "|" + FvuConstants.PAO_BH_FIELD[23] + "|202020"),
				validate("corporate_z.txt", 1, "1^FH^Z^CBO00010000001^1^^^^^^^",
						2, "2^BH^1^R^CBO0001^01042025^^^2^3^200.00^600.00^^800.00^"));
	}
}
