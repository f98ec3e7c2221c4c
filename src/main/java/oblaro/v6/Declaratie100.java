package oblaro.v6;

/**
 * The root element declaratie100 of a version 6 declaration: the period and the flags its rows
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

	long _d_dizolv_f;

	String _Data_I;

	// summed by the rows
	long _sumaControl;
	long _total_oblig_1;
	long _total_oblig_2;

	public Declaratie100(ValidatorImpl validator) {
		super(validator, null, 1);
	}

	@Override
	public void checkTag(int tagId) {
		startValidation(tagId);

		_luna = _validator.nextAttributeInInterval(1L, 12L, "luna", 0, 1, 1);
		_luna_f = _validator._integerValue;
		_luna_ok = _validator._attributeOK;

		_an = _validator.nextAttributeInInterval(1000L, 9999L, "an", 0, 1, 1);
		_an_f = _validator._integerValue;
		_an_ok = _validator._attributeOK;

		_cui = _validator.nextAttribute("cui", 0, 4, 0);

		_validator.nextAttributeInInterval(0L, 1L, "d_dizolv", 0, 1, 0);
		_d_dizolv_f = _validator._integerValue;

		_Data_I = _validator.nextAttribute("Data_I", 0, 3, 0);

		endValidation(tagId);
	}
}
