/*
 * Validates one obligation entry of a form 100 declaration and feeds its amounts into the parent
 * Declaratie100. checkTag reads every attribute through the shared validator and applies the
 * limits on amounts. It then looks the obligation code up in the parameter tables to find the row
 * active for the declaration period and the matching definition. That definition drives the
 * payment-period, budget-code, due-date, record-number and amount-model checks. aggregation adds
 * rules on the rate and on code 626, initialization clears the fields, and compareTo orders
 * entries by code and then by the sortable due date, which checkTag fills only when the date
 * parsed.
 */
package oblaro.v8;

import oblaro.Parameters;

import dec.DECConst;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
   F 100
   Detaliu Element OBLIG
 */
public class Obligatie extends DataObjectRoot implements Comparable
{
  /**
     constante
   */
  public static final int TAG_COUNT = 1;

  /**
     campuri locale
     campuri-atribut
   */
  // id mask for the deferred error (cod_oblig, scadenta)
  final String _idMask = "cod_oblig=@0@ scadenta=@1@";
  String _name;                // defined in reference table "statusTable"
  /**
   * Set in checkTag only when the due date parsed, and otherwise left as initialization made it
   * (""). compareTo and the record-number date check read it, and because it is yyyy-MM-dd, plain
   * string order is date order.
   */
  String _scadentaFormatSort;  // data scadenta in format yyyy-mm-dd pentru comparatie
  /**
   * Every due-date rule compares its computed string against this, so the computed strings must
   * use the same dd.MM.yyyy layout with a zero-padded month, e.g. "25.03.2024".
   */
  String _scadentaFormatDeclaratie; // data scadenta in format declaratie (dd.mm.yyyy)
  /**
   * Set in checkTag to "1" when the code is in _params._contUnic and to "2" otherwise, alongside
   * the matching parent total.
   */
  String _tip_oblig;           // attribute tip_oblig
  String _cod_oblig;           // attribute cod_oblig; _cod_oblig_f = formatted value
  /**
   * Numeric form of the code, used in all code comparisons and cast to int for the parameter-table
   * searches.
   */
  long _cod_oblig_f;              // _cod_oblig formatted
  boolean _cod_oblig_ok;       // attribute value correct

  /**
     campuri-atribut
   */
  String _cod_bugetar;         //  attribute cod_bugetar
  /**
     campuri-atribut
   */
  String _scadenta;            //  attribute scadenta; _scadenta_f = formatted value
  Date _scadenta_f;            //  _scadenta formatted
  /**
   * Gates the formatting of the two due-date strings and every due-date and record-number date
   * check.
   */
  boolean _scadenta_ok;        //  attribute value correct

  /**
     campuri-atribut
   */
  String _nr_evid;             //  attribute nr_evid; _nr_evid_f = formatted value
  long _nr_evid_f;
  boolean _nr_evid_ok;         //  attribute value correct

  /**
     campuri-atribut
   */
  String _suma_dat;            //  attribute suma_dat; _suma_dat_f = formatted value
  /**
   * Taken from the validator right after the suma_dat read; it feeds the sponsorship limit, the
   * suma_redu limits, the control sum and every amount model.
   */
  long _suma_dat_f;            //  _suma_dat formatted

  /**
     campuri-atribut
   */
  String _suma_bonif;       //  attribute suma_redu; _suma_bonif_f = formatted value
  /**
   * Filled from the XML attribute named suma_redu, not suma_bonif; it is the reduction that the
   * models subtract from suma_dat.
   */
  long _suma_bonif_f;       //  _suma_bonif formatted
  boolean _suma_bonif_ok;
  /**
   * Filled from the XML attribute named suma_bonif; checkTag reports Rbonif for any value above 0,
   * so only 0 passes.
   */
  String _suma_bonif2;      //  attribute suma_bonif; 
  long _suma_bonif2_f;      //  _suma_bonif2 formatted
  boolean _suma_bonif2_ok;

  /**
     campuri-atribut
   */
  String _suma_ded;            //  attribute suma_ded; _suma_ded_f = formatted value
  long _suma_ded_f;            //  _suma_ded formatted

  /**
     campuri-atribut
   */
  String _suma_plata;          //  attribute suma_plata; _suma_plata_f = formatted value
  long _suma_plata_f;          //  _suma_plata formatted

  /**
     campuri-atribut
   */
  String _suma_rest;           //  attribute suma_rest; _suma_rest_f = formatted value
  long _suma_rest_f;           //  _suma_rest formatted

  /**
     campuri-atribut Microintreprinderi
   */
  String _cota;                //  attribute cota; _cota_f = formatted value
  /**
   * aggregation requires this to be non-zero exactly when the code is 121, and rejects the value 2
   * from 2017 on.
   */
  long _cota_f;                //  _cota formatted
  boolean _cota_ok;            //  attribute value correct

  /**
     campuri-atribut
   */
  String _suma_spons;          //  attribute suma_spons; _suma_spons_f = formatted value
  /**
   * May not exceed 20% of suma_dat, and model 6 subtracts it only for code 121.
   */
  long _suma_spons_f;          //  _suma_spons formatted
  boolean _suma_spons_ok;      //  attribute value correct
  String _suma_AMEF;          //  attribute suma_AMEF; _suma_AMEF_f = formatted value
  /**
   * Subtracted from the amount due only by model 6 for code 121.
   */
  long _suma_AMEF_f;          //  _suma_AMEF formatted
  boolean _suma_AMEF_ok;      //  attribute value correct
  /**
   * Read as a value in the range 0 to 1.
   */
  String bifa_impozit_minim;
  long bifa_impozit_minim_f;
  
  /**
     formatele datei (SimpleDateFormat)
   */
  static SimpleDateFormat _dateFormat;
  static
  {
    // The sortable pattern; formatting the parsed due date with it lets compareTo order dates as
    // strings, e.g. "2023-12-25" sorts before "2024-01-25".
    _dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    _dateFormat.setLenient(false);
  }
  static SimpleDateFormat _dateFormatDeclaratie;
  static
  {
    // The layout in which every expected due date in checkTag is built and compared, e.g. 25
    // January 2024 becomes "25.01.2024".
    _dateFormatDeclaratie = new SimpleDateFormat("dd.MM.yyyy");
    _dateFormatDeclaratie.setLenient(false);
  }

  /**
     Detaliu Element OBLIG contruction for root element
     @param   validator
     @param   parent
   */
  public Obligatie(ValidatorImpl validator, DataObjectRoot parent)
  {
    // Registers the element with the validator and parent, passing the TAG_COUNT constant as the
    // tag count.
    super(validator, parent, TAG_COUNT);
  }

  /**
     Detaliu Element OBLIG check
     @param   tagType
   */
  public void checkTag(int tagType)
  {
    // The parent must be a Declaratie100, otherwise the cast throws; its period, totals and flags
    // are read and updated throughout.
    Declaratie100 declaratie100 = (Declaratie100) _parent;
    // Holds the 20% sponsorship limit once computed.
    long tempMaxSum = 0;         // buffer store max amount
    long tempMaxSumBonif = 0;
    // Stays null unless a due-date rule sets it; a null value skips the final due-date comparison
    // after the switch.
    String actualSchedule = null;    // buffer store constructed date schedule     
    // Search key for, and then current row of, the table of periods in which each code is active.
    Parameters.ObligatieIsActive oia = null; // buffer use for id of obligatory
    // Search key for, and then found row of, the code definition table; it stays null when the
    // code failed to parse, but every later use is inside the _cod_oblig_ok block.
    Parameters.StatusTable statusTableDef = null; // buffer use for definition of obligatory

    // logic start
    startValidation(tagType);

      // initialize deferred error information
      _validator.initDeferredError(_idMask);

      // attribute cod_oblig with following constraints: required
      //                                          in list
      _cod_oblig = _validator.nextAttributeInList(_params._listaCodOblig, "cod_oblig", 0, 1, 1);
      // The copy is taken before the next attribute is read, as for every _f and _ok copy below;
      // moving it below another read would change what it holds.
      _cod_oblig_f = _validator._integerValue;
      _cod_oblig_ok = _validator._attributeOK;

      // attribute scadenta with the following constraints: required
      //                                                    parsed as date
      _scadenta = _validator.nextAttribute("scadenta", 0, 3, 1);
      // The parsed Date is kept for formatting into both string layouts further down.
      _scadenta_f = _validator._dateValue;
      _scadenta_ok = _validator._attributeOK;

      // remove from the error buffer the id of the element
      _validator.exitDeferredError(new Object [] {_cod_oblig, _scadenta});

      // attribute cod_bugetar with the following constraints: required
      _cod_bugetar = _validator.nextAttribute("cod_bugetar", 10, 4, 1);

      // attribute nr_evid with the following constraints: required
      _nr_evid = _validator.nextAttributeStringAsLong("nr_evid", 23, 1);
      // Only the OK flag is kept; the 23-character string itself is checked position by position
      // later.
      _nr_evid_ok = _validator._attributeOK;

      // attribute suma_dat with the following constraints: in range

      _suma_dat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_dat", 0, 1, 
                                                     0);
      // Each amount is bounded by the two DECConst limits passed in and its numeric form is copied
      // straight after its read.
      _suma_dat_f = _validator._integerValue;

