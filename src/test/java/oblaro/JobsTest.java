/*
 * Checks, for each version, that the sample file validates with no findings at all and that one
 * deliberately wrong row draws exactly one expected line, then that aggregation runs in
 * code-then-due-date order rather than document order. Rows come from Declaration.row, whose
 * nr_evid carries a control sum that matches the other digits.
 */
package oblaro;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Each version validates the sample and reports a wrong row; rows aggregate in code/due-date order. */
public class JobsTest {

	private static final String SAMPLE = "samples/declaratie.xml";

	private static final String MARCH_2025 = "luna=\"3\" an=\"2025\"";

	private static void assertSampleIsCorrect(ValidatorImpl validator) {
		// validate returns only the blocking count, so the empty findings list is what rules out
		// warnings too.
		assertEquals(0, validator.validate(SAMPLE));
		assertEquals(emptyList(), validator._findings);
	}

	@Test
	public void version9ReportsAQuarterlyCodeInAnotherMonth() throws Exception {
		assertSampleIsCorrect(new oblaro.v9.ValidatorImpl());
		assertEquals(asList("error [cod_oblig=102 scadenta=25.03.2025] R13: cod obligatie (102) necesita raportare trimestriala si luna (2) trebuie sa fie 3, 6, 9 sau 12"),
				Declaration.validate(new oblaro.v9.ValidatorImpl(), "luna=\"2\" an=\"2025\"",
						Declaration.row(102, 2, 2025, "25.03.2025", "cod_bugetar=\"20470101\" suma_dat=\"10\" suma_plata=\"10\"")));
	}

	@Test
	public void version8ReportsAWrongDueDate() throws Exception {
		assertSampleIsCorrect(new oblaro.v8.ValidatorImpl());
		// The double space before "pt." is part of the expected message.
		assertEquals(asList("error [cod_oblig=103 scadenta=26.04.2025] R15.6: scadenta (26.04.2025) ar fi trebuit sa fie 25.04.2025 sau 25.03.2025  pt. cod obligatie=103"),
				Declaration.validate(new oblaro.v8.ValidatorImpl(), MARCH_2025,
						Declaration.row(103, 3, 2025, "26.04.2025", "cod_bugetar=\"20470101\"")));
	}

	@Test
	public void version7ReportsAWrongBudgetCode() throws Exception {
		assertSampleIsCorrect(new oblaro.v7.ValidatorImpl());
		assertEquals(asList("error [cod_oblig=102 scadenta=25.04.2025] R14a: cod bugetar (5502) trebuie sa fie = 20470101 pt. acest cod_oblig"),
				Declaration.validate(new oblaro.v7.ValidatorImpl(), MARCH_2025,
						Declaration.row(102, 3, 2025, "25.04.2025", "cod_bugetar=\"5502\"")));
	}

	@Test
	public void version6ReportsAWrongControlNumber() throws Exception {
		assertSampleIsCorrect(new oblaro.v6.ValidatorImpl());
		// The digits before the last two sum to 33 (1+0+1+0+2+0+1+0+3+2+5+2+5+0+4+2+5), so the
		// closing 34 is the wrong control number.
		assertEquals(asList("error [cod_oblig=102 scadenta=25.04.2025] R16 (Nr. de evidenta a platii este eronat): nr_evid (10102010325250425000034) - cifra control eronata"),
				Declaration.validate(new oblaro.v6.ValidatorImpl(), MARCH_2025,
						"cod_oblig=\"102\" scadenta=\"25.04.2025\" cod_bugetar=\"20470101\" nr_evid=\"10102010325250425000034\""));
	}

	@Test
	public void aggregationRunsInCodeThenDueDateOrder() throws Exception {
		// Given in document order 103 due April, 103 due March, 102; each carries a distinct cota
		// (2, 1, 3) so its R17 finding can be told apart.
		List<String> findings = Declaration.validate(new oblaro.v9.ValidatorImpl(), MARCH_2025,
				Declaration.row(103, 3, 2025, "25.04.2025", "cod_bugetar=\"20470101\" cota=\"2\""),
				Declaration.row(103, 3, 2025, "25.03.2025", "cod_bugetar=\"20470101\" cota=\"1\""),
				Declaration.row(102, 3, 2025, "25.04.2025", "cod_bugetar=\"20470101\" cota=\"3\""));
		List<String> r17 = new ArrayList<String>();
		for (String finding : findings) {
			// R17 lines carry no row id because aggregation runs after each row's endValidation
			// has cleared it.
			if (finding.startsWith("error R17:")) {
				// Reduces each line to "code/cota", for example "102/3".
				r17.add(finding.replaceAll(".*microintreprinderilor \\((\\d)\\).*cod_oblig \\((\\d+)\\).*", "$2/$1"));
			}
		}
		// Sorted by code, then by due date, so 103 due 25.03 (cota 1) comes before 103 due 25.04
		// (cota 2).
		assertEquals(asList("102/3", "103/1", "103/2"), r17);
	}
}
