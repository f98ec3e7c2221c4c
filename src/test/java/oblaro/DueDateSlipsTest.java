/*
 * Checks due-date rules for particular obligation codes, and one bonus message, in the versions
 * each rule concerns, by writing one-row declarations with Declaration.row and comparing the
 * findings. A fresh validator is used for each file because findings and the blocking count build
 * up on an instance and are never cleared; an empty list means neither errors nor warnings.
 */
package oblaro;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** The due dates and messages that the versions once got wrong. */
public class DueDateSlipsTest {

	/** Each version, on a new validator as each validates one file, finds nothing in the row. */
	private static void assertEveryVersionAccepts(String period, String row) throws Exception {
		for (ValidatorImpl validator : asList(new oblaro.v6.ValidatorImpl(), new oblaro.v7.ValidatorImpl(),
				new oblaro.v8.ValidatorImpl(), new oblaro.v9.ValidatorImpl())) {
			// An empty ArrayList equals emptyList(), so any finding, even a warning, fails here.
			assertEquals(emptyList(), validate(validator, period, row));
		}
	}

	private static List<String> validate(ValidatorImpl validator, String period, String row) throws Exception {
		return Declaration.validate(validator, period, row);
	}

	@Test
	public void code121ForDecemberIsDueOn25JuneOfTheNextYear() throws Exception {
		// Only versions 7 and 9 are checked; a December 2021 period is due in June of the
		// following year.
		for (ValidatorImpl validator : asList(new oblaro.v7.ValidatorImpl(), new oblaro.v9.ValidatorImpl())) {
			assertEquals(emptyList(), validate(validator, "luna=\"12\" an=\"2021\"",
					Declaration.row(121, 12, 2021, "25.06.2022", "cod_bugetar=\"20470101\" cota=\"1\"")));
		}
		for (ValidatorImpl validator : asList(new oblaro.v7.ValidatorImpl(), new oblaro.v9.ValidatorImpl())) {
			List<String> findings = validate(validator, "luna=\"12\" an=\"2021\"",
					Declaration.row(121, 12, 2021, "25.11.2022", "cod_bugetar=\"20470101\" cota=\"1\""));
			// contains rather than equals, so only the expected date in the message is checked,
			// not the rest of the line or other findings.
			assertTrue(findings.toString(), findings.toString().contains("ar fi trebuit sa fie 25.06.2022"));
		}
		// Version 9 alone, for a later year, to show the date moves with the period's year: 2025
		// gives 2026.
		assertEquals(emptyList(), validate(new oblaro.v9.ValidatorImpl(), "luna=\"12\" an=\"2025\"",
				Declaration.row(121, 12, 2025, "25.06.2026", "cod_bugetar=\"20470101\" cota=\"1\"")));
	}

	@Test
	public void code718IsDueOn31March() throws Exception {
		for (ValidatorImpl validator : asList(new oblaro.v8.ValidatorImpl(), new oblaro.v9.ValidatorImpl())) {
			assertEquals(emptyList(), validate(validator, "luna=\"3\" an=\"2025\"",
					Declaration.row(718, 3, 2025, "31.03.2025", "cod_bugetar=\"20A332600\"")));
		}
		for (ValidatorImpl validator : asList(new oblaro.v8.ValidatorImpl(), new oblaro.v9.ValidatorImpl())) {
			// The bracketed row id is the deferred mask filled with the row's cod_oblig and
			// scadenta; no parenthesised part follows R15.2 because the finding's title is empty.
			assertEquals(asList("error [cod_oblig=718 scadenta=25.04.2025] R15.2: scadenta (25.04.2025) ar fi trebuit sa fie 31.03.2025 pt. cod obligatie=718"),
					validate(validator, "luna=\"3\" an=\"2025\"",
							Declaration.row(718, 3, 2025, "25.04.2025", "cod_bugetar=\"20A332600\"")));
		}
	}

	@Test
	public void code717IsDueOn31MarchOrThe25thOfTheNextMonth() throws Exception {
		// Both dates must be accepted for a March 2025 period: the month's last day and the 25th
		// of the month after.
		for (String scadenta : asList("31.03.2025", "25.04.2025")) {
			for (ValidatorImpl validator : asList(new oblaro.v8.ValidatorImpl(), new oblaro.v9.ValidatorImpl())) {
				assertEquals(emptyList(), validate(validator, "luna=\"3\" an=\"2025\"",
						Declaration.row(717, 3, 2025, scadenta, "cod_bugetar=\"20A332600\"")));
			}
		}
	}

	@Test
	public void theBonusMessageTellsTheRoundedTenth() throws Exception {
		// A tenth of suma_dat 1235 is 123.5, which Math.round makes 124, so a deduction of 123 is
		// reported; the trailing space is part of the expected line, and d_bonif=1 is set on the
		// root.
		assertEquals(asList("error [cod_oblig=701 scadenta=25.05.2025] R17-20.7: bonificatie(123) = 0.1*suma datorata (124) "),
				validate(new oblaro.v9.ValidatorImpl(), "luna=\"3\" an=\"2025\" d_bonif=\"1\"",
						Declaration.row(701, 3, 2025, "25.05.2025",
								"cod_bugetar=\"20A070400\" suma_dat=\"1235\" suma_ded=\"123\" suma_plata=\"1112\"")));
	}

	@Test
	public void code754ForDecemberIsDueOn25JanuaryOfTheNextYear() throws Exception {
		assertEveryVersionAccepts("luna=\"12\" an=\"2023\"",
				Declaration.row(754, 12, 2023, "25.01.2024", "cod_bugetar=\"20A332600\""));
	}

	@Test
	public void code132ClampsEachDueDateToItsOwnMonth() throws Exception {
		// Each expected date is its month's last day: 30 September, 28 February 2025 (not a leap
		// year) and 30 November, none of them a day 31.
		assertEveryVersionAccepts("luna=\"3\" an=\"2023\" Data_I=\"31.12.2023\"",
				Declaration.row(132, 3, 2023, "30.09.2024", "cod_bugetar=\"20A021000\""));
		assertEveryVersionAccepts("luna=\"8\" an=\"2023\" Data_I=\"31.12.2023\"",
				Declaration.row(132, 8, 2023, "28.02.2025", "cod_bugetar=\"20A021000\""));
		assertEveryVersionAccepts("luna=\"8\" an=\"2023\" Data_I=\"30.06.2023\"",
				Declaration.row(132, 8, 2023, "30.11.2024", "cod_bugetar=\"20A021000\""));
	}
}
