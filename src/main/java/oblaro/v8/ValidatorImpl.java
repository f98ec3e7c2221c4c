package oblaro.v8;

/**
 * Validates a version 8 declaration: its root is this version's Declaratie100 and each row is an
 * Obligatie.
 */
public class ValidatorImpl extends oblaro.ValidatorImpl {

	@Override
	protected oblaro.DataObjectRoot createDeclaratie100() {
		return new Declaratie100(this);
	}

	@Override
	protected oblaro.DataObjectRoot createObligatie(oblaro.DataObjectRoot declaratie100) {
		return new Obligatie(this, (Declaratie100) declaratie100);
	}
}
