/*
 * Validates one obligation row of a Declaratie100 declaration. checkTag reads each attribute
 * through the shared validator and copies the parsed results into this object. It then checks the
 * amount limits, whether the code is allowed for the period, the budget code, the due date, the
 * 23-character payment record number and the amount pattern required for the code. Along the way
 * it adds the row's sums into totals held on the parent declaration. aggregation adds checks that
 * tie the code to the cota and to the declaration's cui, initialization resets the row's fields,
 * and compareTo orders rows by code and then by due date.
 */
package oblaro.v7;

import oblaro.Parameters;

import dec.DECConst;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * One obligation row. Its parent is always treated as a Declaratie100, and the lookup tables come
 * from _params, whose arrays are searched with Arrays.binarySearch and so must be sorted in the
 * order their element types compare.
 */
public class Obligatie extends DataObjectRoot implements Comparable
{
    /**
     * Passed to the DataObjectRoot constructor as this row's tag count.
     */
    public static final int TAG_COUNT = 1;
    /**
     * Formats the due date as yyyy-MM-dd for _scadentaFormatSort, which compareTo sorts by and the
     * nr_evid date check slices.
     */
    static SimpleDateFormat _dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Formats the due date as dd.MM.yyyy, the same layout as every expected date built in
     * checkTag, so plain string equality decides a match.
     */
    static SimpleDateFormat _dateFormatDeclaratie = new SimpleDateFormat("dd.MM.yyyy");
    final String _idMask = "cod_oblig=@0@ scadenta=@1@";
    /**
     * Display name copied from the matching statusTable entry; initialization sets it to "" until
     * then.
     */
    String          _name;
    /**
     * Sortable yyyy-MM-dd text of the due date, set only when the date parsed; otherwise it stays
     * "" from initialization.
     */
    String          _scadentaFormatSort;
    /**
     * dd.MM.yyyy text of the due date, compared against every computed due date.
     */
    String          _scadentaFormatDeclaratie;
    /**
     * "1" when the code is in _contUnic, otherwise "2"; it matches which parent total received
     * suma_plata.
     */
    String           _tip_oblig;
    /**
     * Raw attribute text. The _f twin holds the parsed value and the _ok twin holds whether the
     * validator accepted it; the fields below follow the same pattern.
     */
    String           _cod_oblig;
    long           _cod_oblig_f;
    boolean         _cod_oblig_ok;
    String           _cod_bugetar;
    String           _scadenta;
    /**
     * Parsed due date copied from _validator._dateValue; it is only used when _scadenta_ok is
     * true.
     */
    Date           _scadenta_f;
    boolean         _scadenta_ok;
    /**
     * Payment record number; it is read as text and must be 23 characters long for the positional
     * checks.
     */
    String           _nr_evid;
    long           _nr_evid_f;
    boolean         _nr_evid_ok;
    /**
     * Each amount is kept twice: as raw text, which goes into the error messages, and as the
     * parsed long, which goes into the arithmetic.
     */
    String           _suma_dat;
    long           _suma_dat_f;
    String           _suma_ded;
    long           _suma_ded_f;
    String           _suma_plata;
    long           _suma_plata_f;
    String           _suma_rest;
    long           _suma_rest_f;
    String           _cota;
    long           _cota_f;
    boolean         _cota_ok;
    /**
     * Filled from attribute suma_redu. It feeds the reduction caps, the rule limiting it to codes
     * 121 and 130, the amount formulas and _sumaControl.
     */
    String           _suma_bonif;
    long           _suma_bonif_f;
    boolean         _suma_bonif_ok;
    String           _suma_spons;
    long           _suma_spons_f;
    boolean         _suma_spons_ok;
    String           _suma_AMEF;
    long           _suma_AMEF_f;
    boolean         _suma_AMEF_ok;
    /**
     * Filled from attribute suma_bonif. It is only required to be not positive and is not added to
     * _sumaControl.
     */
    String           _suma_bonif2;
    long           _suma_bonif2_f;
    boolean         _suma_bonif2_ok;
    /**
     * Flag read in the interval 0 to 1.
     */
    String bifa_impozit_minim;
    long bifa_impozit_minim_f;
    /**
     * Creates an empty row; its fields are filled by checkTag.
     */
    public Obligatie(ValidatorImpl validator, DataObjectRoot parent)
    {
        super(validator, parent, TAG_COUNT);
    }

    /**
     * Runs once at class load and sets both shared formatters to non-lenient mode.
     */
    static
    {
        _dateFormat.setLenient(false);
        _dateFormatDeclaratie.setLenient(false);
    } 

    /**
     * Reads, parses and checks every attribute of the row, then updates the parent's totals. Each
     * validator call leaves its result in _validator._integerValue, _dateValue and _attributeOK,
     * so each copy must come right after its own call and before the next call overwrites those
     * fields.
     */
    public void checkTag(int ixTag)
    {
        // The cast throws ClassCastException if the parent is not a Declaratie100. The parent's
        // period (_luna_f, _an_f) drives most of the checks below.
        Declaratie100 decl = (Declaratie100)_parent;
        long luna, an;
        String      temp;
        Parameters.ObligatieIsActive         entryKey = null;
        Parameters.StatusTable    key = null;
        int         ix = 0;
        // Paired with endValidation at the end of the method, which wraps all the checks for this
        // tag.
        startValidation(ixTag);
        // cod_oblig and scadenta are read between initDeferredError and exitDeferredError, and
        // their raw values fill the @0@ and @1@ slots of _idMask.
        _validator.initDeferredError(_idMask);
        // The code must come from _params._listaCodOblig; its numeric value keys every table
        // lookup below.
        _cod_oblig = _validator.nextAttributeInList(_params._listaCodOblig,
                "cod_oblig", 0, 1, 1);
        _cod_oblig_f = _validator._integerValue;
        _cod_oblig_ok = _validator._attributeOK;
        _scadenta = _validator.nextAttribute("scadenta", 0, 3, 1);
        _scadenta_f = _validator._dateValue;
        _scadenta_ok = _validator._attributeOK;
        _validator.exitDeferredError(
                new Object[] { _cod_oblig, _scadenta });
        _cod_bugetar = _validator.nextAttribute("cod_bugetar", 10, 4, 1);
        // The text is kept whole so that positions can be sliced later; the 23 passed here matches
        // the length test in the nr_evid block.
        _nr_evid = _validator.nextAttributeStringAsLong("nr_evid", 23, 1);
        _nr_evid_ok = _validator._attributeOK;
        // Each amount is read in the interval DECConst.LONG_0 to DECConst.LONG_15. Its parsed long
        // is taken from _integerValue right after the call.
        _suma_dat = _validator.nextAttributeInInterval(DECConst.LONG_0,
                DECConst.LONG_15, "suma_dat", 0, 1, 0);
        _suma_dat_f = _validator._integerValue;
        _suma_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0,
                DECConst.LONG_15, "suma_redu", 0, 1, 0);
        _suma_bonif_f = _validator._integerValue;
        _suma_bonif2 = _validator.nextAttributeInInterval(DECConst.LONG_0,
                DECConst.LONG_15, "suma_bonif", 0, 1, 0);
        _suma_bonif2_f = _validator._integerValue;
        _suma_ded = _validator.nextAttributeInInterval(DECConst.LONG_0,
                DECConst.LONG_15, "suma_ded", 0, 1, 0);
        _suma_ded_f = _validator._integerValue;
        _suma_plata = _validator.nextAttributeInInterval(DECConst.LONG_0,
                DECConst.LONG_15, "suma_plata", 0, 1, 0);
        _suma_plata_f = _validator._integerValue;
        _suma_rest = _validator.nextAttributeInInterval(DECConst.LONG_0,
                DECConst.LONG_15, "suma_rest", 0, 1, 0);
        _suma_rest_f = _validator._integerValue;
        // suma_spons and suma_AMEF pass 2 as the last argument, where the other amounts pass 0.
        _suma_spons = _validator.nextAttributeInInterval(DECConst.LONG_0,
                DECConst.LONG_15, "suma_spons", 0, 1, 2);
        _suma_spons_f = _validator._integerValue;
        _suma_AMEF = _validator.nextAttributeInInterval(DECConst.LONG_0,
                DECConst.LONG_15, "suma_AMEF", 0, 1, 2);
        _suma_AMEF_f = _validator._integerValue;
        // The _f value is taken from _integerValue like the amounts.
        bifa_impozit_minim =  _validator.nextAttributeInInterval(0L, 1L, "bifa_impozit_minim", 0, 1, 0);
        bifa_impozit_minim_f = _validator._integerValue;
        // Any positive value of attribute suma_bonif is rejected with Rbonif.
        if (_suma_bonif2_f > 0){
        	_validator.addError(1, "Rbonif", "", 
                    _validator.fillParams("suma_bonif nu poate fi > 0", new Object[]
                            { _suma_bonif}));
        }
        
