package host;

import oblaro.ValidatorImpl;

/**
 * Stand-in for the host program that loads the validators: runs one version's validator on one
 * file, prints each finding and exits 0 when nothing blocks, 1 otherwise.
 */
public class Main {

	public static void main(String[] args) {
		ValidatorImpl validator = args.length == 2 ? validator(args[0]) : null;
		if (validator == null) {
			System.err.println("usage: java -jar d100-validator.jar v6|v7|v8|v9 declaratie.xml");
			System.exit(2);
		}
		int blocking = validator.validate(args[1]);
		for (String finding : validator._findings) {
			System.out.println(finding);
		}
		System.exit(blocking == 0 ? 0 : 1);
	}

	static ValidatorImpl validator(String version) {
		switch (version) {
		case "v6":
			return new oblaro.v6.ValidatorImpl();
		case "v7":
			return new oblaro.v7.ValidatorImpl();
		case "v8":
			return new oblaro.v8.ValidatorImpl();
		case "v9":
			return new oblaro.v9.ValidatorImpl();
		default:
			return null;
		}
	}
}
