package oblaro;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * One element of the document, shared by every version. The validator creates it from the XML,
 * calls initialization() and then checkTag(0); after the document it calls the root's
 * aggregation(0).
 */
public class DataObjectRoot {

	protected ValidatorImpl _validator;

	protected DataObjectRoot _parent;

	/** The validator's reference tables. */
	protected Parameters _params;

	/** The element's XML attributes, read by the validator between startValidation and endValidation. */
	Attributes _attributes;

	/** The child elements, in document order. */
	final List<DataObjectRoot> _rows = new ArrayList<DataObjectRoot>();

	protected DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent, int tagCount) {
		_validator = validator;
		_parent = parent;
		_params = validator._params;
		if (parent != null) {
			parent._rows.add(this);
		}
	}

	public void initialization() {
	}

	public void checkTag(int tagId) {
	}

	/**
	 * Runs the children's aggregation in their own order (Obligatie.compareTo: code, then due
	 * date), not in the order of the document.
	 */
	public void aggregation(int tagId) {
		Object[] rows = _rows.toArray();
		Arrays.sort(rows);
		for (Object row : rows) {
			((DataObjectRoot) row).aggregation(tagId);
		}
	}

	/** The validator's attribute reads now apply to this element. */
	protected void startValidation(int tagId) {
		_validator._attributes = _attributes;
	}

	/** The row id set by exitDeferredError stops applying to later findings. */
	protected void endValidation(int tagId) {
		_validator._rowId = null;
	}
}