        // The cota must be in _params._listaCote; aggregation later checks it against the code.
        _cota = _validator.nextAttributeInList(_params._listaCote, "cota", 0,
                1, 0);
        _cota_f = _validator._integerValue;
        _cota_ok = _validator._attributeOK;
        // The cap is 20 percent of suma_dat, computed in long arithmetic before round is applied.
        // For example, suma_dat 1234 gives 20*1234/100 = 246, so suma_spons 247 raises Rspons.
        long suma_spons_max = _validator.round(20 * _suma_dat_f / 100);
        if (_suma_spons_f > suma_spons_max)
        {
            _validator.addError(1, "Rspons", "", 
                    _validator.fillParams("suma_spons(@0@) trebuie sa fie <= 20% din suma_dat (@1@)", new Object[]
                            { _suma_spons, Long.toString(suma_spons_max) }));
        }
        // For codes 121 and 130 in 2021, suma_redu may not exceed suma_dat: dat 500 with redu 600
        // raises Rredu. The next test applies the same cap to 2022, and other years have no cap
        // here.
        long suma_redu_max = _suma_dat_f;
        if (_suma_bonif_f > suma_redu_max && ( decl._an_f == 2021 && (_cod_oblig_f == 121 || _cod_oblig_f == 130))  ) {
        	  _validator.addError(1, "Rredu", "", 
                      _validator.fillParams("suma_redus(@0@) trebuie sa fie <= "
                              + " suma_dat (@1@)", new Object[]
                                      { _suma_bonif, Long.toString(suma_redu_max)}));
        }
        long suma_redu_max2 = _suma_dat_f;
        if (_suma_bonif_f > suma_redu_max2 && ( decl._an_f == 2022 && (_cod_oblig_f == 121 || _cod_oblig_f == 130))  ) {
        	  _validator.addError(1, "Rredu", "", 
                      _validator.fillParams("suma_redus(@0@) trebuie sa fie <= "
                              + "suma_dat (@1@)", new Object[]
                                      { _suma_bonif, Long.toString(suma_redu_max2)}));
        }
        // suma_redu is accepted only for codes 121 and 130. For example, code 103 with redu 10
        // raises Rredu, whatever the year.
        if (_suma_bonif_f > 0 && _cod_oblig_f != 130 && _cod_oblig_f != 121 ){
          	 _validator.addError(1, "Rredu", "", 
                      _validator.fillParams("suma_redu(@0@) nu poate fi > 0 pt cod_oblig<> 121, 130", new Object[]
                              { _suma_bonif}));
        }
		// Adds seven of the row's amounts, not suma_bonif2, to the parent's control sum. For
		// example, dat 1000 plus plata 1000, with every other amount 0, adds 2000.
		decl._sumaControl += _suma_dat_f + _suma_ded_f + _suma_plata_f 
                + _suma_rest_f + _suma_bonif_f + _suma_spons_f + _suma_AMEF_f;
        // Both strings are built only from a date that parsed. When the date is invalid, the later
        // checks that need them are also guarded by _scadenta_ok.
        if (_scadenta_ok)
        {
            _scadentaFormatSort = _dateFormat.format(_scadenta_f);
            _scadentaFormatDeclaratie = _dateFormatDeclaratie.format(_scadenta_f);
        }
        // ------------------------------------------------
        // Se verifica daca combinatia cod, an, luna este permisa
        // ------------------------------------------------
        if (_cod_oblig_ok)
        {
        	 // auxY selects the statusTable variant. It stays 0 when the period table has no entry
        	 // for the code.
        	 int auxY = 0;
	         // Cu ajutorul codului obligatie (atribut cod_oblig) si perioada (anul si luna de raportare)
	         // se determina specificul obligatiei (auxY) pentru perioada respectiva.
	         // Daca codul nu este permis pentru perioada se va genera o eroare.
	         //----------------------------------------------
            key = new Parameters.StatusTable();
            // The probe uses _aux 0, so binarySearch needs _obligActiveTable sorted by code and
            // _aux. key is also created here and reused as the probe for the statusTable search.
            entryKey = new Parameters.ObligatieIsActive();
            entryKey._codOblig = (int) _cod_oblig_f;
            entryKey._aux = 0;
            ix = Arrays.binarySearch(_params._obligActiveTable, entryKey);
                // A code absent from the period table keeps auxY at 0 and raises no period error.
                if (ix < 0){
	            /* Nu s-a gasit perioada codului
	             * In acest caz se va folosi auxY=0
	             */
	        } else
	        {
	        	 // From the found index, the loop walks forward through entries with the same
	        	 // code. It stops on the first entry whose start (year, month) to end (year,
	        	 // month) range contains the declaration period, or on the first entry with
	        	 // another code.
	        	 for (; ix < _params._obligActiveTable.length; ix++) {
                 	entryKey = _params._obligActiveTable[ix];
                 	if (entryKey._codOblig != _cod_oblig_f)
                 		break;
                 	// The entry is skipped when the period falls outside its range. For example,
                 	// with an entry from 03.2018 to 12.2020, period 01.2021 is after the end year
                 	// and 02.2018 is before the start month, so both are skipped.
                 	if ((decl._an_f < entryKey._startYear || 
                 		(decl._an_f == entryKey._startYear && decl._luna_f < entryKey._startMonth)) ||
                 		(decl._an_f > entryKey._endYear || 
                     		(decl._an_f == entryKey._endYear && decl._luna_f > entryKey._endMonth))
                 		) {
                 		continue;
                 	}
                 	/* S-a gasit perioada */
                 	break;
                 }
	             // ix is inside the table and still on this code only when the loop broke on a
	             // matching period. Running off the end, or stopping on another code, raises R13.1
	             // and leaves auxY at 0.
	             if (ix < _params._obligActiveTable.length && entryKey._codOblig == _cod_oblig_f) {
	            	 auxY = _params._obligActiveTable[ix]._auxY;
	             } else {
	                 _validator.addError(1, "R13.1", "", 
	                     _validator.fillParams("cod obligatie (@0@) nu poate fi folosit pentru " +
	                     "perioada @1@.@2@", new Object[]{
	                         _cod_oblig, decl._luna, decl._an
	                     }));
	             }
	         }
	         //------------------------------------------------
	         // Se cauta obligatia in tabela de obligatii si daca este gasita
	         // se preia denumirea obligatiei pentru afisare.
	         // Daca nu se gaseaste codul obligatiei se va genera o eroare.
	         //------------------------------------------------
	         key._codOblig = (int) _cod_oblig_f;
	         key._auxY = auxY;
	         // The statusTable is searched by code plus auxY, so the same code can carry different
	         // rules in different periods.
	         ix = Arrays.binarySearch(_params._statusTable, key);        	     
	         // When no entry is found, the period, budget code and due date checks are skipped
	         // because they sit in the else branch. The nr_evid and amount checks further down
	         // still run, and they switch on this probe object's _mode.
	         if (ix < 0)
	         {
	             _validator.addError(3, "eroare interna",
	                     "", _validator.fillParams(
	                                 "cod obligatie (@0@) negasit in tabela statusTable",
	                                 new Object[]{_cod_oblig}));
	         } else {
	        	     // key now points at the table entry, so _period, _codBugetar, _scadentaType
	        	     // and _mode below all come from it.
	        	     key = _params._statusTable[ix];
	        	     _name = key._name;
		
				     //------------------------------------------------
				     // Insumam sumele datorate (suma_plata) de tipul 1 sau tipul 2 pentru 
		             // verificarea ulterioara a concordantei cu totalurile generale.
		             //------------------------------------------------
			    if (Arrays.binarySearch(_params._contUnic, _cod_oblig_f) >= 0) {
	                // If the code is in _contUnic (which must be sorted for binarySearch),
	                // suma_plata goes into _total_oblig_1. For example, plata 700 adds 700 there
	                // and sets tip "1"; any other code adds to _total_oblig_2.
	                decl._total_oblig_1 += _suma_plata_f;
	                _tip_oblig = "1";
	            } else {
	                decl._total_oblig_2 += _suma_plata_f;
	                _tip_oblig = "2";
	            }

	            //------------------------------------------------
		        // Verificare perioada raportare pentru obligatiile semestriale,
		        // cu exceptia obligatiilor excluse in cazul dizolvarii.
		        //------------------------------------------------
		        if (decl._d_dizolv_f == 0
		                || Arrays.binarySearch(_params._exceptiiPerioadaDizolv, (int) _cod_oblig_f) < 0) 
		        {
		            // This block runs only when there is no dissolution date, or when the code is
		            // not in the sorted _exceptiiPerioadaDizolv. Outside 2017 a semestrial code
		            // needs a month divisible by 6: month 3 gives 3 % 6 = 3 and raises R13, while
		            // months 6 and 12 pass.
		            if (key._period.equals("S") && (decl._luna_f % 6) != 0
		            		&& decl._an_f != 2017 ) {
		     	               _validator.addError(1, "R13", "", 
		                               _validator.fillParams("cod obligatie (@0@)" +
		                    " necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12", new Object[]
		                                        {_cod_oblig, decl._luna }));
		            }

		            // In 2017 the semestrial rule applies to every code except 130. Code 130 gets
		            // its own test, which also accepts month 7: 07.2017 passes, while 05.2017
		            // raises R13.
		            if (decl._an_f == 2017) {
		        	
		                if (key._period.equals("S") && (decl._luna_f % 6) != 0
			            		&& _cod_oblig_f != 130 ) {
			     	               _validator.addError(1, "R13", "", 
			                               _validator.fillParams("cod obligatie (@0@)" +
			                    " necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12", new Object[]
			                                        {_cod_oblig, decl._luna }));
			            }
		            
		                if (key._period.equals("S")) {
		        	      if (decl._luna_f != 7 && decl._luna_f != 6  && decl._luna_f != 12 && _cod_oblig_f == 130) {
		        		      _validator.addError(1, "R13", "", 
			                       _validator.fillParams("cod obligatie (@0@)" +
			                    " necesita luna de raportare = 7 pt an = 2017 sau raportare semestriala si luna (@1@)" +
			                    " trebuie sa fie 6 sau 12 ", new Object[]
		                                        {_cod_oblig, decl._luna }));
		        	      }
		              }
		            }
		        }
	         // "X" in the table means the budget code is not checked. Both comparisons below
	         // remove every X and x from the declared value first, so declared "55X02" counts as
	         // "5502".
	         if (!key._codBugetar.equals("X"))
	         {
	             // When the expected code is 5502 or 20470101, a declared value that reduces to
	             // 5503 is also accepted. Any other mismatch raises R14a.
	             if (!key._codBugetar.equals(_cod_bugetar.replaceAll("X", "").replaceAll("x", "")) 
	            		 && !"5503".equals(_cod_bugetar.replaceAll("X", "").replaceAll("x", ""))
	            		 && (key._codBugetar.equals("5502") || key._codBugetar.equals("20470101"))) {
	               _validator.addError(1, "R14a", "", 
	                       _validator.fillParams("cod bugetar (@0@) trebuie sa fie" +
	                                " = @1@ pt. acest cod_oblig", new Object[]
	                                        { _cod_bugetar, key._codBugetar }));
	             }
	             // For every other expected code, any mismatch after removing X and x raises R14b.
	             if (!key._codBugetar.equals(_cod_bugetar.replaceAll("X", "").replaceAll("x", "")) &&
	            	 !key._codBugetar.equals("5502") && !key._codBugetar.equals("20470101")) {
		               _validator.addError(1, "R14b", "", 
		                       _validator.fillParams("cod bugetar (@0@) trebuie sa fie" +
		                                " = @1@ pt. acest cod_oblig", new Object[]
		                                        { _cod_bugetar, key._codBugetar }));
			            }
	         }

	         // Code 103 is rejected for the single period 12.2012.
	         if (_cod_oblig_f == 103 && decl._an_f == 2012
	                 && decl._luna_f == 12)
	         {
	            _validator.addError(1, "R15.1", "", 
	                _validator.fillParams("cod obligatie = @0@ nu poate fi folosit pt. perioada "
	                          + "12.2012", new Object[]{ _cod_oblig }));
	         }
	         
	         // Due dates are derived from the declaration's month and year, so all three values
	         // must have parsed.
	         if (_scadenta_ok && decl._luna_ok && decl._an_ok)
	         {
	        	 // Each case either leaves a computed date for the shared check after the switch,
	        	 // or compares the date itself and then sets scadentaCalculata to the declared
	        	 // date so the shared check stays silent. A type with no case, or a branch that
	        	 // breaks while this is still null, makes no shared comparison.
	        	 String scadentaCalculata = null; 
	             luna = decl._luna_f;
	             an = decl._an_f;
	             switch (key._scadentaType)
	             {
	                // Type 1 starts from the month after the period. Each code-specific branch
	                // below ends with break, and only codes without a branch reach the common wrap
	                // and the 25th-of-month date at the end of the case.
	                case 1:
	                {
	                	// Offsets for a given code and period add up, and lunaScadenta is wrapped
	                	// only once further down. For example, code 121 in 12.2021 gets 13 + 5 =
	                	// 18, which wraps to 6, so the due date is 25.06.2022.
	                	long lunaRaportare = luna;
	                	// lunaScadenta may go past 12 here and through the offsets below. The
	                	// branches that use it wrap it themselves; the rest rely on the wrap
	                	// before the code 121 test.
	                	long lunaScadenta = luna + 1;
	                	// termene de plata amanate pentru anumite obligatii si perioade
	                	if (_cod_oblig_f == 130 && decl._luna_f == 6 && decl._an_f == 2020) {
	                		// For example, code 130 in 06.2020 gives 7 + 3 = 10, so the due date
	                		// is 25.10.2020.
	                		lunaScadenta = lunaScadenta + 3;
	                	}
	                	if (_cod_oblig_f == 130 && decl._luna_f == 6 && decl._an_f == 2021) {
	                		// For example, code 130 in 06.2021 gives 7 + 5 = 12, so the due date
	                		// is 25.12.2021.
	                		lunaScadenta = lunaScadenta + 5;
	                	}
	                	if (_cod_oblig_f == 121 && decl._luna_f == 12 && decl._an_f == 2021) {
	                		lunaScadenta = lunaScadenta + 5;
	                	}
	                	if (_cod_oblig_f == 121 && decl._luna_f == 12 && decl._an_f == 2022) {
	                		lunaScadenta = lunaScadenta + 5;
	                	}
	                	if (_cod_oblig_f == 121 && decl._luna_f == 12 && decl._an_f == 2023) {
	                		lunaScadenta = lunaScadenta + 5;
	                	}
	                	if (_cod_oblig_f == 121 && decl._luna_f == 12 && decl._an_f > 2023) {
	                		lunaScadenta = lunaScadenta + 5;
	                	}
	                	if (_cod_oblig_f == 130 && decl._luna_f == 12 && decl._an_f == 2022) {
	                		lunaScadenta = lunaScadenta + 5;
	                	}
	                	if (_cod_oblig_f == 130 && decl._luna_f == 12 && decl._an_f == 2021) {
	                		lunaScadenta = lunaScadenta + 5;
	                	}
	                	// Code 709 gets +5 in every period. For example, 03.2022 gives 9, so
	                	// 25.09.2022; 10.2022 gives 16, which wraps to 25.04.2023.
	                	if (_cod_oblig_f == 709) {
	                		lunaScadenta = lunaScadenta + 5;
	                	}
	                	// For code 117 in December, 13 + 2 = 15 wraps to 3, so the due date is
	                	// 25.03 of the next year.
	                	if (decl._luna_f == 12 && _cod_oblig_f == 117) {
	                		lunaScadenta = lunaScadenta + 2;
	                	}
	                	if (_cod_oblig_f == 116) {
	                		// scadenta la 6 luni sau la o luna dupa perioada
	                		long luna6 = decl._luna_f + 6;
	                		// Code 116 builds two candidates, each wrapped on its own. For
	                		// example, period 09.2022 gives luna6 15, which becomes 3 of 2023
	                		// (25.03.2023), and luna1 10 (25.10.2022).
	                		long luna1 = decl._luna_f + 1;
	                		long an6 = decl._an_f;
	                		long an1 = decl._an_f;
	                		if ( luna6 > 12) {
		                		an6 = an6 + 1;
		                		luna6 = luna6 - 12;
		                	} 
	                		if ( luna1 > 12) {
		                		an1 = an1 + 1;
		                		luna1 = luna1 - 12;
		                	}
	                		String scadentaCalculata6 = "25." + (luna6 < 10 ? "0" : "") + Long.toString(luna6) + "."+ Long.toString(an6);
	                		if (lunaScadenta > 12) {
	                			long anUrmator = an + 1;
	                			long lunaUrmatoare = lunaScadenta - 12;
	                		}
	                		scadentaCalculata = "25." + (luna1 < 10 ? "0" : "") + Long.toString(luna1) + "."+ Long.toString(an1);
	                		// The declared date passes if it equals either candidate, and the
	                		// error lists both.
	                		if (!scadentaCalculata.equals(_scadentaFormatDeclaratie) && !scadentaCalculata6.equals(_scadentaFormatDeclaratie) ){
	                			_validator.addError(1, "R15", "",
	       	                         _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie "
	    		                                + "@1@ sau @2@ pt. cod obligatie=@3@",
	    		                                	new Object[]{ _scadentaFormatDeclaratie, scadentaCalculata, 
	    		                                			scadentaCalculata6,
	    		                                			_cod_oblig }));
	                		}
	                		// Setting the declared date here keeps the shared check after the
	                		// switch from reporting the same row again.
	                		scadentaCalculata = _scadentaFormatDeclaratie;
	                		break;
	                	}
	                	// For code 115, period 11.2022 gives 11 + 6 = 17, which wraps to
	                	// 25.05.2023. Period 11.2020 gives 11 + 3 = 14, which wraps to 25.02.2021.
	                	if (_cod_oblig_f == 115) {
	                		// 6 luni in anii 2021-2025, altfel 3 luni
	                		long lunaPlata;
	                		long anPlata = decl._an_f;
	                		if (anPlata >= 2021 && anPlata <= 2025) {
	                			lunaPlata = decl._luna_f + 6;
	                		} else {
	                			lunaPlata = decl._luna_f + 3;
	                		}
	                		if ( lunaPlata > 12) {
		                		anPlata = anPlata + 1;
		                		lunaPlata = lunaPlata - 12;
		                	}
	                		scadentaCalculata = "25." + (lunaPlata < 10 ? "0" : "") + Long.toString(lunaPlata) + "."+ Long.toString(anPlata);
	                		if (lunaScadenta > 12) {
	                			long anUrmator = an + 1;
	                			long lunaUrmatoare = lunaScadenta - 12;
	                		}
	                		if (!scadentaCalculata.equals(_scadentaFormatDeclaratie) ){
	                			_validator.addError(1, "R15", "",
	       	                         _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie "
	    		                                + "@1@ pt. cod obligatie=@2@",
	    		                                	new Object[]{ _scadentaFormatDeclaratie, 
	    		                                			scadentaCalculata,
	    		                                			_cod_oblig }));
	                		}
	                		scadentaCalculata = _scadentaFormatDeclaratie;
	                		break;
	                	}
	                	// For code 125, period 08.2023 gives 14, which wraps to 25.02.2024, while
	                	// period 08.2019 gives 25.09.2019.
	                	if (_cod_oblig_f == 125) {
	                		// 6 luni in anii 2021-2025, altfel o luna
	                		long lunaPlata;
	                		long anPlata = decl._an_f;
	                		if (anPlata >= 2021 && anPlata <= 2025) {
	                			lunaPlata = decl._luna_f + 6;
	                		} else {
	                			lunaPlata = decl._luna_f + 1;
	                		}
	                		if ( lunaPlata > 12) {
		                		anPlata = anPlata + 1;
		                		lunaPlata = lunaPlata - 12;
		                	}
	                		scadentaCalculata = "25." + (lunaPlata < 10 ? "0" : "") + Long.toString(lunaPlata) + "."+ Long.toString(anPlata);
	                		if (lunaScadenta > 12) {
	                			long anUrmator = an + 1;
	                			long lunaUrmatoare = lunaScadenta - 12;
	                		}
	                		if (!scadentaCalculata.equals(_scadentaFormatDeclaratie) ){
	                			_validator.addError(1, "R15", "",
	       	                         _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie "
	    		                                + "@1@ pt. cod obligatie=@2@",
	    		                                	new Object[]{ _scadentaFormatDeclaratie, 
	    		                                			scadentaCalculata,
	    		                                			_cod_oblig }));
	                		}
	                		scadentaCalculata = _scadentaFormatDeclaratie;
	                		break;
	                	}

	                	// Codes 131 and 132 need the financial year end date. Without it the
	                	// branch raises R_cod131_132 and breaks while scadentaCalculata is still
	                	// null, so no due date comparison is made.
	                	if ( (_cod_oblig_f == 131 || _cod_oblig_f == 132 ) && decl._Data_I == null ) {
	                    	_validator.addError(1, "R_cod131_132", "",
		   	                         _validator.fillParams("data_I Data incheiere ex financiar nu poate fi nula pt cod obligatie in (131, 132)",
		                                   new Object[]{ _scadentaFormatDeclaratie, 
			                                			scadentaCalculata,
			                                			_cod_oblig }));
	                    	break;
	                	}
	                	
	                	// The due date for code 131 reuses the day of data_I. For example, day 31
	                	// with period 03.2023 gives month 6 and year 2024, which clamps to
	                	// 30.06.2024. Day 15 with period 06.2022 gives 15.06.2022.
	                	if ( _cod_oblig_f == 131  && decl._Data_I != null ) {
	                		// ziua din data_I, in luna perioadei (+3 luni si +1 an incepand cu 2023)
	                		long lunaPlata = decl._luna_f;
	                		long anPlata = decl._an_f;
	                		if (anPlata >= 2023) {
	                			lunaPlata = lunaPlata + 3;
	                			anPlata = anPlata + 1;
	                		}
	                		if (lunaPlata > 12 ) {
	                			anPlata++;
	                			lunaPlata = lunaPlata - 12;
	                		}
	                		// data_I is read as day at positions 0-1 and month at 3-4, matching
	                		// dd.MM.yyyy. A string shorter than 5 characters makes substring throw
	                		// StringIndexOutOfBoundsException.
	                		String val_zi = decl._Data_I.substring(0,2);
	                		String val_luna = decl._Data_I.substring(3,5);
	                		// The day is clamped only for the target month: 31 becomes 30 in
	                		// April, June, September and November, and 29 to 31 become 28 in
	                		// February.
	                		if ("31".equals(val_zi) && (lunaPlata == 4 || lunaPlata == 6 || lunaPlata == 9 || lunaPlata == 11)) {
	                			val_zi = "30";
	                		} else if (("31".equals(val_zi) || "30".equals(val_zi) || "29".equals(val_zi)) &&  lunaPlata == 2){
	                			val_zi = "28";
	                		}
	                		scadentaCalculata = val_zi + "." + (lunaPlata < 10 ? "0" : "") + Long.toString(lunaPlata) + "."+ Long.toString(anPlata);
	                		if (!scadentaCalculata.equals(_scadentaFormatDeclaratie) ){
	                			_validator.addError(1, "R15_cod131", "",
	       	                         _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie "
	    		                                + "@1@ pt. cod obligatie=@2@",
	    		                                	new Object[]{ _scadentaFormatDeclaratie, 
	    		                                			scadentaCalculata,
	    		                                			_cod_oblig }));
	                		}
	                		scadentaCalculata = _scadentaFormatDeclaratie;
	                		break;
	                	}

	                	if ( _cod_oblig_f == 132 && decl._Data_I != null  ) {
	                		long luna2 = 0L;
	                		long an2 = decl._an_f;
	                		long lunaPlata = decl._luna_f;
	                		long anPlata = decl._an_f;
	                		// incepand cu 2023 se accepta +3 sau +6 luni in anul urmator
	                		if (anPlata >= 2023) {
	                			// Before 2023 luna2 stays 0, so the second candidate has month 00.
	                			// A formatted date can never equal it, so only the first candidate
	                			// counts.
	                			lunaPlata = lunaPlata + 3;
	                			luna2 = lunaPlata + 3;
	                			anPlata = anPlata + 1;
	                			an2 = an2 + 1;
	                		}
	                		if (lunaPlata > 12 ) {
	                			anPlata = anPlata + 1;
	                			lunaPlata = lunaPlata - 12;
	                		}
	                		// The two months wrap separately. For example, period 10.2023 gives
	                		// lunaPlata 13, which becomes 1 of 2025, and luna2 16, which becomes 4
	                		// of 2025.
	                		if (luna2 > 12 ) {
	                			an2 = an2 + 1;
	                			luna2 = luna2 - 12;
	                		}
	                		String val_zi = decl._Data_I.substring(0,2);
	                		long val_luna = Long.parseLong(decl._Data_I.substring(3,5));
	                		String val_zi_2 = decl._Data_I.substring(0,2);
	                		
	                		// Each day is clamped to its own month. For example, period 03.2023
	                		// with day 31 gives 30.06.2024 and 30.09.2024.
	                		if ("31".equals(val_zi) && (lunaPlata == 4 || lunaPlata == 6 || lunaPlata == 9 || lunaPlata == 11)) {
	                			val_zi = "30";
	                		} else if (("31".equals(val_zi) || "30".equals(val_zi) || "29".equals(val_zi)) &&  lunaPlata == 2){
	                			val_zi = "28";
	                		}
	                		if ("31".equals(val_zi_2) && (luna2 == 4 || luna2 == 6 || luna2 == 9 || luna2 == 11)) {
	                			val_zi_2 = "30";
	                		} else if (("31".equals(val_zi_2) || "30".equals(val_zi_2) || "29".equals(val_zi_2)) &&  luna2 == 2){
	                			val_zi_2 = "28";
	                		}
	                		
	                		// Both candidates use the dd.MM.yyyy layout, so the declared text must
	                		// match one of them exactly.
	                		scadentaCalculata = val_zi + "." + (lunaPlata < 10 ? "0" : "") + Long.toString(lunaPlata) + "."+ Long.toString(anPlata);
	                		String scadentaCalculataDeclaratie2 = val_zi_2 + "." + (luna2 < 10 ? "0" : "") + Long.toString(luna2) + "."+ Long.toString(an2);
	                		if ( !scadentaCalculata.equals(_scadentaFormatDeclaratie) && !scadentaCalculataDeclaratie2.equals(_scadentaFormatDeclaratie) ){
	                			_validator.addError(1, "R15_cod132", "",
	       	                         _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie "
	    		                                + "@1@ sau @2@ pt. cod obligatie=@3@",
	    		                                	new Object[]{ _scadentaFormatDeclaratie, 
	    		                                			scadentaCalculata,
	    		                                			scadentaCalculataDeclaratie2,
	    		                                			_cod_oblig }));
	    	               		}
	                		scadentaCalculata = _scadentaFormatDeclaratie;
	                		break;
	    	               	}
	                	
