/*
 * Drives Hash.startProcessing over small caret-separated files written to a temporary directory
 * and checks the codes it returns, with 0 expected for success. hashed() runs the FVU level once
 * to turn a plain file into an upload file. The other tests read that file back, alter one field
 * or line, and expect a nonzero code from a verifying level such as CRA, SAM, FC or MIS_UPLD.
 * Every call passes 5 as the last argument.
 */
package com.jalbenix.common.util.encrypt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HashTest
{
	@TempDir
	File dir;

	private String write(String name, List<String> lines) throws Exception
	{
		File f = new File(dir, name);
		// Each line ends with a newline, including the last, so readAllLines gets back the same
		// lines with no trailing empty one.
		Files.write(f.toPath(), String.join("\n", lines).concat("\n").getBytes(StandardCharsets.UTF_8));
		return f.getPath();
	}

	private List<String> read(String path) throws Exception
	{
		return Files.readAllLines(new File(path).toPath());
	}

	private String hashed() throws Exception
	{
		String in = write("in.txt", Arrays.asList(
				"1^FH^X^1234567^1^^^^^^^",
				"2^BH^1^R^1234567^01042025^^^1^1^100.00^100.00^^200.00^",
				"3^DH^1^1^7654321^1^100.00^100.00^^",
				"4^SD^1^1^1^110000000018^100.00^100.00^^200.00^C^04^2025^^^"));
		String out = new File(dir, "upload.txt").getPath();
		// The FVU level is expected to return 0 and write the hashed file to out.
		assertEquals(0, new Hash().startProcessing(in, out, Hash.FVU, 5));
		return out;
	}

	@Test
	void fvuWritesAnUploadFileThatEveryLevelVerifies() throws Exception
	{
		String upload = hashed();
		List<String> lines = read(upload);
		assertEquals(4, lines.size());
		// Field 6 of the written first line is expected to hold 2.00, the value the version check
		// below alters.
		assertEquals("2.00", lines.get(0).split("\\^", -1)[6]);
		assertEquals(0, new Hash().startProcessing(upload, null, Hash.CRA, 5));
		assertEquals(0, new Hash().startProcessing(upload, null, Hash.SAM, 5));
		assertEquals(0, new Hash().startProcessing(upload, null, Hash.LEGACYDATA, 5));
	}

	@Test
	void changedRecordFileHashAndVersionAreCaught() throws Exception
	{
		String upload = hashed();
		List<String> lines = read(upload);

		List<String> changed = new ArrayList<String>(lines);
		changed.set(2, changed.get(2).replace("^7654321^", "^7654322^"));
		Hash hash = new Hash();
		// The same Hash is kept so getRecordNumber can then report the third line, whose field was
		// changed.
		assertEquals(7, hash.startProcessing(write("record.txt", changed), null, Hash.CRA, 5));
		assertEquals(3, hash.getRecordNumber());

		String[] fh = lines.get(0).split("\\^", -1);
		// Field 7 is read as a number, raised by one and zero-padded back to 20 digits, so only
		// its value changes.
		fh[7] = String.format("%020d", Long.parseLong(fh[7]) + 1);
		changed = new ArrayList<String>(lines);
		changed.set(0, String.join("^", fh));
		assertEquals(9, new Hash().startProcessing(write("flh.txt", changed), null, Hash.CRA, 5));

		// This line is built from the unchanged first line, so the earlier field 7 change is
		// undone and the file differs from the upload only in 2.00 becoming 1.99.
		changed.set(0, lines.get(0).replace("^2.00^", "^1.99^"));
		assertEquals(3, new Hash().startProcessing(write("version.txt", changed), null, Hash.CRA, 5));
	}

	@Test
	void unparsableRecordsAndWriteErrorsAreReportedAtEveryLevel() throws Exception
	{
		List<String> lines = read(hashed());
		List<String> changed = new ArrayList<String>(lines);
		changed.add("");
		String blank = write("blank.txt", changed);
		assertEquals(12, new Hash().startProcessing(blank, null, Hash.FVU, 5));
		assertEquals(12, new Hash().startProcessing(blank, null, Hash.SAM, 5));
		// Index 4 is the appended blank line; it now holds text without any caret.
		changed.set(4, "12345");
		assertEquals(12, new Hash().startProcessing(write("nocaret.txt", changed), null, Hash.CRA, 5));
		String[] fh = lines.get(0).split("\\^", -1);
		fh[9] = "456";
		fh[10] = "1.00";
		fh[11] = "789";
		changed.set(0, String.join("^", fh));
		changed.set(4, "");
		// For the FC run, fields 9 to 11 of the first line are set and the trailing blank line is
		// restored.
		assertEquals(12, new Hash().startProcessing(write("fc.txt", changed), null, Hash.FC, 5));

		File out = new File(dir, "out.txt");
		String in = write("unhashed.txt", Arrays.asList("1^FH^X^1234567^1^^^^^^^", "2^BH^1^R^1234567^01042025^^^1^1^100.00^100.00^^200.00^", "", "4^SD^1^"));
		assertEquals(12, new Hash().startProcessing(in, out.getPath(), Hash.FVU, 5));
		// A run that returns 12 on this input is expected to leave no output file.
		assertFalse(out.exists());
		in = write("nodir.txt", Arrays.asList("1^FH^X^1234567^1^^^^^^^", "2^BH^1^"));
		// The output's parent directory does not exist, and the run is expected to return 12.
		assertEquals(12, new Hash().startProcessing(in, new File(dir, "no/out.txt").getPath(), Hash.FVU, 5));
		in = write("misshort.txt", Arrays.asList("1^FH^X^1234567^1^^^^^^", "2^RD^110000000018^100.00^^^", "3^"));
		// The header here has eleven fields, and the last line holds only "3^".
		assertEquals(12, new Hash().startProcessing(in, out.getPath(), Hash.FVU_MIS, 5));
		assertFalse(out.exists());
		in = write("mis.txt", Arrays.asList("1^FH^X^1234567^1^^^^^^", "2^RD^110000000018^100.00^^^"));
		assertEquals(0, new Hash().startProcessing(in, out.getPath(), Hash.FVU_MIS, 5));
		changed = read(out.getPath());
		changed.add("");
		assertEquals(12, new Hash().startProcessing(write("misblank.txt", changed), null, Hash.MIS_UPLD, 5));
	}

	@Test
	void scmPostingIsVerifiedWithItsOwnFileLevelHash() throws Exception
	{
		String in = write("t.txt", Arrays.asList("1^FH^T^1234567^1^^^^^^^", "2^BH^1^R^1234567^01042025^^^1^1^100.00^100.00^^200.00^"));
		String out = new File(dir, "tupload.txt").getPath();
		assertEquals(0, new Hash().startProcessing(in, out, Hash.FVU, 5));
		List<String> lines = read(out);
		String[] fh = lines.get(0).split("\\^", -1);
		fh[10] = "1.00";
		String bh = lines.get(1);
		// The expected value is the hash of the first 11 header fields plus twice the number after
		// the last caret of the batch line. The verifier must accept this value and reject it plus
		// one.
		long scmFLH = new Hash().hashCode(String.join("^", Arrays.copyOf(fh, 11)), true)
				+ 2 * Long.parseLong(bh.substring(bh.lastIndexOf('^') + 1));
		fh[11] = Long.toString(scmFLH);
		lines.set(0, String.join("^", fh));
		assertEquals(0, new Hash().startProcessing(write("scm.txt", lines), null, Hash.CRA, 5));
		fh[11] = Long.toString(scmFLH + 1);
		lines.set(0, String.join("^", fh));
		assertEquals(11, new Hash().startProcessing(write("scmwrong.txt", lines), null, Hash.CRA, 5));
	}

	@Test
	void misFileIsHashedAndVerified() throws Exception
	{
		String in = write("mis.txt", Arrays.asList(
				"1^FH^X^1234567^1^^^^^^",
				"2^RD^110000000018^100.00^^^",
				"3^RD^110000000026^50.00^^^"));
		String out = new File(dir, "misupload.txt").getPath();
		assertEquals(0, new Hash().startProcessing(in, out, Hash.FVU_MIS, 5));
		assertEquals(0, new Hash().startProcessing(out, null, Hash.MIS_UPLD, 5));

		List<String> changed = read(out);
		// Only the amount on the third line changes, so MIS_UPLD is expected to return 7 and
		// report record 3.
		changed.set(2, changed.get(2).replace("50.00", "60.00"));
		Hash hash = new Hash();
		assertEquals(7, hash.startProcessing(write("mischanged.txt", changed), null, Hash.MIS_UPLD, 5));
		assertEquals(3, hash.getRecordNumber());
	}
}
