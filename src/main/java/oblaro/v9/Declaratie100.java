/*
 * Reads the version 9 root element's month (1 to 12) and four-digit year, both required, plus an
 * optional identifier, 0/1 flags and dates, into package-visible fields. Each read resets the
 * validator's last number, date and success flag, so every copy into a _f or _ok field must come
 * straight after its own read; an absent optional flag therefore holds 0.
 */
package oblaro.v9;

import java.util.Date;

/**
 * The root element declaratie100 of a version 9 declaration: the period and the flags its rows
 * read, and the totals the rows add up.
 */
public class Declaratie100 extends DataObjectRoot {

	String _luna;
	long _luna_f;
	boolean _luna_ok;

	String _an;
	long _an_f;
	boolean _an_ok;

	String _cui;

	String _d_dizolv;
	long _d_dizolv_f;

	long d_modif_f;

	String _d_bonif;
	long _d_bonif_f;

	String _d_nInf;
	long _d_nInf_f;

	String _Data_I;

	String _Data_IC;
	Date _Data_IC_f;

	// summed by the rows
	long _sumaControl;
	long _total_oblig_1;
	long _total_oblig_2;

	boolean este701;

	public Declaratie100(ValidatorImpl validator) {
		super(validator, null, 1);
	}

	@Override
	public void checkTag(int tagId) {
		// Must come first, so that the reads below take their values from this element's
		// attributes.
		startValidation(tagId);

		_luna = _validator.nextAttributeInInterval(1L, 12L, "luna", 0, 1, 1);
		_luna_f = _validator._integerValue;
		_luna_ok = _validator._attributeOK;

		_an = _validator.nextAttributeInInterval(1000L, 9999L, "an", 0, 1, 1);
		_an_f = _validator._integerValue;
		_an_ok = _validator._attributeOK;

		_cui = _validator.nextAttribute("cui", 0, 4, 0);

		_d_dizolv = _validator.nextAttributeInInterval(0L, 1L, "d_dizolv", 0, 1, 0);
		_d_dizolv_f = _validator._integerValue;

		_validator.nextAttributeInInterval(0L, 1L, "d_modif", 0, 1, 0);
		d_modif_f = _validator._integerValue;

		_d_bonif = _validator.nextAttributeInInterval(0L, 1L, "d_bonif", 0, 1, 0);
		_d_bonif_f = _validator._integerValue;

		_d_nInf = _validator.nextAttributeInInterval(0L, 1L, "d_nInf", 0, 1, 0);
		_d_nInf_f = _validator._integerValue;

		_Data_I = _validator.nextAttribute("Data_I", 0, 3, 0);

		_Data_IC = _validator.nextAttribute("Data_IC", 0, 3, 0);
		// Null when Data_IC is absent, empty or not a real calendar date such as 31.02.2024,
		// because the date format parses strictly.
		_Data_IC_f = _validator._dateValue;

		endValidation(tagId);
	}
}
