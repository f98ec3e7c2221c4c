package oblaro.v7;

/**
 * An element of a version 7 declaration.
 */
public class DataObjectRoot extends oblaro.DataObjectRoot {

	public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent, int tagCount) {
		super(validator, parent, tagCount);
	}
}
