/*
 * Looks up French public holiday dates. getDate maps a holiday name and a year to one calculator,
 * while getAllDates and getDatesBetween collect the holidays that fall in a range into an
 * insertion-ordered map. getDatesBetween splits the range into calendar years, clips the first and
 * last years to the given bounds, and hands each year's slice to
 * getBankHolidaysForCurrentYearFromTo, which tests every holiday of that year against the slice.
 * parseDate builds the bounds and the calculators build the dates, and both use the Europe/Paris
 * offset read at call time, so the comparisons are made on one offset.
 */
package Europe.france;

import Europe.france.calculator.Armistice1918DateCalculator;
import Europe.france.calculator.AssomptionDateCalculator;
import Europe.france.calculator.FeteDeLAscensionDateCalculator;
import Europe.france.calculator.FeteDuTravailDateCalculator;
import Europe.france.calculator.FeteNationaleDateCalculator;
import Europe.france.calculator.JourDeLAnCalculator;
import Europe.france.calculator.LundiDePaquesCalculator;
import Europe.france.calculator.LundiDePentecoteCalculator;
import Europe.france.calculator.NoelCalculator;
import Europe.france.calculator.PaquesCalculator;
import Europe.france.calculator.ToussaintCalculator;
import Europe.france.calculator.Victoire1945Calculator;

