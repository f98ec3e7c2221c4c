/*
 * Validates one payment-obligation entry of a parent Declaratie100 against rule tables held in
 * _params. checkTag reads each attribute through the shared validator and copies out its parsed
 * value and ok flag. It then checks the amounts, the obligation's active period, the budget code,
 * the due date (scadenta), the payment reference (nr_evid) and the amount model from the status
 * table, adding totals into the parent as it goes. aggregation applies cross-field rules to the
 * fields checkTag filled, and initialization clears them. compareTo orders entries by obligation
 * code, then by due date.
 */
package oblaro.v6;

import oblaro.Parameters;

import dec.DECConst;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Entries are Comparable so they can be sorted by code and due date; compareTo casts its argument,
 * so it expects another Obligatie.
 */
public class Obligatie extends DataObjectRoot implements Comparable {

   /**
    * TAG_COUNT goes to the base class. checkTag and aggregation both cast the parent to
    * Declaratie100, so an entry must be created under that declaration type.
    */
   public Obligatie(ValidatorImpl validator, DataObjectRoot parent) {
      super(validator, parent, TAG_COUNT);
   }

   /**
    * A non-lenient formatter rejects impossible dates instead of rolling them over. The yyyy-MM-dd
    * form yields text whose alphabetical order matches date order, which compareTo relies on.
    */
   static SimpleDateFormat _dateFormat = new SimpleDateFormat("yyyy-MM-dd");
   static {
      _dateFormat.setLenient(false);
   }

   /**
    * Day.month.year form, the same form as the expected due-date strings built in checkTag, so the
    * two can be compared with equals.
    */
   static SimpleDateFormat _dateFormatDeclaratie = new SimpleDateFormat("dd.MM.yyyy");
   static {
      _dateFormatDeclaratie.setLenient(false);
   }

   final String _idMask = "cod_oblig=@0@ scadenta=@1@";

   String _name;
   /**
    * Both formatted due dates are written only when the due date parsed; otherwise they keep the
    * value set by initialization.
    */
   String _scadentaFormatSort;
   String _scadentaFormatDeclaratie;

   // atribute
   String _tip_oblig;
   String _cod_oblig;

   /**
    * Each attribute is kept as raw text, with its parsed value in the _f field and, for some, a
    * parse flag in the _ok field. Several later checks run only when the matching flag is set.
    */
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
   String _suma_bonif;
   long _suma_bonif_f;
   boolean _suma_bonif_ok;
   String _suma_spons;
   long _suma_spons_f;
   boolean _suma_spons_ok;
   String _suma_AMEF;
   long _suma_AMEF_f;
   boolean _suma_AMEF_ok;
   String _suma_bonif2;
   long _suma_bonif2_f;
   boolean _suma_bonif2_ok;



   /**
    * Passed to the base constructor.
    */
   public static final int TAG_COUNT = 1;
   @Override
   public void checkTag(int mode) {

      // The parent supplies the period (_an_f, _luna_f), the dissolution date, Data_I, the cui and
      // the running totals this method adds to.
      Declaratie100 decl = (Declaratie100) _parent;
      int x;
      int xg;
      String scadenta = null;
      Parameters.ObligatieIsActive oblIsAct;
      Parameters.StatusTable st;

      // Every check below sits between startValidation and endValidation, so new rules belong
      // inside that bracket.
      startValidation(mode);

      //
      // attribute
      //
      _validator.initDeferredError(_idMask);
      // The parsed number and ok flag are read from the validator's own fields, so each read is
      // followed at once by copying them out, before the next attribute is read.
      _cod_oblig = _validator.nextAttributeInList(_params._listaCodOblig, "cod_oblig", 0, 1, 1);
      _cod_oblig_f = _validator._integerValue;
      _cod_oblig_ok = _validator._attributeOK;

      // The parsed date goes to _scadenta_f; its flag gates the formatting and every due-date
      // check below.
      _scadenta = _validator.nextAttribute("scadenta", 0, 3, 1);
      _scadenta_f = _validator._dateValue;
      _scadenta_ok = _validator._attributeOK;

      // Closes the span opened by initDeferredError, passing the code and due-date text that fill
      // _idMask.
      _validator.exitDeferredError(new Object[] { _cod_oblig, _scadenta });

      // cod_bugetar has no ok flag; it is used only in the R14 budget-code rules, after every X is
      // stripped.
      _cod_bugetar = _validator.nextAttribute("cod_bugetar", 10, 4, 1);

      // nr_evid is read as a 23-character value; its ok flag gates the structure checks further
      // down.
      _nr_evid = _validator.nextAttributeStringAsLong("nr_evid", 23, 1);
      _nr_evid_ok = _validator._attributeOK;

      _suma_dat = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_dat", 0, 1, 0);
      _suma_dat_f = _validator._integerValue;

      // The attribute named suma_redu fills _suma_bonif, and suma_bonif fills _suma_bonif2. The
      // rules below use the field names in that pairing.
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

      _suma_spons = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_spons", 0, 1, 0);
      _suma_spons_f = _validator._integerValue;

      _suma_AMEF = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "suma_AMEF", 0, 1, 0);
      _suma_AMEF_f = _validator._integerValue;

      // Any positive suma_bonif attribute is rejected, so only zero passes this rule.
      if (_suma_bonif2_f > 0) {
         _validator.addError(1, "Rbonif", "", _validator.fillParams("suma_bonif nu poate fi > 0", new Object[] {_suma_bonif}));
      }

      // cota must be one of _params._listaCote; its flag feeds the cota rules in aggregation.
      _cota = _validator.nextAttributeInList(_params._listaCote, "cota", 0, 1, 0);
      _cota_f = _validator._integerValue;
      _cota_ok = _validator._attributeOK;

      long limita;

      // The product is divided as long integers before round is called, so the fraction is already
      // dropped. For example, suma_dat 1234 gives 24680 / 100 = 246, and suma_spons may then be at
      // most 246.
      limita = _validator.round(20 * _suma_dat_f / 100);
      if (_suma_spons_f > limita) {
         _validator.addError(1, "Rspons", "", _validator.fillParams("suma_spons(@0@) trebuie sa fie <= 20% din suma_dat (@1@)", new Object[] {
                  _suma_spons, Long.toString(limita) }));
      }


