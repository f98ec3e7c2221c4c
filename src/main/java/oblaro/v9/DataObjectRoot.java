package oblaro.v9;

/**
 * An element of a version 9 declaration.
 */
public class DataObjectRoot extends oblaro.DataObjectRoot {

	public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent, int tagCount) {
		super(validator, parent, tagCount);
	}
}
