package oblaro;

/**
 * The reference tables every Obligatie reads. A subclass (Parameters_v0) fills and sorts them;
 * the two row types order themselves so that Arrays.binarySearch finds a code's rows.
 */
public class Parameters {

	public Long[] _listaCodOblig;

	public String[] codJudet;

	public long[] _contUnic;

	public ObligatieIsActive[] _obligActiveTable;

	public StatusTable[] _statusTable;

	public Long[] _listaCote;

	public int[] _exceptiiPerioadaDizolv;

	/**
	 * The period (start and end month/year, inclusive) in which a code may be declared. A code with
	 * several periods numbers them in _aux, and _auxY picks the code's StatusTable row for that
	 * period. Rows order by code, then _aux, so a search key with _aux 0 lands on the code's first
	 * period.
	 */
	public static class ObligatieIsActive implements Comparable<ObligatieIsActive> {

		public int _codOblig;
		public int _startMonth;
		public int _startYear;
		public int _endMonth;
		public int _endYear;
		public int _aux;
		public int _auxY;

		public ObligatieIsActive() {
		}

		public ObligatieIsActive(int codOblig, int startMonth, int startYear, int endMonth, int endYear) {
			this(codOblig, startMonth, startYear, endMonth, endYear, 0, 0);
		}

		public ObligatieIsActive(int codOblig, int startMonth, int startYear, int endMonth, int endYear, int aux,
				int auxY) {
			_codOblig = codOblig;
			_startMonth = startMonth;
			_startYear = startYear;
			_endMonth = endMonth;
			_endYear = endYear;
			_aux = aux;
			_auxY = auxY;
		}

		public int compareTo(ObligatieIsActive o) {
			if (_codOblig != o._codOblig) {
				return Integer.compare(_codOblig, o._codOblig);
			}
			return Integer.compare(_aux, o._aux);
		}
	}

	/**
	 * What a code means in one of its periods (_auxY): its name and legal ground, the budget code
	 * it is paid to, how often it is declared (_period), which due-date rule (_scadentaType) and
	 * which amount model (_mode) apply. Rows order by code, then _auxY, the two fields a search key
	 * sets.
	 */
	public static class StatusTable implements Comparable<StatusTable> {

		public int _nr;
		public int _codOblig;
		public String _name;
		public String _temeiLegal;
		public String _codBugetar;
		public String _period;
		public int _scadentaType;
		public int _mode;
		public int _auxY;

		public StatusTable() {
		}

		public StatusTable(int nr, int codOblig, String name, String temeiLegal, String codBugetar, String period,
				int scadentaType, int mode) {
			this(nr, codOblig, name, temeiLegal, codBugetar, period, scadentaType, mode, 0);
		}

		public StatusTable(int nr, int codOblig, String name, String temeiLegal, String codBugetar, String period,
				int scadentaType, int mode, int auxY) {
			_nr = nr;
			_codOblig = codOblig;
			_name = name;
			_temeiLegal = temeiLegal;
			_codBugetar = codBugetar;
			_period = period;
			_scadentaType = scadentaType;
			_mode = mode;
			_auxY = auxY;
		}

		public int compareTo(StatusTable o) {
			if (_codOblig != o._codOblig) {
				return Integer.compare(_codOblig, o._codOblig);
			}
			return Integer.compare(_auxY, o._auxY);
		}
	}
}
