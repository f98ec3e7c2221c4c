package oblaro;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** Test helper: writes a small declaration file and runs a version's validator on it. */
final class Declaration {

	private Declaration() {
	}

	static List<String> validate(ValidatorImpl validator, String rootAttributes, String... rows) throws IOException {
		validator.validate(file(rootAttributes, rows));
		return validator._findings;
	}

	static String file(String rootAttributes, String... rows) throws IOException {
		StringBuilder xml = new StringBuilder("<declaratie100 " + rootAttributes + ">\n");
		for (String row : rows) {
			xml.append("<obligatie ").append(row).append("/>\n");
		}
		File file = File.createTempFile("declaratie", ".xml");
		file.deleteOnExit();
		Files.write(file.toPath(), xml.append("</declaratie100>").toString().getBytes(StandardCharsets.UTF_8));
		return file.getPath();
	}

	/** A row of the code for the period luna.an due on scadenta (dd.MM.yyyy), with a matching nr_evid. */
	static String row(int cod, int luna, int an, String scadenta, String attributes) {
		String nrEvid = String.format("10%03d01%02d%02d%s%s%s0000", cod, luna, an % 100, scadenta.substring(0, 2),
				scadenta.substring(3, 5), scadenta.substring(8));
		int sum = 0;
		for (char digit : nrEvid.toCharArray()) {
			sum += digit - '0';
		}
		return String.format("cod_oblig=\"%d\" scadenta=\"%s\" nr_evid=\"%s%02d\" %s", cod, scadenta, nrEvid, sum, attributes);
	}
}