      //  campul suma_redu
      _suma_bonif = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_redu", 0, 1, 
                                                     0);
      // Attribute suma_redu lands in _suma_bonif, which the reduction rules and models below use.
      _suma_bonif_f = _validator._integerValue;

      // campul suma_bonif
      _suma_bonif2 = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_bonif", 0, 1, 
                                                     0);
      // Attribute suma_bonif lands in _suma_bonif2, whose only use is the "must not be > 0" check
      // below.
      _suma_bonif2_f = _validator._integerValue;

      // attribute suma_ded with the following constraints: in range

      _suma_ded = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_ded", 0, 1, 
                                                     0);
      _suma_ded_f = _validator._integerValue;

      // attribute suma_plata with the following constraints: in range

      _suma_plata = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_plata", 0, 1, 
                                                       0);
      _suma_plata_f = _validator._integerValue;

      // attribute suma_rest with the following constraints: in range
      _suma_rest = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_rest", 0, 1, 
                                                      0);
      _suma_rest_f = _validator._integerValue;

      // campul suma_spons 
      _suma_spons = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_spons", 0, 1, 
                                                       2);
      // Unlike the other amounts, suma_spons and suma_AMEF pass 2 as the last argument.
      _suma_spons_f = _validator._integerValue;

      // campul suma_AMEF 
      _suma_AMEF = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_AMEF", 0, 1, 
                                                       2);
      _suma_AMEF_f = _validator._integerValue;
      
      // The flag is bounded to the interval 0 to 1.
      bifa_impozit_minim = _validator.nextAttributeInInterval(0L, 1L, "bifa_impozit_minim", 0, 1, 
                                                              0);
      bifa_impozit_minim_f = _validator._integerValue;

      // campul suma_bonif nu poate fi > 0
      if(_suma_bonif2_f>0)
        _validator.addError(1,"Rbonif","",
                              _validator.fillParams("suma_bonif nu poate fi > 0", new Object [] {_suma_bonif}));
      
      //  campul cota only for  cod_oblig 121

      _cota = _validator.nextAttributeInList(_params._listaCote, "cota", 0, 1, 
                                             0);
      // The rate must be a member of _params._listaCote; its cross-check against the code is done
      // later in aggregation.
      _cota_f = _validator._integerValue;
      _cota_ok = _validator._attributeOK;

      // campul suma_spons poate fi cel mult 20% din suma datorata
      tempMaxSum = _validator.round(20 * _suma_dat_f / 100);
      // The limit uses integer arithmetic, so 20 * suma_dat / 100 is truncated before round sees
      // it. For example, suma_dat 1234 gives 24680 / 100 = 246, so suma_spons 247 raises Rspons
      // while 246 passes.
      if (_suma_spons_f > tempMaxSum)
      {
        _validator.addError(1, "Rspons", "", _validator.fillParams("suma_spons(@0@) trebuie sa fie <= 20% din suma_dat (@1@)", new Object [] {_suma_spons, 
                            Long.toString(tempMaxSum)}));
      }

      // campul suma_redu trebuie sa fie <= suma_dat pt cod_oblig = 121 sau 130 si an = 2021 sau 2022
      tempMaxSumBonif = _suma_dat_f;
      // For codes 121 and 130 in 2021 the reduction may not exceed suma_dat; e.g. suma_dat 500
      // with suma_redu 600 raises Rredu.
      if (_suma_bonif_f > tempMaxSumBonif && declaratie100._an_f== 2021 && (_cod_oblig_f == 121 || _cod_oblig_f == 130 ) )
      {
        _validator.addError(1, "Rredu", "", _validator.fillParams("suma_redus(@0@) trebuie sa fie <=  suma_dat (@1@)", new Object [] {_suma_bonif, 
                            Long.toString(tempMaxSumBonif)}));
      }

      tempMaxSumBonif = _suma_dat_f;
      // The same rule for 2022. In other years this block sets no cap, and only the amount models
      // below bound the reduction.
      if (_suma_bonif_f > tempMaxSumBonif && declaratie100._an_f== 2022 && (_cod_oblig_f == 121 || _cod_oblig_f == 130 ) )
      {
        _validator.addError(1, "Rredu", "", _validator.fillParams("suma_redus(@0@) trebuie sa fie <= suma_dat (@1@)", new Object [] {_suma_bonif, 
                            Long.toString(tempMaxSumBonif)}));
      }

      // campul suma_redu poate fi completat doar pt cod_oblig = 121 sau 130
      if (_suma_bonif_f > 0 && (_cod_oblig_f != 130 && _cod_oblig_f != 121))
      {
        // A reduction is accepted only on codes 121 and 130; any positive suma_redu on another
        // code raises this error, independent of the year.
        _validator.addError(1, "Rredu", "", _validator.fillParams("suma_redu(@0@) nu poate fi > 0 pt cod_oblig<> 121, 130", 
                            new Object [] {_suma_bonif}));
      }


      // count totals
      declaratie100._sumaControl += (_suma_dat_f+ _suma_ded_f + _suma_plata_f + _suma_rest_f+ _suma_bonif_f+ _suma_spons_f+ _suma_AMEF_f);    // control sum

      // construct sort date
      if (_scadenta_ok)
      {
        // Both strings are built only from a successfully parsed date; otherwise they keep their
        // initialization value and the checks that read them are skipped.
        _scadentaFormatSort = _dateFormat.format(_scadenta_f);
        _scadentaFormatDeclaratie = _dateFormatDeclaratie.format(_scadenta_f);
      }

      // check if obligatory id can be used for declaration's period
      if (_cod_oblig_ok)
      {
        // Fresh key objects: the period key has _aux 0 and the code, and the definition key gets
        // its code and _auxY below.
        statusTableDef = new Parameters.StatusTable();
        oia = new Parameters.ObligatieIsActive();
        oia._codOblig = (int) _cod_oblig_f;
        oia._aux = 0;
        // Arrays.binarySearch without a comparator needs _obligActiveTable sorted in the natural
        // order of its elements; a negative result means no active row was found, which raises no
        // R13.1 error and leaves aux at 0.
        int idx = Arrays.binarySearch(_params._obligActiveTable, oia);
        int aux = 0;
        // From the found index the loop walks forward over rows with the same code, stopping at
        // the first whose period contains the declaration month.
        if (idx >= 0)
        {
          // after binary search finish process iterating to the last sequent table element
          for (;idx < _params._obligActiveTable.length; idx++)
          {
            // Each step replaces oia with the current row, so after the loop oia is the row at
            // which it stopped.
            oia = _params._obligActiveTable[idx];
            // iteration stop if iterated item has no same type of cod oblig or date of declaration is in defined period
            if (oia._codOblig != _cod_oblig_f)
            {
              // A row for another code means the run of rows for this code is exhausted without a
              // match.
              break;
            }
            // Checks that (an, luna) lies between (startYear, startMonth) and (endYear, endMonth),
            // comparing year first. For example, with start 2020/7 and end 2022/12, a declaration
            // 2020/5 fails because the year equals startYear and 5 < 7.
            if((declaratie100._an_f >= oia._startYear && (declaratie100._an_f != oia._startYear || declaratie100._luna_f >= oia._startMonth)) && (declaratie100._an_f <= oia._endYear && (declaratie100._an_f != oia._endYear || declaratie100._luna_f <= oia._endMonth)))
            {
              break;
            }
          }
          // Running off the table end or reaching another code means no row covers the period, so
          // R13.1 is raised and aux stays 0; otherwise aux takes that row's _auxY.
          if ((idx >= _params._obligActiveTable.length) || (oia._codOblig != _cod_oblig_f))
          {
            // we have stop to the las item element hence the period is not correct
            _validator.addError(1, "R13.1", "", _validator.fillParams("cod obligatie (@0@) nu poate fi folosit pentru perioada @1@.@2@", new Object [] {_cod_oblig, 
                                declaratie100._luna, declaratie100._an}));
          }
          else
          {
            // step return the pseudo variable
            aux = _params._obligActiveTable[idx]._auxY;
          }
        }

        // retrieve the definition of obligatory by the auxY variable deducted based on the period definition
        statusTableDef._codOblig = (int) _cod_oblig_f;
        // The definition is keyed by code plus the auxY chosen by the period, so one code can have
        // a different definition in different periods.
        statusTableDef._auxY = aux;
        // _params._statusTable must also be sorted in its elements' natural order for this search.
        int idxStatusTableDef = Arrays.binarySearch(_params._statusTable, statusTableDef);
        // A missing definition raises severity-3 "eroare interna". statusTableDef then stays the
        // key object built above, whose _mode drives the amount-model switch further down.
        if (idxStatusTableDef < 0)
        {
          // the cod oblig information wasn't define. An internal error is raised
          _validator.addError(3, "eroare interna", "", _validator.fillParams("cod obligatie (@0@) negasit in tabela statusTable", new Object [] {_cod_oblig}));
        }
        else
        {
          // re-initiate the statusTableDef element and retrieve element at validation position
          statusTableDef = _params._statusTable[idxStatusTableDef];

          // set variables from definition
          _name = statusTableDef._name;
          // _contUnic is searched with a long key, so it must be a sorted long array. Members add
          // suma_plata to _total_oblig_1 and the others add it to _total_oblig_2.
          if (Arrays.binarySearch(_params._contUnic, _cod_oblig_f) >= 0)
          {
            declaratie100._total_oblig_1 += _suma_plata_f;
            _tip_oblig = "1";
          }
          else
          {
            declaratie100._total_oblig_2 += _suma_plata_f;
            _tip_oblig = "2";
          }



          // periodicity is checked unless the company is dissolved and the cod oblig is an exception
          if (declaratie100._d_dizolv_f == 0 || Arrays.binarySearch(_params._exceptiiPerioadaDizolv, (int) _cod_oblig_f) < 0)
          {
            // This check is skipped only when the company is dissolved and the code is in
            // _exceptiiPerioadaDizolv. A quarterly ("T") code needs a month divisible by 3, so
            // luna 5 gives 5 % 3 = 2 and raises R13.
            if (statusTableDef._period.equals("T") && (declaratie100._luna_f % 3) != 0)
            {
              _validator.addError(1, "R13", "", _validator.fillParams("cod obligatie (@0@) necesita raportare trimestriala si luna (@1@) trebuie sa fie 3, 6, 9 sau 12", new Object [] {_cod_oblig, 
                                  declaratie100._luna}));
            }
            // A semestrial ("S") code needs month 6 or 12, except in 2017, which the next block
            // handles.
            if (statusTableDef._period.equals("S") && (declaratie100._luna_f % 6) != 0 && declaratie100._an_f != 2017)
            {
              _validator.addError(1, "R13", "", _validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12", new Object [] {_cod_oblig, 
                                  declaratie100._luna}));
            }
            
            // Pentru anul 2017 cod obligatie 130 se poate raporta si in luna 7
            if (declaratie100._an_f == 2017)
            {
              // In 2017 codes other than 130 keep the 6-or-12 rule, while code 130 also accepts
              // month 7.
              if (statusTableDef._period.equals("S") && (declaratie100._luna_f % 6) != 0 && _cod_oblig_f != 130)
              {
                _validator.addError(1, "R13", "", _validator.fillParams("cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12", new Object [] {_cod_oblig, 
                                    declaratie100._luna}));
              }
              if (statusTableDef._period.equals("S") && declaratie100._luna_f != 7  && declaratie100._luna_f != 6 && declaratie100._luna_f != 12 && _cod_oblig_f== 130)
              {
                _validator.addError(1, "R13", "", _validator.fillParams("cod obligatie (@0@) necesita luna de raportare = 7 pt an = 2017 sau raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12 ", new Object [] {_cod_oblig, 
                                    declaratie100._luna}));
              }
            }
            
          }
          // check if cod plata was defined as unic one or has no equivalence



          if (!statusTableDef._codBugetar.equals("X"))
          {
            // The declared budget code is compared after every 'X' and 'x' is stripped from it.
            // When the definition is 5502 or 20470101, a declared 5503 is also accepted; for
            // example "5503XX" strips to "5503" and passes. A definition of "X" skips both
            // budget-code checks.
            if (!statusTableDef._codBugetar.equals(_cod_bugetar.replaceAll("X", "").replaceAll("x", "")) && !"5503".equals(_cod_bugetar.replaceAll("X", "").replaceAll("x", "")) && (statusTableDef._codBugetar.equals("5502") || statusTableDef._codBugetar.equals("20470101")))
            {
              _validator.addError(1, "R14a", "", _validator.fillParams("cod bugetar (@0@) trebuie sa fie = @1@ pt. acest cod_oblig", new Object[] {_cod_bugetar, statusTableDef._codBugetar}));
            }
            if (!statusTableDef._codBugetar.equals(_cod_bugetar.replaceAll("X", "").replaceAll("x", "")) && ! statusTableDef._codBugetar.equals("5502") && ! statusTableDef._codBugetar.equals("20470101"))
            {
              // For any other definition the stripped declared code must equal the definition
              // exactly, otherwise R14b is raised.
              _validator.addError(1, "R14b", "", _validator.fillParams("cod bugetar (@0@) trebuie sa fie = @1@ pt. acest cod_oblig", new Object[] {_cod_bugetar, statusTableDef._codBugetar}));
            }
          }

          /**
           *  Cod obligatie 103  - nu este valid pt perioada 12.2012 
           */
          if(_cod_oblig_f==103 && declaratie100._an_f == 2012 && declaratie100._luna_f==12)
          {
            // Code 103 is rejected only for the single period 12.2012.
            _validator.addError(1, "R15.1", "", _validator.fillParams("cod obligatie = @0@ nu poate fi folosit pt. perioada 12.2012", new Object [] {_cod_oblig}));
          }

          /*
           * Verifica existenta corecta a datei 
           **/

          if (_scadenta_ok && declaratie100._luna_ok && declaratie100._an_ok)
          {
            // These are working copies of the period; each rule below may roll year forward when
            // its month passes 12, and the changes last only for this switch.
            long month = declaratie100._luna_f;
            long year = declaratie100._an_f;
            switch (statusTableDef._scadentaType)
            {
              // Type 1 starts from the next month. The code-specific shifts below are added before
              // any rollover, so a value such as 18 is folded back to a month only when the
              // default path is reached.
              case 1: 
                // 1 = ziua 25 a lunii urmatoare pentru luna si anul declaratiei

                long tempMonth = month + 1;   // help format actualSchedule
                
                // Pentru cod_oblig=130 si d_rap=6.2020 data de scadenta este pe 25.10.2020
                if (_cod_oblig_f == 130 && declaratie100._luna_f == 6  && declaratie100._an_f == 2020)
                {
                	// For code 130 with period 6.2020 the base becomes 7 + 3 = 10, giving
                	// 25.10.2020.
                	tempMonth+=3;
                }
                
                // Pentru cod_oblig=130 si d_rap=6.2021 data de scadenta este pe 25.12.2021
                if (_cod_oblig_f == 130 && declaratie100._luna_f == 6  && declaratie100._an_f == 2021)
                {
                   tempMonth+=5;
                }

                // For code 121 with period 12.2021, 13 + 5 = 18, which the default rollover turns
                // into month 6 of 2022, i.e. 25.06.2022; the next two blocks apply the same shift
                // for 2022 and 2023.
                if (_cod_oblig_f == 121 && declaratie100._luna_f == 12  && declaratie100._an_f == 2021)
                {
                   tempMonth+=5;
                }

                if (_cod_oblig_f == 121 && declaratie100._luna_f == 12  && declaratie100._an_f == 2022)
                {
                   tempMonth+=5;
                }
                
                if (_cod_oblig_f == 121 && declaratie100._luna_f == 12  && declaratie100._an_f == 2023)
                {
                   tempMonth+=5;
                }
                               
                // The same +5 shift is applied to code 130 for December of 2022 and 2021, giving
                // 25.06 of the following year.
                if (_cod_oblig_f == 130 && declaratie100._luna_f == 12  && declaratie100._an_f == 2022)
                {
                   tempMonth+=5;
                }
                if (_cod_oblig_f == 130 && declaratie100._luna_f == 12  && declaratie100._an_f == 2021)
                {
                   tempMonth+=5;
                }

                // Code 709 gets the +5 shift in every period; e.g. luna 3 gives 4 + 5 = 9, i.e.
                // 25.09 of the same year.
                if (_cod_oblig_f == 709 )
                {
                   tempMonth+=5;
                }

                // For code 117 in December, 13 + 2 = 15 rolls over to 25.03 of the next year.
                if (declaratie100._luna_f == 12  && _cod_oblig_f == 117 )
                {
                	tempMonth+=2;
                }

                
                // pentru cod_oblig=116 scadenta poate fi 25 a lunii urmatoare sau 25 a lunii a 6-a dupa luna declaratiei

                if (_cod_oblig_f == 116)
                {
	                // Code 116 accepts two dates: the 25th of the next month or the 25th six
	                // months after the declaration month. For luna 9/2023, tmpMonth6 = 15 rolls to
	                // 3/2024, so the accepted dates are 25.10.2023 and 25.03.2024.
	                long tmpMonth6 = declaratie100._luna_f + 6;
	                long tmpMonth4 = declaratie100._luna_f + 1;
	                long tmpYear6 = declaratie100._an_f;
	                long tmpYear4 = declaratie100._an_f;
	                if (tmpMonth6 > 12)
	                {
	                  tmpYear6 += 1;
	                  tmpMonth6 -= 12;
	                }
	                if (tmpMonth4 > 12)
	                {
	                  tmpYear4 += 1;
	                  tmpMonth4 -= 12;
	                }
	                
	                // Months are zero-padded so the string matches the dd.MM.yyyy form of the
	                // declared date.
	                String d_trim3 = "25." + (tmpMonth6 < 10 ? "0" : "") + Long.toString(tmpMonth6) + "." + Long.toString(tmpYear6);
	                if (tempMonth > 12)
	                {
	                  year += 1;
	                  tempMonth -= 12;
	                }                	
	                String d_trim2 = "25." + (tmpMonth4 < 10 ? "0" : "") + Long.toString(tmpMonth4) + "." + Long.toString(tmpYear4);
	                if (!d_trim2.equals(_scadentaFormatDeclaratie) && !d_trim3.equals(_scadentaFormatDeclaratie))
	                {
	                    _validator.addError(1, "R15", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@", 
	                    		new Object [] {_scadentaFormatDeclaratie, d_trim2, d_trim3, _cod_oblig}));
	                }
	
	                // Setting actualSchedule to the declared date before leaving the switch makes
	                // the general comparison after the switch pass. Every rule that does its own
	                // error reporting ends this way, so a wrong date is reported once.
	                actualSchedule = _scadentaFormatDeclaratie;
	                break;
                }

                // Pentru cod_oblig=115 scadenta este 25 a lunii +6 (anii 2021-2025) sau +3 dupa luna declaratiei
                if (_cod_oblig_f == 115)
                {
                	// Code 115 expects the 25th of the month six months on for years 2021 to 2025,
                	// and three months on otherwise. For example, luna 8/2024 gives 14, which
                	// rolls over to 25.02.2025.
                	long tmpMonth = declaratie100._luna_f;
                	if (declaratie100._an_f >= 2021 && declaratie100._an_f <= 2025 )
                	    tmpMonth += 6;
                	else
                	    tmpMonth += 3;
	                
	                long tmpYear = declaratie100._an_f;
	                	                
	                if (tmpMonth > 12)
	                {
	                  tmpYear += 1;
	                  tmpMonth -= 12;
	                }
	                
	                // A single accepted date is built here, with a zero-padded month and the year
	                // already rolled over.
	                String d_trim_tvaimport = "25." + (tmpMonth < 10 ? "0" : "") + Long.toString(tmpMonth) + "." + Long.toString(tmpYear);
	                if (tempMonth > 12)
	                {
	                  year += 1;
	                  tempMonth -= 12;
	                }                	
	                if (!d_trim_tvaimport.equals(_scadentaFormatDeclaratie))
	                {
	                    _validator.addError(1, "R15", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@", 
	                    		new Object [] {_scadentaFormatDeclaratie, d_trim_tvaimport, _cod_oblig}));
	                }
	
	                actualSchedule = _scadentaFormatDeclaratie;
	                break;
                }

                // Pentru cod_oblig=125 scadenta este 25 a lunii +6 (anii 2021-2025) sau +1 dupa luna declaratiei
                if (_cod_oblig_f == 125 )
                {
                	// Code 125 uses the same scheme with +6 for years 2021 to 2025 and +1
                	// otherwise; e.g. luna 4/2020 gives 25.05.2020.
                	long tmpMonth = declaratie100._luna_f;
                	if (declaratie100._an_f >= 2021 && declaratie100._an_f <= 2025 )
                		tmpMonth += 6;
                	else
                		tmpMonth += 1;
	                	                
	                long tmpYear = declaratie100._an_f;
	                	                
	                if (tmpMonth > 12)
	                {
	                  tmpYear += 1;
	                  tmpMonth -= 12;
	                }
	                
	                String d_trim_tvaintern = "25." + (tmpMonth < 10 ? "0" : "") + Long.toString(tmpMonth) + "." + Long.toString(tmpYear);
	                if (tempMonth > 12)
	                {
	                  year += 1;
	                  tempMonth -= 12;
	                }                	
	                if (!d_trim_tvaintern.equals(_scadentaFormatDeclaratie))
	                {
	                    _validator.addError(1, "R15", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@", 
	                    		new Object [] {_scadentaFormatDeclaratie, d_trim_tvaintern, _cod_oblig}));
	                }

	                actualSchedule = _scadentaFormatDeclaratie;
	                break;
                }

                // Pentru cod obligatie 131 si 132 data_I este obligatorie
                if ((_cod_oblig_f==131 || _cod_oblig_f==132) && declaratie100._Data_I == null )
                {
                	// Codes 131 and 132 need Data_I. When it is null this error is raised and the
                	// switch is left with actualSchedule still null, so the final comparison is
                	// skipped.
                	_validator.addError(1, "R_cod131_132", "", _validator.fillParams("data_I Data incheiere ex financiar nu poate fi nula pt cod obligatie in (131, 132)", 
        	                    		new Object [] {_scadentaFormatDeclaratie, actualSchedule, _cod_oblig}));	 
                	break; 
                }

                // Cod obligatie 131: scadenta este ziua din data_I, luna declaratiei +3 si anul +1 (daca an>=2023)
                if (_cod_oblig_f==131 && declaratie100._Data_I != null )
                {
              	    
              		// For code 131, from 2023 on the month moves +3 and the year +1; before 2023
              		// the declaration month and year are used unchanged.
              		long tmpMonth = declaratie100._luna_f;
              		
              		long tmpYear = declaratie100._an_f;
              		if (declaratie100._an_f >= 2023 )
              		{
              			tmpMonth +=3;
              			tmpYear +=1 ;
              		}

              		if (tmpMonth > 12)
              		{
              			tmpYear += 1;
              			tmpMonth -= 12;
              		}


                	// The day is taken from the first two characters of Data_I, so Data_I must
                	// start with a two-digit day in dd.MM layout.
                	String aux_day =declaratie100._Data_I.substring(0,2);
                	String aux_month =declaratie100._Data_I.substring(3,5);

                	// The day is clamped to the target month: 31 becomes 30 in April, June,
                	// September and November, and 29 to 31 become 28 in February.
                	if(	("31".equals(aux_day) && (tmpMonth==4 || tmpMonth==6 || tmpMonth==9 || tmpMonth==11 )))
                	{
                		aux_day = "30";
                	}
                	else
                	{
                		if(("31".equals(aux_day)|| "30".equals(aux_day) || "29".equals(aux_day) )&&tmpMonth==2)
                		{
                			aux_day = "28";
                		}
                	}

                    // For example, Data_I "31.12.2023" with period 3/2024 gives month 6 and year
                    // 2025, and the day clamps to 30, so the expected date is "30.06.2025".
                    actualSchedule = aux_day + "." + (tmpMonth < 10 ? "0" : "") + Long.toString(tmpMonth) + "." + Long.toString(tmpYear);
                    if (!actualSchedule.equals(_scadentaFormatDeclaratie))
        	        {
        	                    _validator.addError(1, "R15_cod131", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@", 
        	                    		new Object [] {_scadentaFormatDeclaratie, actualSchedule, _cod_oblig}));
        	        }
                	
                	actualSchedule = _scadentaFormatDeclaratie;
                	break;   
                }
                
                // Cod obligatie 132: scadenta este ziua din data_I, luna declaratiei +3 sau +6 (daca an>=2023)
                if (_cod_oblig_f== 132 && declaratie100._Data_I != null )
                {
              		// Code 132 accepts two dates sharing the Data_I day: from 2023 on, the
              		// declaration month +3 and +6, both with the year +1. For 12/2023, month 15
              		// and year 2024 roll to 3/2025, and month 18 rolls to 6/2025.
              		long tmpMonth = 0;
              		long tmpMonth_14 = 0;
              		
              		long tmpYear = declaratie100._an_f;
              		long tmpYear_14 = declaratie100._an_f;
              		
              		tmpMonth = declaratie100._luna_f;
              		
              		if (declaratie100._an_f >= 2023 )
              		{
              			tmpMonth +=3;
              			tmpMonth_14 =  tmpMonth + 3;

              			tmpYear +=1 ;
              			tmpYear_14 +=1 ;
              		}

              		if (tmpMonth > 12)
              		{
              			tmpYear += 1;
              			tmpMonth -= 12;
              		}
              		
              		if (tmpMonth_14 > 12)
              		{
              			tmpYear_14 +=1;
              			
              			tmpMonth_14 -= 12;
              		}
                	
                	String aux_day_1 = declaratie100._Data_I.substring(0,2);
                	// The month of Data_I is parsed as a number, so those two characters must be
                	// digits or parseLong throws.
                	long aux_month_1 = Long.parseLong(declaratie100._Data_I.substring(3,5));
                	String aux_day_2 = declaratie100._Data_I.substring(0,2);
               
                	// Each day is clamped to its own month: day 31 to 30 in April, June, September
                	// and November, days 29–31 to 28 in February.
                	if(	("31".equals(aux_day_1) && (tmpMonth==4 || tmpMonth==6 || tmpMonth==9 || tmpMonth==11 )))
                	{
                		aux_day_1 = "30";
                	}
                	else
                	{
                		if(("31".equals(aux_day_1)|| "30".equals(aux_day_1) || "29".equals(aux_day_1) ) && tmpMonth==2)
                		{
                			aux_day_1 = "28";
                		}
                	}
                	if(	("31".equals(aux_day_2) && (tmpMonth_14==4 || tmpMonth_14==6 || tmpMonth_14==9 || tmpMonth_14==11 )))
                	{
                		aux_day_2 = "30";
                	}
                	else
                	{
                		if(("31".equals(aux_day_2)|| "30".equals(aux_day_2) || "29".equals(aux_day_2) ) && tmpMonth_14==2)
                		{
                			aux_day_2 = "28";
                		}
                	}

                	// Each candidate combines its own clamped day, a zero-padded month and its own
                	// year; the entry passes if the declared date equals either one.
                	String d_1 = aux_day_1 + "." + (tmpMonth < 10 ? "0" : "") + Long.toString(tmpMonth) + "." + Long.toString(tmpYear);
                	String d_2 = aux_day_2 + "." + (tmpMonth_14 < 10 ? "0" : "") + Long.toString(tmpMonth_14) + "." + Long.toString(tmpYear_14);
                    
                    if (!d_1.equals(_scadentaFormatDeclaratie) && !d_2.equals(_scadentaFormatDeclaratie))
        	        {
        	                    _validator.addError(1, "R15_cod132", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@", 
        	                    		new Object [] {_scadentaFormatDeclaratie, d_1, d_2, _cod_oblig}));
        	        }
                	
                	actualSchedule = _scadentaFormatDeclaratie;
                	break;         
                }              
                
                // Scadentele obligatiilor 706 (30.06 anul urmator) si 714, 715, 716, 719 (30.03)

                if (_cod_oblig_f == 706)
                {
                  // treb aratata data scadentei 30.06.+1an
                  String d_706 = "30.06." + Long.toString(year + 1);
                  // Code 706 expects 30.06 of the year after the declaration, since year has not
                  // been rolled at this point.
                  if (!d_706.equals(_scadentaFormatDeclaratie))
                  {
                    _validator.addError(1, "R15.2", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@", 
                        new Object [] {_scadentaFormatDeclaratie, d_706, _cod_oblig}));
                  }
                  actualSchedule = _scadentaFormatDeclaratie;
                  break;
                }
                
                if ((_cod_oblig_f == 714 || _cod_oblig_f == 715 
                || _cod_oblig_f == 719 || _cod_oblig_f == 716))
                {
                  // treb aratata data scadentei 30.03.
                  String d_714 = "30.03." + Long.toString(year);
                  // Codes 714, 715, 716 and 719 expect 30.03 of the declaration year.
                  if (!d_714.equals(_scadentaFormatDeclaratie))
                  {
                    _validator.addError(1, "R15.2", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@", 
                        new Object [] {_scadentaFormatDeclaratie, d_714, _cod_oblig}));
                  }
                  actualSchedule = _scadentaFormatDeclaratie;
                  break;
                }
                
                // Pt 718 scadenta este 31.03
                if (_cod_oblig_f == 718)
                {
                  // treb aratata data scadentei 31.03.
                  String d_718 = "31.03." + Long.toString(year);
                  // Code 718 expects 31.03 of the declaration year.
                  if (!d_718.equals(_scadentaFormatDeclaratie))
                  {
                    _validator.addError(1, "R15.2", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@", 
                        new Object [] {_scadentaFormatDeclaratie, d_718, _cod_oblig}));
                  }
                  actualSchedule = _scadentaFormatDeclaratie;
                  break;
                }
                
                // Codes 754 and 717 accept 31.03 of the declaration year or the 25th of the next
                // month. The first string is built before year can roll, so for luna 12/2023 the
                // choices are 31.03.2023 and 25.01.2024.
                if (_cod_oblig_f == 754  || _cod_oblig_f == 717)
                {
                  // treb aratata data scadentei 31.03. sau 25 a lunii urmatoare
                  String d_714 = "31.03." + Long.toString(year);
                  if (tempMonth > 12)
                  {
                    year += 1;
                    tempMonth -= 12;
                  }
                  String d_75x = "25." + (tempMonth < 10 ? "0" : "") + Long.toString(tempMonth) + "." + Long.toString(year);
                  if (!d_714.equals(_scadentaFormatDeclaratie) && !d_75x.equals(_scadentaFormatDeclaratie))
                  {
                    _validator.addError(1, "R15.11", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@", 
                        new Object [] {_scadentaFormatDeclaratie, d_714, d_75x,  _cod_oblig}));
                  }
                  actualSchedule = _scadentaFormatDeclaratie;
                  break;
                }
                // Scadentele obligatiilor (cod plata) 551, 552 nu se verifica
                if ((_cod_oblig_f == 551 || _cod_oblig_f == 552))
                {
                  // Codes 551 and 552 do not break here. They continue to the default path, where
                  // both the default check and the final comparison exclude them.
                  actualSchedule = _scadentaFormatDeclaratie;
                }
                // Scadenta 553: ultima zi a lunii de raportare sau 25 a lunii urmatoare
                if (_cod_oblig_f == 553)
                {
                  // ultima zi a lunii de raportare

                  String dayInLastDay = "30.";
                  // Last day of the declaration month. February gets 29 in a leap year.
                  if (declaratie100._luna_f == 1 || declaratie100._luna_f == 3 || declaratie100._luna_f == 5 || declaratie100._luna_f == 7 || declaratie100._luna_f == 8 || declaratie100._luna_f == 10 || declaratie100._luna_f == 12)
                  {
                    // Thirty-one-day months; other months keep the "30." set above, apart from
                    // February below.
                    dayInLastDay = "31.";
                  }
                  if (declaratie100._luna_f == 2)
                  {
                    dayInLastDay = "28.";

                    // an bisect => scadent pe ultima zi :29.02
                    if (java.time.Year.isLeap(declaratie100._an_f))
                    {
                      // Year.isLeap uses the proleptic Gregorian rule, so 2024 gives 29.02.
                      dayInLastDay = "29.";
                    }
                  }
                  // Code 553 accepts the last day of the declaration month (built before rollover)
                  // or the 25th of the next month. For 2/2024 the choices are 29.02.2024 and
                  // 25.03.2024.
                  String d_553 = dayInLastDay + (month < 10 ? "0" : "") + Long.toString(month) + "." + Long.toString(year);
                  if (tempMonth > 12)
                  {
                    year += 1;
                    tempMonth -= 12;
                  }
                  String d_750 = "25." + (tempMonth < 10 ? "0" : "") + Long.toString(tempMonth) + "." + Long.toString(year);
                  if (!d_553.equals(_scadentaFormatDeclaratie) && !d_750.equals(_scadentaFormatDeclaratie))
                  {
                    _validator.addError(1, "R15.3", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@", 
                        new Object [] {_scadentaFormatDeclaratie, d_750, d_553, _cod_oblig}));
                  }
                  actualSchedule = _scadentaFormatDeclaratie;
                  break;
                }

                // This rollover folds the base month and any code-specific shift into a real
                // month; e.g. luna 12 gives 13, which becomes month 1 of the next year.
                if (tempMonth > 12)
                {
                  year += 1;
                  tempMonth -= 12;
                }
                // This is the default for type 1: the 25th of the (shifted) next month. Codes
                // handled above with their own accepted dates have left the case with break; 551
                // and 552 are left out here.
                if (!(_cod_oblig_f == 553 || _cod_oblig_f == 116 || _cod_oblig_f == 706 || _cod_oblig_f == 551 || _cod_oblig_f == 552 || _cod_oblig_f == 754))
                {
                  // For example, luna 12/2023 with no shift gives 25.01.2024. A mismatch also
                  // fails the comparison after the switch, because actualSchedule keeps the
                  // computed date.
                  actualSchedule = "25." + (tempMonth < 10 ? "0" : "") + Long.toString(tempMonth) + "." + Long.toString(year);
                  if (!actualSchedule.equals(_scadentaFormatDeclaratie) && !(_cod_oblig_f == 551 || _cod_oblig_f == 552))
                  {
                    _validator.addError(1, "R15.1", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@", 
                                        new Object [] {_scadentaFormatDeclaratie, actualSchedule, _cod_oblig}));
                  }
                }
                break;
              // Type 2 accepts the 25th of the next month or any date whose month equals the
              // declaration month; only the month field of the declared date is compared, so 14.05
              // passes for luna 5.
              case 2: 
                // 2 = ziua 25 a lunii urmatoare sau orice zi din luna declaratiei

                tempMonth = month + 1;
                if (tempMonth > 12)
                {
                  year += 1;
                  tempMonth -= 12;
                }
                actualSchedule = "25." + (tempMonth < 10 ? "0" : "") + Long.toString(tempMonth) + "." + Long.toString(year);
                if (!actualSchedule.equals(_scadentaFormatDeclaratie) && month != Integer.parseInt(_scadentaFormatDeclaratie.substring(3, 5)))
                {
                  _validator.addError(1, "R15.4", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau orice data din luna @2@", 
                                      new Object [] {_scadentaFormatDeclaratie, actualSchedule, declaratie100._luna}), 0);
                }
                actualSchedule = _scadentaFormatDeclaratie;
                break;
              // Type 3 only computes the expected date, and the check after the switch compares
              // it. Luna 4 gives 25.05, and December stays 25.12 of the same year.
              case 3: 
                // 3 = 25 a lunii urmatoare pentru perioada declaratiei 
                // pentru luna 12 scadenta este 25.12 a aceluiasi an
                tempMonth = month;
                if (tempMonth != 12)
                {
                  tempMonth += 1;
                }

                actualSchedule = "25." + (tempMonth < 10 ? "0" : "") + Long.toString(tempMonth) + "." + Long.toString(year);
                break;
              // Type 4 uses the next month capped at June, so luna 9 expects 25.06 of the same
              // year and luna 2 expects 25.03.
              case 4: 
                // 4 = 25 a lunii urmatoare, cel tarziu 25.06 a anului declaratiei
                if (month >= 6)
                {
                  tempMonth = 6;
                }
                else
                {
                  tempMonth = month + 1;
                }
                actualSchedule = "25." + (tempMonth < 10 ? "0" : "") + Long.toString(tempMonth) + "." + Long.toString(year);
                break;
              // Type 5 takes the declared date itself, so any parsed date passes.
              case 5: 
                // 5 = la data precizata inca pe formular
                actualSchedule = _scadentaFormatDeclaratie;
                break;
              // Type 6 uses two months on with rollover, so luna 11 gives 13, i.e. 25.01 of the
              // next year.
              case 6: 
                // 6 = 25 a lunii a doua dupa luna declaratiei
                tempMonth = month + 2;
                if (tempMonth > 12)
                {
                  year += 1;
                  tempMonth -= 12;
                }
                actualSchedule = "25." + (tempMonth < 10 ? "0" : "") + Long.toString(tempMonth) + "." + Long.toString(year);
                break;
              // Subtracting 10 instead of 12 sends December to March: 13 - 10 = 3, and with year +
              // 1 the expected date is 25.03 of the next year.
              case 7: 
                // 7 = 25 a lunii urmatoare; pentru luna 12 scadenta este 25.03 anul urmator


                tempMonth = month + 1;
                if (tempMonth > 12)
                {
                  year += 1;
                  tempMonth -= 10;
                }
                actualSchedule = "25." + (tempMonth < 10 ? "0" : "") + Long.toString(tempMonth) + "." + Long.toString(year);
                break;
              // Only December declarations are checked in this case: there, 25.01 of the next year
              // or, after + 2, 25.03 of that year is accepted. For other months actualSchedule is
              // replaced by the declared date below, so no due-date error arises.
              case 8: 
                // 8 = 25 a lunii urmatoare pentru luna declaratiei sau
                //     pentru luna 12 si 25 a lunii plus doua luni
                tempMonth = month + 1;
                if (tempMonth > 12)
                {
                  year += 1;
                  tempMonth -= 12;
                }
                actualSchedule = "25." + (tempMonth < 10 ? "0" : "") + Long.toString(tempMonth) + "." + Long.toString(year);
                if (!actualSchedule.equals(_scadentaFormatDeclaratie) && month == 12)
                {
                  tempMonth = tempMonth + 2;
                  String d_ICI = "25." + (tempMonth < 10 ? "0" : "") + Long.toString(tempMonth) + "." + Long.toString(year);
                  if (!d_ICI.equals(_scadentaFormatDeclaratie))
                  {
                    _validator.addError(1, "R15.5", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@", 
                                        new Object [] {_scadentaFormatDeclaratie, actualSchedule, d_ICI, _cod_oblig}));
                  }
                }
                actualSchedule = _scadentaFormatDeclaratie;
                break;
              // Type 9 expects 28 July when the year is divisible by 4 and 29 July otherwise; e.g.
              // 2024 gives 28.07.2024.
              case 9: 
                // 9 = 28 / 29 iulie pentru anul declaratiei
                if ((year % 4) == 0)
                {
                  actualSchedule = "28";
                }
                else
                {
                  actualSchedule = "29";
                }
                actualSchedule += ".07." + Long.toString(year);
                break;
              case 10: 
                // 10 = 25 mai pentru anul declaratiei
                actualSchedule = "25.05." + Long.toString(year);
                break;
              // Type 11 depends on d_modif_f. A value of 0 accepts the 25th of the declaration
              // month or of the next month, and 1 expects the 25th of the first month of the
              // following quarter. Any other value leaves actualSchedule null and no date is
              // checked.
              case 11: 
                // 11 = declaratie initiala: 25 a lunii declaratiei sau a lunii urmatoare
                //      declaratie rectificativa: 25 a primei luni din trimestrul urmator
                if (declaratie100.d_modif_f == 0)
                {
                  actualSchedule = "25." + (month < 10 ? "0" : "") + Long.toString(month) + "." + Long.toString(year);
                  tempMonth = month + 1;
                  if (tempMonth > 12)
                  {
                    year += 1;
                    tempMonth -= 12;
                  }
                  String d_rap = "25." + (tempMonth < 10 ? "0" : "") + Long.toString(tempMonth) + "." + Long.toString(year);
                  if (!d_rap.equals(_scadentaFormatDeclaratie) && !actualSchedule.equals(_scadentaFormatDeclaratie))
                  {
                    _validator.addError(1, "R15.6", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@  pt. cod obligatie=@3@", 
                                        new Object [] {_scadentaFormatDeclaratie, d_rap, actualSchedule, _cod_oblig}));
                  }
                  actualSchedule = _scadentaFormatDeclaratie;
                }
                if (declaratie100.d_modif_f == 1)
                {
                  // cazurile de rectificare: 25 a primei luni din trimestrul urmator
                  if (declaratie100._luna_f < 4)
                  {
                    // The first month of the next quarter: months 1 to 3 give 4, 4 to 6 give 7, 7
                    // to 9 give 10, and 10 to 12 give 1 of the next year. For example, luna 5
                    // gives 25.07 and luna 11 gives 25.01 of the next year.
                    month = 4;
                  }
                  if (declaratie100._luna_f < 7 && declaratie100._luna_f > 3)
                  {
                    month = 7;
                  }
                  if (declaratie100._luna_f < 10 && declaratie100._luna_f > 6)
                  {
                    month = 10;
                  }
                  // trimestrul 4: luna 1 a anului urmator
                  if (declaratie100._luna_f > 9)
                  {
                    month = 1;
                    year += 1;
                  }
                  actualSchedule = "25." + (month < 10 ? "0" : "") + Long.toString(month) + "." + Long.toString(year);
                  if (!actualSchedule.equals(_scadentaFormatDeclaratie))
                  {
                    _validator.addError(1, "R15.7", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@   pt. cod obligatie=@2@", 
                                        new Object [] {_scadentaFormatDeclaratie, actualSchedule, _cod_oblig}));
                  }
                  actualSchedule = _scadentaFormatDeclaratie;
                }
                break;
              // Type 12 accepts the 25th two months and four months after the declaration month,
              // each with its own rollover. Luna 11/2023 gives 25.01.2024 and 25.03.2024.
              case 12: 
                // 12 = 25 a lunii a doua dupa luna declaratiei sau cu doua luni mai tarziu
                tempMonth = month + 2;
                if (tempMonth > 12)
                {
                  year += 1;
                  tempMonth -= 12;
                }
                String d_OTC1 = "25." + (tempMonth < 10 ? "0" : "") + Long.toString(tempMonth) + "." + Long.toString(year);
                tempMonth = tempMonth + 2;
                if (tempMonth > 12)
                {
                  year += 1;
                  tempMonth -= 12;
                }
                String d_OTC2 = "25." + (tempMonth < 10 ? "0" : "") + Long.toString(tempMonth) + "." + Long.toString(year);
                if (!d_OTC2.equals(_scadentaFormatDeclaratie) && !d_OTC1.equals(_scadentaFormatDeclaratie))
                {
                  _validator.addError(1, "R15.8", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@", 
                                      new Object [] {_scadentaFormatDeclaratie, d_OTC2, d_OTC1, _cod_oblig}));
                }
                actualSchedule = _scadentaFormatDeclaratie;
                break;
            }
            // scadenta calculata trebuie sa coincida cu cea declarata
            if (actualSchedule != null && !actualSchedule.equals(_scadentaFormatDeclaratie) && !(_cod_oblig_f == 551 || _cod_oblig_f == 552 || _cod_oblig_f == 754))
            {
              // This is the final comparison for rules that leave a computed date (types 3, 4, 6,
              // 7, 9, 10 and the type-1 default). It is skipped for 551, 552 and 754, and when no
              // case matched the type and actualSchedule is still null.
              _validator.addError(1, ".9", "", _validator.fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie @2@", 
                                  new Object [] {_scadentaFormatDeclaratie, actualSchedule, _cod_oblig}));
            }
          }
        }
          /********************** verificare nr. de evidenta ********************************************************
           * lungimea este de 23 caractere
           * 01-02 pozitiile fixe sunt 10
           * 03-05 codul obligatiei de plata
           * 06-07 fix 01
           * 08-11 este luna an
           * 12-17 este data scadentei
           * 18-21 fix 0000
           * 22-23 cifra de control
           **********************************************************************************************************/
          if (_nr_evid_ok && declaratie100._luna_ok && declaratie100._an_ok)
          {
            // The record-number checks run only inside the parsed-code block and need nr_evid and
            // the period to be valid; a wrong length reports R16 and skips the positional checks.
            if (_nr_evid.length() != 23)
            {
              _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams("nr_evid (@0@) trebuie sa aibe lungimea de 23 caractere", 
                                  new Object [] {_nr_evid}));
            }
            else
            {
              // The fixed positions 1-2, 6-7 and 18-21 are joined and compared in one go with the
              // fixed values listed in the block comment above.
              if (!(_nr_evid.substring(0, 2) + _nr_evid.substring(5, 7) + _nr_evid.substring(17, 21)).equals("10010000"))
              {
                _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams("nr_evid (@0@) - pozitii fixe eronate", 
                                    new Object [] {_nr_evid}));
              }
              // Positions 3 to 5 are parsed as a number and must equal the obligation code; e.g.
              // code 121 needs "121" there.
              if (Integer.parseInt(_nr_evid.substring(2, 5)) != _cod_oblig_f)
              {
                _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams("nr_evid (@0@) - cod obligatie (pozitiile 3-5) nu concorda cod_oblig (@1@)", 
                                    new Object [] {_nr_evid, _cod_oblig}));
              }
              // Positions 8 to 11 must be the zero-padded month followed by the last two
              // characters of the year text, so luna 3 with an "2024" needs "0324".
              if (!_nr_evid.substring(7, 11).equals((declaratie100._luna_f < 10 ? "0" : "") + Long.toString(declaratie100._luna_f) + declaratie100._an.substring(2)))
              {
                _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams("nr_evid (@0@) - perioada raportare eronata", 
                                    new Object [] {_nr_evid}));
              }
              if (_scadenta_ok)
              {
                // Rebuilds the due date as ddMMyy from the yyyy-MM-dd string; e.g. "2024-04-25"
                // becomes "250424", which must equal positions 12 to 17.
                String NRDATA = _scadentaFormatSort.substring(8) + _scadentaFormatSort.substring(5, 7) + _scadentaFormatSort.substring(2, 4);
                if (!_nr_evid.substring(11, 17).equals(NRDATA))
                {
                  _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams("nr_evid (@0@) - scadenta platii eronata", 
                                      new Object [] {_nr_evid}));
                }
              }
              // check cifra de control
              char [] chi = _validator.getBinaryValues(_nr_evid);
              // The values from getBinaryValues at indexes 0 to 20 are summed, and the total must
              // equal chi[21] * 10 + chi[22].
              long chiSum = 0;
              int i;
              for (i = 0; i < 21; i++)
              {
                chiSum += chi[i];
              }
              if (chiSum != (chi[21] * 10 + chi[22]))
              {
                _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams("nr_evid (@0@) - cifra control eronata", 
                                    new Object [] {_nr_evid}));
              }
            }
          }
          // verify modes
          //  1 : suma_plata = suma_dat - suma_redu
          switch (statusTableDef._mode)
          {
            // The switch is on the definition's _mode, taken from the key object when the
            // definition was not found. Model 1 forbids suma_ded and suma_rest and requires
            // suma_plata = max(suma_dat - suma_redu, 0); e.g. 1000 and 150 give 850.
            case 1: 
              if (_suma_ded_f > 0 || _suma_rest_f > 0 || _suma_plata_f != Math.max(_suma_dat_f -_suma_bonif_f, 0))
              {
                _validator.addError(1, "R17-20.1", "", _validator.fillParams("Cf. model 1# suma_plata (@0@) = suma_dat (@1@)- suma_redu(@4@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza", 
                                    new Object [] {_suma_plata, _suma_dat, _suma_ded, _suma_rest,_suma_bonif}));
              }
              break;
            // 2 : se completeaza doar suma_dat
            case 2: 
              // Model 2 allows only suma_dat, so any positive suma_ded, suma_plata or suma_rest
              // raises R17-20.2.
              if (_suma_ded_f > 0 || _suma_plata_f > 0 || _suma_rest_f > 0)
              {
                _validator.addError(1, "R17-20.2", "", _validator.fillParams("Cf. model 2# suma_dat (@0@) >= 0 iar suma_ded (@1@), suma_plata (@2@) si suma_rest (@3@) nu se completeaza", 
                                    new Object [] {_suma_dat, _suma_ded, _suma_plata, _suma_rest}));
              }
              break;
            case 3: 
              // In model 3 a positive remainder must stand alone. With no remainder, suma_ded must
              // be empty and suma_plata must equal suma_dat.
              if (_suma_rest_f > 0 && (_suma_dat_f > 0 || _suma_ded_f > 0 || _suma_plata_f > 0))
              {
                _validator.addError(1, "R17-20.3.2", "", _validator.fillParams("Cf. model 3# daca suma_rest (@0@) > 0 atunci suma_dat (@1@), suma_ded (@2@) si suma_plata (@3@) nu se completeaza", 
                                    new Object [] {_suma_rest, _suma_dat, _suma_ded, _suma_plata}));
              }
              else if (_suma_rest_f == 0 && (_suma_ded_f > 0 || _suma_dat_f != _suma_plata_f))
              {
                _validator.addError(1, "R17-20.3.1", "", _validator.fillParams("Cf. model 3# daca suma_rest (@0@) = 0 atunci suma_dat (@1@) = suma_plata (@2@) si suma_ded (@3@) nu se completeaza", 
                                    new Object [] {_suma_rest, _suma_dat, _suma_plata, _suma_ded}));
              }
              break;
            case 4: 
              // Model 4 forbids suma_ded, suma_plata and suma_rest.
              if (_suma_ded_f > 0 || _suma_rest_f > 0 || _suma_plata_f > 0)
              {
                _validator.addError(1, "R17-20.4", "", _validator.fillParams("Cf. model 4# suma_ded (@0@), suma_plata (@1@) si suma_rest (@2@) nu se completeaza", 
                                    new Object [] {_suma_ded, _suma_plata, _suma_rest}));
              }
              break;
            case 5: 
              // Model 5 requires suma_plata = max(suma_dat - suma_ded, 0); e.g. 300 and 500
              // require 0.
              if (_suma_plata_f != Math.max(_suma_dat_f- _suma_ded_f, 0))
              {
                _validator.addError(1, "R17-20.5", "", 
                                    _validator.fillParams("Cf. model 5# suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0)", 
                                                          new Object [] {_suma_plata, _suma_dat, _suma_ded}));
              }
              break;
            // modelul 6 / micro ( cod_oblig=121)
            case 6: 
              if (_cod_oblig_f != 121)
              {
                // Model 6 forbids suma_rest, and for codes other than 121 requires suma_plata =
                // max(suma_dat - suma_ded - suma_redu, 0).
                if (_suma_rest_f > 0 || _suma_plata_f != Math.max(_suma_dat_f - _suma_ded_f -_suma_bonif_f, 0))
                {
                  _validator.addError(1, "R17-20.6", "", _validator.fillParams("Cf. model 6# suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@)- sum_redu(@4@), 0) si suma_rest (@3@) nu se completeaza", 
                                      new Object [] {_suma_plata, _suma_dat, _suma_ded, _suma_rest,_suma_bonif}));
                }
              }
              else
              {
                // For code 121, sponsorship and the AMEF amount are also subtracted; e.g. dat
                // 1000, ded 100, spons 200, AMEF 50 and redu 0 give 650.
                if (_suma_rest_f > 0 || _suma_plata_f != Math.max(_suma_dat_f - _suma_ded_f - _suma_spons_f - _suma_AMEF_f -_suma_bonif_f, 0))
                {
                  _validator.addError(1, "R17-20.6", "", _validator.fillParams("Cf. model 6# suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@)- suma_spons (@4@)- suma_AMEF (@5@)- suma_redu(@6@), 0) si suma_rest (@3@) nu se completeaza", 
                                                                                new Object [] {_suma_plata, _suma_dat, _suma_ded, _suma_rest, _suma_spons, _suma_AMEF,_suma_bonif}));
                }
              }
              break;
            case 7: 
              // Model 7 splits on which amount is larger. For example, dat 400 with ded 600 needs
              // rest 200 and plata 0, while dat 600 with ded 400 needs plata 200 and rest 0.
              if (_suma_dat_f >= _suma_ded_f && (_suma_plata_f != (_suma_dat_f - _suma_ded_f) || _suma_rest_f != 0) || _suma_dat_f < _suma_ded_f && (_suma_rest_f != (_suma_ded_f - _suma_dat_f) || _suma_plata_f != 0))
              {
                _validator.addError(1, "R17-20.7", "", 
                                    _validator.fillParams("Cf. model 7# daca suma_dat (@0@) >= suma_ded (@1@) atunci suma_plata (@2@) = suma_dat - suma_ded si suma_rest (@3@) = 0 sau daca suma_ded > suma_dat atunci suma_rest = suma_ded - suma_dat si suma_plata = 0", 
                                                          new Object [] {_suma_dat, _suma_ded, _suma_plata, _suma_rest}));
              }
              break;
            /**
             * Modelul 8 pentru Microintreprinderi
             * suma_plata = suma_dat - suma_redu (si - suma_ded pentru cod_oblig = 121)
             */
            case 8: 
              // Model 8 for codes other than 121 requires suma_plata = suma_dat - suma_redu
              // exactly, with no floor at 0, and no suma_ded or suma_rest.
              if ((_suma_ded_f > 0 || _suma_rest_f > 0 || _suma_plata_f != _suma_dat_f-_suma_bonif_f) && _cod_oblig_f != 121)
              {
                _validator.addError(1, "R17-20.1", "", 
                                    _validator.fillParams("Cf. model 8# suma_plata (@0@) = suma_dat - suma_bonif (@1@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza", 
                                                          new Object[] {_suma_plata, Long.toString(_suma_dat_f-_suma_bonif_f), _suma_ded, _suma_rest}));
              }

              // The empty branch means no error. Only code 121 reaches the else branch, when
              // suma_rest is positive or suma_plata differs from suma_dat - suma_redu - suma_ded;
              // e.g. 1000, 100 and 50 need 850.
              if ((_suma_rest_f <= 0 && _suma_plata_f == _suma_dat_f-_suma_bonif_f-_suma_ded_f) || _cod_oblig_f != 121)
              {
              }
              else
              {
                _validator.addError(1, "R17-20.1", "", 
                                    _validator.fillParams("Cf. model 8# suma_plata (@0@) = suma_dat - suma_bonif - suma_ded (@1@) iar suma_rest (@2@) nu se completeaza pt cod_oblig = 121", 
                                                          new Object[] {_suma_plata, Long.toString(_suma_dat_f-_suma_bonif_f-_suma_ded_f), _suma_rest}));
              }
              

              break;
          }
      }

    // logic end
    endValidation(tagType);
  }

  /**
     Detaliu Element OBLIG check
     @param   tagType
   */
  public void aggregation(int tagType)
  {
    // The parent cast has the same precondition as in checkTag; this method reads only values that
    // checkTag left in the fields and the parent.
    Declaratie100 declaratie100 = (Declaratie100) _parent;

    // Add controller for cod obligatie 626. it can be set only of CIU 361897
    if(_cod_oblig_f == 626 && !"361897".equals(declaratie100._cui))
    {
        // Code 626 is accepted only when the parent's _cui equals the literal compared here.
        _validator.addError(1, "Rcod 626", "", _validator.fillParams("Cod obligatie 626 permis numai pentru cui 361897", new Object [] {_cota, 
                            _cod_oblig}));
    }
    
    if (_cod_oblig_ok)
    {
      // Applies only when both code and rate parsed: a rate of 0 is an error for code 121, and a
      // non-zero rate is an error for any other code.
      if (_cota_ok && ((_cod_oblig_f == 121 && _cota_f == 0) || (_cod_oblig_f != 121 && _cota_f != 0)))
      {
        _validator.addError(1, "R17", "", _validator.fillParams("Cota impozit pe veniturile microintreprinderilor (@0@) se completeaza daca si numai daca cod_oblig (@1@) = 121", 
                            new Object [] {_cota, _cod_oblig}));
      }
    }
    // A rate of 2 is rejected for any code from year 2017 on.
    if (_cota_ok && (_cota_f == 2 && declaratie100._an_f >= 2017))
    {
      _validator.addError(1, "R17.1", "", _validator.fillParams("Cota impozit pe veniturile microintreprinderilor (@0@) nu mai este admisa incepand cu perioada de raportare 01.2017", 
                          new Object[] {_cota}));
    }
  }

  /**
     Detaliu Element OBLIG initialization
   */
  public void initialization()
  {
    // Clears values left by the previous element. The name and both date strings are reset to ""
    // rather than null, so compareTo can call compareTo on _scadentaFormatSort even when the due
    // date never parsed.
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
     Detaliu Element OBLIG compareTo(Object)
     method return first value field then second field .
     @param   o
   */
  public int compareTo(Object o)
  {
    // Orders by obligation code first, using the difference of the two codes cast to int; e.g. 121
    // against 130 gives -9.
    int result = (int) (_cod_oblig_f - ((Obligatie)o)._cod_oblig_f);    
    if(result == 0)
    {
      // Equal codes fall back to the sortable due-date string, whose yyyy-MM-dd form gives date
      // order; an empty string from an unparsed date sorts before any date.
      result = _scadentaFormatSort.compareTo(((Obligatie)o)._scadentaFormatSort);
    }
    return result;
  }
}
