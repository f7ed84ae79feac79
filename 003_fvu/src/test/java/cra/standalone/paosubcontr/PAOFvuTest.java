/*
 * Runs the command-line program PAOFvu on sample files with chosen lines replaced, then checks
 * what it produces. A good file gives an upload file that passes the Hash check and a control
 * sheet line on standard output; a faulty file gives an HTML error file and no upload file. run
 * passes the input, error file and upload file paths followed by any flags, and captures
 * System.out while main runs. The error and upload paths stay the same for every run in a test, so
 * the assertions also require each run to leave no file behind from the run before.
 */
package cra.standalone.paosubcontr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalbenix.common.util.encrypt.Hash;
import com.jalbenix.pao.fvu.FvuConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PAOFvuTest
{
	@TempDir
	File dir;

	/**
	 * Fixed paths inside dir, set by run and read afterwards by the assertions.
	 */
	private File errorFile;
	private File uploadFile;
	private String output;

	// runs the program on a sample file with line n (1-based) replaced by each pair of changes
	private void run(String sample, String[] flags, Object... changes) throws Exception
	{
		List<String> lines = new ArrayList<String>(Files.readAllLines(Paths.get(getClass().getResource("/" + sample).toURI())));
		for (int i = 0; i < changes.length; i += 2)
		{
			lines.set((Integer) changes[i] - 1, (String) changes[i + 1]);
		}
		// Written under the sample's own name, so repeated runs in one test overwrite the same
		// input.
		File input = new File(dir, sample);
		Files.write(input.toPath(), lines);
		errorFile = new File(dir, "errors.html");
		uploadFile = new File(dir, "upload.txt");
		List<String> args = new ArrayList<String>(Arrays.asList(input.getPath(), errorFile.getPath(), uploadFile.getPath()));
		args.addAll(Arrays.asList(flags));
		PrintStream stdout = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// An autoflushing stream, so everything main prints reaches the buffer. The finally block
		// restores the real stream even when main throws.
		System.setOut(new PrintStream(buffer, true));
		try
		{
			PAOFvu.main(args.toArray(new String[0]));
		}
		finally
		{
			System.setOut(stdout);
		}
		output = buffer.toString();
	}

	private void assertUploadVerified(String controlSheet)
	{
		assertFalse(errorFile.exists());
		assertTrue(output.contains("Control sheet: " + controlSheet), output);
		// A verified upload needs the Hash check on the upload file to return 0 when called with
		// Hash.CRA and 5 as given.
		assertEquals(0, new Hash().startProcessing(uploadFile.getPath(), null, Hash.CRA, 5));
	}

	// "line|field|code" of each row of the error file; every row has a description
	private List<String> errorRows() throws Exception
	{
		// A run that reports errors must not leave an upload file.
		assertFalse(uploadFile.exists());
		List<String> rows = new ArrayList<String>();
		for (String line : Files.readAllLines(errorFile.toPath()))
		{
			Matcher m = Pattern.compile("<TD[^>]*>(.*?)</TD>").matcher(line);
			List<String> cells = new ArrayList<String>();
			while (m.find())
			{
				cells.add(m.group(1));
			}
			// Lines with no TD cells are skipped, so only error rows are counted.
			if (!cells.isEmpty())
			{
				assertFalse(cells.get(7).isEmpty(), "no description for " + cells.get(6));
				// Cells 0, 2 and 6 give the line, field label and code; the record-type cell 1 is
				// left out.
				rows.add(cells.get(0) + "|" + cells.get(2) + "|" + cells.get(6));
			}
		}
		return rows;
	}

	@Test
	void goodNpsLiteFileGivesAVerifiedUploadFile() throws Exception
	{
		run("nps_lite_x.txt", new String[0]);
		assertUploadVerified("150.00^150.00^200.00^500.00^1000.00^0^-^5^9^");
	}

	@Test
	void faultyFileGivesTheErrorFile() throws Exception
	{
		// One changed subscriber line yields exactly one row, and the printed error count matches
		// it.
		run("nps_lite_x.txt", new String[0], 9, "9^SD^1^2^2^110000000051^500.00^0.00^^500.00^2^04^2025^Government scheme^^");
		assertEquals(Arrays.asList("9|" + FvuConstants.PAO_SD_FIELD[6] + "|204002"), errorRows());
		assertTrue(output.contains("1 error(s) found"), output);

		// The unchanged sample fails once the "Y" flag is passed; only the first row is checked, a
		// file header error 204038 under label 16.
		run("nps_lite_x.txt", new String[] {"Y"});
		assertEquals("1|" + FvuConstants.PAO_FH_FIELD[16] + "|204038", errorRows().get(0));
	}

	@Test
	void apyAndFinancialYearFiles() throws Exception
	{
		run("apy_a.txt", new String[] {"Y"});
		assertUploadVerified("900.00^0^0^0^0^100.00^-^4^7^");
		run("apy_a.txt", new String[] {"Y"}, 5, "5^SD^1^1^2^110000000026^0.00^300.00^^300.00^Q^Q5^2025-2026^^^^");
		assertEquals(Arrays.asList("5|" + FvuConstants.PAO_SD_FIELD_APY[19] + "|204043"), errorRows());

		run("nps_lite_fy.txt", new String[] {"N", "Y"});
		assertUploadVerified("0^0^200.00^0^1000.00^0^-^2^5^");
		run("nps_lite_x.txt", new String[] {"N", "Y"});
		assertTrue(errorRows().contains("4|" + FvuConstants.PAO_SD_FIELD[11] + "|204033"));
	}

	@Test
	void missingAmountsAndNonNumericYearsAreReported() throws Exception
	{
		run("nps_lite_x.txt", new String[0], 4, "4^SD^1^1^1^110000000018^^100.00^^150.00^C^04^2025^^^");
		assertEquals("4|" + FvuConstants.PAO_SD_FIELD[7] + "|204001", errorRows().get(0));
		run("nps_lite_x.txt", new String[0], 4, "4^SD^1^1^1^110000000018^50.00^100.00^^^C^04^2025^^^");
		assertEquals(Arrays.asList("4|" + FvuConstants.PAO_SD_FIELD[10] + "|204001"), errorRows());
		run("apy_a.txt", new String[] {"Y"}, 5, "5^SD^1^1^2^110000000026^0.00^300.00^^300.00^Q^Q1^abcd-efgh^^^^");
		assertEquals(Arrays.asList("5|" + FvuConstants.PAO_SD_FIELD_APY[20] + "|204034"), errorRows());
		// A non-numeric year gives 204034 under field 20, using the APY labels for APY files and
		// the standard labels otherwise.
		run("nps_lite_fy.txt", new String[] {"N", "Y"}, 5, "5^SD^1^1^2^110000000026^0.00^200.00^^200.00^0^04^abcd-efgh^^^");
		assertEquals(Arrays.asList("5|" + FvuConstants.PAO_SD_FIELD[20] + "|204034"), errorRows());
	}

	@Test
	void headerFieldRules() throws Exception
	{
		// Five faults at once: 2 batches in the file header, file type X and 31 February in the
		// batch header, and serial 3 plus a non-empty filler in the DH record. The expected rows
		// follow line order.
		run("nps_lite_x.txt", new String[0],
				1, "1^FH^X^NLAO001^2^^^^^^^",
				2, "2^BH^1^X^NLAO001^31022025^^^2^5^1600.00^400.00^^2000.00^^",
				7, "7^DH^1^3^NLCC002^2^1500.00^0.00^1^");
		assertEquals(Arrays.asList(
				"1|" + FvuConstants.PAO_FH_FIELD[5] + "|201006",
				"2|" + FvuConstants.PAO_BH_FIELD[4] + "|202006",
				"2|" + FvuConstants.PAO_BH_FIELD[6] + "|202002",
				"7|" + FvuConstants.PAO_DDO_FIELD[4] + "|203004",
				"7|" + FvuConstants.PAO_DDO_FIELD[9] + "|203017"), errorRows());

		// For APY files, batch header errors are named with the APY layout, here label 9 with
		// 202020.
		run("apy_a.txt", new String[] {"Y"}, 2, "2^BH^1^R^APYAO01^01042025^^^2^4^0.00^1000.00^^1000.00^^");
		assertEquals(Arrays.asList("2|" + FvuConstants.PAO_BH_FIELD_APY[9] + "|202020"), errorRows());
	}

	@Test
	void missingInputOrArgumentsWriteNothing() throws Exception
	{
		run("nps_lite_x.txt", new String[0]);
		// The first run leaves an upload file, so this missing-input run must remove it and must
		// not write an error file either.
		PAOFvu.main(new String[] {new File(dir, "missing.txt").getPath(), errorFile.getPath(), uploadFile.getPath()});
		assertFalse(uploadFile.exists());
		assertFalse(errorFile.exists());
		// With only two arguments nothing is written, shown by no file named after the second
		// argument appearing in the working directory.
		PAOFvu.main(new String[] {"only", "two"});
		assertFalse(new File("two").exists());
	}
}
