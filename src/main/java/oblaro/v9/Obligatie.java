/*
 * Validates one obligation row of a Declaratie100 declaration and records values derived from it,
 * both on the row and on the parent. checkTag reads the row's attributes through the shared
 * validator in a fixed order, copying each parsed value and its ok flag right after the read. It
 * then checks cross-field rules: whether the code is active for the declaration period, the
 * reporting periodicity, the budget code, the due date expected for the code and period, the
 * 23-character payment record number, and the sum model named by the status table. Along the way
 * it adds to the parent's control sum and per-type payment totals and sets the parent's este701
 * flag. aggregation adds rules on cota and code 626, initialization clears every parsed field so
 * the object can hold another row, and compareTo orders rows by code and then by due date.
 */
package oblaro.v9;

import oblaro.Parameters;

import dec.DECConst;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * This class represents the "Obligatie" complex type.
 */

public class Obligatie extends oblaro.v9.DataObjectRoot
	implements Comparable {
	
    // number of enumerationConstant for this complex type
    public static final int TAG_COUNT = 1;
    
	/**
	 * Produces yyyy-MM-dd text, whose plain string order matches date order; compareTo uses it to
	 * sort rows, and the nr_evid check cuts the day, month and two-digit year out of it.
	 */
	static SimpleDateFormat _dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Produces dd.MM.yyyy text, the same shape as every expected due date built in checkTag, so
	 * declared and expected dates can be compared with equals.
	 */
	static SimpleDateFormat _dateFormatDeclaratie = new SimpleDateFormat("dd.MM.yyyy");
	
    // id mask
    final String _idMask = 
    		    "cod_oblig=@0@ " + 
				"scadenta=@1@" ;
    
	// complexType attributes
    
    String _name;
 
    /**
     * Sort form of the due date; it is set only when the scadenta attribute parsed, and stays ""
     * from initialization otherwise.
     */
    String _scadentaFormatSort;
    
    /**
     * Declared due date in dd.MM.yyyy form; each due-date rule compares its expected string
     * against this one.
     */
    String _scadentaFormatDeclaratie;
    
    /**
     * Set to "1" when the code is found in _params._contUnic and to "2" otherwise; the same test
     * decides which parent total receives suma_plata.
     */
    String _tip_oblig;
    
	/**
	 * Each attribute is kept as a triple: the raw string returned by the validator, a parsed _f
	 * value copied from the validator right after the read, and, for some attributes, an _ok flag
	 * that gates the later checks using that value.
	 */
	String _cod_oblig;
	
	long _cod_oblig_f;
	
	boolean _cod_oblig_ok;
	
	String _cod_bugetar;
	
	String _scadenta;
	
	Date _scadenta_f;
	
	boolean _scadenta_ok;
	
	String _nr_evid;
	
	long _nr_evid_f;
	
	boolean _nr_evid_ok;
	
	String _suma_dat;
	
	long _suma_dat_f;
	
	String _suma_ded;
	
	long _suma_ded_f;
	
	String _suma_plata;
	
	long _suma_plata_f;
	
	String _suma_rest;
	
	long _suma_rest_f;
	
	String _cota;
	
	long _cota_f;
	
	boolean _cota_ok;
	
	/**
	 * Holds the attribute read under the name suma_redu; the Rredu rules, the control sum and the
	 * sum models all use it as the reduction amount.
	 */
	String _suma_bonif;
	
	long _suma_bonif_f;
	
	boolean _suma_bonif_ok;
	
	String _suma_spons;
	
	long _suma_spons_f;
	
	boolean _suma_spons_ok;
	
	String _suma_AMEF;
	
	long _suma_AMEF_f;
	
	boolean _suma_AMEF_ok;
	
	/**
	 * Holds the attribute read under the name suma_bonif; its only rule is Rbonif, which rejects
	 * any value above 0.
	 */
	String _suma_bonif2;
	
	long _suma_bonif2_f;
	
	boolean _suma_bonif2_ok;
	
	/**
	 * Read with the interval 0..1, so the parsed value is 0 or 1 when the attribute is valid.
	 */
	String bifa_impozit_minim;
	
	long bifa_impozit_minim_f;

	static {
		// Turns off lenient parsing once, when the class loads; both formats are shared by every
		// Obligatie instance.
		_dateFormat.setLenient(false);
		_dateFormatDeclaratie.setLenient(false);
	}
	
    /**
     * Hands TAG_COUNT, the validator and the parent to the base class. checkTag and aggregation
     * cast the parent to Declaratie100, so an Obligatie must be created under a Declaratie100 or
     * those calls throw ClassCastException.
     */
    public Obligatie(ValidatorImpl validator, DataObjectRoot parent) {
    	
    	super(validator, parent, TAG_COUNT);
    
        return;
    } // end of constructor

    /**
     * Validates the current row between startValidation and endValidation. Attribute reads come
     * first, because every later rule uses their parsed values. Rules that need only the sums run
     * always. Everything depending on the code's status row runs only when cod_oblig parsed. The
     * period, budget-code and due-date checks also need the status row to be found.
     */
    public void checkTag(int tagId) {
    	
    	// Declaration-level data (year, month, flags, dates) comes from the parent, and this
    	// method also writes the parent's este701 flag, _sumaControl and the two payment totals.
    	Declaratie100 declaratie100 = (Declaratie100)_parent;

    	long  additionalYear;
    	
    	long  decPeriod;
    	
    	long  obligPeriod;
    	
    	// Stays null when the due-date switch picks no rule, for example the default branch or
    	// codes 131/132 without Data_I. The null guard in the shared comparison after the switch
    	// then skips that comparison.
    	String scadentaFormatDeclaratie = null;
    	
    	String prezentaNumarulZilei = null;
    	
    	Parameters.ObligatieIsActive obligatieIsActive = null;
    	
    	Parameters.StatusTable statusTable = null;
    	
    	// Stays 0 unless an active-period entry for the code is found; it is the second key of the
    	// status-table lookup, so a code can map to different status rows depending on which
    	// period entry matched.
    	int auxY = 0;
       	
   	    // Must come before the first attribute read, with endValidation at the end of this method
   	    // as its partner.
   	    startValidation(tagId);
   	 
   	    // create deferredError handle
   	    _validator.initDeferredError("cod_oblig=@0@ scadenta=@1@");
  
   	    // cod_oblig, scadenta  (index = 0)
   	    
    	_cod_oblig = _validator.nextAttributeInList(_params._listaCodOblig, "cod_oblig", 0, 1, 1);
        
        // The validator exposes the parsed value of the last read in _integerValue, so each _f
        // field is copied immediately after its own read, before the next read call.
        _cod_oblig_f = _validator._integerValue;
        
        _cod_oblig_ok = _validator._attributeOK; 
        
        _scadenta = _validator.nextAttribute("scadenta", 0, 3, 1);
        
        // The due date comes back through _dateValue rather than _integerValue; it stays null when
        // the attribute is missing or invalid, which is why formatting waits for _scadenta_ok.
        _scadenta_f = _validator._dateValue;
        
        _scadenta_ok = _validator._attributeOK; 
        
        // Fills the @0@ and @1@ placeholders of the deferred-error mask with this row's code and
        // due date, so messages raised for the pair identify the row.
        _validator.exitDeferredError(new Object[] { _cod_oblig, _scadenta });
     
        // Tells the parent that the declaration contains a 701 row; the flag is only ever set to
        // true here, never cleared.
        if (_cod_oblig_f == 701){
        	declaratie100.este701=true;
        }
        
        // cod_bugetar is later compared with the status row's budget code after removing every X
        // and x from it.
        _cod_bugetar = _validator.nextAttribute("cod_bugetar", 10, 4, 1);

        
        // The 23 passed here matches the exact length that the nr_evid check requires further
        // down.
        _nr_evid = _validator.nextAttributeStringAsLong("nr_evid", 23, 1);
        
        _nr_evid_ok = _validator._attributeOK;
        
        // Each sum is read as an interval-checked integer and its parsed value is copied right
        // after the read; these sums feed the control total, the limits below and the sum models
        // at the end.
        _suma_dat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_dat", 0, 1, 0);

        _suma_dat_f = _validator._integerValue;
        
        _suma_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_redu", 0, 1, 0);

        _suma_bonif_f = _validator._integerValue;
        
        _suma_bonif2 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_bonif", 0, 1, 0);

        _suma_bonif2_f = _validator._integerValue;
        
        _suma_ded = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_ded", 0, 1, 0);
        
        _suma_ded_f = _validator._integerValue;

        _suma_plata = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_plata", 0, 1, 0);

        _suma_plata_f = _validator._integerValue;

        _suma_rest = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_rest", 0, 1, 0);
        
        _suma_rest_f = _validator._integerValue;
        
        // suma sponsorizare
        
        _suma_spons = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_spons", 0, 1, 2);
       
        _suma_spons_f = _validator._integerValue;
       
        // suma AMEF
        
        _suma_AMEF = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_AMEF", 0, 1, 2);
               
        _suma_AMEF_f = _validator._integerValue;
               
        //Bifa_impozit_minim 
        
        bifa_impozit_minim = _validator.nextAttributeInInterval(0L, 1L, "bifa_impozit_minim", 0, 1, 0);
        
        // bifa_impozit_minim is parsed and stored, but no rule in this class uses it.
        bifa_impozit_minim_f = _validator._integerValue;
        
       // Rbonif: suma_bonif2 <= 0
        if((_suma_bonif2_f > 0)) { 
       	 // Rbonif: the value read as suma_bonif must be 0; any positive amount is reported.
       	 _validator.addError(1, "Rbonif", "", _validator.fillParams("suma_bonif nu poate fi > 0", new Object[] { _suma_bonif }));
        }
       
        // Cota must be one of _params._listaCote; its parsed value and ok flag feed Rcota here and
        // the R17 rules in aggregation.
        _cota = _validator.nextAttributeInList(_params._listaCote, "cota", 0, 1, 0);
        _cota_f  = _validator._integerValue;
        _cota_ok = _validator._attributeOK;
      
       // Rcota: incepand cu 2026
       if(declaratie100._an_f >=2026){
        	// From 2026 onward, a 121 row must have cota present and equal to 1; for other codes
        	// or earlier years this rule adds nothing.
        	if((_cod_oblig_f == 121) & (_cota ==null   ||   _cota_f != 1)){
            	_validator.addError(1, "Rcota", "", _validator.fillParams("Pt cod obligatie 121, cota trebuie sa fie = 1", new Object[] {}));
            }
        }
     
        //Rspons: suma_spons <= 20% din suma datorata
    	long maxValSpons = _validator.round(20L*_suma_dat_f/100);
   	    // Rspons caps sponsorship at 20% of suma_dat. The product is divided with long division
   	    // before round is applied, so suma_dat 1234 gives 24680/100 = 246, and suma_spons 247 is
   	    // reported.
   	    if(_suma_spons_f > maxValSpons){ 
  		   	 _validator.addError(1, "Rspons", "", _validator.fillParams("suma_spons(@0@) trebuie sa fie <= 20% din suma_dat (@1@)", new Object[] { _suma_spons, Long.toString(maxValSpons) }));
  	   	}
   	    
   	    
   	    // Rredu: suma_redu trebuie sa fie <= suma datorata pt 121, 130
   	    long _suma_dat_121_f = _suma_dat_f ;
   	     // For 2021 only, codes 121 and 130 may not have a reduction above suma_dat; for example,
   	     // suma_dat 500 with suma_redu 600 is reported.
   	     if(((_suma_bonif_f > _suma_dat_121_f) &&   (declaratie100._an_f ==2021) && ((_cod_oblig_f == 121) ||  (_cod_oblig_f == 130)))) { 
          	 _validator.addError(1, "Rredu", "", _validator.fillParams("suma_redus(@0@) trebuie sa fie <=  suma_dat (@1@)", new Object[] { _suma_bonif, Long.toString(_suma_dat_121_f) }));
          }

   	  
   	  long _suma_dat_121_f_2022 = _suma_dat_f ;
	   // The same bound applied for 2022.
	   if(((_suma_bonif_f > _suma_dat_121_f_2022) &&   (declaratie100._an_f ==2022) && ((_cod_oblig_f == 121) ||  (_cod_oblig_f == 130)))) { 
    	 _validator.addError(1, "Rredu", "", _validator.fillParams("suma_redus(@0@) trebuie sa fie <= suma_dat (@1@)", new Object[] { _suma_bonif, Long.toString(_suma_dat_121_f_2022) }));
     }
     
	   // In every year, a positive reduction is reported for codes other than 121 and 130.
	   if(_suma_bonif_f > 0 && _cod_oblig_f != 130&&  _cod_oblig_f != 121){
         	_validator.addError(1, "Rredu", "", _validator.fillParams("suma_redu(@0@) nu poate fi > 0 pt cod_oblig<> 121, 130", new Object[] { _suma_bonif }));
         }
    
   	    
         // calculate declaration sum for later
        declaratie100._sumaControl += _suma_dat_f+_suma_ded_f+_suma_plata_f+_suma_rest_f+_suma_bonif_f+_suma_spons_f + _suma_AMEF_f;
        
        // Both date strings are derived only from a valid parsed date; otherwise they keep the ""
        // set by initialization, and the due-date and nr_evid checks, which test _scadenta_ok, are
        // skipped.
        if (_scadenta_ok) {
            _scadentaFormatSort = _dateFormat.format(_scadenta_f);
            _scadentaFormatDeclaratie = _dateFormatDeclaratie.format(_scadenta_f);
        }

        // All the status-based rules need a valid code. The parent's control sum has already been
        // updated above whatever the outcome.
        if (_cod_oblig_ok) {
                 
            // Both lookup objects are filled only with their key fields and used as probes for
            // Arrays.binarySearch, so _obligActiveTable and _statusTable must be sorted in the
            // order their own comparison defines.
            statusTable = new Parameters.StatusTable();
            obligatieIsActive = new Parameters.ObligatieIsActive();
            obligatieIsActive._codOblig = (int)_cod_oblig_f; 
            obligatieIsActive._aux = 0; 
            // The probe carries the code with _aux = 0. When the code is absent the search is
            // negative, no R13.1 error is raised and auxY stays 0.
            int index = Arrays.binarySearch(_params._obligActiveTable, obligatieIsActive);
            if (index >= 0) {
            	// Walks forward from the found entry and stops either at the first entry with
            	// another code or at an entry of this code whose start..end range contains the
            	// declaration period.
            	for(;index < _params._obligActiveTable.length;index++) {
            		obligatieIsActive = _params._obligActiveTable[index];
            		// Range check by year and month: with start 2017/01 and end 2099/12, a
            		// declaration of 05/2024 passes. When the year equals the start year, the
            		// month must be at or after the start month; when it equals the end year, the
            		// month must be at or before the end month.
            		if (obligatieIsActive._codOblig != _cod_oblig_f ||
            			declaratie100._an_f >= obligatieIsActive._startYear && 
            			(declaratie100._an_f != obligatieIsActive._startYear ||  declaratie100._luna_f >= obligatieIsActive._startMonth) &&
            			declaratie100._an_f <= obligatieIsActive._endYear && 
            			(declaratie100._an_f != obligatieIsActive._endYear ||  declaratie100._luna_f <= obligatieIsActive._endMonth)) {
                		break;
            		}
            	}
            	// A match is a stop inside the table on an entry that still has this code; running
            	// off the end of the table or stopping on another code means no period range fits,
            	// which gives R13.1.
            	if (index < _params._obligActiveTable.length && obligatieIsActive._codOblig == _cod_oblig_f) {
            		auxY = _params._obligActiveTable[index]._auxY;
            	}
            	else {
            		 _validator.addError(1, "R13.1", "", _validator.fillParams("cod obligatie (@0@) nu poate fi folosit pentru perioada @1@.@2@", 
            				 																	new Object[] { _cod_oblig,  declaratie100._luna, declaratie100._an }));
            	}
            }
            	
           	// The status row is keyed by the code together with the auxY of the matched period
           	// entry.
           	statusTable._codOblig = (int)_cod_oblig_f; 
           	statusTable._auxY = auxY; 
            index = Arrays.binarySearch(_params._statusTable, statusTable);
            
            // An absent status row is reported at level 3; all rules inside the following else are
            // then skipped for this row.
            if (index < 0) {  // should never happen !!!
                _validator.addError(3, "eroare interna", "", _validator.fillParams("cod obligatie (@0@) negasit in tabela statusTable", 
                																	new Object[] { _cod_oblig }));
            	
            } else {
                // The probe is swapped for the real table row, whose _name, _period, _codBugetar,
                // _scadentaType and _mode drive the rules that follow.
                statusTable = _params._statusTable[index];
  
            _name = statusTable._name;
            
            // calculate sums for tip oblig = 1 and 2 for later
			index = Arrays.binarySearch(_params._contUnic, _cod_oblig_f);
			// _contUnic is searched with a long key, so it must be a sorted long array; codes
			// listed there add suma_plata to total 1, all others add it to total 2.
			if ( index >= 0) {
				declaratie100._total_oblig_1 += _suma_plata_f;
				_tip_oblig = "1";
			} else {
				declaratie100._total_oblig_2 += _suma_plata_f;
				_tip_oblig = "2";
			}
			// verificarea periodicitatii nu se aplica exceptiilor, daca exista d_dizolv
			if ((declaratie100._d_dizolv_f == 0)  || Arrays.binarySearch( _params._exceptiiPerioadaDizolv, (int)_cod_oblig_f) < 0) {
	            // check if period is adequate for quarterly declarations
	            if (statusTable._period.equals("T") && declaratie100._luna_f%3 != 0) {
	                // Quarterly codes need a month that is a multiple of 3. The whole periodicity
	                // block is skipped only when the declaration has d_dizolv set and the code is
	                // in the sorted _exceptiiPerioadaDizolv list.
	                _validator.addError(1, "R13", "", _validator.fillParams("cod obligatie (@0@) necesita raportare trimestriala si luna (@1@) trebuie sa fie 3, 6, 9 sau 12" , 
	                																new Object[] { _cod_oblig, declaratie100._luna}));
	            }
	
	            // check if period is adequate for semiannual declarations
	            if (statusTable._period.equals("S") && declaratie100._luna_f%6 != 0 && declaratie100._an_f != 2017) {
	                // Semiannual codes need month 6 or 12, except in 2017, where the block below
	                // applies instead.
	                _validator.addError(1, "R13", "", _validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12" , 
																								   new Object[] { _cod_oblig, declaratie100._luna}));		                
	            }
           
            
	            // pt 2017 accept 6, 12 si 7 pt cod oblig 130
	            if (declaratie100._an_f == 2017) {
	                // For 2017, semiannual codes other than 130 still need month 6 or 12.
	                if ((statusTable._period.equals("S"))  && (declaratie100._luna_f%6 != 0) &&  (_cod_oblig_f != 130)){
	                    _validator.addError(1, "R13", "", _validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12" , 
								   new Object[] { _cod_oblig, declaratie100._luna}));		                                       	
	                } 
	                
	                
	                // For 2017, code 130 is semiannual but may also be filed for month 7.
	                if ((statusTable._period.equals("S"))  && (declaratie100._luna_f != 7)  &&  (declaratie100._luna_f != 6) && (declaratie100._luna_f != 12) &&
	                		(_cod_oblig_f == 130)){
	                	_validator.addError(1, "R13", "", _validator.fillParams("cod obligatie (@0@) necesita luna de raportare = 7 pt an = 2017 sau raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12 " , 
								   new Object[] { _cod_oblig, declaratie100._luna}));
	                                                  
	            }
	            } // 2017
			}

            // check cod bugetar
            if (!statusTable._codBugetar.equals("X") ) {
				// R14a covers status budget codes 5502 and 20470101: the declared code, once
				// stripped of X and x, must equal it, and a stripped value of 5503 is also
				// accepted; for example, status 5502 with declared "5503XX" passes. A status code
				// of "X" skips both R14a and R14b.
				if (!statusTable._codBugetar.equals(_cod_bugetar.replaceAll("X", "").replaceAll("x",""))  && !"5503".equals(_cod_bugetar.replaceAll("X", "").replaceAll("x",""))  && (statusTable._codBugetar.equals("5502") || statusTable._codBugetar.equals("20470101"))) {
					 _validator.addError(1, "R14a", "", 
							 _validator.fillParams("cod bugetar (@0@) trebuie sa fie = @1@ pt. acest cod_oblig" ,
							 new Object[] {_cod_bugetar, statusTable._codBugetar}));
				}
				// R14b covers every other status budget code, and requires an exact match after
				// stripping X and x.
				if (!statusTable._codBugetar.equals(_cod_bugetar.replaceAll("X", "").replaceAll("x",""))  && !statusTable._codBugetar.equals("5502") && !statusTable._codBugetar.equals("20470101") ) {
					 _validator.addError(1, "R14b", "", 
							 _validator.fillParams("cod bugetar (@0@) trebuie sa fie = @1@ pt. acest cod_oblig" ,
							 new Object[] {_cod_bugetar, statusTable._codBugetar}));
				}

            }
            
         // cod obligatie 103 nu este permis pt perioada 12.2012
            if (_cod_oblig_f == 103
    				&& declaratie100._an_f == 2012 && declaratie100._luna_f == 12
    		       ) {
    				// Code 103 is rejected for the single period 12.2012.
    				_validator.addError(1, "R15.1", "",
    						_validator.fillParams(
    								"cod obligatie = @0@ nu poate fi folosit pt. perioada 12.2012", new Object[] { _cod_oblig }));
    			}
            
            // combinatii Data_IC / d_nInf / d_bonif / d_dizolv: nu se semnaleaza nicio eroare
             if((_cod_oblig_f != 701) && (declaratie100._Data_IC == null) && (declaratie100._d_nInf == null) && (declaratie100._d_bonif !=null)){
             }
  
             if((_cod_oblig_f == 701) && (declaratie100._d_nInf == null) && (declaratie100._d_bonif ==null)  && (declaratie100._d_dizolv ==null)) {
            }

             // pentru cod obligatie 121 trebuie sa existe data dizolv sau perioada sa fie trimestriala(3, 6, 9, 12)
             if( ((declaratie100._d_dizolv_f == 0) ||  (declaratie100._d_dizolv ==null)  )&& 
            		 (_cod_oblig_f == 121 && (declaratie100._luna_f%3 != 0 ))){
                	// Code 121 in a month that is not a multiple of 3 is accepted only when
                	// d_dizolv is present and nonzero; for example, month 5 with no d_dizolv is
                	// reported.
                	_validator.addError(1, "R15.1", "",
    						_validator.fillParams(
    								"cod obligatie = @0@ nu poate fi folosit pt. aceasta perioada decat daca exista d_dizolv", new Object[] { _cod_oblig }));
           
    			}
                        
            
            // check scadenta
            if (_scadenta_ok && declaratie100._luna_ok && declaratie100._an_ok) {
                // Both counters start at the declaration's year and month. Each rule shifts them
                // to the expected due month and year and builds the expected date as dd.MM.yyyy
                // text, so it can be compared with _scadentaFormatDeclaratie using equals.
                decPeriod = declaratie100._an_f;
                obligPeriod = declaratie100._luna_f;
                // The status row's _scadentaType picks the rule. Branches that check the date
                // themselves end by copying the declared value into scadentaFormatDeclaratie, so
                // the shared comparison after the switch agrees and each mismatch is reported
                // once. Types 3, 4, 6, 7 and 9 only compute the expected date and leave the check
                // to that comparison.
                switch (statusTable._scadentaType) {
                    case 1:
                        // 25a luna urmatoare (declaratia lunara) sau 25a luna echivalenta (declaratia trimestriala sau semestriala)
                        long lunaDeclaratie = declaratie100._luna_f;
                        // The type 1 base is the month after the declaration month. The
                        // code-specific offsets below add to it, and a result above 12 is wrapped
                        // into the next year at the generic rule.
                        obligPeriod =  declaratie100._luna_f+1;
                        
                        // exceptiile pentru declaratia semestrial 130
                        if (_cod_oblig_f == 130 && declaratie100._luna_f == 6 && declaratie100._an_f == 2020) {
                            // Code 130 for June 2020 moves 3 more months: 6+1+3 = 10, so the
                            // generic rule expects 25.10.2020.
                            obligPeriod += 3;
                        }
                        if (_cod_oblig_f == 130 && declaratie100._luna_f == 6 && declaratie100._an_f == 2021) {
                            obligPeriod += 5;
                        }
                        
                        // exceptiile pentru declaratia anuala la 121
                        if (_cod_oblig_f == 121 && declaratie100._luna_f == 12 && declaratie100._an_f == 2021) {
                            // Code 121 for December adds 5 more months: 12+1+5 = 18, which the
                            // generic rule wraps once to month 6 of the next year, so December
                            // 2024 expects 25.06.2025. The same shift is repeated for each listed
                            // year and, in the next test, for every year after 2024.
                            obligPeriod += 5;
                        }
                        if (_cod_oblig_f == 121 && declaratie100._luna_f == 12 && declaratie100._an_f == 2022) {
                            obligPeriod += 5;
                        }
                        if (_cod_oblig_f == 121 && declaratie100._luna_f == 12 && declaratie100._an_f == 2023) {
                            obligPeriod += 5;
                        }
                        if (_cod_oblig_f == 121 && declaratie100._luna_f == 12 && declaratie100._an_f == 2024) {
                            obligPeriod += 5;
                        }
                     if (_cod_oblig_f == 121 && declaratie100._luna_f == 12 && declaratie100._an_f > 2024){
                            obligPeriod += 5;
                        }
                      
                        if (_cod_oblig_f == 130 && declaratie100._luna_f == 12 && declaratie100._an_f == 2022) {
                            obligPeriod += 5;
                        }
                        if (_cod_oblig_f == 130 && declaratie100._luna_f == 12 && declaratie100._an_f == 2021) {
                            obligPeriod += 5;
                        }
                        
                        // Code 709 adds 5 months in any month: March gives 3+1+5 = 9, so 25.09 of
                        // the same year, while August gives 14, wrapped to 25.02 of the next year.
                        if (_cod_oblig_f == 709 ){
                            obligPeriod += 5;
                        }

                        // exceptia trimestriala pentru 117
                        if ( declaratie100._luna_f == 12 && _cod_oblig_f == 117  ) {
                            // Code 117 filed for December expects 25.03 of the next year: 12+1+2 =
                            // 15, wrapped to 3.
                            obligPeriod += 2;
                        }

					    // cazul special 116
					    if ( _cod_oblig_f == 116  ) {
                            // Code 116 accepts two dates: the 25th six months after the
                            // declaration month or the 25th of the next month, each wrapping into
                            // the next year on its own. For September 2024 the candidates are
                            // 25.03.2025 (9+6 = 15 → 3) and 25.10.2024.
                            long obligPeriod1 =  declaratie100._luna_f+6;
                            long additionalMonth = declaratie100._luna_f+1;
                            long decPeriod1 = declaratie100._an_f;
                            additionalYear = declaratie100._an_f;
                            if (obligPeriod1 > 12) {
                                decPeriod1 += 1;
                                obligPeriod1 -= 12;
                            }
                            if (additionalMonth > 12) {
                                additionalYear += 1;
                                additionalMonth -= 12;
                            }

                            scadentaFormatDeclaratie = "25." + (obligPeriod1 < 10 ? "0" : "") + Long.toString(obligPeriod1) + "." + Long.toString(decPeriod1);
                            if (obligPeriod > 12) {
                                long nextYear = decPeriod + 1;
                                long nextMonth = obligPeriod - 12;
                            }
                            String scadentaFormatDeclaratie1 = "25." + (additionalMonth < 10 ? "0" : "") + Long.toString(additionalMonth) + "." + Long.toString(additionalYear);
                           // primeste Scadenta = 25.(luna constatare +1) sau Scadenta = 25.(luna constatare +6)
                            if (!scadentaFormatDeclaratie1.equals(_scadentaFormatDeclaratie)  && !scadentaFormatDeclaratie.equals(_scadentaFormatDeclaratie)) {
                                _validator.addError(1, "R15", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@", 
                                        new Object[] { _scadentaFormatDeclaratie, scadentaFormatDeclaratie1, scadentaFormatDeclaratie, _cod_oblig }));
                            }
                            // Leaves the case here, so code 116 never reaches the generic
                            // 25th-of-month rule below.
                            scadentaFormatDeclaratie = _scadentaFormatDeclaratie;
                            break;
                        }
                       
                        // other special cases
			    
      		        if ( _cod_oblig_f == 115) {
                           obligPeriod =  declaratie100._luna_f;
                          // Code 115 expects the 25th six months on for declaration years
                          // 2021–2025 and three months on otherwise. September 2023 gives 15,
                          // wrapped to 25.03.2024, while September 2026 gives 12, so 25.12.2026.
                          if ((declaratie100._an_f >= 2021) && (declaratie100._an_f <=2025)){ obligPeriod += 6;} else {obligPeriod += 3;};
                            additionalYear = declaratie100._an_f;
                            if (obligPeriod > 12) {
                                additionalYear += 1;
                                obligPeriod -= 12;
                            }
                            if (obligPeriod > 12) {
                                long nextYear = decPeriod + 1;
                                long nextMonth = obligPeriod - 12;
                            }
                            scadentaFormatDeclaratie = "25." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(additionalYear);
                           
                          
                            // primeste Scadenta = 25.(luna constatare +6 pt 2021-2025, altfel +3)
                            if (!scadentaFormatDeclaratie.equals(_scadentaFormatDeclaratie)) {
                                _validator.addError(1, "R15", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@", 
                                                new Object[] { _scadentaFormatDeclaratie, scadentaFormatDeclaratie, _cod_oblig }));
                            }
                            scadentaFormatDeclaratie = _scadentaFormatDeclaratie;
                            break;
                       
			} 
                        
  		        //125
  		        if ( _cod_oblig_f == 125) {
                           obligPeriod =  declaratie100._luna_f;
                          // Code 125 uses the same pattern with +6 for 2021–2025 and +1 otherwise.
                          // December 2020 gives 13, wrapped to 25.01.2021, while June 2023 gives
                          // 25.12.2023.
                          if ((declaratie100._an_f >= 2021) && (declaratie100._an_f <=2025)){obligPeriod += 6;} else {obligPeriod += 1;};
                            additionalYear = declaratie100._an_f;
                            if (obligPeriod > 12) {
                                additionalYear += 1;
                                obligPeriod -= 12;
                            }
                            if (obligPeriod > 12) {
                                long nextYear = decPeriod + 1;
                                long nextMonth = obligPeriod - 12;
                            }
                            scadentaFormatDeclaratie = "25." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(additionalYear);
                           
                          
                            // primeste Scadenta = 25.(luna constatare +6 pt 2021-2025, altfel +1)
                            if (!scadentaFormatDeclaratie.equals(_scadentaFormatDeclaratie)) {
                                _validator.addError(1, "R15", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@", 
                                                new Object[] { _scadentaFormatDeclaratie, scadentaFormatDeclaratie, _cod_oblig }));
                            }
                            scadentaFormatDeclaratie = _scadentaFormatDeclaratie;
                            break;
                       
			} 
  					    
  					//R_cod131_132
  					if ((_cod_oblig_f == 131 || _cod_oblig_f == 132) && declaratie100._Data_I == null) {
  								// Codes 131 and 132 build their date from Data_I. Without it this
  								// error is raised and the case is left with
  								// scadentaFormatDeclaratie still null, which skips the shared
  								// comparison after the switch.
  								_validator.addError(1, "R_cod131_132", "", _validator.fillParams("data_I Data incheiere ex financiar nu poate fi nula pt cod obligatie in (131, 132)", 
                                                new Object[] { _scadentaFormatDeclaratie, scadentaFormatDeclaratie, _cod_oblig }));
  								break;
                        }
                    	
					    
					 // cod obligatie 131: scadenta derivata din Data_I, +3 luni incepand cu 2023
                    	if ((_cod_oblig_f == 131) && (declaratie100._Data_I != null) ) {
                    		obligPeriod =  declaratie100._luna_f;
                            additionalYear = declaratie100._an_f;
                            // From 2023 onward, code 131 moves three months and one year past the
                            // declaration period; before 2023 the expected month and year are the
                            // declaration's own.
                            if (additionalYear>= 2023 ){ obligPeriod += 3;  additionalYear += 1; };
                         	if (obligPeriod > 12) {
                                  additionalYear += 1;
                                  obligPeriod -= 12;
                              }
                           
                            // The day is the first two characters of Data_I, which must be at
                            // least five characters long in dd.MM.yyyy form, or substring throws.
                            String _luna_ic = declaratie100._Data_I ;    // format zz.ll.aaaa
                            String prezentaData = _luna_ic.substring(0, 2);
                            String prezentaLuna = _luna_ic.substring(3, 5);
                            
                            // The day is capped to fit the target month: 31 becomes 30 in April,
                            // June, September and November, and 29–31 become 28 in February. For
                            // example, Data_I 31.xx with June 2023 expects 30.09.2024.
                            if (prezentaData.equals("31") && ((obligPeriod == 4) || (obligPeriod == 6) || (obligPeriod == 9) || (obligPeriod == 11))) {
                                prezentaData = "30";  }
                           else if ((prezentaData.equals("31") || prezentaData.equals("30") || prezentaData.equals("29"))  && (obligPeriod == 2)) {
                                prezentaData = "28";}
                            
                           
                           scadentaFormatDeclaratie = prezentaData + "." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(additionalYear);
                         
                            if (!scadentaFormatDeclaratie.equals(_scadentaFormatDeclaratie)) {
                                _validator.addError(1, "R15_cod131", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@", 
                                                new Object[] { _scadentaFormatDeclaratie, scadentaFormatDeclaratie, _cod_oblig }));
                            }
                            scadentaFormatDeclaratie = _scadentaFormatDeclaratie;
                            break;
                          }
                    	
                        
                     // cod obligatie 132: scadenta derivata din Data_I, +3 sau +6 luni incepand cu 2023
                        		if ((_cod_oblig_f == 132) && (declaratie100._Data_I != null)) {
                        			   // Code 132 accepts two dates built the same way, three and
                        			   // six months past the declaration month from 2023 onward,
                        			   // each with its own year, wrap and day cap. With Data_I day
                        			   // 31 and March 2023, the candidates are 30.06.2024 and
                        			   // 30.09.2024.
                        			   long obligPeriod1 = 0;
                        			   long additionalYear1 =  declaratie100._an_f;
                                       obligPeriod =  declaratie100._luna_f;
                                       additionalYear = declaratie100._an_f;
                                       if (additionalYear>= 2023 ){ obligPeriod += 3; obligPeriod1 = obligPeriod + 3;  additionalYear1 += 1;  additionalYear += 1; }
                                    	
                                       if (obligPeriod > 12) {
                                             additionalYear += 1;
                                             obligPeriod -= 12;
                                         }
                                       if (obligPeriod1 > 12) {
                                            additionalYear1 += 1;
                                            obligPeriod1 -= 12;
                                        }

                                  		String _luna_ic = declaratie100._Data_I;  // data incheiere exercitiu financiar (Data_I)
                                  		String prezentaData = _luna_ic.substring(0, 2);
                                        Long prezentaLuna1 = Long.parseLong(declaratie100._Data_I.substring(3, 5));
                                        String prezentaData1 = _luna_ic.substring(0, 2);
                                         
                                         // Each date's day is adjusted to its own month: 30 in
                                         // April, June, September and November, 28 in February.
                                         if (prezentaData.equals("31") && ((obligPeriod == 4) || (obligPeriod == 6) || (obligPeriod == 9) || (obligPeriod == 11))) {
                                           	prezentaData = "30";  }
                                           else if ((prezentaData.equals("31") || prezentaData.equals("30") || prezentaData.equals("29"))  && (obligPeriod == 2 )) {
                                           	prezentaData = "28";}
                                         if (prezentaData1.equals("31") && ((obligPeriod1 == 4) || (obligPeriod1 == 6) || (obligPeriod1 == 9) || (obligPeriod1 == 11))) {
                                          	     prezentaData1 = "30";  }
                                           else if ((prezentaData1.equals("31") || prezentaData1.equals("30") || prezentaData1.equals("29"))  && (obligPeriod1 == 2)) {
                                           	prezentaData1 = "28";}
                                         
                                         scadentaFormatDeclaratie = prezentaData + "." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(additionalYear);
                                         String scadentaFormatDeclaratie1 = prezentaData1 + "." + (obligPeriod1 < 10 ? "0" : "") + Long.toString(obligPeriod1) + "." + Long.toString(additionalYear1);

                                        
                                        // Reported only when the declared date matches neither
                                        // candidate.
                                        if ((!scadentaFormatDeclaratie.equals(_scadentaFormatDeclaratie)) && (!scadentaFormatDeclaratie1.equals(_scadentaFormatDeclaratie)) ) {
                                            _validator.addError(1, "R15_cod132", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@", 
                                                            new Object[] { _scadentaFormatDeclaratie, scadentaFormatDeclaratie, scadentaFormatDeclaratie1, _cod_oblig }));
                                        }
                                        scadentaFormatDeclaratie = _scadentaFormatDeclaratie;
                                        break;
										}
                    	
                                       
                   // cod obligatie 706 (scadenta) => 30.06 anul urmator
                        if (_cod_oblig_f == 706) {
                            // Code 706 expects 30.06 of the year after the declaration year,
                            // whatever the month.
                            scadentaFormatDeclaratie = "30.06." + Long.toString(declaratie100._an_f + 1);
                            if (!scadentaFormatDeclaratie.equals(_scadentaFormatDeclaratie)) {
                                _validator.addError(1, "R15.2", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@", 
                                                new Object[] { _scadentaFormatDeclaratie, scadentaFormatDeclaratie, _cod_oblig }));
                            }
                            scadentaFormatDeclaratie = _scadentaFormatDeclaratie;
                            break;
                        }
                        
                        
                        // cod obligatie 714/715/716/719 (scadenta) => 30.03 al anului declaratiei
                        if (_cod_oblig_f == 714 || _cod_oblig_f == 715 || _cod_oblig_f == 716 || _cod_oblig_f == 719) {
                            // Codes 714, 715, 716 and 719 expect 30.03 of the declaration year
                            // itself.
                            scadentaFormatDeclaratie = "30.03." + Long.toString(declaratie100._an_f);
                            if (!scadentaFormatDeclaratie.equals(_scadentaFormatDeclaratie)) {
                                _validator.addError(1, "R15.2", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@", 
                                                new Object[] { _scadentaFormatDeclaratie , scadentaFormatDeclaratie, _cod_oblig}));
                            }
                            scadentaFormatDeclaratie = _scadentaFormatDeclaratie;
                            break;
                        }
                
                        // cod obligatie 718, 717/754 (scadenta) => 31.03 al anului declaratiei
                        if (_cod_oblig_f == 718) {
                            // Code 718 expects 31.03 of the declaration year.
                            scadentaFormatDeclaratie = "31.03." + Long.toString(declaratie100._an_f);
                            if (!scadentaFormatDeclaratie.equals(_scadentaFormatDeclaratie)) {
                                _validator.addError(1, "R15.2", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@", 
                                                new Object[] { _scadentaFormatDeclaratie , scadentaFormatDeclaratie, _cod_oblig}));
                            }
                            scadentaFormatDeclaratie = _scadentaFormatDeclaratie;
                            break;
                        } 
                    	
                        // 717 and 754 accept 31.03 of the declaration year or the 25th of
                        // obligPeriod, in the next year for December.
                        if((_cod_oblig_f == 754 ) || (_cod_oblig_f == 717)){
                            // 31.03 sau 25a lunii obligPeriod
                            scadentaFormatDeclaratie = "31.03." + Long.toString(declaratie100._an_f);
                            // Here obligPeriod is still the month after the declaration month, so
                            // December 2024 gives the candidates 31.03.2024 and 25.01.2025.
                            if (obligPeriod > 12) {
                                decPeriod += 1;
                                obligPeriod -= 12;
                            }
                            String scadentaFormatDeclaratie1 = "25." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(decPeriod);
                            if (!scadentaFormatDeclaratie.equals(_scadentaFormatDeclaratie) && !scadentaFormatDeclaratie1.equals(_scadentaFormatDeclaratie)) {
                                _validator.addError(1, "R15.11", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@", 
                                                new Object[] { _scadentaFormatDeclaratie, scadentaFormatDeclaratie, scadentaFormatDeclaratie1, _cod_oblig }));
                            }
                            scadentaFormatDeclaratie = _scadentaFormatDeclaratie;
                            break;
                        }           
                        
                        // cod obligatie 551, 552: se accepta scadenta declarata
                        if ((_cod_oblig_f == 551) || (_cod_oblig_f == 552)) {
                           
                            // Codes 551 and 552 accept whatever date was declared; they are also
                            // excluded by name from the shared comparison after the switch.
                            scadentaFormatDeclaratie = _scadentaFormatDeclaratie;
                            break;
                        } 
                        
                        
                        // cod obligatie 553
                        if (_cod_oblig_f == 553) {
							// Code 553 accepts the last day of the declaration month or the 25th
							// of the next month. Months 1, 3, 5, 7, 8, 10 and 12 end on the 31st,
							// February ends on the 28th or, in a leap year by
							// java.time.Year.isLeap, the 29th, and the remaining months on the
							// 30th.
							prezentaNumarulZilei = "30.";	

									if (declaratie100._luna_f == 1 || declaratie100._luna_f == 3 || declaratie100._luna_f == 5
											|| declaratie100._luna_f == 7 || declaratie100._luna_f == 8 || declaratie100._luna_f == 10
											|| declaratie100._luna_f == 12) {
										 prezentaNumarulZilei = "31.";
									}
									if (declaratie100._luna_f == 2) {
										 prezentaNumarulZilei = "28.";

										if (java.time.Year.isLeap(declaratie100._an_f)) {
											 prezentaNumarulZilei = "29.";
										}
									}
									
								// lunaDeclaratie holds the unshifted declaration month, so
								// February 2024 gives 29.02.2024 here and 25.03.2024 as the other
								// candidate.
								String luna1 = prezentaNumarulZilei
                                                + (lunaDeclaratie < 10 ? "0" : "") + Long.toString(lunaDeclaratie) + "."
                                                + Long.toString(declaratie100._an_f);
								decPeriod = declaratie100._an_f ;
								
                                obligPeriod =  declaratie100._luna_f+1;
                                if (obligPeriod > 12) {
                                    decPeriod += 1;
                                    obligPeriod -= 12;
                                }

                                     scadentaFormatDeclaratie = "25." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(decPeriod);
                                     if (!scadentaFormatDeclaratie.equals(_scadentaFormatDeclaratie) && !luna1.equals(_scadentaFormatDeclaratie)) {
                                            _validator.addError(1, "R15.3", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@", 
                                                            new Object[] { _scadentaFormatDeclaratie, scadentaFormatDeclaratie, luna1, _cod_oblig }));
                                     }
                                     scadentaFormatDeclaratie = _scadentaFormatDeclaratie;
                                     break;
                                 } 
                        
                        // other special cases
                        if (obligPeriod > 12) {
                            // Wraps at most once, which is enough for every offset above, since
                            // the largest month reaching this point is 12+1+5 = 18.
                            decPeriod += 1;
                            obligPeriod -= 12;
                        }

                        // Codes handled above have all left the case with break, so the list
                        // below skips none of the codes that reach the generic rule.
                        if (_cod_oblig_f != 553 && _cod_oblig_f != 116 && _cod_oblig_f != 706 && _cod_oblig_f != 551 && _cod_oblig_f != 552 && _cod_oblig_f != 754) {
                			
                        // Default for type 1: the 25th of the shifted month. April 2024 with no
                        // offset expects 25.05.2024.
                        scadentaFormatDeclaratie = "25." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(decPeriod);
                        if (!scadentaFormatDeclaratie.equals(_scadentaFormatDeclaratie) && (_cod_oblig_f != 551) && (_cod_oblig_f != 552)) {
                            _validator.addError(1, "R15.1", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@", 
                                                            new Object[] { _scadentaFormatDeclaratie, scadentaFormatDeclaratie, _cod_oblig }));
                        }
                        }
                        break;
                    // Type 2 accepts the 25th of the next month, or any date inside the
                    // declaration month itself.
                    case 2:
                        // 25a luna urmatoare (declaratia lunara cu scadenta pe baza datei scadentei)
                        obligPeriod =  declaratie100._luna_f+1;
                        if (obligPeriod > 12) {
                            decPeriod += 1;
                            obligPeriod -= 12;
                        }
                        scadentaFormatDeclaratie = "25." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(decPeriod);
                        // Characters 3–5 of the declared dd.MM.yyyy date are its month. For April
                        // 2024, both 25.05.2024 and 10.04.2024 pass.
                        if (!scadentaFormatDeclaratie.equals(_scadentaFormatDeclaratie) && 
                        		(declaratie100._luna_f != Integer.parseInt(_scadentaFormatDeclaratie.substring(3, 5)))) {
                            _validator.addError(1, "R15.4", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau orice data din luna @2@", 
                            					new Object[] { _scadentaFormatDeclaratie, scadentaFormatDeclaratie, declaratie100._luna}), 
                            					0);                       	
                        }
                        scadentaFormatDeclaratie = _scadentaFormatDeclaratie;
                        break;
                    // Type 3 uses the 25th of the next month, but keeps December in the same year,
                    // so a December declaration expects 25.12 of that year and no wrap is needed;
                    // the shared comparison does the check.
                    case 3:
                        // 25a luna urmatoare (declaratia lunara) sau ultima luna (declaratia anuala)
                        if (declaratie100._luna_f == 12) 
                            obligPeriod = declaratie100._luna_f; 
                        else
                            obligPeriod = declaratie100._luna_f+1;
                        scadentaFormatDeclaratie = "25." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(decPeriod);
                        break;
                    // Type 4 uses the 25th of the next month for months 1–5 and 25.06 of the same
                    // year for month 6 and later.
                    case 4:
                        // 25a luna urmatoare pentru perioda I, II, III semestru (declaratia trimestriala) sau 25.06 (declaratia anuala)
                        if (declaratie100._luna_f >= 6) 
                            obligPeriod = 6; 
                        else
                            obligPeriod = declaratie100._luna_f+1;
                        scadentaFormatDeclaratie = "25." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(decPeriod);
                        break;
                    // Type 5 takes the declared date as correct.
                    case 5:
                    	// se accepta scadenta declarata
                    	scadentaFormatDeclaratie =_scadentaFormatDeclaratie;
                        break;
                    // Type 6 moves two months ahead. November 2024 gives 13, wrapped to
                    // 25.01.2025.
                    case 6:
                        // 25a luna urmatoare echivalenta perioada + 2 (declaratia trimestriala sau semestriala)
                        obligPeriod = declaratie100._luna_f+2;
                        if (obligPeriod > 12) {
                            decPeriod += 1;
                            obligPeriod -= 12;
                        }
                        scadentaFormatDeclaratie = "25." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(decPeriod);
                        break;
                    // Type 7 builds the expected 25th-of-month date and leaves its check to the
                    // shared comparison after the switch.
                    case 7:
                        // 25a luna urmatoare
                        obligPeriod = declaratie100._luna_f+1;
                        if (obligPeriod > 12) {
                            decPeriod += 1;
                            obligPeriod -= 10;
                        }
                        scadentaFormatDeclaratie = "25." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(decPeriod);
                        break;
                    // Type 8 expects the 25th of the next month, and a December declaration also
                    // accepts the date two months after that.
                    case 8:
                        // 25a luna urmatoare; pentru decembrie se accepta si inca doua luni in plus
                        obligPeriod = declaratie100._luna_f+1;
                        
                        if (obligPeriod > 12) {
                            decPeriod += 1;
                            obligPeriod -= 12;
                        }
                        scadentaFormatDeclaratie = "25." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(decPeriod);
                        
                        if (!scadentaFormatDeclaratie.equals(_scadentaFormatDeclaratie)){
                       	    if (declaratie100._luna_f == 12){
                           	// For December the wrapped month is 1, so the extra candidate is 25.03
                           	// of the next year.
                           	long obligPeriod2 = obligPeriod+2;
                           	String scadentaFormatDeclaratie1;
                            if ((obligPeriod2) < 10 )
                            	scadentaFormatDeclaratie1 = "25." + "0" + Long.toString(obligPeriod2) + "." + Long.toString(decPeriod);
                            else
                            	scadentaFormatDeclaratie1 = "25." + Long.toString(obligPeriod2) + "." + Long.toString(decPeriod);
                            
                            if (!scadentaFormatDeclaratie1.equals(_scadentaFormatDeclaratie))
                                _validator.addError(1, "R15.5", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@", 
                								new Object[] { _scadentaFormatDeclaratie, scadentaFormatDeclaratie, scadentaFormatDeclaratie1, _cod_oblig }));
                        }
                         	
                        }
                        scadentaFormatDeclaratie = _scadentaFormatDeclaratie;
                        break;
                    // Type 9 expects 28.07 when the declaration year is divisible by 4 and 29.07
                    // otherwise; the shared comparison checks it.
                    case 9:
                        // luna iulie, ziua 28 sau 29
                        if ((decPeriod % 4) == 0) {
                            scadentaFormatDeclaratie = "28.07." + Long.toString(decPeriod);
                        } else {
                            scadentaFormatDeclaratie = "29.07." + Long.toString(decPeriod);
                        }
                        break;

                    case 10:
                        // Only code 701 has a rule under type 10; other codes leave
                        // scadentaFormatDeclaratie null, and the shared comparison is skipped.
                        if (_cod_oblig_f == 701) {
                        // scadenta anului urmator (+5 luni)
                          	if(declaratie100._Data_IC_f != null) {
                          		// Data_IC is read as dd.MM.yyyy: characters 0–2 give the day, 3–5
                          		// the month and 6–10 the year, and the year replaces decPeriod as
                          		// the base.
                          		String _luna_ic1 = declaratie100._Data_IC ;
                          		String prezentaAn = _luna_ic1.substring(6, 10);
                          		decPeriod = Long.parseLong(prezentaAn);
                          		String prezentaData = _luna_ic1.substring(0, 2);
                          		String prezentaLuna = _luna_ic1.substring(3, 5);
                   			    Long prezentaLuna1 = Long.parseLong(prezentaLuna);
                                long prezentaData1 = Long.parseLong(prezentaData);

                                // The flag tests run in sequence and each match overwrites the
                                // expected date, so when several flags are set the last matching
                                // test decides.
                                if (declaratie100._d_nInf_f == 1) {
                                	decPeriod += 1;
                                	scadentaFormatDeclaratie = "25." + prezentaLuna + "." + prezentaAn;
                        	       }
                                
                                // With none of d_bonif, d_nInf and d_dizolv set, the expected date
                                // is the last day of the month five months after the Data_IC
                                // month.
                                if ((declaratie100._d_bonif_f ==0) & (declaratie100._d_nInf_f + declaratie100._d_dizolv_f == 0) ) {
                                        obligPeriod = prezentaLuna1+5;
                                        if (obligPeriod > 12) {
                                         // Month + 5 − 12 written as month − 7: Data_IC month 9
                                         // gives 2 of the next year.
                                         obligPeriod = prezentaLuna1-7;
                                         decPeriod += 1;
                                        }
                                      
                                        if (obligPeriod != 2)
                                        		prezentaNumarulZilei = "30.";
                                        
                                        if (obligPeriod == 1 || obligPeriod == 3 || obligPeriod == 5 || obligPeriod == 7 || obligPeriod == 8 || obligPeriod == 10  || obligPeriod == 12) 
                                                prezentaNumarulZilei = "31.";
                                        
                                        // February ends on the 29th only for years 2024 and 2028,
                                        // so Data_IC 15.09.2023 expects 29.02.2024, and 15.09.2024
                                        // expects 28.02.2025.
                                        if (obligPeriod == 2) {
                                        		prezentaNumarulZilei = "28.";
                                        		if (decPeriod == 2024 || decPeriod == 2028) 
                                        	        prezentaNumarulZilei = "29.";
                                        }
          	 
      	                    
                                	scadentaFormatDeclaratie = prezentaNumarulZilei + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(decPeriod);
                        		
                                }
                                 
                                // With d_bonif set, the expected date is the 25th four months
                                // after the Data_IC month; month 10 of 2023 gives 25.02.2024.
                                if (declaratie100._d_bonif_f == 1) {
                                  obligPeriod = prezentaLuna1+4;
                                     if (obligPeriod > 12) {
                                      decPeriod += 1;
                                      obligPeriod -= 12;
                                     }
                                scadentaFormatDeclaratie = "25." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(decPeriod);
                                
                                 }
                          
                                   // With d_dizolv set, the expected due date is Data_IC itself.
                                   if (declaratie100._d_dizolv_f == 1) {
                                	   scadentaFormatDeclaratie = prezentaData + "." + prezentaLuna +"." + prezentaAn;
                                  
                                   }
                                
                         }
                          	
                              // Without Data_IC, fixed dates in the declaration year are used.
                              // d_nInf moves decPeriod to the next year before the d_bonif test,
                              // so when both flags are set the 25.05 date lands in the next year.
                              if (declaratie100._Data_IC_f == null) {
											{
											if (declaratie100._d_nInf_f == 1) {
														decPeriod += 1;	
														scadentaFormatDeclaratie = "25.01." + Long.toString(decPeriod);
											}
											              
										
											 if (declaratie100._d_bonif_f == 1)	
												scadentaFormatDeclaratie = "25.05." + Long.toString(decPeriod);
												
												if ((declaratie100._d_bonif_f ==0) & (declaratie100._d_nInf_f + declaratie100._d_dizolv_f == 0)) 
													scadentaFormatDeclaratie = "30.06." + Long.toString(decPeriod);
											
												// With d_dizolv set, the declared date is accepted.
												if (declaratie100._d_dizolv_f == 1) 
													 scadentaFormatDeclaratie = _scadentaFormatDeclaratie;
											
										 }
											
                          		
                          	}
                          
                            // Reports a mismatch with the rule chosen above, then copies the
                            // declared value so that the shared comparison adds nothing.
                            if (!scadentaFormatDeclaratie.equals(_scadentaFormatDeclaratie)) {
                                _validator.addError(1, "R15.7", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@   pt. cod obligatie=@2@" , 
                                				new Object[] { _scadentaFormatDeclaratie, scadentaFormatDeclaratie, _cod_oblig }));                       	
                                }
                            scadentaFormatDeclaratie = _scadentaFormatDeclaratie;
                            
                        }
                        break;
                      
                    // Type 11 depends on the parent's d_modif_f flag. When it is 0, both the 25th
                    // of the declaration month and the 25th of the next month are accepted.
                    case 11:
                          if(declaratie100 .d_modif_f == 0) {   
                          obligPeriod = declaratie100._luna_f;
                          decPeriod = declaratie100._an_f;
                            // 25a luna curenta sau 25a luna urmatoare
                              String d_1 = "25." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(decPeriod);
                              
                            // Steps to the next month, wrapping December to January of the next
                            // year, for the second candidate.
                            obligPeriod++;
                            if (obligPeriod > 12) {
                                decPeriod++;
                                obligPeriod -= 12;
                            }
                             String d_2 = "25." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(decPeriod);
                          
                            if (!d_2.equals(_scadentaFormatDeclaratie) && !d_1.equals(_scadentaFormatDeclaratie))
                                _validator.addError(1, "R15.6", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@  pt. cod obligatie=@3@", 
                                               new Object[] { _scadentaFormatDeclaratie, d_2, d_1, _cod_oblig }));
                           scadentaFormatDeclaratie = _scadentaFormatDeclaratie;
                        }
                        
                      
                          // When d_modif_f is 1, the only accepted date is the 25th of the first
                          // month of the next quarter.
                          if(declaratie100.d_modif_f == 1) {  
                        	  
                              if(declaratie100._luna_f < 4) obligPeriod = 4;
                              if(declaratie100._luna_f < 7 && declaratie100._luna_f > 3) obligPeriod = 7;
                              if(declaratie100._luna_f < 10 && declaratie100._luna_f > 6) obligPeriod = 10;
                              // Months 10–12 point to January of the next year; for example,
                              // November 2024 expects 25.01.2025, and month 5 expects 25.07 of the
                              // same year.
                              if(declaratie100._luna_f > 9) {obligPeriod = 1;decPeriod += 1;}

                            	  scadentaFormatDeclaratie = "25." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(decPeriod);
                           
                              if (!scadentaFormatDeclaratie.equals(_scadentaFormatDeclaratie))
                                  _validator.addError(1, "R15.7", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@   pt. cod obligatie=@2@", 
                                            new Object[] { _scadentaFormatDeclaratie, scadentaFormatDeclaratie, _cod_oblig }));                       	
                                 scadentaFormatDeclaratie = _scadentaFormatDeclaratie;
                        }
                        
                        break;
                      
                       // Type 12 accepts the 25th two months or four months after the declaration
                       // month.
                       case 12://trimestriala
                        {
                            decPeriod = declaratie100._an_f;
                            
                    		obligPeriod = declaratie100._luna_f + 2;
                            if (obligPeriod > 12) {
                                decPeriod += 1;
                                obligPeriod -= 12;
                            }
                            
                               String d_1 = "25." + (obligPeriod < 10 ? "0" : "") + Long.toString(obligPeriod) + "." + Long.toString(decPeriod);                           
                     		// The second candidate builds on the first, and a second wrap moves
                     		// the year again. September 2024 gives 25.11.2024 and 25.01.2025;
                     		// December 2024 gives 25.02.2025 and 25.04.2025.
                     		long obligPeriod2 = obligPeriod + 2;
                             if (obligPeriod2 > 12) {
                                 decPeriod += 1;
                                 obligPeriod2 -= 12;
                             }
                             
                             String d_2 = "25." + (obligPeriod2< 10 ? "0" : "") + Long.toString(obligPeriod2) + "." + Long.toString(decPeriod);
                               
                             
                             if (!d_2.equals(_scadentaFormatDeclaratie) && !d_1.equals(_scadentaFormatDeclaratie))
                                 _validator.addError(1, "R15.8", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@", 
                                               new Object[] { _scadentaFormatDeclaratie, d_2, d_1, _cod_oblig }));
                            scadentaFormatDeclaratie = _scadentaFormatDeclaratie;

                          	break;
                        }
                    // Unknown types build no date, so scadentaFormatDeclaratie stays null and the
                    // shared comparison is skipped.
                    default:
                        break;
                        }
       
                    	// Shared comparison for the types that only computed an expected date;
                    	// codes 551, 552 and 754 are never checked here.
                    	if(scadentaFormatDeclaratie != null && !scadentaFormatDeclaratie.equals(_scadentaFormatDeclaratie) && _cod_oblig_f != 551 && _cod_oblig_f != 552 && _cod_oblig_f != 754) {
                        _validator.addError(1, ".9", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie @2@", 
                                        new Object[] { _scadentaFormatDeclaratie, scadentaFormatDeclaratie, _cod_oblig }));
                    }
                }
            }
            // check nr_evid
            if (_nr_evid_ok && declaratie100._luna_ok && declaratie100._an_ok) {
                // check nr_evid - l=23
                if (_nr_evid.length() != 23) {
                    // A valid nr_evid must have exactly 23 characters. Positions 0–2, 5–7 and
                    // 17–21 must together match a fixed text. Positions 2–5 must be the code, 7–11
                    // the two-digit month plus the last two characters of the year, 11–17 the due
                    // date as ddMMyy, and the last two characters control digits.
                    _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams("nr_evid (@0@) trebuie sa aibe lungimea de 23 caractere", 
                    																new Object[] { _nr_evid }));
                } else {
                    // check nr_evid - fixed positions
                    if (!(_nr_evid.substring(0, 2) + _nr_evid.substring(5, 7) + _nr_evid.substring(17, 21)).equals("10010000"))
                        _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams("nr_evid (@0@) - pozitii fixe eronate", new Object[] { _nr_evid }));
                    // check nr_evid - cod_oblig
                    if (Integer.parseInt(_nr_evid.substring(2, 5)) != _cod_oblig_f)
                        _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams("nr_evid (@0@) - cod obligatie (pozitiile 3-5) nu concorda cod_oblig (@1@)", 
                        																new Object[] { _nr_evid, _cod_oblig }));
                    // check nr_evid - declaration period
                    if (!_nr_evid.substring(7, 11).equals((declaratie100._luna_f < 10 ? "0" : "") + Long.toString(declaratie100._luna_f) + declaratie100._an.substring(2)))
                        _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams("nr_evid (@0@) - perioada raportare eronata", 
                        																new Object[] { _nr_evid }));
                    // check nr_evid - scadenta
                    if (_scadenta_ok) {
                        // Rebuilds ddMMyy from the yyyy-MM-dd sort form: 2024-03-25 gives "25" +
                        // "03" + "24" = "250324".
                        String scadentaFormatSort = _scadentaFormatSort.substring(8) + _scadentaFormatSort.substring(5, 7) + _scadentaFormatSort.substring(2, 4);
                        if (!_nr_evid.substring(11, 17).equals(scadentaFormatSort))
                            _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams("nr_evid (@0@) - scadenta platii eronata", 
                            																	new Object[] { _nr_evid }));
                    }
                    // check nr_evid - ctrl digit sequence
                    char[] nrEvidArray = _validator.getBinaryValues(_nr_evid);
                    // Control rule: the values of the first 21 entries returned by getBinaryValues
                    // must add up to the number formed by the last two, taken as tens and units.
                    long sum = 0;
                    for (int i=0; i<21; i++)
                        sum += nrEvidArray[i];
                    if (sum != (nrEvidArray[21]*10+nrEvidArray[22]))
                        _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams("nr_evid (@0@) - cifra control eronata", 
                        																new Object[] { _nr_evid }));
                }
            }
            // check sums
            switch (statusTable._mode) {
                // The status row's _mode picks which relations the sums must satisfy. Model 1 has
                // no suma_ded or suma_rest, and suma_plata = max(suma_dat − suma_redu, 0); for
                // example, 1000 and 300 give 700, and 200 and 300 give 0.
                case 1:
                    // model 1
                    if (_suma_ded_f > 0 || _suma_rest_f > 0 || _suma_plata_f != Math.max((_suma_dat_f - _suma_bonif_f),0)) 
                        _validator.addError(1, "R17-20.1", "", _validator.fillParams("Cf. model 1# suma_plata (@0@) = suma_dat (@1@)- suma_redu(@4@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza", 
                                            		new Object[] { _suma_plata, _suma_dat, _suma_ded, _suma_rest, _suma_bonif }));
                    break;
                // Model 2 allows only suma_dat; any positive suma_ded, suma_plata or suma_rest is
                // reported.
                case 2:
                    // model 2: suma_ded, suma_plata si suma_rest nu se completeaza
                    if (_suma_ded_f > 0 || _suma_rest_f > 0 || _suma_plata_f > 0) 
                        _validator.addError(1, "R17-20.2", "", _validator.fillParams("Cf. model 2# suma_dat (@0@) >= 0 iar suma_ded (@1@), suma_plata (@2@) si suma_rest (@3@) nu se completeaza",  
                                            		new Object[] { _suma_dat, _suma_ded, _suma_plata, _suma_rest }));
                    break;
                // Model 3 branches on suma_rest.
                case 3:
                    // model 3
                    if (_suma_rest_f > 0) {
                        // With suma_rest positive, suma_dat, suma_ded and suma_plata must all be
                        // 0.
                        if (_suma_dat_f > 0 || _suma_ded_f > 0 || _suma_plata_f > 0)
                            _validator.addError(1, "R17-20.3.2", "", _validator.fillParams("Cf. model 3# daca suma_rest (@0@) > 0 atunci suma_dat (@1@), suma_ded (@2@) si suma_plata (@3@) nu se completeaza", 
                            																	new Object[] { _suma_rest, _suma_dat, _suma_ded, _suma_plata }));
                    } else if (_suma_rest_f == 0) {
                        // With suma_rest 0, suma_plata must equal suma_dat exactly and suma_ded
                        // must be 0.
                        if (_suma_ded_f > 0 || _suma_dat_f != _suma_plata_f)
                            _validator.addError(1, "R17-20.3.1", "", _validator.fillParams("Cf. model 3# daca suma_rest (@0@) = 0 atunci suma_dat (@1@) = suma_plata (@2@) si suma_ded (@3@) nu se completeaza" , 
            																				new Object[] { _suma_rest, _suma_dat, _suma_plata, _suma_ded }));
                    }
                    break;
                // Model 4 applies the same emptiness rule as model 2.
                case 4:
                    // model 4
                    if (_suma_ded_f > 0 || _suma_rest_f > 0 || _suma_plata_f > 0)
                        _validator.addError(1, "R17-20.4", "", _validator.fillParams("Cf. model 4# suma_ded (@0@), suma_plata (@1@) si suma_rest (@2@) nu se completeaza", 
                        																new Object[] { _suma_ded, _suma_plata, _suma_rest }));
                    break;
                // Model 5 requires suma_plata = max(suma_dat − suma_ded, 0): 900 and 1000 give 0.
                case 5:
                    // model 5
                    if (_suma_plata_f != Math.max((_suma_dat_f - _suma_ded_f),0))
                        _validator.addError(1, "R17-20.5", "", _validator.fillParams("Cf. model 5# suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0)", 
                        																new Object[] { _suma_plata, _suma_dat, _suma_ded }));
                    break;
                // Model 6 requires suma_rest to be empty and suma_plata to equal the floored
                // difference; only code 121 also subtracts sponsorship and AMEF.
                case 6:
                    // model 6
                    if (_cod_oblig_f != 121) {    // diferit de 121
                        if (_suma_rest_f > 0 || _suma_plata_f != Math.max((_suma_dat_f - _suma_ded_f - _suma_bonif_f),0))
                            _validator.addError(1, "R17-20.6", "", _validator.fillParams("Cf. model 6# suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@)- sum_redu(@4@), 0) si suma_rest (@3@) nu se completeaza", 
                            								new Object[] { _suma_plata, _suma_dat, _suma_ded, _suma_rest, _suma_bonif   }));
                    } else {	//121
                                // For 121: suma_dat 1000, suma_ded 100, suma_spons 50, suma_AMEF
                                // 20 and suma_redu 30 require suma_plata 800.
                                if (_suma_rest_f > 0 || _suma_plata_f != Math.max((_suma_dat_f - _suma_ded_f - _suma_spons_f - _suma_AMEF_f -_suma_bonif_f),0))
                            _validator.addError(1, "R17-20.6", "", _validator.fillParams("Cf. model 6# suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@)- suma_spons (@4@)- suma_AMEF (@5@)- suma_redu(@6@), 0) si suma_rest (@3@) nu se completeaza", 
								    								new Object[] { _suma_plata, _suma_dat, _suma_ded, _suma_rest, _suma_spons, _suma_AMEF, _suma_bonif }));
               }
                    
                    // For 701, suma_ded acts as the bonus: it may be positive only when the
                    // parent's d_bonif flag is set.
                    if (_cod_oblig_f == 701) {
                        if (_suma_ded_f > 0 && declaratie100._d_bonif_f == 0)	 
                        	_validator.addError(1, "R17-20.7", "", _validator.fillParams("bonificatie = 0 daca nu s-a bifat bonif ", 
                        												new Object[] { _suma_plata, _suma_dat, _suma_ded, _suma_rest, _suma_bonif }));                
                        // The floating division keeps the fraction so that Math.round rounds half
                        // up: suma_dat 1235 gives 123.5, so suma_ded must be 124.
                        double a = (double)_suma_dat_f / 10;
                        
                        if ((_suma_ded_f != (Math.round(a) ))&&  (declaratie100._d_bonif_f ==1)) 
                    	       _validator.addError(1, "R17-20.7", "", _validator.fillParams("bonificatie(@0@) = 0.1*suma datorata (@1@) ", 
               									new Object[] { _suma_ded, Long.toString(Math.round(a))}));
                        
                    }
                    
                    if (_cod_oblig_f == 701) {
                        // The reverse of the rule above: with d_bonif set, a zero suma_ded is
                        // reported.
                        if (_suma_ded_f == 0 && declaratie100._d_bonif_f == 1) {
                        	_validator.addError(1, "R17-20.8", "", _validator.fillParams("bonificatie > 0 daca s-a bifat bonif ", 
                        				new Object[] { _suma_plata, _suma_dat, _suma_ded, _suma_rest, _suma_bonif }));                
                        }
                    }
                    break;
                // Model 7 settles the difference in one direction. suma_dat 800 with suma_ded 500
                // requires suma_plata 300 and suma_rest 0, while 500 with 800 requires suma_rest
                // 300 and suma_plata 0.
                case 7:
                    // model 7
                    if ((_suma_dat_f >= _suma_ded_f && (_suma_plata_f !=  _suma_dat_f - _suma_ded_f || _suma_rest_f != 0)) ||
                        (_suma_dat_f <  _suma_ded_f && (_suma_rest_f != _suma_ded_f - _suma_dat_f || _suma_plata_f != 0)))
                        _validator.addError(1, "R17-20.7", "", _validator.fillParams("Cf. model 7# daca suma_dat (@0@) >= suma_ded (@1@) atunci suma_plata (@2@) = suma_dat - suma_ded si suma_rest (@3@) = 0 " +
                            "sau daca suma_ded > suma_dat atunci suma_rest = suma_ded - suma_dat si suma_plata = 0", 
                                            		new Object[] { _suma_dat, _suma_ded, _suma_plata, _suma_rest }));
                    break;
                    
               // Model 8 requires suma_plata = suma_dat − suma_redu without the 0 floor used in
               // model 1, and requires suma_ded and suma_rest to be empty for codes other than
               // 121.
               case 8:
                    // model 8
					  if ((_suma_ded_f > 0 || _suma_rest_f > 0 || _suma_plata_f != (_suma_dat_f - _suma_bonif_f) )&& (_cod_oblig_f != 121) ) {
		                 _validator.addError(1, "R17-20.1", "", _validator.fillParams("Cf. model 8# suma_plata (@0@) = suma_dat - suma_bonif (@1@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza", 
										          new Object[] { _suma_plata, Long.toString(_suma_dat_f - _suma_bonif_f ), _suma_ded, _suma_rest }));
                     }
					  // For 121, suma_ded may be filled and is subtracted as well, while suma_rest
					  // must stay empty.
					  if ((_suma_rest_f > 0 || _suma_plata_f != (_suma_dat_f - _suma_bonif_f - _suma_ded_f ))&& (_cod_oblig_f == 121) ){
						  _validator.addError(1, "R17-20.1", "", _validator.fillParams("Cf. model 8# suma_plata (@0@) = suma_dat - suma_bonif - suma_ded (@1@) iar suma_rest (@2@) nu se completeaza pt cod_oblig = 121",  
						   new Object[] { _suma_plata, Long.toString(_suma_dat_f - _suma_bonif_f  - _suma_ded_f), _suma_rest }));
                     }
                     break;
            }
        }
   	    
        // Closes the validation opened by startValidation, and runs even when the status lookups
        // failed.
        endValidation(tagId);
        
     } // end of validation
    
	/**
	 * Checks rules that span the parsed fields and the parent. Code 626 is accepted only for one
	 * cui value. Cota must be nonzero exactly when the code is 121. Cota 2 is rejected from 2017
	 * onward. It uses the _f and _ok fields left by checkTag, so it gives meaningful results only
	 * after checkTag has run for the same row.
	 */
	public void aggregation(int tagId) {
	
		Declaratie100 declaratie100 = (Declaratie100)_parent;

		// cod obligatie 626 permis doar pentru un singur cui
		if (_cod_oblig_f == 626 && !("361897".equals(declaratie100._cui))) {
			_validator.addError(1, "Rcod 626", "", _validator.fillParams("Cod obligatie 626 permis numai pentru cui 361897", 
						new Object[] { _cota, _cod_oblig }));
			
		}
		
        // The cota rule runs only when both code and cota parsed: code 121 with cota 0 is
        // reported, and so is code 103 with cota 3.
        if (_cod_oblig_ok && _cota_ok && ((_cod_oblig_f == 121 && _cota_f == 0) || (_cod_oblig_f != 121 && _cota_f != 0))) {
            _validator.addError(1, "R17", "", _validator.fillParams("Cota impozit pe veniturile microintreprinderilor (@0@) se completeaza daca si numai daca cod_oblig (@1@) = 121", 
            	   							new Object[] { _cota, _cod_oblig }));
        }
        
        // disable cota 02
        if(_cota_ok && (_cota_f == 2)  &&(declaratie100._an_f >=2017)) {
        
            //built message for exception
            _validator.addError(1, "R17.1", "", _validator.fillParams("Cota impozit pe veniturile microintreprinderilor (@0@) nu mai este admisa incepand cu perioada de raportare 01.2017", 
            							new Object[] { _cota }));
        }
        
        return;
	} // end of aggregation
	
    /**
     * Clears every parsed field so the object can hold a new row. The three text fields become ""
     * rather than null, which keeps compareTo's string comparison from meeting a null when
     * scadenta never parsed.
     */
    public void initialization() {
    	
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
    	
    } // end of initialization

	/**
	 * Orders rows by code and then by due date, so rows with the same code sort chronologically;
	 * two rows with equal code and equal sort date compare as 0.
	 */
	public int compareTo(Object o) {
		
		int compare;
		
		// The sign of the code difference gives the order; for example, 103 against 121 gives −18,
		// so the 103 row comes first.
		compare = (int)(_cod_oblig_f - ((Obligatie)o)._cod_oblig_f);
		if (compare == 0) {
			// The yyyy-MM-dd text sorts in date order character by character, so 2024-03-25 comes
			// before 2024-11-01.
			compare = _scadentaFormatSort.compareTo(((Obligatie)o)._scadentaFormatSort);	
		}
		return compare;
	}

} // end of Obligatie