      limita = _suma_dat_f;
      // For 2021 and 2022 declarations with code 121 or 130, the reduction (_suma_bonif) may not
      // exceed suma_dat. This block and the next use the same test and differ only in the year.
      if (_suma_bonif_f > limita && decl._an_f == 2021 && (_cod_oblig_f == 121 || _cod_oblig_f == 130)) {
         _validator.addError(1, "Rredu", "", _validator.fillParams("suma_redus(@0@) trebuie sa fie <=  suma_dat (@1@)", new Object[] {
            _suma_bonif, Long.toString(limita) }));
      }

      limita = _suma_dat_f;
      if (_suma_bonif_f > limita && decl._an_f == 2022 && (_cod_oblig_f == 121 || _cod_oblig_f == 130)) {
         _validator.addError(1, "Rredu", "", _validator.fillParams("suma_redus(@0@) trebuie sa fie <= suma_dat (@1@)", new Object[] {
            _suma_bonif, Long.toString(limita) }));
      }

      // A non-zero reduction is allowed only for codes 121 and 130, whatever the year.
      if (_suma_bonif_f > 0 && (_cod_oblig_f != 130 && _cod_oblig_f != 121 )) {
         _validator.addError(1, "Rredu", "", _validator.fillParams("suma_redu(@0@) nu poate fi > 0 pt cod_oblig<> 121, 130", new Object[] {_suma_bonif}));
      }

      // Seven amounts feed the parent's control sum; _suma_bonif2 and cota are not included.
      decl._sumaControl += _suma_dat_f + _suma_ded_f + _suma_plata_f + _suma_rest_f + _suma_bonif_f + _suma_spons_f + _suma_AMEF_f;