import common.BankHolidays;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FranceBankHolidays implements BankHolidays {

    private static final Logger logger = LoggerFactory.getLogger(FranceBankHolidays.class);

    /**
     * Returns null for a null name; otherwise it returns the holiday's date at local midnight for
     * that year, e.g. PAQUES with 2024 gives March 31 2024. The year is passed to the calculator
     * without any range check.
     */
    public static OffsetDateTime getDate(BankHolidayNames bankHolidayName, int year) {

        if (bankHolidayName == null)
            return null;

        logger.debug("Getting date for {}", bankHolidayName.value());

        OffsetDateTime result = null;
        // Each case delegates to one static calculator, so adding a constant to BankHolidayNames
        // needs a matching case here or getDate returns null for it.
        switch (bankHolidayName) {
            case JOUR_DE_LAN:
                result = JourDeLAnCalculator.calculate(year);
                break;
            case PAQUES:
                result = PaquesCalculator.calculate(year);
                break;
            case LUNDI_DE_PAQUES:
                result = LundiDePaquesCalculator.calculate(year);
                break;
            case FETE_DU_TRAVAIL:
                result = FeteDuTravailDateCalculator.calculate(year);
                break;
            case VICTOIRE_1945:
                result = Victoire1945Calculator.calculate(year);
                break;
            case FETE_DE_LASCENSION:
                result = FeteDeLAscensionDateCalculator.calculate(year);
                break;
            case LUNDI_DE_PENTECOTE:
                result = LundiDePentecoteCalculator.calculate(year);
                break;
            case FETE_NATIONALE:
                result = FeteNationaleDateCalculator.calculate(year);
                break;
            case ASSOMPTION:
                result = AssomptionDateCalculator.calculate(year);
                break;
            case TOUSSAINT:
                result = ToussaintCalculator.calculate(year);
                break;
            case ARMISTICE_1918:
                result = Armistice1918DateCalculator.calculate(year);
                break;
            case NOEL:
                result = NoelCalculator.calculate(year);
            default:
                break;
        }
        return result;
    }

    /**
     * The bounds run from the year's first second to its last second, both inclusive, so the map
     * covers that calendar year in the fixed order of the per-year checks.
     */
    public static Map<BankHolidayNames, OffsetDateTime> getAllDates(int year) {
        return getDatesBetween(parseDate(year + "/01/01 00:00:00"), parseDate(year + "/12/31 23:59:59"));
    }

    /**
     * The bounds are inclusive; a start later than the end throws DateTimeException, while equal
     * bounds are accepted and yield at most the holiday falling exactly on that instant.
     */
    static Map<BankHolidayNames, OffsetDateTime> getDatesBetween(OffsetDateTime startDate, OffsetDateTime endDate) {
        if (startDate.isAfter(endDate)) {
            throw new DateTimeException("start date " + startDate + " is later than end date " + endDate);
        }

        // Both bounds are re-expressed at the Paris offset current at call time, the same offset
        // that parseDate and createDate use, so getYear and the isAfter/isBefore checks below see
        // matching local dates.
        startDate = startDate.withOffsetSameInstant(ZoneId.of("Europe/Paris").getRules().getOffset(Instant.now()));
        endDate = endDate.withOffsetSameInstant(ZoneId.of("Europe/Paris").getRules().getOffset(Instant.now()));

        // Keys are holiday names, so when a range spans several years a later year's date replaces
        // the earlier one for the same key, and the key keeps its first insertion position.
        Map<BankHolidayNames, OffsetDateTime> dates = new LinkedHashMap<>();
        int startYear = startDate.getYear();
        int endYear = endDate.getYear();

        // Example: 2023-06-01 to 2025-03-01 checks 2023 from June 1 to Dec 31, the whole of 2024,
        // then 2025 from Jan 1 to March 1; a range inside one year takes the first branch with
        // endDate as its end.
        for (int currentYear = startYear; currentYear <= endYear; currentYear++) {
            if (currentYear == startYear) {
                OffsetDateTime currentYearEnd = currentYear == endYear ? endDate
                        : parseDate(currentYear + "/12/31 23:59:59");
                dates.putAll(getBankHolidaysForCurrentYearFromTo(startDate, currentYearEnd));
            } else if (currentYear == endYear) {
                OffsetDateTime currentYearStart = parseDate(currentYear + "/01/01 00:00:00");
                dates.putAll(getBankHolidaysForCurrentYearFromTo(currentYearStart, endDate));
            } else {
                OffsetDateTime currentYearStart = parseDate(currentYear + "/01/01 00:00:00");
                OffsetDateTime currentYearEnd = parseDate(currentYear + "/12/31 23:59:59");
                dates.putAll(getBankHolidaysForCurrentYearFromTo(currentYearStart, currentYearEnd));
            }
        }

        return dates;

    }

    /**
     * Only startDate's year is computed, so both bounds must lie in that same year. Holidays are
     * checked in enum order, and the LinkedHashMap keeps that order for the caller.
     */
    private static Map<BankHolidayNames, OffsetDateTime> getBankHolidaysForCurrentYearFromTo(OffsetDateTime startDate,
            OffsetDateTime currentYearEnd) {
        Map<BankHolidayNames, OffsetDateTime> dates = new LinkedHashMap<>();
        int currentYear = startDate.getYear();

        OffsetDateTime jourDeLAnDate = getDate(BankHolidayNames.JOUR_DE_LAN, currentYear);
        // A holiday is kept when it is neither before the start nor after the end, so a date equal
        // to either bound counts; dates sit at midnight, so a start of Jan 1 00:00:00 includes Jan
        // 1.
        if (!startDate.isAfter(jourDeLAnDate) && !currentYearEnd.isBefore(jourDeLAnDate)) {
            dates.put(BankHolidayNames.JOUR_DE_LAN, jourDeLAnDate);
        }

        OffsetDateTime paquesDate = getDate(BankHolidayNames.PAQUES, currentYear);
        if (!startDate.isAfter(paquesDate) && !currentYearEnd.isBefore(paquesDate)) {
            dates.put(BankHolidayNames.PAQUES, paquesDate);
        }

        OffsetDateTime lundiDePaquesDate = getDate(BankHolidayNames.LUNDI_DE_PAQUES, currentYear);
        if (!startDate.isAfter(lundiDePaquesDate) && !currentYearEnd.isBefore(lundiDePaquesDate)) {
            dates.put(BankHolidayNames.LUNDI_DE_PAQUES, lundiDePaquesDate);
        }

        OffsetDateTime feteDuTravailDate = getDate(BankHolidayNames.FETE_DU_TRAVAIL, currentYear);
        if (!startDate.isAfter(feteDuTravailDate) && !currentYearEnd.isBefore(feteDuTravailDate)) {
            dates.put(BankHolidayNames.FETE_DU_TRAVAIL, feteDuTravailDate);
        }

        OffsetDateTime victoire1945Date = getDate(BankHolidayNames.VICTOIRE_1945, currentYear);
        if (!startDate.isAfter(victoire1945Date) && !currentYearEnd.isBefore(victoire1945Date)) {
            dates.put(BankHolidayNames.VICTOIRE_1945, victoire1945Date);
        }

        OffsetDateTime feteDeLAscensionDate = getDate(BankHolidayNames.FETE_DE_LASCENSION, currentYear);
        if (!startDate.isAfter(feteDeLAscensionDate) && !currentYearEnd.isBefore(feteDeLAscensionDate)) {
            dates.put(BankHolidayNames.FETE_DE_LASCENSION, feteDeLAscensionDate);
        }

        OffsetDateTime lundiDePentecoteDate = getDate(BankHolidayNames.LUNDI_DE_PENTECOTE, currentYear);
        if (!startDate.isAfter(lundiDePentecoteDate) && !currentYearEnd.isBefore(lundiDePentecoteDate)) {
            dates.put(BankHolidayNames.LUNDI_DE_PENTECOTE, lundiDePentecoteDate);
        }

        OffsetDateTime feteNationaleDate = getDate(BankHolidayNames.FETE_NATIONALE, currentYear);
        if (!startDate.isAfter(feteNationaleDate) && !currentYearEnd.isBefore(feteNationaleDate)) {
            dates.put(BankHolidayNames.FETE_NATIONALE, feteNationaleDate);
        }

        OffsetDateTime assomptionDate = getDate(BankHolidayNames.ASSOMPTION, currentYear);
        if (!startDate.isAfter(assomptionDate) && !currentYearEnd.isBefore(assomptionDate)) {
            dates.put(BankHolidayNames.ASSOMPTION, assomptionDate);
        }

        OffsetDateTime toussaintDate = getDate(BankHolidayNames.TOUSSAINT, currentYear);
        if (!startDate.isAfter(toussaintDate) && !currentYearEnd.isBefore(toussaintDate)) {
            dates.put(BankHolidayNames.TOUSSAINT, toussaintDate);
        }

        OffsetDateTime armistice1918Date = getDate(BankHolidayNames.ARMISTICE_1918, currentYear);
        if (!startDate.isAfter(armistice1918Date) && !currentYearEnd.isBefore(armistice1918Date)) {
            dates.put(BankHolidayNames.ARMISTICE_1918, armistice1918Date);
        }

        OffsetDateTime noelDate = getDate(BankHolidayNames.NOEL, currentYear);
        if (!startDate.isAfter(noelDate) && !currentYearEnd.isBefore(noelDate)) {
            dates.put(BankHolidayNames.NOEL, noelDate);
        }

        return dates;
    }

    /**
     * Parses the "yyyy/MM/dd HH:mm:ss" form and attaches the current Europe/Paris offset; text not
     * matching the pattern throws DateTimeParseException.
     */
    private static OffsetDateTime parseDate(String date) {
        return LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"))
                .atOffset(ZoneId.of("Europe/Paris").getRules().getOffset(Instant.now()));
    }

}
