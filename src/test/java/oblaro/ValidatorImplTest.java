/*
 * Checks the attribute reads and reporting that every version relies on: required and wrong
 * values, findings held until a row's id is known, absent optional numbers, warnings that do not
 * block, and an unreadable file. Version 9 is used throughout, since these paths are shared by all
 * versions.
 */
package oblaro;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** The attribute reads, deferred row ids and findings that every version's rules rest on. */
public class ValidatorImplTest {

	@Test
	public void requiredAttributesMissingOrEmptyAreFindings() throws Exception {
		// The root's missing luna has no row id as it is found outside a row; a present but empty
		// scadenta counts as missing, and a missing required value reads as empty text, hence cod
		// bugetar ().
		assertEquals(asList("error Ratribut: atributul luna este obligatoriu",
				"error [cod_oblig=102 scadenta=] Ratribut: atributul scadenta este obligatoriu",
				"error [cod_oblig=102 scadenta=] Ratribut: atributul cod_bugetar este obligatoriu",
				"error [cod_oblig=102 scadenta=] Ratribut: atributul nr_evid este obligatoriu",
				"error [cod_oblig=102 scadenta=] R14a: cod bugetar () trebuie sa fie = 20470101 pt. acest cod_oblig"),
				Declaration.validate(new oblaro.v9.ValidatorImpl(), "an=\"2025\"",
						"cod_oblig=\"102\" scadenta=\"\""));
	}

	@Test
	public void wrongValuesAreHeldUntilTheRowIdIsKnown() throws Exception {
		String row = "[cod_oblig=999 scadenta=31.02.2024] Ratribut: atributul ";
		// The cod_oblig finding is raised before scadenta is read, yet every line carries the full
		// row id because findings are held until exitDeferredError fills it.
		assertEquals(asList("error " + row + "cod_oblig are o valoare eronata (999)",
				"error " + row + "scadenta are o valoare eronata (31.02.2024)",
				"error " + row + "nr_evid are o valoare eronata (1010201032525042500003a)",
				"error " + row + "suma_dat are o valoare eronata (12a)",
				"error " + row + "suma_plata are o valoare eronata (1000000000000000)"),
				Declaration.validate(new oblaro.v9.ValidatorImpl(), "luna=\"3\" an=\"2025\"",
						"cod_oblig=\"999\" scadenta=\"31.02.2024\" cod_bugetar=\"x\" nr_evid=\"1010201032525042500003a\" "
								+ "suma_dat=\"12a\" suma_plata=\"1000000000000000\""));
	}

	@Test
	public void anAbsentOptionalAttributeReadsAsZero() throws Exception {
		// The absent cota reads as null text and 0, and fillParams writes a null as empty, giving
		// the empty parentheses; no row id, as this comes from aggregation.
		assertEquals(asList("error R17: Cota impozit pe veniturile microintreprinderilor () se completeaza daca si numai daca cod_oblig (121) = 121"),
				Declaration.validate(new oblaro.v9.ValidatorImpl(), "luna=\"3\" an=\"2025\"",
						Declaration.row(121, 3, 2025, "25.04.2025", "cod_bugetar=\"20470101\"")));
	}

	@Test
	public void aWarningDoesNotBlock() throws Exception {
		ValidatorImpl validator = new oblaro.v9.ValidatorImpl();
		// A finding with blocking 0 is recorded as "warning" but not counted, so validate returns
		// 0.
		assertEquals(0, validator.validate(Declaration.file("luna=\"3\" an=\"2025\"",
				Declaration.row(211, 3, 2025, "10.02.2025", "cod_bugetar=\"20A140205\""))));
		assertEquals(asList("warning [cod_oblig=211 scadenta=10.02.2025] R15.4: scadenta (10.02.2025) ar fi trebuit sa fie 25.04.2025 sau orice data din luna 3"),
				validator._findings);
	}

	@Test
	public void aMalformedFileIsOneFinding() throws Exception {
		File file = File.createTempFile("malformed", ".xml");
		file.deleteOnExit();
		// The file stops inside a tag, so parsing fails and the caught exception becomes one
		// blocking Rfisier finding.
		Files.write(file.toPath(), "<declaratie100 luna=\"3\" an=\"2025\"><obligatie".getBytes("UTF-8"));
		ValidatorImpl validator = new oblaro.v9.ValidatorImpl();
		assertEquals(1, validator.validate(file.getPath()));
		assertEquals(1, validator._findings.size());
	}
}
