package oblaro;

import java.io.File;
import java.io.IOException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.LongPredicate;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import oblaro.parameters.Parameters_v0;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a declaration file and runs its elements' rules. Each version's ValidatorImpl creates
 * that version's root (Declaratie100) and rows (Obligatie).
 */
public abstract class ValidatorImpl extends DefaultHandler {

	/** The one set of reference tables the elements share. */
	public final Parameters _params = new Parameters_v0();

	/** The result of the last attribute read: the whole number, the date and whether it was correct. */
	public long _integerValue;

	public Date _dateValue;

	public boolean _attributeOK;

	/** One line per finding, in the order found. */
	public final List<String> _findings = new ArrayList<String>();

	/** The attributes that the next reads apply to (see DataObjectRoot.startValidation). */
	Attributes _attributes;

	/** The id of the row that later findings belong to, null outside a row. */
	String _rowId;

	private String _deferredMask;

	private final List<Runnable> _deferred = new ArrayList<Runnable>();

	private int _blocking;

	private DataObjectRoot _root;

	private int _depth;

	private final SimpleDateFormat _dateFormat = new SimpleDateFormat("dd.MM.yyyy");

	protected ValidatorImpl() {
		_dateFormat.setLenient(false);
	}

	/** The version's root element. */
	protected abstract DataObjectRoot createDeclaratie100();

	/** The version's row element, a child of the root. */
	protected abstract DataObjectRoot createObligatie(DataObjectRoot declaratie100);

	/**
	 * Validates one file; the findings are left in _findings. An unreadable or malformed file is one
	 * finding.
	 *
	 * @return the number of blocking findings
	 */
	public int validate(String fileName) {
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(new File(fileName), this);
		} catch (SAXException | IOException | ParserConfigurationException e) {
			addError(1, "Rfisier", "", fillParams("fisierul @0@ nu poate fi citit: @1@", new Object[] { fileName, e.getMessage() }));
		}
		return _blocking;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		DataObjectRoot element = null;
		if (_depth == 0 && "declaratie100".equals(qName)) {
			element = _root = createDeclaratie100();
		} else if (_depth == 1 && _root != null && "obligatie".equals(qName)) {
			element = createObligatie(_root);
		} else {
			addError(1, "Rstructura", "", fillParams("element neasteptat <@0@>", new Object[] { qName }));
		}
		_depth++;
		if (element != null) {
			element._attributes = attributes;
			element.initialization();
			element.checkTag(0);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		_depth--;
	}

	@Override
	public void endDocument() {
		if (_root != null) {
			_root.aggregation(0);
		}
	}

	/** Reads an attribute as text, or as a date dd.MM.yyyy when type is 3. */
	public String nextAttribute(String name, int length, int type, int required) {
		String value = read(name, length, required);
		if (_attributeOK && value != null && !value.isEmpty() && type == 3) {
			_dateValue = value.matches("\\d\\d\\.\\d\\d\\.\\d{4}") ? _dateFormat.parse(value, new ParsePosition(0)) : null;
			if (_dateValue == null) {
				wrongValue(name, value);
			}
		}
		return value;
	}

	/** Reads an attribute of at most length digits. */
	public String nextAttributeStringAsLong(String name, int length, int required) {
		String value = read(name, length, required);
		if (_attributeOK && value != null && !value.isEmpty() && !value.matches("\\d+")) {
			wrongValue(name, value);
		}
		return value;
	}

	/** Reads a whole number within [min, max]. */
	public String nextAttributeInInterval(final long min, final long max, String name, int length, int type, int required) {
		return readNumber(name, length, required, number -> number >= min && number <= max);
	}

	/** Reads a whole number found in the sorted list. */
	public String nextAttributeInList(final Long[] sortedList, String name, int length, int type, int required) {
		return readNumber(name, length, required, number -> Arrays.binarySearch(sortedList, number) >= 0);
	}

	/** Reads a whole number that the test accepts into _integerValue. */
	private String readNumber(String name, int length, int required, LongPredicate accepted) {
		String value = read(name, length, required);
		if (_attributeOK && value != null && !value.isEmpty()) {
			Long number = parseLong(value);
			if (number == null || !accepted.test(number)) {
				wrongValue(name, value);
			} else {
				_integerValue = number;
			}
		}
		return value;
	}

	/**
	 * Starts holding findings: they belong to a row whose id is known only once the attributes that
	 * the mask names have been read.
	 */
	public void initDeferredError(String mask) {
		_deferredMask = mask;
	}

	/** Fills the mask into the row id, then reports the held findings with it. */
	public void exitDeferredError(Object[] params) {
		_rowId = fillParams(_deferredMask, params);
		_deferredMask = null;
		for (Runnable finding : _deferred) {
			finding.run();
		}
		_deferred.clear();
	}

	/** Adds a blocking finding. */
	public void addError(int type, String rule, String title, String message) {
		addError(type, rule, title, message, 1);
	}

	/** Adds a finding; blocking 0 makes it a warning. */
	public void addError(final int type, final String rule, final String title, final String message, final int blocking) {
		if (_deferredMask != null) {
			_deferred.add(() -> addError(type, rule, title, message, blocking));
			return;
		}
		StringBuilder line = new StringBuilder(blocking != 0 ? "error" : "warning");
		if (_rowId != null) {
			line.append(" [").append(_rowId).append(']');
		}
		line.append(' ').append(rule);
		if (title != null && !title.isEmpty()) {
			line.append(" (").append(title).append(')');
		}
		_findings.add(line.append(": ").append(message).toString());
		if (blocking != 0) {
			_blocking++;
		}
	}

	/** Replaces each @i@ in the mask with params[i]; a null fills as empty text. */
	public String fillParams(String mask, Object[] params) {
		for (int i = 0; i < params.length; i++) {
			mask = mask.replace("@" + i + "@", params[i] == null ? "" : params[i].toString());
		}
		return mask;
	}

	public long round(double value) {
		return Math.round(value);
	}

	/** Each digit's value: '7' gives 7. */
	public char[] getBinaryValues(String digits) {
		char[] values = digits.toCharArray();
		for (int i = 0; i < values.length; i++) {
			values[i] -= '0';
		}
		return values;
	}

	/**
	 * Returns the raw text of the attribute; an absent one is null, or empty text when required is 1.
	 * Absent or empty is a finding only when required is 1, and text longer than a positive length is one too.
	 */
	private String read(String name, int length, int required) {
		_integerValue = 0;
		_dateValue = null;
		_attributeOK = true;
		String value = _attributes.getValue(name);
		if ((value == null || value.isEmpty()) && required == 1) {
			_attributeOK = false;
			addError(1, "Ratribut", "", fillParams("atributul @0@ este obligatoriu", new Object[] { name }));
			value = "";
		} else if (value != null && length > 0 && value.length() > length) {
			wrongValue(name, value);
		}
		return value;
	}

	private void wrongValue(String name, String value) {
		_attributeOK = false;
		addError(1, "Ratribut", "", fillParams("atributul @0@ are o valoare eronata (@1@)", new Object[] { name, value }));
	}

	private static Long parseLong(String value) {
		try {
			return Long.valueOf(value);
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
