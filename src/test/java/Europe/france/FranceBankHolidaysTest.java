/*
 * Checks the French holiday calculator through its static methods only: single dates by name and
 * year, a full year's map, Easter for ordinary and exceptional years, and inclusive date ranges.
 * Every date comparison drops the offset and time, so only the calendar day is tested.
 */
package Europe.france;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class FranceBankHolidaysTest {

    /**
     * Reduces the returned OffsetDateTime to its calendar day so that expected values can be
     * written as plain LocalDate literals.
     */
    private static LocalDate date(BankHolidayNames name, int year) {
        return FranceBankHolidays.getDate(name, year).toLocalDate();
    }

    @Test
    void getDateGivesTheHolidayOfTheYearAndNullForNoName() {
        // Easter 2025 is 20 April, and 20 April plus 50 days is 9 June.
        assertEquals(LocalDate.of(2025, 6, 9), date(BankHolidayNames.LUNDI_DE_PENTECOTE, 2025));
        // A null name yields null rather than an exception.
        assertNull(FranceBankHolidays.getDate(null, 2025));
    }

    @Test
    void getAllDatesGivesTheTwelveHolidaysInOrder() {
        Map<BankHolidayNames, OffsetDateTime> dates = FranceBankHolidays.getAllDates(2024);

        // Comparing arrays, not sets, makes the map's iteration order part of the contract: it
        // must follow the enum's declaration order.
        assertArrayEquals(BankHolidayNames.values(), dates.keySet().toArray());
        // In 2024 Easter is 31 March, and the 1 April, 9 May and 20 May entries lie 1, 39 and 50
        // days after it.
        assertArrayEquals(new LocalDate[] { LocalDate.of(2024, 1, 1), LocalDate.of(2024, 3, 31),
                LocalDate.of(2024, 4, 1), LocalDate.of(2024, 5, 1), LocalDate.of(2024, 5, 8), LocalDate.of(2024, 5, 9),
                LocalDate.of(2024, 5, 20), LocalDate.of(2024, 7, 14), LocalDate.of(2024, 8, 15),
                LocalDate.of(2024, 11, 1), LocalDate.of(2024, 11, 11), LocalDate.of(2024, 12, 25) },
                dates.values().stream().map(OffsetDateTime::toLocalDate).toArray());
    }

    @Test
    void easterFallsInMarchOrAprilWithTheEpactAdjustments() {
        assertEquals(LocalDate.of(2024, 3, 31), date(BankHolidayNames.PAQUES, 2024));
        assertEquals(LocalDate.of(2025, 4, 20), date(BankHolidayNames.PAQUES, 2025));
        // epact 25 with a golden number above 11
        assertEquals(LocalDate.of(1954, 4, 18), date(BankHolidayNames.PAQUES, 1954));
        // These years hit the exceptional cases that pull Easter back one week, to 18 or 19 April,
        // instead of 25 or 26 April.
        assertEquals(LocalDate.of(2049, 4, 18), date(BankHolidayNames.PAQUES, 2049));
        // epact 24
        assertEquals(LocalDate.of(1981, 4, 19), date(BankHolidayNames.PAQUES, 1981));
        assertEquals(LocalDate.of(2076, 4, 19), date(BankHolidayNames.PAQUES, 2076));
    }

    @Test
    void rangeBoundsAreInclusiveAndMayBeEqual() {
        OffsetDateTime feteNationale = FranceBankHolidays.getDate(BankHolidayNames.FETE_NATIONALE, 2024);
        OffsetDateTime toussaint = FranceBankHolidays.getDate(BankHolidayNames.TOUSSAINT, 2024);

        // Bounds taken from getDate itself match the holiday instants exactly, so this shows both
        // ends are included.
        assertEquals(Set.of(BankHolidayNames.FETE_NATIONALE, BankHolidayNames.ASSOMPTION, BankHolidayNames.TOUSSAINT),
                FranceBankHolidays.getDatesBetween(feteNationale, toussaint).keySet());
        // Moving each bound one second inward leaves only the holiday strictly between them.
        assertEquals(Set.of(BankHolidayNames.ASSOMPTION),
                FranceBankHolidays.getDatesBetween(feteNationale.plusSeconds(1), toussaint.minusSeconds(1)).keySet());
        assertEquals(Set.of(BankHolidayNames.TOUSSAINT),
                FranceBankHolidays.getDatesBetween(toussaint, toussaint).keySet());
    }

    @Test
    void reversedRangeThrows() {
        OffsetDateTime noel = FranceBankHolidays.getDate(BankHolidayNames.NOEL, 2024);

        // An end one second before the start is rejected rather than giving an empty map.
        assertThrows(DateTimeException.class, () -> FranceBankHolidays.getDatesBetween(noel, noel.minusSeconds(1)));
    }

    @Test
    void rangeOverThreeYearsIsCutAtBothEndsAndKeyedByName() {
        Map<BankHolidayNames, OffsetDateTime> dates = FranceBankHolidays.getDatesBetween(
                FranceBankHolidays.getDate(BankHolidayNames.NOEL, 2023),
                FranceBankHolidays.getDate(BankHolidayNames.JOUR_DE_LAN, 2025));

        // The range holds fourteen holidays, but Noel and Jour de l'An each occur twice. Keying by
        // name keeps one entry per name, and the next two assertions show that the later year's
        // date wins.
        assertEquals(12, dates.size());
        assertEquals(LocalDate.of(2025, 1, 1), dates.get(BankHolidayNames.JOUR_DE_LAN).toLocalDate());
        assertEquals(LocalDate.of(2024, 3, 31), dates.get(BankHolidayNames.PAQUES).toLocalDate());
        assertEquals(LocalDate.of(2024, 12, 25), dates.get(BankHolidayNames.NOEL).toLocalDate());
    }
}