      // Formatting only a parsed date means the later substring and equals checks work on real
      // text. Both strings are used by the due-date and nr_evid checks and by compareTo.
      if (_scadenta_ok) {
         _scadentaFormatSort = _dateFormat.format(_scadenta_f);
         _scadentaFormatDeclaratie = _dateFormatDeclaratie.format(_scadenta_f);
      }
      //
      // initializari
      //
      if (_cod_oblig_ok) {
         // Fresh key objects are filled with only the fields the binary searches compare on.
         st = new Parameters.StatusTable();
         oblIsAct = new Parameters.ObligatieIsActive();

         oblIsAct._codOblig = (int) _cod_oblig_f;
         oblIsAct._aux = 0;
         // binarySearch needs _obligActiveTable sorted in ObligatieIsActive's compare order. A
         // negative result means the code is not listed, which leaves xg at 0 with no error.
         x = Arrays.binarySearch(_params._obligActiveTable, oblIsAct);
         if (x >= 0) {
            // obligatia exista in obligActiveTable
            while (x < _params._obligActiveTable.length) {
               // The loop walks forward through rows with the same code until one row's start and
               // end (year, month) bracket the declaration's period. Leaving the run of equal
               // codes, or the end of the array, means no row matched.
               oblIsAct = _params._obligActiveTable[x];
               if (oblIsAct._codOblig != _cod_oblig_f) {
                  // am depasit perimetrul codului de obligatie
                  break;
               }
               // The period test compares (year, month) pairs. With start 2019/7 and end 2021/12,
               // a 2019/6 declaration fails the start test, while 2020/1 passes both tests.
               if (decl._an_f >= oblIsAct._startYear && (decl._an_f != oblIsAct._startYear || decl._luna_f >= oblIsAct._startMonth)
                        && decl._an_f <= oblIsAct._endYear && (decl._an_f != oblIsAct._endYear || decl._luna_f <= oblIsAct._endMonth)) {
                  break;
               }
               x++;
            }
            // If the loop exits without a match, R13.1 is reported and xg falls back to 0. On a
            // match, the row's _auxY becomes the second status-table key, so one code can map to
            // different status rows by period.
            if (x >= _params._obligActiveTable.length || oblIsAct._codOblig != _cod_oblig_f) {
               _validator.addError(1, "R13.1", "", _validator.fillParams(
                        "cod obligatie (@0@) nu poate fi folosit pentru perioada @1@.@2@", new Object[] { _cod_oblig, decl._luna, decl._an }));
               xg = 0;
            } else {
               // obligatia este active in obligActiveTable pt. perioada
               // verificata
               xg = _params._obligActiveTable[x]._auxY;
            }
         } else {
            xg = 0;
         }

         st._codOblig = (int) _cod_oblig_f;
         st._auxY = xg;

         // The status row is looked up by code plus _auxY. A missing row is a severity-3 internal
         // error and skips every code-specific check below, although the amount-model switch
         // further down still runs on the key object.
         x = Arrays.binarySearch(_params._statusTable, st);
         if (x < 0) {
            _validator.addError(3, "eroare interna", "", _validator.fillParams(

            "cod obligatie (@0@) negasit in tabela statusTable", new Object[] { _cod_oblig }));

         } else {

            // From here st is the table row; its name, period, budget code, due-date type and mode
            // drive the remaining checks.
            st = _params._statusTable[x];
            _name = st._name;

            // Codes found in the sorted _contUnic array add suma_plata to total_oblig_1 and set
            // the entry type to "1"; all other codes add to total_oblig_2 with type "2".
            if (Arrays.binarySearch(_params._contUnic, _cod_oblig_f) >= 0) {
               decl._total_oblig_1 += _suma_plata_f;
               _tip_oblig = "1";
            } else {
               decl._total_oblig_2 += _suma_plata_f;
               _tip_oblig = "2";
            }
            // The reporting-frequency rules are skipped when the declaration has a dissolution
            // date and the code is in the dissolution exception list.
            if (!(decl._d_dizolv_f != 0 && Arrays.binarySearch(_params._exceptiiPerioadaDizolv, (int) _cod_oblig_f) >= 0)) {
               // Quarterly codes need month 3, 6, 9 or 12. For example, month 5 gives 5 % 3 = 2
               // and fails.
               if (st._period.equals("T") && (decl._luna_f % 3) != 0) {
                  _validator.addError(1, "R13", "", _validator.fillParams(
                           "cod obligatie (@0@) necesita raportare trimestriala si luna (@1@) trebuie sa fie 3, 6, 9 sau 12",
                           new Object[] { _cod_oblig, decl._luna }));
               }
               // Half-year codes need month 6 or 12 in every year except 2017, which the block
               // below handles.
               if (st._period.equals("S") && (decl._luna_f % 6) != 0 && (decl._an_f != 2017)) {
                  _validator.addError(1, "R13", "", _validator.fillParams(
                           "cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12", new Object[] {_cod_oblig, decl._luna }));
               }

               // In 2017 half-year codes follow the same rule, except code 130, which may also use
               // month 7.
               if (decl._an_f == 2017) {
                   if (st._period.equals("S") && (decl._luna_f % 6) != 0 && _cod_oblig_f != 130) {
                       _validator.addError(1, "R13", "", _validator.fillParams(
                               "cod obligatie (@0@) necesita raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12",
                               new Object[]{_cod_oblig, decl._luna}));
                   }
                   if (st._period.equals("S") && (decl._luna_f != 7) && (decl._luna_f != 6) && (decl._luna_f != 12) && _cod_oblig_f == 130) {
                       _validator.addError(1, "R13", "", _validator.fillParams(
                               "cod obligatie (@0@) necesita luna de raportare = 7 pt an = 2017 sau raportare semestriala si luna (@1@) trebuie sa fie 6 sau 12 ", new Object[]{_cod_oblig, decl._luna}));
                   }
               }

            }

            // A status budget code of "X" turns the check off. Every X or x is removed from the
            // declared value before comparing, so "5502XX" matches "5502".
            if (!st._codBugetar.equals("X")) {
               // R14a applies only when the expected code is 5502 or 20470101, and it then also
               // accepts a declared 5503. For example, expected "5502" with declared "5503"
               // passes.
               if (!st._codBugetar.equals(_cod_bugetar.replaceAll("X", "").replaceAll("x", "")) && !"5503".equals(_cod_bugetar.replaceAll("X", "").replaceAll("x", ""))
                        && (st._codBugetar.equals("5502") || st._codBugetar.equals("20470101"))) {
                  _validator.addError(1, "R14a", "", _validator.fillParams("cod bugetar (@0@) trebuie sa fie = @1@ pt. acest cod_oblig", new Object[] {
                           _cod_bugetar, st._codBugetar }));

               }
               // R14b covers every other expected code and requires an exact match after
               // stripping.
               if (!st._codBugetar.equals(_cod_bugetar.replaceAll("X", "").replaceAll("x", "")) && !st._codBugetar.equals("5502") && !st._codBugetar.equals("20470101")) {
                  _validator.addError(1, "R14b", "", _validator.fillParams("cod bugetar (@0@) trebuie sa fie = @1@ pt. acest cod_oblig", new Object[] {
                           _cod_bugetar, st._codBugetar }));
               }
            }

            // Code 103 is refused for period 12.2012.
            if (_cod_oblig_f == 103 && decl._an_f == 2012 && decl._luna_f == 12) {
               _validator.addError(1, "R15.1", "",
                        _validator.fillParams("cod obligatie = @0@ nu poate fi folosit pt. perioada 12.2012", new Object[] { _cod_oblig }));
            }

            // The due-date rules need a parsed due date and a valid period. Each case either
            // builds the expected date into scadenta for the shared check at the end, or checks
            // its alternatives itself and sets scadenta to the declared date so that the final
            // check passes.
            if (_scadenta_ok && decl._luna_ok && decl._an_ok) {
               long luna;
               long an;

               // st._scadentaType selects the rule; an and luna are local copies that the cases
               // may advance.
               x = st._scadentaType;
               an = decl._an_f;
               luna = decl._luna_f;

               switch (x) {
               case 1:
                  long lunaModif;
                  // Type 1 defaults to the 25th of the next month, and the tests below push it
                  // later for listed code and period pairs. For example, code 121 in 12.2022 gives
                  // 13 + 5 = 18, which the wrap at the end turns into 25.06.2023.
                  lunaModif = luna + 1;

                  if (_cod_oblig_f == 130 && decl._luna_f == 6 && decl._an_f == 2020) {
                      lunaModif = lunaModif + 3l;
                  }

                  if (_cod_oblig_f == 130 && decl._luna_f == 6 && decl._an_f == 2021) {
                     lunaModif = lunaModif + 5l;
                  }
                  if (_cod_oblig_f == 121 && decl._luna_f == 12 && decl._an_f == 2021) {
                     lunaModif = lunaModif + 5l;
                  }
                  if (_cod_oblig_f == 121 && decl._luna_f == 12 && decl._an_f == 2022) {
                      lunaModif = lunaModif + 5l;
                  }
                  if (_cod_oblig_f == 121 && decl._luna_f == 12 && decl._an_f == 2023 && decl._d_dizolv_f ==0) {
                      lunaModif = lunaModif + 5l;
                  }
                  if (_cod_oblig_f == 130 && decl._luna_f == 12 && decl._an_f == 2022) {
                      lunaModif = lunaModif + 5l;
                  }
                  if (_cod_oblig_f == 130 && decl._luna_f == 12 && decl._an_f == 2021) {
                      lunaModif = lunaModif + 5l;
                  }
                  // Code 709 is always moved five extra months, in any period.
                  if (_cod_oblig_f == 709) {
                     lunaModif = lunaModif + 5l;
                  }

                  // Code 754 accepts 31 March of the reporting year or the 25th of the next month;
                  // for 12.2021 that is 31.03.2021 or 25.01.2022. Its break skips the generic wrap
                  // below, so it wraps the month here.
                  if (_cod_oblig_f == 754) {
                     scadenta = "31.03." + Long.toString(an);
                     if (lunaModif > 12) {
                        lunaModif = lunaModif - 12;
                        an = an + 1;
                     }
                     String scadenta2 = "25." + (lunaModif < 10 ? "0" : "") + Long.toString(lunaModif) + "." + Long.toString(an);
                     if (!scadenta.equals(_scadentaFormatDeclaratie) && !scadenta2.equals(_scadentaFormatDeclaratie)) {
                        _validator
                                 .addError(
                                          1,
                                          "R15.11",
                                          "",
                                          _validator
                                                   .fillParams(
                                                            "scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
                                                            new Object[] { _scadentaFormatDeclaratie, scadenta, scadenta2, _cod_oblig }));
                     }
                     // Setting the declared date lets the closing comparison pass, because the
                     // alternatives were already checked here; code 754 is also exempt from that
                     // check.
                     scadenta = _scadentaFormatDeclaratie;
                     break;
                  }

                  // Codes 131 and 132 depend on Data_I. Without it, only the missing-date error is
                  // raised and the due-date comparison is skipped.
                  if ((_cod_oblig_f == 131 || _cod_oblig_f == 132) && decl._Data_I == null) {
                      _validator.addError(1, "R_cod131_132", "", _validator.fillParams(
                              "data_I Data incheiere ex financiar nu poate fi nula pt cod obligatie in (131, 132)",
                               new Object[] { _scadentaFormatDeclaratie, scadenta, _cod_oblig }));
                      scadenta = _scadentaFormatDeclaratie;
                      break;
                  }

                   // Code 131 expects Data_I's day in a month derived from the period; from 2023
                   // on, that month is three months and one year later. For 12.2023 this gives
                   // month 15 and year 2024, which wraps to 03.2025, so a Data_I starting with
                   // "31" expects 31.03.2025.
                   if (_cod_oblig_f == 131 && decl._Data_I != null) {
                       String day;
                       lunaModif = decl._luna_f ;
                       an = decl._an_f;
                       if (an >= 2023) {
                           lunaModif = lunaModif + 3;
                           an = an + 1;
                       }
                       if (lunaModif > 12) {
                           an = an + 1;
                           lunaModif = lunaModif - 12;
                       }

                       // Data_I is read with the day in characters 0-1 and the month in 3-4. The
                       // day is cut to 30 for 30-day months and to 28 for February, so 31 in month
                       // 6 becomes 30.
                       day = decl._Data_I.substring(0,2);
                       String monthIncheiere = decl._Data_I.substring(3,5);
                       if ("31".equals(day) && (lunaModif == 4 || lunaModif == 6 || lunaModif == 9 || lunaModif == 11)) {
                           day = "30";
                       } else if (("31".equals(day) || "30".equals(day) || "29".equals(day)) && lunaModif == 2){
                           day = "28";
                       }
                       scadenta = day + "." + (lunaModif < 10 ? "0" : "") + Long.toString(lunaModif) + "." + Long.toString(an);

                       if (!scadenta.equals(_scadentaFormatDeclaratie)) {
                           _validator.addError(1, "R15_cod131", "", _validator.fillParams(
                                   "scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@",  new Object[]{_scadentaFormatDeclaratie, scadenta, _cod_oblig}));
                       }
                       scadenta = _scadentaFormatDeclaratie;
                       break;
                   }

                  // Code 132 accepts two dates built from Data_I's day: the 131-style date and one
                  // three months later. For 12.2023 the first month is 15, wrapped to 03.2025, and
                  // the second is 18, wrapped to 06.2025, so day 31 yields 31.03.2025 or
                  // 30.06.2025.
                  if (_cod_oblig_f == 132 && decl._Data_I != null) {
                      String dayIncheiere;
                      String dayModifIncheiere;
                      long yearIncheiere ;
                      long lunaIncheiere;
                      long lunaModifIncheiere = 0;
                      String scadentaIncheiere;
                      String scadentaModifIncheiere;

                      yearIncheiere = decl._an_f;
                      lunaIncheiere = decl._luna_f;
                      an = decl._an_f;
                      if (an >= 2023) {
                          lunaIncheiere = lunaIncheiere + 3;
                          lunaModifIncheiere = lunaIncheiere + 3;
                          an = an + 1;
                          yearIncheiere = yearIncheiere +1;
                      }
                      if (lunaIncheiere > 12) {
                          yearIncheiere = yearIncheiere + 1;
                          lunaIncheiere = lunaIncheiere - 12;
                      }

                      if (lunaModifIncheiere > 12) {
                          an = an + 1;
                          lunaModifIncheiere = lunaModifIncheiere - 12;
                      }

                      dayIncheiere = decl._Data_I.substring(0,2);
                      long monthIncheiere = Long.parseLong(decl._Data_I.substring(3,5));

                      dayModifIncheiere = decl._Data_I.substring(0,2);

                      // Each candidate date clips its day separately, because its month may
                      // differ.
                      if ("31".equals(dayIncheiere) && (lunaIncheiere == 4 || lunaIncheiere == 6 || lunaIncheiere == 9 || lunaIncheiere == 11)) {
                          dayIncheiere = "30";

                      } else if (("31".equals(dayIncheiere) || "30".equals(dayIncheiere) || "29".equals(dayIncheiere)) && lunaIncheiere == 2){
                          dayIncheiere = "28";
                      }
                      if ("31".equals(dayModifIncheiere) && (lunaModifIncheiere == 4 || lunaModifIncheiere == 6 || lunaModifIncheiere == 9 || lunaModifIncheiere == 11)) {
                          dayModifIncheiere = "30";
                      } else if (("31".equals(dayModifIncheiere) || "30".equals(dayModifIncheiere) || "29".equals(dayModifIncheiere)) && lunaModifIncheiere == 2){
                          dayModifIncheiere = "28";
                      }
                      scadentaIncheiere = dayIncheiere + "." + (lunaIncheiere < 10 ? "0" : "") + Long.toString(lunaIncheiere) + "." + Long.toString(yearIncheiere);
                      scadentaModifIncheiere = dayModifIncheiere + "." + (lunaModifIncheiere < 10 ? "0" : "") + Long.toString(lunaModifIncheiere) + "." + Long.toString(an);

                      if (!scadentaIncheiere.equals(_scadentaFormatDeclaratie) && !scadentaModifIncheiere.equals(_scadentaFormatDeclaratie)) {
                          _validator.addError(1, "R15_cod132", "", _validator.fillParams(
                                  "scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",  new Object[]{_scadentaFormatDeclaratie, scadentaIncheiere, scadentaModifIncheiere, _cod_oblig}));
                      }
                      scadenta = _scadentaFormatDeclaratie;
                      break;
                  }

                  // Code 115 expects the 25th six months later for the years 2021 to 2025, and
                  // three months later otherwise. For example, 12.2022 gives 18, wrapped to
                  // 25.06.2023, while 12.2020 gives 25.03.2021.
                  if (_cod_oblig_f == 115) {
                      lunaModif = decl._luna_f;
                      an = decl._an_f;

                      if (an >= 2021 && an <= 2025) {
                          lunaModif = lunaModif + 6;
                      } else {
                          lunaModif = lunaModif + 3;
                      }
                      if (lunaModif > 12) {
                          an = an + 1;
                          lunaModif = lunaModif - 12;
                      }
                      scadenta = "25." + (lunaModif < 10 ? "0" : "") + Long.toString(lunaModif) + "." + Long.toString(an);

                      if (lunaModif > 12) {
                          lunaModif = lunaModif - 12;
                          an = an + 1;
                      }

                      if (!scadenta.equals(_scadentaFormatDeclaratie)) {
                          _validator.addError(1, "R15", "", _validator.fillParams(
                                  "scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@",  new Object[]{_scadentaFormatDeclaratie, scadenta, _cod_oblig}));
                      }
                      scadenta = _scadentaFormatDeclaratie;
                      break;
                  }

                  // Code 125 follows the same pattern but uses one month instead of three outside
                  // 2021 to 2025, so 04.2020 expects 25.05.2020.
                  if (_cod_oblig_f == 125) {
                      lunaModif = decl._luna_f;
                      an = decl._an_f;

                      if (an >= 2021 && an <= 2025) {
                          lunaModif = lunaModif + 6;
                      } else {
                          lunaModif = lunaModif + 1;
                      }
                      if (lunaModif > 12) {
                          an = an + 1;
                          lunaModif = lunaModif - 12;
                      }
                      scadenta = "25." + (lunaModif < 10 ? "0" : "") + Long.toString(lunaModif) + "." + Long.toString(an);

                      if (lunaModif > 12) {
                          lunaModif = lunaModif - 12;
                          an = an + 1;
                      }

                      if (!scadenta.equals(_scadentaFormatDeclaratie)) {
                          _validator.addError(1, "R15", "", _validator.fillParams(
                                  "scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie=@2@",  new Object[]{_scadentaFormatDeclaratie, scadenta, _cod_oblig}));
                      }
                      scadenta = _scadentaFormatDeclaratie;
                      break;
                  }
                  // Code 553 accepts the last day of the reporting month or the 25th of case 1's
                  // lunaModif. February has 29 days in a leap year, so 02.2024 allows 29.02.2024 or
                  // 25.03.2024.
                  if (_cod_oblig_f == 553) {
                      String scadenta1 = "30.";
                      if (decl._luna_f == 1 || decl._luna_f == 3 || decl._luna_f == 5 || decl._luna_f == 7 || decl._luna_f == 8 || decl._luna_f == 10 || decl._luna_f == 12) {
                          scadenta1 = "31.";
                      }
                      if (decl._luna_f == 2) {
                          scadenta1 = "28.";
                          if (java.time.Year.isLeap(decl._an_f)) {
                              scadenta1 = "29.";
                          }
                      }

                      // Built from the local luna and an, which still hold the declaration's
                      // period at this point, because the branches that change an end with break.
                      scadenta1 = scadenta1 + (luna < 10 ? "0" : "") + Long.toString(luna) + "." + Long.toString(an);
                      long yearModif = an;
                      if (lunaModif > 12) {
                          yearModif =yearModif + 1;
                          lunaModif = lunaModif - 12;
                      }
                      String scadenta2 = "25." + (lunaModif < 10 ? "0" : "") + Long.toString(lunaModif) + "." + Long.toString(yearModif);
                      if (!scadenta2.equals(_scadentaFormatDeclaratie) && !scadenta1.equals(_scadentaFormatDeclaratie)) {
                          _validator
                                  .addError(
                                          1, "R15", "", _validator
                                                  .fillParams("scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
                                                          new Object[] { _scadentaFormatDeclaratie, scadenta2, scadenta1, _cod_oblig }));
                      }

                      // There is no break here, so control continues to the wrap below, where the
                      // 553 test keeps scadenta at the declared date.
                      scadenta = _scadentaFormatDeclaratie;
                  }

                  // Wraps the month for every remaining type-1 code; for example, lunaModif 13 for
                  // 12.2020 becomes 25.01.2021.
                  if (lunaModif > 12) {
                     an = an + 1;
                     lunaModif = lunaModif - 12;
                  }
                  if (!(_cod_oblig_f == 553)) {
                      scadenta = "25." + (lunaModif < 10 ? "0" : "") + Long.toString(lunaModif) + "." + Long.toString(an);
                  }
                  break;


                   // Type 2 accepts the 25th of the next month, or any day whose month digits
                   // equal the reporting month. The year is not compared for that second
                   // alternative.
                   case 2:
                  lunaModif = luna + 1;

                  if (lunaModif > 12) {
                     lunaModif = lunaModif - 12;
                     an = an + 1;
                  }
                  scadenta = "25." + (lunaModif < 10 ? "0" : "") + Long.toString(lunaModif) + "." + Long.toString(an);
                  if (!scadenta.equals(_scadentaFormatDeclaratie) && decl._luna_f != Integer.parseInt(_scadentaFormatDeclaratie.substring(3, 5))) {
                     _validator.addError(1, "R15", "",
                              _validator.fillParams(
                                       "scadenta (@0@) ar fi trebuit sa fie @1@ sau orice data din luna @2@",
                                       new Object[] { _scadentaFormatDeclaratie, scadenta, decl._luna }), 0);
                  }
                  scadenta = _scadentaFormatDeclaratie;
                  break;

               // Type 3 moves to the next month within the same year, and December stays on
               // itself: 11.2021 gives 25.12.2021, and 12.2021 also gives 25.12.2021.
               case 3:
                  if (luna != 12) {
                     luna = luna + 1;
                  }
                  scadenta = "25." + (luna < 10 ? "0" : "") + Long.toString(luna) + "." + Long.toString(an);
                  break;
               // Type 4 uses the next month up to May, and June for any later month, always in the
               // same year: 03.2021 gives 25.04.2021 and 09.2021 gives 25.06.2021.
               case 4:
                  if (luna < 6) {
                     lunaModif = luna + 1;
                  } else {
                     lunaModif = 6;
                  }
                  scadenta = "25." + (lunaModif < 10 ? "0" : "") + Long.toString(lunaModif) + "." + Long.toString(an);
                  break;
               // Type 5 sets the declared date, so any parsed date passes.
               case 5:
                  scadenta = _scadentaFormatDeclaratie;
                  break;
               // Type 6 expects the 25th two months later; 11.2021 gives 13, wrapped to
               // 25.01.2022.
               case 6:
                  lunaModif = luna + 2;
                  if (lunaModif > 12) {
                     lunaModif = lunaModif - 12;
                     an = an + 1;
                  }
                  scadenta = "25." + (lunaModif < 10 ? "0" : "") + Long.toString(lunaModif) + "." + Long.toString(an);
                  break;
               case 7:
                  lunaModif = luna + 1;

                  if (lunaModif > 12) {
                     lunaModif = lunaModif - 10;
                     an = an + 1;
                  }
                  scadenta = "25." + (lunaModif < 10 ? "0" : "") + Long.toString(lunaModif) + "." + Long.toString(an);
                  break;
               // Type 8 expects the 25th of the next month; for December periods, a date two
               // months after that is also accepted, so 12.2021 accepts 25.01.2022 or 25.03.2022.
               case 8:
                  lunaModif = luna + 1;
                  if (lunaModif > 12) {
                     lunaModif = lunaModif - 12;
                     an = ++an;
                  }
                  scadenta = "25." + (lunaModif < 10 ? "0" : "") + Long.toString(lunaModif) + "." + Long.toString(an);
                  String scadenta2;
                  if (!scadenta.equals(_scadentaFormatDeclaratie) && decl._luna_f == 12) {
                     lunaModif = lunaModif + 2;
                     scadenta2 = "25." + (lunaModif < 10 ? "0" : "") + Long.toString(lunaModif) + "." + Long.toString(an);
                     if (!scadenta2.equals(_scadentaFormatDeclaratie)) {
                        _validator
                                 .addError(
                                          1,
                                          "R15",
                                          "",
                                          _validator
                                                   .fillParams(
                                                            "scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
                                                            new Object[] { _scadentaFormatDeclaratie, scadenta, scadenta2, _cod_oblig }));
                     }
                  }
                  scadenta = _scadentaFormatDeclaratie;
                  break;

               // Type 9 expects a fixed July date: the 28th when the year divides by 4, the 29th
               // otherwise.
               case 9:
                  scadenta = (an % 4 == 0 ? "28" : "29") + ".07." + Long.toString(an);
                  break;

               // Type 10 expects 25 May of the reporting year.
               case 10:
                  scadenta = "25.05." + Long.toString(an);
                  break;

               // Type 11 accepts the 25th of the reporting month or of one or two months later;
               // 11.2021 gives 25.11.2021, 25.12.2021 and 25.01.2022. A separate an2 keeps the
               // second date's year change from carrying into the third.
               case 11:
                  scadenta = "25." + (luna < 10 ? "0" : "") + Long.toString(luna) + "." + Long.toString(an);

                  long lunaModif2 = luna + 1;
                  long an2 = an;
                  String scadenta3;

                  if (lunaModif2 > 12) {
                     lunaModif2 = lunaModif2 - 12;
                     an2 = an2 + 1;
                  }
                  scadenta2 = "25." + (lunaModif2 < 10 ? "0" : "") + Long.toString(lunaModif2) + "." + Long.toString(an2);
                  lunaModif2 = luna + 2;
                  if (lunaModif2 > 12) {
                     lunaModif2 = lunaModif2 - 12;
                     an = an + 1;
                  }
                  scadenta3 = "25." + (lunaModif2 < 10 ? "0" : "") + Long.toString(lunaModif2) + "." + Long.toString(an);
                  if (!scadenta3.equals(_scadentaFormatDeclaratie) && !scadenta.equals(_scadentaFormatDeclaratie)
                           && !scadenta2.equals(_scadentaFormatDeclaratie)) {
                     _validator
                              .addError(
                                       1,
                                       "R15",
                                       "",
                                       _validator
                                                .fillParams(
                                                         "scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ sau @3@  pt. cod obligatie=@4@",
                                                         new Object[] { _scadentaFormatDeclaratie, scadenta3, scadenta2, scadenta, _cod_oblig }));

                  }
                  scadenta = _scadentaFormatDeclaratie;
                  break;

               // Type 12 accepts the 25th two or four months later, the second counted from the
               // first: 10.2021 gives 25.12.2021 or 25.02.2022.
               case 12:
                  String scadenta1;

                  lunaModif = luna + 2;
                  if (lunaModif > 12) {
                     lunaModif = lunaModif - 12;
                     an = an + 1;
                  }
                  scadenta1 = "25." + (lunaModif < 10 ? "0" : "") + Long.toString(lunaModif) + "." + Long.toString(an);

                  lunaModif = lunaModif + 2;
                  if (lunaModif > 12) {
                     lunaModif = lunaModif - 12;
                     an = an + 1;
                  }
                  scadenta2 = "25." + (lunaModif < 10 ? "0" : "") + Long.toString(lunaModif) + "." + Long.toString(an);

                  if (!scadenta2.equals(_scadentaFormatDeclaratie) && !scadenta1.equals(_scadentaFormatDeclaratie)) {
                     _validator
                              .addError(
                                       1,
                                       "R15",
                                       "",
                                       _validator
                                                .fillParams(
                                                         "scadenta (@0@) ar fi trebuit sa fie @1@ sau @2@ pt. cod obligatie=@3@",
                                                         new Object[] { _scadentaFormatDeclaratie, scadenta2, scadenta1, _cod_oblig }));
                  }
                  scadenta = _scadentaFormatDeclaratie;
                  break;
               }

               // Shared check for the cases that built a single expected date; codes 551, 552 and
               // 754 are exempt from it.
               if (!scadenta.equals(_scadentaFormatDeclaratie) && _cod_oblig_f != 551 && _cod_oblig_f != 552 && _cod_oblig_f != 754) {
                  _validator.addError(1, "R15", "", _validator.fillParams(
                           "scadenta (@0@) ar fi trebuit sa fie @1@ pt. cod obligatie @2@", new Object[] {
                                    _scadentaFormatDeclaratie, scadenta, _cod_oblig }));
               }
            }
         }

         // The nr_evid checks run only when nr_evid was read correctly and the period is valid;
         // apart from the due-date segment, they do not depend on the due date.
         if (_nr_evid_ok && decl._luna_ok && decl._an_ok) {

            // A wrong length skips every segment check, because the substrings below assume 23
            // characters.
            if (_nr_evid.length() != 23) {
               _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat",
                        _validator.fillParams("nr_evid (@0@) trebuie sa aibe lungimea de 23 caractere", new Object[] {_nr_evid }));
            } else {

               // Three fixed segments (characters 0-1, 5-6 and 17-20) are joined and compared to
               // one constant; scadenta is reused here as scratch text.
               scadenta = _nr_evid.substring(0, 2) + _nr_evid.substring(5, 7) + _nr_evid.substring(17, 21);
               if (!scadenta.equals("10010000")) {
                  _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams(
                           "nr_evid (@0@) - pozitii fixe eronate", new Object[] {_nr_evid }));
               }
               // Characters 2-4 must equal the obligation code as a number, so "009" matches code
               // 9.
               if (Integer.parseInt(_nr_evid.substring(2, 5)) != _cod_oblig_f) {
                  _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams(
                           "nr_evid (@0@) - cod obligatie (pozitiile 3-5) nu concorda cod_oblig (@1@)",
                           new Object[] { _nr_evid, _cod_oblig }));
               }