	                	// Code 706 is due on 30 June of the year after the period. For example,
	                	// any month of 2022 gives 30.06.2023.
	                	if (_cod_oblig_f == 706) {
	                		// 30 iunie anul urmator
	                		long an_3 = an + 1;
	                		scadentaCalculata = "30.06." +  Long.toString(an_3);
	                		if (!scadentaCalculata.equals(_scadentaFormatDeclaratie) ){
	                			_validator.addError(1, "R15.2", "",
	       	                         _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie "
	    		                                + "@1@ pt. cod obligatie=@2@",
	    		                                	new Object[]{ _scadentaFormatDeclaratie, scadentaCalculata, _cod_oblig }));
	                		}
	                		scadentaCalculata = _scadentaFormatDeclaratie;
	                		break;
	                	}
	                	
		                // Code 754 accepts 31.03 of the period year or the 25th of the next month.
		                // For example, 12.2022 gives 31.03.2022 or, after 13 wraps to 1,
		                // 25.01.2023.
		                if (_cod_oblig_f == 754) {
		                    	// 31 martie sau 25 in luna urmatoare
		                    		String scadenta_1 = "31.03." + Long.toString(an);
		                    		if (lunaScadenta > 12) {
		                    			an = an + 1;
		                    			lunaScadenta = lunaScadenta - 12;
		                    		}
		                    		String scadenta_2 = "25." + (lunaScadenta < 10 ? "0" : "") + Long.toString(lunaScadenta) + "."+ Long.toString(an);
		                    		if (!scadenta_1.equals(_scadentaFormatDeclaratie) && 
		                    		 !scadenta_2.equals(_scadentaFormatDeclaratie) ){
		                    			_validator.addError(1, "R15.11", "",
		           	                         _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie "
		        		                                + "@1@ sau @2@ pt. cod obligatie=@3@",
		        		                                	new Object[]{ _scadentaFormatDeclaratie, scadenta_1, scadenta_2,   _cod_oblig }));
		                    		} 
		                    		scadentaCalculata = _scadentaFormatDeclaratie;
		                		break;
		                	}
		                
		                // Codes 551 and 552 accept any due date, and the shared check also
		                // excludes them.
		                if (_cod_oblig_f == 551 || 
		               		 _cod_oblig_f == 552) {
		                    	// fara verificarea scadentei
		                    		scadentaCalculata = _scadentaFormatDeclaratie;
		                    		break;
		                	}

		                if (_cod_oblig_f == 553) {
		                    	// ultima zi a lunii de raportare sau 25 in luna urmatoare
		               			String zilePlataCASCASS = null ;
		               			// February uses day 29 in a leap year, otherwise 28.
		               			// The first accepted date is the last day of the reporting month,
		               			// for example 30.04.2023 for period 04.2023.
		               			if (decl._luna_f == 1 ||  decl._luna_f == 3 ||  decl._luna_f == 5 ||  decl._luna_f == 7  ||  decl._luna_f == 8 ||
		               				decl._luna_f == 10 ||  decl._luna_f == 12 ) {
		               				zilePlataCASCASS = "31." ;
		               			} else {
		               				zilePlataCASCASS = "30." ;
		               			}
		               			if (decl._luna_f == 2) {
		               				zilePlataCASCASS = "28." ;
		               				if (java.time.Year.isLeap(decl._an_f)) {
		               					zilePlataCASCASS = "29." ;
		               				}
		               			}
		               			// lunaRaportare is the period month captured before any offset,
		               			// and an is still the period year because the wrap comes after.
		               			// For example, 12.2023 gives 31.12.2023 and 25.01.2024.
		               			String scadenta_m_auxY = zilePlataCASCASS + (lunaRaportare < 10 ? "0" : "") + Long.toString(lunaRaportare) + "."+ Long.toString(an);
		               			if (lunaScadenta > 12) {
			                		an = an + 1;
			                		lunaScadenta = lunaScadenta - 12;
			                	}
		               			String scadenta_raportata = "25." + (lunaScadenta < 10 ? "0" : "") + Long.toString(lunaScadenta) + "."+ Long.toString(an);
		                    		
		                    		if (!scadenta_raportata.equals(_scadentaFormatDeclaratie) && 
		                    		 !scadenta_m_auxY.equals(_scadentaFormatDeclaratie) ){
		                    			_validator.addError(1, "R15.3", "",
		           	                         _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie "
		        		                                + "@1@ sau @2@ pt. cod obligatie=@3@",
		        		                                	new Object[]{ _scadentaFormatDeclaratie, scadenta_raportata, scadenta_m_auxY,   _cod_oblig }));
		                    		} 
		                    		scadentaCalculata = _scadentaFormatDeclaratie;
		                		break;
		                	}


	                	// The common wrap for the remaining codes. For example, code 121 in
	                	// 12.2022 reaches 18, which becomes month 6 of 2023.
	                	if ( lunaScadenta > 12) {
	                		an = an + 1;
	                		lunaScadenta = lunaScadenta - 12;
	                	}
	                	if (_cod_oblig_f == 121) {
	                		
	                		scadentaCalculata = "25." + (lunaScadenta < 10 ? "0" : "") + Long.toString(lunaScadenta) + "."+ Long.toString(an);
	                		// Code 121 also accepts 25 January of an, the year after any wrap. For
	                		// example, 12.2023 accepts 25.06.2024 or 25.01.2024, and 03.2024
	                		// accepts 25.04.2024 or 25.01.2024.
	                		String scadentaCalculata2026 = "25.01."+Long.toString(an);
	                		if (!scadentaCalculata.equals(_scadentaFormatDeclaratie) && 
	                			!scadentaCalculata2026.equals(_scadentaFormatDeclaratie)){
	                			_validator.addError(1, "R15", "",
	       	                         _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie "
	    		                                + "@1@ sau @2@ pt. cod obligatie=@3@",
	    		                                	new Object[]{ _scadentaFormatDeclaratie, 
	    		                                			scadentaCalculata,
	    		                                			scadentaCalculata2026,
	    		                                			_cod_oblig }));
	                		} 
	                		scadentaCalculata = _scadentaFormatDeclaratie;
	                		break;
	                	}
	                	if (_cod_oblig_f == 553 || 
	                		 _cod_oblig_f == 116 ||
	                		 _cod_oblig_f == 706 ||
	                		 _cod_oblig_f == 551 || 
	                		 _cod_oblig_f == 552 || 
	                		 _cod_oblig_f == 754) {
	                    		break;
	                	}
	                	// The default for the other codes is the 25th of the wrapped month. For
	                	// example, code 130 in 05.2022 gives 25.06.2022. scadentaCalculata keeps
	                	// this value, so a mismatch also triggers the shared check after the
	                	// switch.
	                	scadentaCalculata = "25." + (lunaScadenta < 10 ? "0" : "") + Long.toString(lunaScadenta) + "."+ an;
	                	if (!scadentaCalculata.equals(_scadentaFormatDeclaratie) &&
	                	     _cod_oblig_f != 551 && _cod_oblig_f != 552 ) {
		                    _validator.addError(1, "R15.1", "",
		                         _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie "
		                                + "@1@ pt. cod obligatie=@2@",
		                                        new Object[]
		                                        { _scadentaFormatDeclaratie, scadentaCalculata, _cod_oblig }));
	                	}
	                	break;
	                }
	                // For case 2, 12.2022 gives 25.01.2023. Any date in the period month also
	                // passes.
	                case 2: // 25 in luna urmatoare sau orice data din luna de raportare
	                	
	                	if ( luna + 1 > 12) {
	                		an = an + 1;
	                		luna = luna + 1 - 12;
	                	} else {
	                		luna = luna + 1;
	                	}
	                	scadentaCalculata = "25." + (luna < 10 ? "0" : "") + Long.toString(luna) + "."+ Long.toString(an);
	                	// Positions 3-4 of dd.MM.yyyy are the month. Only the month is compared
	                	// here, not the year.
	                	if ( (!scadentaCalculata.equals(_scadentaFormatDeclaratie) ) && ( decl._luna_f != Integer.parseInt(_scadentaFormatDeclaratie.substring(3,5 )) ) ) {
	                		_validator.addError(1, "R15.4", "",
	                				_validator.fillParams("scadenta (@0@) ar fi trebuit sa fie "
	                					+ "@1@ sau orice data din luna @2@", new Object[]
	                					{ _scadentaFormatDeclaratie, scadentaCalculata, decl._luna }), 0);
	                	}
	                	scadentaCalculata = _scadentaFormatDeclaratie;
	                	break;
	                // Cases 3, 4, 6, 7, 9 and 10 only build the expected date; the shared check
	                // after the switch compares it and reports .9. For case 3, 05.2022 gives
	                // 25.06.2022 and 12.2022 gives 25.12.2022.
	                case 3: // 25 in luna urmatoare, decembrie ramane in decembrie
	                	if (luna != 12){
	                		luna = luna + 1;
	                	}
	                	scadentaCalculata = "25." + (luna < 10 ? "0" : "") + Long.toString(luna) + "." + Long.toString(an);
	                	break;
	                // For case 4, 03.2022 gives 25.04.2022, while any month from 6 on gives 25.06
	                // of the same year.
	                case 4: // 25 in luna urmatoare, cel tarziu in iunie
	                	if (luna >= 6) {
	                		luna = 6;
	                	} else {
	                		luna = luna + 1;
	                	}
	                	scadentaCalculata = "25." + (luna < 10 ? "0" : "") + Long.toString(luna) + "." + Long.toString(an);
	                	break;
	                // Copying the declared date means the shared check always passes.
	                case 5: // orice data
	                	scadentaCalculata = _scadentaFormatDeclaratie;
	                	break;
	                // For case 6, 11.2022 gives 13, which wraps to 25.01.2023; 04.2022 gives
	                // 25.06.2022.
	                case 6: // 25 la doua luni dupa perioada
	                	if ( luna + 2 > 12) {
	                		an = an + 1;
	                		luna = luna + 2 - 12;
	                	} else {
	                		luna = luna + 2;
	                	}
	                	scadentaCalculata = "25." + (luna < 10 ? "0" : "") + Long.toString(luna) + "."+ Long.toString(an);
	                	break;
	                case 7: // 25 in luna urmatoare
	                	if ( luna + 1 > 12) {
	                		an = an + 1;
	                		luna = luna + 1 - 10;
	                	} else {
	                		luna = luna + 1;
	                	}
	                	scadentaCalculata = "25." + (luna < 10 ? "0" : "") + Long.toString(luna) + "."+ Long.toString(an);
	                	break;
	                case 8: // 25 in luna urmatoare; pentru decembrie si 25 martie
	                	if ( luna + 1 > 12) {
	                		an = an + 1;
	                		luna = luna + 1 - 12;	                		
	                	} else {
	                		luna = luna + 1;
	                	}
	                	scadentaCalculata = "25." + (luna < 10 ? "0" : "") + Long.toString(luna) + "."+ Long.toString(an);
	                	// For December the alternative is the wrapped month plus 2. For example,
	                	// 12.2022 accepts 25.01.2023 or 25.03.2023, and R15.5 lists both.
	                	if ( (!scadentaCalculata.equals(_scadentaFormatDeclaratie) )&&( decl._luna_f == 12)  ) {
		                	long lunaAlternativa = luna + 2 ;	                		
		                	String scadentaAlternativa = "25." + (lunaAlternativa < 10 ? "0" : "") + Long.toString(lunaAlternativa) + "."+ Long.toString(an);
		                	if ( (!scadentaAlternativa.equals(_scadentaFormatDeclaratie) )) {
	                		_validator.addError(1, "R15.5", "",
	                				_validator.fillParams("scadenta (@0@) ar fi trebuit sa fie "
	                					+ "@1@ sau @2@ pt. cod obligatie=@3@", new Object[]
	                					{ _scadentaFormatDeclaratie, 
	                					scadentaCalculata,  
	                					scadentaAlternativa , _cod_oblig }));
		                	}
	                	}
	                	scadentaCalculata = _scadentaFormatDeclaratie ;	                		                	
	                	break;
	                // A year divisible by 4 selects 28.07; other years select 29.07.
	                case 9: // 28 sau 29 iulie anul curent
	                	scadentaCalculata = "29.07."+Long.toString(an);
	                	if (an % 4 == 0) {
	                		scadentaCalculata = "28.07."+Long.toString(an);
	                	}
	                	break;
	                // The due date is fixed at 25.05 of the period year.
	                case 10: // 25 mai anul curent
	                	scadentaCalculata = "25.05."+ Long.toString(an);
	                	break;
	                // An initial declaration (d_modif_f 0) accepts the 25th of the period month or
	                // of the next month. For example, 03.2023 accepts 25.03.2023 or 25.04.2023.
	                case 11: // declaratie initiala: luna perioadei sau luna urmatoare; rectificativa: 25 dupa sfarsitul trimestrului
	                	if ((decl.d_modif_f) == 0 ) {
	                      String scadentaLunaCurenta = "25." + (luna < 10 ? "0" : "") + Long.toString(luna) + "."+ Long.toString(an);
                		  luna = luna + 1;
	                	  if ( luna > 12) {
		                		an = an + 1;
		                		luna = luna - 12;
		                	} 
	                	  scadentaCalculata = "25." + (luna < 10 ? "0" : "") + Long.toString(luna) + "."+ Long.toString(an);
	                	  if (!scadentaCalculata.equals(_scadentaFormatDeclaratie) && !scadentaLunaCurenta.equals(_scadentaFormatDeclaratie) ){
	                			_validator.addError(1, "R15.6", "",
	       	                         _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie "
	    		                                + "@1@ sau @2@  pt. cod obligatie=@3@",
	    		                                	new Object[]{ _scadentaFormatDeclaratie, scadentaCalculata,
	    		                                			scadentaLunaCurenta,
	    		                                			_cod_oblig }));
	                		} 
	                	  scadentaCalculata = _scadentaFormatDeclaratie; 
	                	}
	                	// A rectification is due on the 25th of the month after the quarter end.
	                	// For example, 02 gives 25.04, 05.2023 gives 25.07.2023 and 11.2023 gives
	                	// 25.01.2024. Any d_modif_f other than 0 or 1 leaves scadentaCalculata
	                	// null, so no comparison is made.
	                	if (decl.d_modif_f == 1 ) {
	      					/* rectificarea se depune pana la 25 in luna urmatoare
	      					 * sfarsitului de trimestru al perioadei rectificate.
	      					 */
		                	 if (decl._luna_f < 4 ) {
		                		 luna = 4; 
		                	 } 
		                	 if (decl._luna_f < 7 &&  decl._luna_f > 3) {
		                		 luna = 7; 
		                	 } 
		                	 if (decl._luna_f < 10 &&  decl._luna_f > 6) {
	                			 luna = 10; 
	                		 } 
	                		 if (decl._luna_f > 9) {
	                			luna = 1; 
	                			an = an + 1;
	                		 } 
	                		 scadentaCalculata = "25." + (luna < 10 ? "0" : "") + Long.toString(luna) + "."+ Long.toString(an);
	                		 if (!scadentaCalculata.equals(_scadentaFormatDeclaratie) ){
	                			_validator.addError(1, "R15.7", "",
	                				        _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie "
	                					        + "@1@   pt. cod obligatie=@2@", new Object[]
	                					        { _scadentaFormatDeclaratie, scadentaCalculata, _cod_oblig }));
	           			    }
	           			    scadentaCalculata = _scadentaFormatDeclaratie; 
		             }
	      			 break;
	                // For case 12, period 09.2022 accepts 25.11.2022 or, after 13 wraps to 1,
	                // 25.01.2023.
	                case 12: // 25 la doua sau la patru luni dupa perioada
	                {
	                	if ( luna + 2 > 12) {
	                		an = an + 1;
	                		luna = luna + 2 - 12;
	                	} else {
	                		luna = luna + 2;
	                	}
	                	String scadenta_1 = "25." + (luna < 10 ? "0" : "") + Long.toString(luna) + "."+ Long.toString(an);
	                	// scadenta_1 is built before the second wrap can increase an, so each
	                	// candidate carries its own year.
	                	long luna_2 = luna + 2;
	                	if ( luna_2 > 12) {
	                		an = an + 1;
	                		luna_2 = luna_2 - 12;
	                	} 
	                	scadentaCalculata = "25." + (luna_2 < 10 ? "0" : "") + Long.toString(luna_2) + "."+ Long.toString(an);
	                	if ( !scadentaCalculata.equals(_scadentaFormatDeclaratie) && !scadenta_1.equals(_scadentaFormatDeclaratie) ) {
	                		_validator.addError(1, "R15.8", "",
	                				_validator.fillParams("scadenta (@0@) ar fi trebuit sa fie "
	                					+ "@1@ sau @2@ pt. cod obligatie=@3@", new Object[]
	                					{ _scadentaFormatDeclaratie, 
	                					scadentaCalculata,  
	                					scadenta_1 , _cod_oblig }));
	                	}
	                	scadentaCalculata = _scadentaFormatDeclaratie; 
	                	break;
	                }
	             }
	                             
	             // This is the shared comparison for cases that only computed a date. Codes 551,
	             // 552 and 754 are exempt, and a null result skips it.
	             if (scadentaCalculata != null && !scadentaCalculata.equals(_scadentaFormatDeclaratie) &&
	            		((_cod_oblig_f != 551)	)
	                     && ((_cod_oblig_f != 552)	)
	                     && _cod_oblig_f != 754) {
	                _validator.addError(1, ".9", "", 
	                    _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie "
	                            + "@1@ pt. cod obligatie @2@",
	                            new Object[]{ _scadentaFormatDeclaratie, scadentaCalculata, _cod_oblig }));
	             }
	         }
	         }
	         // Runs only for a valid code, because it sits in the _cod_oblig_ok block; it also
	         // needs nr_evid and the period to be valid.
	         if (_nr_evid_ok && decl._luna_ok && decl._an_ok)
	         {
	             String nr_evid_p;
	             long     suma;    
	             char[]  values;    

	             // Every substring below assumes 23 characters. A shorter string would throw, so
	             // the positional checks run only in the else branch.
	             if (_nr_evid.length()!=23)
	             {
	                _validator.addError(1, "R16", 
	                        "Nr. de evidenta a platii este eronat",
	                        _validator.fillParams("nr_evid (@0@) trebuie sa aibe lungimea "
	                                    + "de 23 caractere", new Object[]{ _nr_evid }));
	             } else
	             {
	                 //------------------------------------------------
	                 // Verificare masca nr evidenta
	                 //------------------------------------------------
	                 nr_evid_p =  _nr_evid.substring( 0, 2) +
	                         _nr_evid.substring( 5, 7) +
	                         _nr_evid.substring( 17, 21);
	                 // Positions 0-1, 5-6 and 17-20 together must read "10010000". Positions 2-4
	                 // hold the code, 7-10 the period as MMyy, 11-16 the due date as ddMMyy, and
	                 // 21-22 the control number.
	                 if (!nr_evid_p.equals("10010000"))
	                 {
	                     _validator.addError(1, "R16", 
	                             "Nr. de evidenta a platii este eronat",
	                             _validator.fillParams("nr_evid (@0@) - pozitii fixe eronate",
	                                 new Object[]{ _nr_evid }));
	                 }
	                 //------------------------------------------------
	                 // Verificare cod obligatie
	                 //------------------------------------------------
	                 if (Integer.parseInt( _nr_evid.substring( 2, 5)) != _cod_oblig_f) 
	                 {
	                     // Integer.parseInt throws NumberFormatException if positions 2-4 are not
	                     // digits. Otherwise the number must equal the parsed code; for example,
	                     // "121" matches code 121.
	                     _validator.addError(1, "R16", 
	                             "Nr. de evidenta a platii este eronat",
	                             _validator.fillParams("nr_evid (@0@) - cod obligatie "
	                                     + "(pozitiile 3-5) nu concorda "
	                                     + "cod_oblig (@1@)",
	                                 new Object[]{ _nr_evid, _cod_oblig }));
	                 } 
	                 //------------------------------------------------
	                 // Verificare perioada de raportare
	                 //------------------------------------------------
	                 if (!(_nr_evid.substring( 7, 11)).equals(
	                         (decl._luna_f < 10 ? "0" : "")
	                        + Long.toString( decl._luna_f ) + decl._an.substring(2) ) )
	                 {
	                     // The period is the two-digit month followed by the last two characters
	                     // of the year text. For example, 03.2023 must appear as "0323".
	                     _validator.addError(1, "R16", 
	                             "Nr. de evidenta a platii este eronat",
	                             _validator.fillParams("nr_evid (@0@) - perioada raportare "
	                                     + "eronata", new Object[]
	                                             {_nr_evid}));
	                 }
	                 //------------------------------------------------
	                 // Verificare data scadenta (ddmmyy)
	                 //------------------------------------------------
	                 if (_scadenta_ok)
	                 {
	                     // The sort form is rearranged into ddMMyy. For example, "2023-04-25"
	                     // becomes "25" + "04" + "23", which is "250423".
	                     temp = _scadentaFormatSort.substring( 8) + 
	                             _scadentaFormatSort.substring( 5, 7) +
	                             _scadentaFormatSort.substring( 2, 4);
	                     if (!_nr_evid.substring( 11, 17).equals(temp) )
	                     {
	                         _validator.addError(1, "R16", 
	                                 "Nr. de evidenta a platii este eronat",
	                                 _validator.fillParams("nr_evid (@0@) - scadenta "
	                                         + "platii eronata", new Object[]
	                                                 { _nr_evid }));
	                     }                     
	                 }
	                 //------------------------------------------------
	                 // Verificare cifra control
	                 //------------------------------------------------
	                 values = _validator.getBinaryValues( _nr_evid);
	                 // The first 21 values from getBinaryValues are summed, and the total must
	                 // equal the last two values read as a two-place number. For example,
	                 // values[21] = 4 and values[22] = 7 require a sum of 47. ix is reused as the
	                 // loop counter.
	                 for (suma = 0, ix = 0; ix < 21; ix++)
	                 {
	                     suma += values[ ix];
	                 }
	                 if (suma != values[ 21] * 10 + values[ 22])
	                 {
	                     _validator.addError(1, "R16", 
	                             "Nr. de evidenta a platii este eronat",
	                             _validator.fillParams("nr_evid (@0@) - cifra control "
	                                     + "eronata", new Object[]
	                                             {_nr_evid}));
	                 }
	             }
	         }
	         // Checks how the amounts relate, according to the statusTable mode. If the lookup
	         // failed, key is still the probe object.
	         switch (key._mode)
	         {
	            // For example, dat 1000 with redu 300 needs plata 700, and redu 1200 needs plata
	            // 0. ded and rest must be 0.
	            case 1:
	                // suma_plata = Maximum(suma_dat - suma_redu, 0); 
	                // suma_ded nu; suma_rest nu
	                if (_suma_ded_f > 0 || _suma_rest_f > 0 ||
	                        _suma_plata_f != Math.max(_suma_dat_f - _suma_bonif_f, 0))
	                {
	                    _validator.addError(1, "R17-20.1", "", 
	                        _validator.fillParams("Cf. model 1# suma_plata "
	                                + "(@0@) = suma_dat (@1@)- suma_redu(@4@) "
	                                + "iar suma_ded (@2@) si suma_rest (@3@) nu "
	                                + "se completeaza", new Object[]
	                                        { _suma_plata, _suma_dat, _suma_ded,
	                                            _suma_rest, _suma_bonif }));
	                }
	               break;
	            // Only suma_dat may be filled; any positive ded, plata or rest raises R17-20.2.
	            case 2:
	                // suma_dat >= 0; suma_ded nu; suma_plata nu; suma_rest nu
	                if (_suma_ded_f > 0 || _suma_rest_f > 0 ||
	                        _suma_plata_f > 0)
	                {
	                    _validator.addError(1, "R17-20.2", "", 
	                        _validator.fillParams("Cf. model 2# suma_dat "
	                                + "(@0@) >= 0 iar suma_ded (@1@), "
	                                + "suma_plata (@2@) si suma_rest (@3@) "
	                                + "nu se completeaza", new Object[]
	                                        { _suma_dat, _suma_ded, _suma_plata,
	                                            _suma_rest }));
	                }
	               break;
	            // When rest is positive, dat, ded and plata must be 0. When rest is 0, plata must
	            // equal dat and ded must be 0: dat 500 with plata 400 raises R17-20.3.1.
	            case 3:
	                // daca suma_rest > 0: suma_dat, suma_ded, suma_plata nu
	                // daca suma_rest = 0: suma_dat = suma_plata; suma_ded nu
	                if (_suma_rest_f > 0) 
	                {
	                    if (_suma_dat_f > 0 || _suma_ded_f > 0 ||
	                            _suma_plata_f > 0)
	                    {
	                        _validator.addError(1, "R17-20.3.2", "", 
	                            _validator.fillParams("Cf. model 3# daca suma_rest"
	                                    + " (@0@) > 0 atunci suma_dat (@1@), "
	                                    + "suma_ded (@2@) si suma_plata (@3@) nu"
	                                    + " se completeaza", new Object[]
	                                            { _suma_rest, _suma_dat, _suma_ded,
	                                                _suma_plata }));
	                    }
	                } else if (_suma_rest_f == 0 
	                        && (_suma_ded_f > 0 ||
	                            _suma_dat_f != _suma_plata_f ) )
	                {
	                    _validator.addError(1, "R17-20.3.1", "", 
	                        _validator.fillParams("Cf. model 3# daca suma_rest"
	                                 + " (@0@) = 0 atunci suma_dat (@1@) = "
	                                 + "suma_plata (@2@) si suma_ded (@3@) nu "
	                                 + "se completeaza", new Object[]
	                                         { _suma_rest, _suma_dat, _suma_plata, 
	                                             _suma_ded }));
	                }
	               break;
	   
	            // The same empty-field rule as mode 2, with its own error code.
	            case 4:
	                // suma_ded nu; suma_plata nu; suma_rest nu
	   
	                if (_suma_ded_f > 0 || _suma_rest_f > 0 ||
	                    _suma_plata_f > 0 )
	                {
	                    _validator.addError(1, "R17-20.4", "", 
	                        _validator.fillParams("Cf. model 4# suma_ded "
	                              + "(@0@), suma_plata (@1@) si suma_rest "
	                              + "(@2@) nu se completeaza", new Object[]
	                                      { _suma_ded, _suma_plata, _suma_rest}));
	                }
	               break;
	   
	            // For example, dat 500 with ded 800 needs plata 0, and dat 800 with ded 500 needs
	            // plata 300.
	            case 5:
	                // suma_plata = Maximum(suma_dat - suma_ded,0)
	   
	                if (_suma_plata_f != Math.max(_suma_dat_f - _suma_ded_f,0))
	                {
	                    _validator.addError(1, "R17-20.5", "", 
	                        _validator.fillParams("Cf. model 5# suma_plata "
	                            + "(@0@) = Maximum(suma_dat (@1@) - suma_ded "
	                            + "(@2@), 0)", new Object[]
	                                    { _suma_plata, _suma_dat, _suma_ded }));
	                }
	               break;
	            // For code 121, sponsorship, AMEF and reductions are subtracted too: 1000 - 100 -
	            // 50 - 20 - 30 needs plata 800. Other codes subtract only ded and redu. rest must
	            // be 0 in both.
	            case 6:
		            // suma_plata = Maximum(suma_dat - suma_ded - reduceri, 0); 
		            // suma_rest nu
	            	if ( _cod_oblig_f == 121  ) {
		                if ((_suma_rest_f > 0) ||
		                    (_suma_plata_f != Math.max(_suma_dat_f - _suma_ded_f-_suma_spons_f-_suma_AMEF_f-_suma_bonif_f,0)))
		                {
		                    _validator.addError(1, "R17-20.6", "", 
		                        _validator.fillParams("Cf. model 6# suma_plata "
		                            + "(@0@) = Maximum(suma_dat (@1@) - suma_ded "
		                            + "(@2@)- suma_spons (@4@)- suma_AMEF (@5@)- suma_redu(@6@), 0) "
		                            + "si suma_rest (@3@) nu se completeaza", new Object[]
		                                    { _suma_plata, _suma_dat, _suma_ded,
		                               			_suma_rest, _suma_spons, _suma_AMEF, _suma_bonif }));
		                }
	            	}
	            	else	                {
		                if ((_suma_rest_f > 0) ||
		                    (_suma_plata_f != Math.max(_suma_dat_f - _suma_ded_f-_suma_bonif_f,0)))
		                {
		                    _validator.addError(1, "R17-20.6", "", 
		                        _validator.fillParams("Cf. model 6# suma_plata "
		                            + "(@0@) = Maximum(suma_dat (@1@) - suma_ded "
		                            + "(@2@)- sum_redu(@4@), 0) "
		                            + "si suma_rest (@3@) nu se completeaza", new Object[]
		                                    { _suma_plata, _suma_dat, _suma_ded,
		                               			_suma_rest,  _suma_bonif }));
		                }
	                
	            	}
	               break;
	            // && binds tighter than ||, so this reads as (dat >= ded and the pair is wrong) or
	            // (dat < ded and the pair is wrong). For example, dat 300 with ded 500 needs rest
	            // 200 and plata 0.
	            case 7:
		            // daca suma_dat >= suma_ded atunci
		            //    suma_plata = suma_dat - suma_ded; suma_rest = 0
		            // daca suma_ded > suma_dat atunci suma_rest = suma_ded - suma_dat;
		            //    suma_plata = 0 
	
		            if (_suma_dat_f >= _suma_ded_f  && 
		                ( _suma_plata_f != (_suma_dat_f - _suma_ded_f) ||
		                        _suma_rest_f != 0) ||
		                ( (_suma_dat_f < _suma_ded_f) && 
		                  (_suma_rest_f != (_suma_ded_f - _suma_dat_f) ||
		                          _suma_plata_f != 0 ) ) ) 
		            {
		                _validator.addError(1, "R17-20.7", "", 
		                    _validator.fillParams("Cf. model 7# daca suma_dat (@0@)"
		                            + " >= suma_ded (@1@) atunci suma_plata (@2@)"
		                            + " = suma_dat - suma_ded si suma_rest (@3@) "
		                            + "= 0 sau daca suma_ded > suma_dat atunci "
		                            + "suma_rest = suma_ded - suma_dat si "
		                            + "suma_plata = 0", new Object[]
		                                    {_suma_dat, _suma_ded, _suma_plata, 
		                                        _suma_rest }));
		            }
		            break;
	            // For codes other than 121, plata must equal dat minus redu, with ded and rest
	            // empty. The message shows the expected difference, for example 1000 - 300 = 700.
	            // The error code is the same as mode 1.
	            case 8:
		            if ((_suma_ded_f > 0 || _suma_rest_f > 0 ||
		                    _suma_plata_f != (_suma_dat_f-_suma_bonif_f))
		            	&& ( _cod_oblig_f != 121 )	)
		            {
		                _validator.addError(1, "R17-20.1", "", 
		                    _validator.fillParams("Cf. model 8# suma_plata "
		                            + "(@0@) = suma_dat - suma_bonif (@1@) "
		                            + "iar suma_ded (@2@) si suma_rest (@3@) "
		                            + "nu se completeaza", new Object[]
		                                    {_suma_plata, Long.toString(_suma_dat_f-_suma_bonif_f), 
		                                        _suma_ded, _suma_rest }));
		            }
		            // Code 121 also subtracts ded: dat 1000, redu 300 and ded 200 need plata 500,
		            // and rest must be 0.
		            if (( _suma_rest_f > 0 ||
		                    _suma_plata_f != (_suma_dat_f-_suma_bonif_f-_suma_ded_f))
		            	&& ( _cod_oblig_f == 121 )	)
		            {
		                _validator.addError(1, "R17-20.1", "", 
		                    _validator.fillParams("Cf. model 8# suma_plata "
		                            + "(@0@) = suma_dat - suma_bonif - suma_ded (@1@) "
		                            + "iar suma_rest (@2@) "
		                            + "nu se completeaza pt cod_oblig = 121", new Object[]
		                                    {_suma_plata, Long.toString(_suma_dat_f-_suma_bonif_f-_suma_ded_f), 
		                                        _suma_rest }));
		            }
		            
	               break;
	            // A mode with no case applies no amount rule.
	            default:
	               break;
	         
	         }
        }
        // Closes the validation opened by startValidation.
        endValidation(ixTag);
    }

    /**
     * Runs the checks that tie the code to the cota and to the declaration's cui, using the values
     * checkTag stored.
     */
    public void aggregation(int ixTag)
    {
        Declaratie100 decl = (Declaratie100)_parent;
        
        // Code 626 is allowed for one cui only. Putting the literal first means a null cui raises
        // the error instead of throwing.
        if (_cod_oblig_f == 626 && !"361897".equals(decl._cui))
        {
            _validator.addError(1, "Rcod 626", "", 
                _validator.fillParams("Cod obligatie 626 permis numai pentru "
                		+ "cui 361897", new Object[]{ _cota, _cod_oblig }));
        }
        
        // The cota must be non-zero exactly when the code is 121. For example, code 121 with cota
        // 0, or code 103 with cota 1, raises R17. The check applies only when both values parsed.
        if (_cod_oblig_ok && _cota_ok &&
                ((_cod_oblig_f == 121 && _cota_f == 0) ||
                    (_cod_oblig_f != 121 && _cota_f != 0)))
        {
            _validator.addError(1, "R17", "", _validator.fillParams(
                    "Cota impozit pe veniturile microintreprinderilor (@0@) se "
                    + "completeaza daca si numai daca cod_oblig (@1@) = 121", 
                    new Object[]{ _cota, _cod_oblig }));
        }
        // From 2017 on, cota 2 raises R17.1 whatever the code.
        if ( _cota_ok && _cota_f == 2  && decl._an_f >=  2017) {
            _validator.addError(1, "R17.1", "", 
            		_validator.fillParams(
                            "Cota impozit pe veniturile microintreprinderilor (@0@) nu mai este admisa "
                            + "incepand cu perioada de raportare 01.2017", new Object[]
                                    { _cota }));
        }
    }

    /**
     * Resets the parsed fields before reuse. The format strings are set to "" rather than null, so
     * compareTo can still run on a row whose date never parsed.
     */
    public void initialization()
    {
        _tip_oblig = null;
        _cod_oblig = null;
        _cod_oblig_f = 0;
        _cod_oblig_ok = false;
        _cod_bugetar = null;
        _scadenta = null;
        _scadenta_f = null;
        _scadenta_ok = false;
        _nr_evid = null;
        _nr_evid_f = 0;
        _nr_evid_ok = false;
        _suma_dat = null;
        _suma_dat_f = 0;
        _suma_bonif = null;
        _suma_bonif_f = 0;
        _suma_bonif2 = null;
        _suma_bonif2_f = 0;
        _suma_ded = null;
        _suma_ded_f = 0;
        _suma_plata = null;
        _suma_plata_f = 0;
        _suma_rest = null;
        _suma_rest_f = 0;
        _cota = null;
        _cota_f = 0;
        _cota_ok = false;
        _name = "";
        _scadentaFormatSort = "";
        _scadentaFormatDeclaratie = "";
        _suma_spons = null;
        _suma_spons_f = 0;
        _suma_AMEF = null;
        _suma_AMEF_f = 0;
        bifa_impozit_minim = null;
        bifa_impozit_minim_f = 0;
    }
     
    /**
     * Orders rows by code, then chronologically by the yyyy-MM-dd text. Casting a non-Obligatie
     * argument throws ClassCastException.
     */
    public int compareTo(Object obj2)
    {
        // For example, code 121 against code 130 gives -9, so 121 sorts first.
        int result = (int) (_cod_oblig_f - ((Obligatie) obj2)._cod_oblig_f);
        // Equal codes fall back to comparing date strings, and a row with no parsed date ("")
        // sorts before any dated row.
        if (result == 0)
        {
            result = _scadentaFormatSort.compareTo(
                ((Obligatie) obj2)._scadentaFormatSort);
        }
        return result;
    }
}