               // Characters 7-10 hold the two-digit month followed by the last two characters of
               // the year text, so period 03.2021 needs "0321".
               if (!_nr_evid.substring(7, 11).equals((decl._luna_f < 10 ? "0" : "") + Long.toString(decl._luna_f) + decl._an.substring(2))) {

                  _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams(
                           "nr_evid (@0@) - perioada raportare eronata", new Object[] {_nr_evid }));
               }

               if (_scadenta_ok) {
                  // Rebuilds the due date as ddMMyy from the sortable text: "2021-04-25" becomes
                  // "25" + "04" + "21" = "250421", which must equal characters 11-16.
                  String scadentaT = _scadentaFormatSort.substring(8) + _scadentaFormatSort.substring(5, 7) + _scadentaFormatSort.substring(2, 4);
                  if (!_nr_evid.substring(11, 17).equals(scadentaT)) {
                     _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams(
                              "nr_evid (@0@) - scadenta platii eronata", new Object[] {_nr_evid }));
                  }
               }

               // suma primelor 21 de cifre trebuie sa fie egala cu numarul format din ultimele 2 cifre
               xg = 0;
               // Control rule: the sum of the first 21 values from getBinaryValues must equal the
               // number formed by the last two values, read as tens and units.
               char[] array = _validator.getBinaryValues(_nr_evid);
               for (int i = 0; i < 21; i++) {
                  xg = xg + array[i];
               }
               if (xg != array[21] * 10 + array[22]) {
                  _validator.addError(1, "R16", "Nr. de evidenta a platii este eronat", _validator.fillParams(
                           "nr_evid (@0@) - cifra control eronata", new Object[] {_nr_evid }));
               }
            }
         }

         // st._mode decides how the four amounts must relate; a mode outside 1-8 checks nothing.
         switch (st._mode) {
         case 1:
            // Mode 1: plata must equal dat minus the reduction, floored at 0, and ded and rest
            // must stay zero. For example, dat 100 with a reduction of 130 needs plata 0.
            if (_suma_ded_f > 0 || _suma_rest_f > 0 || _suma_plata_f != Math.max(_suma_dat_f - _suma_bonif_f, 0)) {
               _validator.addError(
                        1,
                        "R17-20.1",
                        "",
                        _validator
                                 .fillParams(
                                          "Cf. model 1# suma_plata (@0@) = suma_dat (@1@)- suma_redu(@4@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza",
                                          new Object[] { _suma_plata, _suma_dat, _suma_ded, _suma_rest, _suma_bonif }));
            }
            break;
         case 2:
            // Mode 2: only suma_dat may be non-zero.
            if (_suma_ded_f > 0 || _suma_rest_f > 0 || _suma_plata_f > 0) {
               _validator.addError(1, "R17-20.2", "", _validator.fillParams(

               "Cf. model 2# suma_dat (@0@) >= 0 iar suma_ded (@1@), suma_plata (@2@) si suma_rest (@3@) nu se completeaza",
                        new Object[] { _suma_dat, _suma_ded, _suma_plata, _suma_rest }));
            }
            break;
         case 3:

            // Mode 3: a positive rest rules out the other three amounts; with rest 0, plata must
            // equal dat and ded must be zero.
            if (_suma_rest_f > 0 && (_suma_dat_f > 0 || _suma_ded_f > 0 || _suma_plata_f > 0)) {
               _validator
                        .addError(
                                 1,
                                 "R17-20.3.2",
                                 "",
                                 _validator
                                          .fillParams(
                                                   "Cf. model 3# daca suma_rest (@0@) > 0 atunci suma_dat (@1@), suma_ded (@2@) si suma_plata (@3@) nu se completeaza",
                                                   new Object[] { _suma_rest, _suma_dat, _suma_ded, _suma_plata }));
            } else {
               if (_suma_rest_f == 0 && (_suma_ded_f > 0 || _suma_dat_f != _suma_plata_f)) {
                  _validator
                           .addError(
                                    1,
                                    "R17-20.3.1",
                                    "",
                                    _validator
                                             .fillParams(
                                                      "Cf. model 3# daca suma_rest (@0@) = 0 atunci suma_dat (@1@) = suma_plata (@2@) si suma_ded (@3@) nu se completeaza",
                                                      new Object[] { _suma_rest, _suma_dat, _suma_plata, _suma_ded }));
               }
            }
            break;
         case 4:
            // Mode 4 rejects ded, plata and rest in the same way as mode 2, but with its own rule
            // id.
            if (_suma_ded_f > 0 || _suma_rest_f > 0 || _suma_plata_f > 0) {
               _validator.addError(1, "R17-20.4", "", _validator.fillParams(
                        "Cf. model 4# suma_ded (@0@), suma_plata (@1@) si suma_rest (@2@) nu se completeaza",
                        new Object[] { _suma_ded, _suma_plata, _suma_rest }));
            }
            break;
         // Mode 5 example: dat 50 with ded 80 needs plata 0; rest is not checked in this mode.
         case 5:
            // suma_plata = maximum(suma_dat - suma_ded, 0)
            if (_suma_plata_f != Math.max(_suma_dat_f - _suma_ded_f, 0)) {
               _validator.addError(1, "R17-20.5", "",
                        _validator.fillParams("Cf. model 5# suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@), 0)",
                                 new Object[] { _suma_plata, _suma_dat, _suma_ded }));
            }
            break;

         case 6:
            // Mode 6 subtracts ded and the reduction from dat, floors the result at 0 and forbids
            // rest. For code 121 it also subtracts suma_spons and suma_AMEF, so dat 1000, ded 100,
            // spons 50, AMEF 20 and reduction 30 need plata 800.
            if (_cod_oblig_f != 121) {
               if (_suma_rest_f > 0 || _suma_plata_f != Math.max(_suma_dat_f - _suma_ded_f - _suma_bonif_f, 0)) {
                  _validator.addError(
                           1,
                           "R17-20.6",
                           "",
                           _validator
                                    .fillParams(
                                             "Cf. model 6# suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@)- sum_redu(@4@), 0) si suma_rest (@3@) nu se completeaza",
                                             new Object[] { _suma_plata, _suma_dat, _suma_ded, _suma_rest, _suma_bonif }));
               }
            } else { // (cod_oblig = 121)
               if (_suma_rest_f > 0 || _suma_plata_f != Math.max(_suma_dat_f - _suma_ded_f - _suma_spons_f - _suma_AMEF_f - _suma_bonif_f, 0)) {
                  _validator.addError(
                           1,
                           "R17-20.6",
                           "",
                           _validator
                                    .fillParams(
                                             "Cf. model 6# suma_plata (@0@) = Maximum(suma_dat (@1@) - suma_ded (@2@)- suma_spons (@4@)- suma_AMEF (@5@)- suma_redu(@6@), 0) si suma_rest (@3@) nu se completeaza",
                                             new Object[] { _suma_plata, _suma_dat, _suma_ded, _suma_rest, _suma_spons, _suma_AMEF, _suma_bonif }));
               }
            }
            break;

         case 7:

            // Mode 7 splits the signed difference: dat 100 with ded 30 needs plata 70 and rest 0,
            // while dat 100 with ded 130 needs rest 30 and plata 0.
            if ((_suma_dat_f >= _suma_ded_f && (_suma_plata_f != _suma_dat_f - _suma_ded_f || _suma_rest_f != 0))
                     || (_suma_dat_f < _suma_ded_f && (_suma_rest_f != _suma_ded_f - _suma_dat_f || _suma_plata_f != 0))) {
               _validator
                        .addError(
                                 1,
                                 "R17-20.7",
                                 "",
                                 _validator
                                          .fillParams(
                                                   "Cf. model 7# daca suma_dat (@0@) >= suma_ded (@1@) atunci suma_plata (@2@) = suma_dat - suma_ded si suma_rest (@3@) = 0 "
                                            + "sau daca suma_ded > suma_dat atunci suma_rest = suma_ded - suma_dat si suma_plata = 0",
                                                   new Object[] { _suma_dat, _suma_ded, _suma_plata, _suma_rest }));
            }
            break;



         case 8:
            // Mode 8 has no floor at 0. Code 121 may carry ded and needs plata = dat - reduction -
            // ded; other codes need ded 0 and plata = dat - reduction. Both forbid rest, and both
            // report rule id R17-20.1.
            if ((_suma_ded_f > 0 || _suma_rest_f > 0 || _suma_plata_f != _suma_dat_f - _suma_bonif_f) && (_cod_oblig_f != 121) ) {
               _validator.addError(1, "R17-20.1", "", _validator.fillParams(
                        "Cf. model 8# suma_plata (@0@) = suma_dat - suma_bonif (@1@) iar suma_ded (@2@) si suma_rest (@3@) nu se completeaza",
                        new Object[] { _suma_plata, Long.toString(_suma_dat_f - _suma_bonif_f), _suma_ded, _suma_rest }));
            }
            if ((_suma_rest_f > 0 || _suma_plata_f != _suma_dat_f - _suma_bonif_f - _suma_ded_f ) && (_cod_oblig_f == 121) ) {
               _validator.addError(1, "R17-20.1", "", _validator.fillParams(
                        "Cf. model 8# suma_plata (@0@) = suma_dat - suma_bonif - suma_ded (@1@) iar suma_rest (@2@) nu se completeaza pt cod_oblig = 121",
                        new Object[] { _suma_plata, Long.toString(_suma_dat_f - _suma_bonif_f - _suma_ded_f ),   _suma_rest }));
            }

            break;
         default:
            break;

         }
      }



      endValidation(mode);
   }

   @Override
   public void aggregation(int mode) {

      // Reads values that checkTag stored, so its results are meaningful only after checkTag has
      // run on this entry.
      Declaratie100 decl = (Declaratie100) _parent;

      // Code 626 is accepted only for one cui value of the parent declaration.
      if (_cod_oblig_f == 626 && !"361897".equals(decl._cui)) {
         _validator.addError(1, "Rcod 626", "", _validator.fillParams(
                 "Cod obligatie 626 permis numai pentru cui 361897", new Object[] { _cota, _cod_oblig }));
      }


      // cota must be non-zero exactly when the code is 121: code 121 with cota 0 fails, and so
      // does any other code with a non-zero cota. Both flags must be set for this rule to run.
      if (_cod_oblig_ok && _cota_ok && (_cod_oblig_f == 121 && _cota_f == 0 || _cod_oblig_f != 121 && _cota_f != 0)) {
         _validator.addError(1, "R17", "", _validator.fillParams("Cota impozit pe veniturile microintreprinderilor (@0@) "
                  + "se completeaza daca si numai daca cod_oblig (@1@) = 121", new Object[] { _cota, _cod_oblig }));
      }


      // Cota 2 is refused from the 2017 reporting year on.
      if (_cota_ok && _cota_f == 2 && decl._an_f >=2017) {
         _validator.addError(1, "R17.1", "", _validator.fillParams("Cota impozit pe veniturile microintreprinderilor "
                 + "(@0@) nu mai este admisa incepand cu perioada de raportare 01.2017", new Object[] { _cota }));
      }
   }
   @Override
   public void initialization() {
      // Clears the entry's fields. checkTag sets _name, _tip_oblig and the formatted dates only on
      // some paths, so resetting them here keeps earlier values from surviving when those paths
      // are skipped.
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

      // variabile
      _name = "";
      _scadentaFormatSort = "";
      _scadentaFormatDeclaratie = "";

      _suma_spons = null;
      _suma_spons_f = 0;
      _suma_AMEF = null;
      _suma_AMEF_f = 0;

   }

   @Override
   public int compareTo(Object o) {
      // Orders entries by the numeric difference of their codes, then by the yyyy-MM-dd due-date
      // text, which sorts in chronological order.
      int x;

      // For example, codes 121 and 130 give -9, so 121 sorts first.
      x = (int) (_cod_oblig_f - ((Obligatie) o)._cod_oblig_f);
      if (x == 0) {
         x = _scadentaFormatSort.compareTo(((Obligatie) o)._scadentaFormatSort);
      }
      return x;
   }

}
